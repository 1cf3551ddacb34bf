/*
 * Shows a paged, pull-to-refresh list of completion-acceptance records for one project, whose pid
 * and name come from the "actionBundleFlag" bundle of the launching intent. Refresh and first load
 * reset pageIndex to 1 and call the presenter's onEmpty; load-more increments pageIndex and calls
 * it again, and the presenter reads paging and pid through getPageNum, getPageSize and getKeyword.
 * showList clears dataList on page 1, appends each page's rows, decides whether the footer shows
 * no more data, and notifies the adapter. Tapping a row that has an id opens the details screen
 * with that id, and a scroll listener swaps the content background between its top and scrolled
 * looks.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.SKYCompletionAcceptanceListInfo;
import com.zensavik.jsk.bean.SKYCompletionAcceptanceListInfo.DataBean.ListBean;
import com.zensavik.jsk.databinding.RecyclerSectionBinding2;
import com.zensavik.jsk.ui.home.sky.presenter.CompletionAcceptanceListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import project.CompletionAcceptanceListContract;

public class SKYCompletionAcceptanceListActivity extends BaseActivity<RecyclerSectionBinding2, CompletionAcceptanceListPresenter>
        implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
        CompletionAcceptanceListContract.CompletionAcceptanceListPresenter, View.OnClickListener {

    /**
     * Built over dataList itself, so rows change only when dataList is mutated and
     * notifyDataSetChanged is called in showList.
     */
    private HeaderRecyclerAdapter<SKYCompletionAcceptanceListInfo.DataBean.ListBean> adapter;
    private final List<SKYCompletionAcceptanceListInfo.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * Returned from getKeyword for the request; projectName is only used for the title.
     */
    private String pid;
    private String projectName;

    /**
     * Running sum of negated scroll deltas: 0 at the starting position, negative after scrolling
     * down.
     */
    private int scrollDistance = 0;
    private int scrollFlag;

    /**
     * Page 1 makes showList clear old rows when the response arrives, so a refresh replaces the
     * list instead of appending.
     */
    private void resetPageAndLoad() {
        pageIndex = 1;
        mPresenter.onEmpty();
    }

    /**
     * The FIRST state is used for the first load, retry and user-level or verification changes;
     * pull-to-refresh calls resetPageAndLoad directly so the existing list stays visible.
     */
    private void showLoadingAndRefresh() {
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        resetPageAndLoad();
    }

    private void setupScrollCallback() {
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down 30px (dy 30) turns 0 into -30, which applies the scrolled
                // background; scrolling back up 30px returns to exactly 0 and restores the plain
                // one.
                scrollDistance = scrollDistance - dy;
                applyScrollBackground(false);
            }
        });
    }

    private void onRetryClick(View v) {
        showLoadingAndRefresh();
    }

    /**
     * A forced reset is needed after the page-1 jump to position 0, because that jump leaves the
     * accumulated distance stale.
     */
    private void applyScrollBackground(boolean forceReset) {
        if (forceReset) {
            scrollDistance = 0;
            scrollFlag = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.titleBackground));
            return;
        }
        // The flag makes each background change happen once per transition rather than on every
        // scroll event.
        if (scrollDistance < 0 && scrollFlag == 0) {
            scrollFlag = 1;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.DrawableIds2.scrolledTitleBackground));
        }
        if (scrollDistance == 0 && scrollFlag == 1) {
            scrollFlag = 0;
            mBindView.contentLayout.setBackground(ResourceUtils.getDrawable(ResourceIds.Ids.titleBackground));
        }
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page number is raised before the request, so showList sees a page above 1 and
        // appends rather than clears.
        pageIndex++;
        mPresenter.onEmpty();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.completionAcceptanceListLayout;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        showLoadingAndRefresh();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        showLoadingAndRefresh();
    }

    @Override
    protected void initBundle(Bundle bundle) {

        super.initBundle(bundle);

        Intent intent = getIntent();
        if (intent != null) {

            Bundle args = intent.getBundleExtra("actionBundleFlag");
            if (args != null) {

                pid = args.getString("pid");
                projectName = args.getString("projectName");

            }
        }

        // Runs even when the bundle is missing, in which case projectName is null.
        mBindView.titleText.setText(TextFormatUtils.toColoredHtml(projectName, "#333333"));

    }

    @Override
    protected void initView() {

        mBindView.toolbar.titleText.setText("竣工验收");
        mBindView.toolbar.iconImage.setOnClickListener(this);
        // The title also routes to onClick, but onClick only acts on the icon, so title taps do
        // nothing.
        mBindView.toolbar.titleText.setOnClickListener(this);

    }

    @Override
    protected void initData() {

        setupScrollCallback();

        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        mBindView.recyclerLayout.setLoadingViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.recyclerLayout.setRecyclerViewBackgroundColor(ResourceIds.Ids.navigationBackground);

        adapter = new HeaderRecyclerAdapter<SKYCompletionAcceptanceListInfo.DataBean.ListBean>(mContext, dataList) {

            @Override
            public int getLayoutType(ListBean itemData, int position) {

                return ResourceIds.Colors.completionAcceptanceItemLayout;

            }

            private void openDetail(ListBean itemData, View v) {

                // Rows without an id do not navigate; convert hides their arrow and gives them the
                // plain background to match.
                if (TextUtils.isEmpty(itemData.getId())) return;

                //竣工验收详情
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // The details screen reads this "id" key from its "actionBundleFlag" extra.
                bundle.putString("id", itemData.getId());
                Navigator.getInstance().startActivityWithExtra(SKYCompletionAcceptanceListActivity.this.mContext, SKYCompletionAcceptanceDetailsActivity.class, bundle);

            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ListBean itemData, int position) {

                // The number field keeps its label prefix and shows "-" when the value is empty.
                holder.setText3(ResourceIds.Ids2.completionCheckNoText, TextUtils.isEmpty(itemData.getCompletionCheckNo()) ? "竣工验收编号：-" : "竣工验收编号：" + itemData.getCompletionCheckNo());
                holder.setText3(ResourceIds.Ids2.dataLevelText, TextUtils.isEmpty(itemData.getDataLevel()) ? "-" : itemData.getDataLevel() + "级");
                // An empty data level hides the view entirely, so its "-" text is never seen.
                holder.setViewVisibility(ResourceIds.Ids2.dataLevelText, TextUtils.isEmpty(itemData.getDataLevel()) ? View.GONE : View.VISIBLE);
                holder.setText3(ResourceIds.Ids2.moneyText, itemData.getMoney() <= 0 ? "-" : NumberFormatUtil.format(itemData.getMoney()) + "万元");
                holder.setText3(ResourceIds.Ids2.areaText, itemData.getArea() <= 0 ? "-" : NumberFormatUtil.format(itemData.getArea()) + "平方米");
                holder.setTextOrDash(ResourceIds.Ids2.startDateText, itemData.getStartDate());
                holder.setTextOrDash(ResourceIds.Ids2.endDateText, itemData.getEndDate());

                holder.setViewVisibility(ResourceIds.Ids2.detailArrow, TextUtils.isEmpty(itemData.getId()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(ResourceIds.Ids2.itemLayout, TextUtils.isEmpty(itemData.getId()) ? ResourceIds.Ids.pageBackground : ResourceIds.DrawableIds2.itemClickableBackground);
                // The click is bound for every row; openDetail's early return is what blocks rows
                // without an id.
                holder.setOnClick(ResourceIds.Ids2.itemLayout, v -> openDetail(itemData, v));

            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerLayout.setEmptyTypeAndMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        // The no-more-data footer starts hidden and is decided per response in showList.
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackground(ResourceIds.Ids.pageBackground);
        mBindView.recyclerLayout.setControlRefreshPosition(true);

        // Runs last, after the adapter and listeners are attached, so the first response has
        // somewhere to land.
        showLoadingAndRefresh();

    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        resetPageAndLoad();
    }

    @Override
    public void loadError(Object error) {

        super.loadError(error);

        // Hiding the content leaves only the error view; showList makes it visible again once rows
        // exist.
        mBindView.contentLayout.setVisibility(View.GONE);
        mBindView.recyclerLayout.showError(error, v -> onRetryClick(v));

    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.navigationBackground;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == ResourceIds.Ids2.itemIconImage) finish();

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showList(SKYCompletionAcceptanceListInfo info) {

        try {

            // Stopping the refresh indicator first ends it on every branch, including failures.
            mBindView.recyclerLayout.finishRefresh();

            if (getPageNum() == 1) {

                // Clearing happens before the code check, so a failed page-1 response leaves the
                // list empty.
                dataList.clear();

            }

            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {

                if (info.getData() != null) {

                    List<SKYCompletionAcceptanceListInfo.DataBean.ListBean> list = info.getData().getList();
                    if (list != null) {

                        if (list.size() > 0) {

                            dataList.addAll(list);

                        }

                        // A short page marks the end: with a page size of 20, a page of 12 rows
                        // shows the no-more-data footer, while 20 rows allow another load.
                        mBindView.recyclerLayout.setFooterShowNoDataView(list.size() < getPageSize());

                    } else {

                        // A missing list, a missing data body or a failed code are all treated as
                        // the end of the data.
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }

                } else {

                    mBindView.recyclerLayout.setFooterShowNoDataView(true);

                }

            } else {

                mBindView.recyclerLayout.setFooterShowNoDataView(true);

            }

            // Visibility follows the accumulated list, so a failed later page keeps the rows
            // already loaded.
            mBindView.contentLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerLayout.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);

            if (getPageNum() == 1) {

                // After a page-1 load the list returns to the top and the scroll background state
                // is reset to match.
                mBindView.recyclerLayout.scrollToPosition(0);
                applyScrollBackground(true);

            }

            if (adapter != null) {

                adapter.notifyDataSetChanged();

            }

        } catch (Exception e) {

            // Exceptions are reported instead of crashing, and the views stay as they were when
            // the failure happened.
            CrashReporter.reportException(this.getClass().getSimpleName() + "四库业绩详情-竣工验收列表-数据回调", e);

        }
    }

    @Override
    public int getPageNum() {
        // Read by the presenter for each request; onRefresh, resetPageAndLoad and onLoadMore
        // change pageIndex before calling onEmpty.
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getKeyword() {
        // The project pid is sent as the keyword, and it is null if the intent carried none.
        return pid;
    }

    @Override
    protected CompletionAcceptanceListPresenter getMPresenter() {
        return new CompletionAcceptanceListPresenter(this);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }
}
