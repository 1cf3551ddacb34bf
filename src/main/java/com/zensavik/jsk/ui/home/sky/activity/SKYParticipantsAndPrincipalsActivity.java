/*
 * Shows a paged list of the units taking part in a project, each with its role, code and person in
 * charge, with pull-to-refresh and automatic load-more. The project id and name come from the
 * launching intent's "actionBundleFlag" bundle. The id reaches the presenter through getKeyword,
 * and the name is shown in titleText. Every load sets pageIndex and then calls the presenter's
 * onEmpty, and showList merges the answer into dataList. Rows link to a company detail screen or a
 * web page for a person, but only when the matching id is present. A scroll listener switches the
 * container background between default and scrolled.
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
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.app.resources.ResourceIds.Colors;
import com.app.resources.ResourceIds.DrawableIds2;
import com.app.resources.ResourceIds.Ids;
import com.app.resources.ResourceIds.Ids2;
import com.zensavik.jsk.bean.SKYParticipantsAndPrincipalsInfo;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.databinding.RecyclerListFooterAltBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.sky.presenter.ParticipantsListPresenter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import project.ParticipantsContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SKYParticipantsAndPrincipalsActivity extends BaseActivity<RecyclerListFooterAltBinding,
        ParticipantsListPresenter> implements OnLoadMoreListener, OnRefreshListener, ParticipantsContract.ParticipantsPresenter, View.OnClickListener {
    private String projectId;
    private String projectName;
    private HeaderRecyclerAdapter<SKYParticipantsAndPrincipalsInfo.DataBean.ListBean> adapter;
    /**
     * Shared with the adapter by reference, so showList clears and appends in place instead of
     * assigning a new list.
     */
    private final List<SKYParticipantsAndPrincipalsInfo.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected ParticipantsListPresenter getMPresenter() {
        return new ParticipantsListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activitySkyParticipantsAndPrincipals;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Restarts from page 1 and shows the full loading state, so rows fetched before the change
        // are dropped when the answer arrives.
        reloadFirstPage();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadFirstPage();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        // If the intent or its bundle is missing, projectId and projectName stay null, so
        // getKeyword returns null and titleText shows nothing.
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                projectId = actionBundle.getString("pid");
                projectName = actionBundle.getString("projectName");
            }
        }
        mBindView.titleText.setText(projectName);
    }

    @Override
    protected void initData() {
        //滚动控制标题栏背景
        mBindView.recyclerList.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //暂存滚动条的偏移量
                scrollOffset -= dy;
                updateToolbarBackground(false);
            }
        });

        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        // With auto load-more on, reaching the end of the list calls onLoadMore without a separate
        // pull gesture.
        mBindView.recyclerList.setEnableAutoLoadMore(true);
        mBindView.recyclerList.setLoadingViewBackground(ResourceIds.Ids.plainBackground);
        mBindView.recyclerList.setRecyclerViewBackgroundColor(ResourceIds.Ids.pageBackground);

        // The adapter is built over dataList itself, so every change showList makes appears after
        // notifyDataSetChanged.
        adapter = new HeaderRecyclerAdapter<SKYParticipantsAndPrincipalsInfo.DataBean.ListBean>(mContext, dataList) {

            @Override
            public int getLayoutType(SKYParticipantsAndPrincipalsInfo.DataBean.ListBean bean, int position) {
                return Colors.itemSkyParticipantsAndPrincipals;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYParticipantsAndPrincipalsInfo.DataBean.ListBean bean, final int position) {
                //参与单位
                holder.setTextOrDash(Ids2.corpName, bean.getCorpName());
                // The link color marks names that can be opened; a row with an empty id keeps the
                // normal color, and openCompanyDetail ignores its click.
                holder.setTextColor(Ids2.corpName, TextUtils.isEmpty(bean.getId()) ? Ids.normalText : Ids.linkText);
                holder.setOnClick(Ids2.corpName, v -> openCompanyDetail(bean, v));

                //角色
                holder.setTextOrDash(Ids2.corpRole, bean.getCorpRole());
                // The role view is hidden when the text is empty, so its dash never shows. The
                // code field below has no such rule and shows a dash when empty.
                holder.setViewVisibility(Ids2.corpRole, TextUtils.isEmpty(bean.getCorpRole()) ? View.GONE : View.VISIBLE);

                //企业元码
                holder.setTextOrDash(Ids2.corpCode, bean.getCorpCode());

                //项目负责人
                holder.setTextOrDash(Ids2.personName, bean.getPersonName());
                // Uses the same rule as the company name, but keyed on staffId; a row can link its
                // company, its person, both or neither.
                holder.setTextColor(Ids2.personName, TextUtils.isEmpty(bean.getStaffId()) ? Ids.normalText : Ids.linkText);
                holder.setOnClick(Ids2.personName, v -> openStaffDetail(bean, v));

            }

            private void openCompanyDetail(SKYParticipantsAndPrincipalsInfo.DataBean.ListBean bean, View view) {
                if (TextUtils.isEmpty(bean.getId())) {
                    return;
                }
                // Passes only the company id to CompanyDetailsActivity, in a cleared bundle from
                // Navigator.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", bean.getId());
                Navigator.getInstance().startActivityWithExtra(SKYParticipantsAndPrincipalsActivity.this.mContext, CompanyDetailsActivity.class, bundle);
            }

            private void openStaffDetail(SKYParticipantsAndPrincipalsInfo.DataBean.ListBean bean, View view) {
                if (TextUtils.isEmpty(bean.getStaffId())) {
                    return;
                }
                // Opens CommonAgentWeb with the staff id, a fixed page path and the page title,
                // all in one cleared bundle.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("staffId", bean.getStaffId());
                bundle.putString("path", "https://wrap.example/pages/personnel/components/detail");
                bundle.putString("title", "人员详情");
                Navigator.getInstance().startActivityWithExtra(SKYParticipantsAndPrincipalsActivity.this.mContext, CommonAgentWeb.class, bundle);
            }
        };
        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerList.setAdapter(adapter);
        // No footer and no no-data footer at first; showList decides after each response whether
        // more pages remain.
        mBindView.recyclerList.setFooterView(null);
        mBindView.recyclerList.setFooterShowNoDataView(false);
        mBindView.recyclerList.setErrorViewBackground(ResourceIds.Ids.plainBackground);
        mBindView.recyclerList.setControlRefreshPosition(true);
        // Runs after the adapter and listeners are attached, so the first answer has a list to
        // fill.
        reloadFirstPage();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Unlike reloadFirstPage, it does not set StateType.FIRST. Setting pageIndex to 1 before
        // the call makes showList clear the old rows when the answer arrives.
        pageIndex = 1;
        mPresenter.onEmpty();
    }

    /**
     * 重新加载第一页数据
     */
    private void reloadFirstPage() {
        // Switches to the first-load state, then resets to page 1 so showList replaces the rows
        // instead of appending to them.
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onEmpty();
    }

    /*错误的点击事件*/
    private void retryLoad(View v) {
        reloadFirstPage();
    }

    @Override
    protected void initView() {
        mBindView.header.titleText.setText("参与单位及负责人");
        mBindView.header.iconImage.setOnClickListener(this);
        mBindView.header.titleText.setOnClickListener(this);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page before the request, so showList appends instead of clearing.
        ++pageIndex;
        mPresenter.onEmpty();
    }

    @Override
    public int getPageNum() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getKeyword() {
        // The project id is exposed through the contract's keyword getter.
        return projectId;
    }

    //滚动条的偏移量
    private int scrollOffset = 0;
    //当期标题栏状态
    private int toolbarState;

    /**
     * 更新工具栏的背景颜色
     */
    private void updateToolbarBackground(boolean isRequest) {
        if (isRequest) {
            // Called from showList on page 1 after scrolling to position 0, so the offset and
            // state reset to match the top.
            scrollOffset = 0;
            toolbarState = 0;
            mBindView.container.setBackground(ResourceUtils.getDrawable(Ids.titleBarBackground));
            return;
        }

        //上滚
        if (scrollOffset < 0) {
            // Only the first move away from the top swaps the drawable, and only a return to
            // exactly 0 swaps it back. A positive offset matches neither branch.
            if (toolbarState == 0) {
                toolbarState = 1;
                mBindView.container.setBackground(ResourceUtils.getDrawable(DrawableIds2.titleBarScrolledBackground));
            }
        }
        //下滚
        if (scrollOffset == 0) {
            if (toolbarState == 1) {
                toolbarState = 0;
                mBindView.container.setBackground(ResourceUtils.getDrawable(Ids.titleBarBackground));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Ids2.itemIconImage) {
            // Finishes only for a view with this id; other clicks are ignored.
            finish();
        }
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Hides the container so the error view takes the screen; retrying reloads from page 1.
        mBindView.container.setVisibility(View.GONE);
        mBindView.recyclerList.showError(error, this::retryLoad);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showList(SKYParticipantsAndPrincipalsInfo entity) {
        try {
            // Ends the loading indicator before the result is checked, so it stops even when the
            // response is a failure.
            mBindView.recyclerList.finishLoading();
            //第一页清除数据
            if (getPageNum() == 1) {
                // Page 1 replaces the old rows; any later page is appended after them.
                dataList.clear();
            }
            // Rows are taken only when the code counts as success or pending; any other code ends
            // paging.
            if (ResponseCodeUtil.isSuccessOrPending(entity.getCode())) {
                SKYParticipantsAndPrincipalsInfo.DataBean data = entity.getData();
                if (data != null) {
                    List<SKYParticipantsAndPrincipalsInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            dataList.addAll(list);
                        }
                        // A short page means the last page. For example, with a page size of 20, 5
                        // rows turn the no-data footer on and 20 rows leave it off.
                        mBindView.recyclerList.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        // A missing list, missing data or a failing code all count as having no
                        // further pages.
                        mBindView.recyclerList.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerList.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerList.setFooterShowNoDataView(true);
            }
            //如果没有数据就隐藏标题栏
            mBindView.container.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerList.setStateType(dataList.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // On page 1, the list returns to the top and the background resets, because the scroll
            // listener's offset no longer matches.
            if (getPageNum() == 1) {
                mBindView.recyclerList.scrollToPosition(0);
                updateToolbarBackground(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception exception) {
            // Any exception is reported with the class name and a label and then swallowed,
            // including the one a null entity causes at getCode. The list stays as it was when the
            // exception was thrown.
            CrashReporter.reportException(getClass().getSimpleName() + "四库业绩详情-参与单位及负责人-数据回调", exception);
        }
    }


}
