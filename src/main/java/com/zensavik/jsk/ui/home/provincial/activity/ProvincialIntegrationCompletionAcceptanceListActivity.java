/*
 * Shows a paged, pull-to-refresh list of completion-acceptance records for one project, whose ID
 * and name arrive in the "actionBundleFlag" bundle extra. Each load sets pageIndex and then calls
 * the presenter's onRefresh, and the result comes back through showAcceptanceList. That callback
 * clears the shared list on page 1 or appends to it otherwise, then updates the no-more-data
 * footer, the empty state and the adapter. A scroll listener sums vertical movement into
 * scrollOffset, and updateTopBackground uses it to switch the top container between its initial
 * and scrolled backgrounds. Rows that carry an ID open the details screen.
 */
package com.zensavik.jsk.ui.home.provincial.activity;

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
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionAcceptanceListInfo;
import com.zensavik.jsk.databinding.RecyclerLinearBinding;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialCompletionAcceptanceListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import provincial.integration.contract.ProvincialCompletionAcceptanceListContract;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ProvincialIntegrationCompletionAcceptanceListActivity extends BaseActivity<RecyclerLinearBinding, ProvincialCompletionAcceptanceListPresenter>
        implements ProvincialCompletionAcceptanceListContract.View2,
        OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * Built in initData over the same list instance, so changes to list show up after
     * notifyDataSetChanged.
     */
    private HeaderRecyclerAdapter<ProvincialIntegrationCompletionAcceptanceListInfo.DataBean.ListBean> adapter;
    /**
     * Shared by the adapter and showAcceptanceList, and only ever mutated in place (clear/addAll);
     * final keeps the adapter's reference valid.
     */
    private final List<ProvincialIntegrationCompletionAcceptanceListInfo.DataBean.ListBean> list = new ArrayList<>();

    //顶部背景状态(0初始背景, 1滚动后背景)
    private int backgroundState;
    //滚动偏移量(向上为负值, 向下为正值)
    private int scrollOffset = 0;

    /**
     * 项目ID
     */
    private String pid;
    /**
     * 项目名称
     */
    private String projectName;

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_completion_acceptance_list;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing intent or bundle leaves pid and projectName null, and the null projectName is
        // still passed to setText below.
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundleFlag = intent.getBundleExtra("actionBundleFlag");
            if (null != bundleFlag) {
                pid = bundleFlag.getString("pid");
                projectName = bundleFlag.getString("projectName");
            }
        }
        mBindView.emptyText.setText(projectName);
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // A change in the user's level reloads from page 1 with the full-screen loading state.
        reloadFromStart();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadFromStart();
    }

    @Override
    protected void initView() {
        mBindView.titleBar.titleText.setText("竣工验收");
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports dy > 0 when content moves up, so the running offset goes
                // negative: dy=30 gives -30, and scrolling back with dy=-30 returns it to 0.
                scrollOffset -= dy;
                updateTopBackground(false);
            }
        });

        //刷新和分页
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        //设置每个页面背景颜色
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.state_background);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.page_background);
        // Each row renders one ListBean, and all rows share a single layout.
        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationCompletionAcceptanceListInfo.DataBean.ListBean>(mContext, list) {
            @Override
            public int getLayoutType(ProvincialIntegrationCompletionAcceptanceListInfo.DataBean.ListBean mData, int position) {
                return R.layout.item_provincial_completion_acceptance;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationCompletionAcceptanceListInfo.DataBean.ListBean bean, int position) {
                // An empty acceptance number still shows the label, followed by "-".
                holder.setTextOrDash(R.id.tv_completion_check_no, TextUtils.isEmpty(bean.getCompletionCheckNo()) ? ("竣工验收编号：-") : ("竣工验收编号：" + bean.getCompletionCheckNo()));

                // An empty data level gets "-" text but is then hidden (GONE), so no dash appears.
                // Otherwise the level is shown with the "级" suffix.
                holder.setTextOrDash(R.id.tv_data_level, TextUtils.isEmpty(bean.getDataLevel()) ? "-" : bean.getDataLevel() + "级");
                holder.setViewVisibility(R.id.tv_data_level, TextUtils.isEmpty(bean.getDataLevel()) ? View.GONE : View.VISIBLE);

                // Null money shows "-". Otherwise the value is formatted by NumberFormatUtil and
                // given the "万元" unit suffix.
                holder.setTextOrDash(R.id.tv_money, (null == bean.getMoney() ? "-" : NumberFormatUtil.formatNumber(bean.getMoney().doubleValue()) + "万元"));
                holder.setTextOrDash(R.id.tv_area, (null == bean.getArea() ? "-" : bean.getArea() + "平方米"));
                holder.setTextOrDash(R.id.tv_start_date, bean.getStartDate());
                holder.setTextOrDash(R.id.tv_over_date, bean.getOverDate());

                // A row without an ID looks inert: the indicator is INVISIBLE (it keeps its
                // space), the background is plain, and openDetails returns early on a tap.
                holder.setViewVisibility(R.id.view_details_indicator, TextUtils.isEmpty(bean.getId()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.layout_item, TextUtils.isEmpty(bean.getId()) ? R.color.state_background : R.drawable.item_clickable_background);
                holder.setOnClick(R.id.layout_item, view -> openDetails(bean, view));
            }

            private void openDetails(ProvincialIntegrationCompletionAcceptanceListInfo.DataBean.ListBean bean, View view) {
                if (TextUtils.isEmpty(bean.getId())) {
                    return;
                }

                // The details screen receives only the record's "id".
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", bean.getId());
                Navigator.getInstance().startActivityWithExtra(ProvincialIntegrationCompletionAcceptanceListActivity.this.mContext, ProvincialIntegrationCompletionAcceptanceDetailsActivity.class, bundle);
            }
        };
        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);

        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackground(R.color.state_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);

        // First load, made after the adapter and listeners are attached so the response has
        // somewhere to render.
        reloadFromStart();
    }

    @Override
    public void onClick(View v) {
        // Only a view whose id is itemIconImage closes the screen. Any other click is ignored.
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }


    /******************************** 设置View ********************************/

    private void reloadFirstPage() {
        // Pull-to-refresh keeps the current content under its own header. Unlike reloadFromStart,
        // it sets no full-screen loading state.
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    /**
     * Used for the first load, level or verification refreshes, and error retry. It resets to page
     * 1 and shows the FIRST state before requesting.
     */
    private void reloadFromStart() {
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onRefresh();
    }


    private void onRetryClick(View view) {
        reloadFromStart();
    }


    /**
     * firstPage=true resets everything after page 1 loads. Otherwise the background switches only
     * on transitions: to scrolled once the offset goes below 0 from state 0, and back when it
     * returns to exactly 0 from state 1, so repeated scroll events do not set the same drawable
     * again.
     */
    private void updateTopBackground(boolean firstPage) {
        // 首页数据加载后重置偏移量并恢复初始背景
        if (firstPage) {
            scrollOffset = 0;
            backgroundState = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.top_background));
        } else {
            // 向上滚动
            if (scrollOffset < 0 && backgroundState == 0) {
                backgroundState = 1;
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.drawable.top_background_scrolled));
            }
            // 回到顶部
            if (scrollOffset == 0 && backgroundState == 1) {
                backgroundState = 0;
                mBindView.container.setBackground(ResourceUtils.getDrawable(R.color.top_background));
            }
        }
    }


    /******************************** 网络请求 ********************************/

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads page 1 without the full-screen state.
        reloadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The index is raised before the request so getPageIndex reports the page being fetched,
        // for example 1 → 2.
        pageIndex++;
        mPresenter.onRefresh();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showAcceptanceList(ProvincialIntegrationCompletionAcceptanceListInfo bean) {
        try {
            // The refresh header is closed first, whatever the response contains.
            mBindView.recyclerLayout.finishRefresh();
            // On page 1 the old rows are dropped, so a refresh replaces the list instead of
            // appending to it.
            if (getPageIndex() == 1) {
                list.clear();
            }

            if (ResponseCodeUtil.isSuccessOrPending(bean.getCode())) {
                ProvincialIntegrationCompletionAcceptanceListInfo.DataBean data = bean.getData();
                if (null != data) {
                    List<ProvincialIntegrationCompletionAcceptanceListInfo.DataBean.ListBean> resultList = data.getList();
                    if (null != resultList) {
                        if (resultList.size() > 0) {
                            list.addAll(resultList);
                        }
                        // A short page means the end has been reached: with a page size of 20, 12
                        // results show the no-more-data footer and 20 do not. An error code, null
                        // data or a null list also shows the footer.
                        mBindView.recyclerLayout.setFooterShowNoDataView(resultList.size() < getPageSize());
                    } else {
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }

            // The emptiness check uses the whole accumulated list, not just this page, so an empty
            // later page keeps earlier rows visible.
            mBindView.container.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerLayout.setStateType(list.size() == 0 ? StateType.EMPTY : StateType.NORMAL);

            // After a first-page load the list is back at the top, so the accumulated scrollOffset
            // is reset to match.
            if (getPageIndex() == 1) {
                //滚动到顶部
                mBindView.recyclerLayout.scrollToPosition(0);
                updateTopBackground(true);
            }

            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Exceptions are reported and swallowed, so the screen keeps whatever state it had
            // reached.
            CrashReporter.reportException(getClass().getSimpleName() + "省级一体化详情-竣工验收列表-数据回调", e);
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The top container is hidden behind the error view, and it becomes visible again only
        // when a later load returns rows.
        mBindView.container.setVisibility(View.GONE);
        // Retry goes through reloadFromStart so the full-screen loading state shows again.
        mBindView.recyclerLayout.showErrorView(error, this::onRetryClick);
    }

    @Override
    protected ProvincialCompletionAcceptanceListPresenter getMPresenter() {
        return new ProvincialCompletionAcceptanceListPresenter(this);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    /**
     * The project ID is supplied through the contract's keyword accessor.
     */
    @Override
    public String getKeyword() {
        return pid;
    }

}
