/*
 * Shows the paged completion-filing records of one project, whose pid and name arrive in the
 * "actionBundleFlag" bundle of the launching intent. The presenter reads the page number, page
 * size and pid through getPageIndex, getPageSize and getKeyword, and hands each result back to
 * showFilingList, which merges it into listData and redraws the adapter. pageIndex is the shared
 * paging cursor: first loads, pull-to-refresh, retry and level or verification callbacks reset it
 * to 1, while load-more increments it before requesting again. A scroll listener tracks
 * scrollOffset so the header strip changes background once the list leaves the top.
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
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingListInfo;
import com.zensavik.jsk.databinding.FooterListDetailBinding;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialCompletionFilingListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import provincial.integration.contract.ProvincialCompletionFilingListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 省级一体化 竣工备案列表
 */
public class ProvincialIntegrationCompletionFilingListActivity
        extends BaseActivity<FooterListDetailBinding, ProvincialCompletionFilingListPresenter>
        implements OnRefreshListener,
        ProvincialCompletionFilingListContract.View2, OnLoadMoreListener, View.OnClickListener {
    private String pid, projectName;
    /**
     * Accumulated rows of every page loaded so far, handed to the adapter at creation and
     * afterwards only cleared or appended, never reassigned.
     */
    private final List<ProvincialIntegrationCompletionFilingListInfo.DataBean.ListBean> listData = new ArrayList<>();
    private HeaderRecyclerAdapter<ProvincialIntegrationCompletionFilingListInfo.DataBean.ListBean> adapter;
    /**
     * Running sum of negated vertical scroll deltas since the last reset; it goes negative as the
     * list scrolls down, for example -40 after scrolling down 40 pixels.
     */
    private int scrollOffset = 0;
    /**
     * Header style flag: 0 means the plain header background is applied and 1 means the scrolled
     * background is, so updateHeaderBackground only swaps the drawable on a change.
     */
    private int headerCollapsed;

    /**
     * @description: 重新加载数据
     */
    private void reloadData() {
        // Unlike refreshFirstPage this leaves the list's state type alone, so the pull-to-refresh
        // indicator stays in charge while page 1 is fetched again.
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    /**
     * description: 刷新第一页
     */
    private void refreshFirstPage() {
        // Setting the FIRST state before the request is what separates a full first load from a
        // pull-to-refresh, which skips this step.
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_provincial_integration_completion_filing_list;
    }

    /**
     * description:等级变更回调
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Drops paging and reloads page 1 in the first-load state after the base class has handled
        // the level change.
        refreshFirstPage();
    }

    /**
     * description:验证回调
     */
    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // Same first-page reload as the level change, run after the base class handles the
        // verification result.
        refreshFirstPage();
    }

    /**
     * description: 状态栏前景色
     */
    @Override
    protected int setStatusBar() {
        return 3;
    }

    /**
     * description:接收参数
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // If the intent or its "actionBundleFlag" bundle is missing, pid and projectName stay
        // null, so the header text is empty and the presenter gets a null keyword.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleIntent = intent.getBundleExtra("actionBundleFlag");
            if (bundleIntent != null) {
                this.pid = bundleIntent.getString("pid");
                this.projectName = bundleIntent.getString("projectName");
            }
        }
        mBindView.textView.setText(projectName);
    }

    /**
     * description: 初始化数据
     */
    @Override
    protected void initData() {
        //滑动监听
        mBindView.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when the list scrolls down, so subtracting it drives scrollOffset
                // negative; scrolling back the same distance returns it to 0.
                scrollOffset -= dy;
                updateHeaderBackground(false);
            }
        });

        //下拉刷新监听
        mBindView.recyclerView.setOnRefreshListener(this);
        //上拉加载监听
        mBindView.recyclerView.setOnLoadMoreListener(this);
        //设置下拉刷新是否开启
        mBindView.recyclerView.setEnableRefresh(true);
        //设置是否启用上拉加载功能
        mBindView.recyclerView.setEnableLoadMore(true);
        //设置启用自动加载更多功能
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        //设置加载中背景色
        mBindView.recyclerView.setLoadingViewBackground(R.color.content_background);
        //设置recycler的背景色
        mBindView.recyclerView.setRecyclerViewBackground(R.color.page_background);

        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationCompletionFilingListInfo.DataBean.ListBean>(mContext, listData) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationCompletionFilingListInfo.DataBean.ListBean item, int position) {
                // Missing values fall back to a dash; the filing number keeps its label prefix
                // even when the number itself is empty.
                holder.setTextOrDash(R.id.tv_completion_no, TextUtils.isEmpty(item.getCompletionNo()) ? "竣工备案编号：-" : "竣工备案编号：" + item.getCompletionNo());
                holder.setTextOrDash(R.id.tv_data_level, TextUtils.isEmpty(item.getDataLevel()) ? "-" : item.getDataLevel() + "级");
                // An empty data level hides the view entirely, so its dash placeholder is never
                // visible; otherwise the level shows with a 级 suffix.
                holder.setViewVisibility(R.id.tv_data_level, TextUtils.isEmpty(item.getDataLevel()) ? View.GONE : View.VISIBLE);
                // Zero or negative money and area count as missing, so a money of 0 shows "-"
                // rather than a formatted 万元 amount.
                holder.setTextOrDash(R.id.tv_money, item.getMoney() <= 0 ? "-" : NumberFormatUtil.format(item.getMoney()) + "万元");
                holder.setTextOrDash(R.id.tv_area, item.getArea() <= 0 ? "-" : item.getArea() + "平方米");
                holder.setTextOrDash(R.id.tv_start_date, item.getStartDate());
                holder.setTextOrDash(R.id.tv_over_date, item.getOverDate());
                // Rows without an id keep their layout space but hide the arrow, use the plain
                // background and ignore clicks, so only rows with an id open the details screen.
                holder.setViewVisibility(R.id.iv_arrow, TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.ll_details, TextUtils.isEmpty(item.getId()) ? R.color.content_background : R.drawable.item_click_background);
                holder.setOnClick(R.id.ll_details, view -> {
                    if (TextUtils.isEmpty(item.getId())) {
                        return;
                    }
                    // The details screen receives only the row id, under the key "id", in a fresh
                    // bundle from Navigator.
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("id", item.getId());
                    Navigator.getInstance().startActivityWithExtra(ProvincialIntegrationCompletionFilingListActivity.this.mContext, ProvincialIntegrationCompletionFilingDetailsTabActivity.class, bundle);
                });

            }

            @Override
            public int getLayoutType(ProvincialIntegrationCompletionFilingListInfo.DataBean.ListBean item, int position) {
                return R.layout.item_provincial_completion_filing;
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));
        //设置数据为空面板
        mBindView.recyclerView.setEmptyTypeAndMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        //下拉刷新头部视图
        mBindView.recyclerView.setHeaderView(null);
        //设置是否显示无数据页脚
        mBindView.recyclerView.setFooterShowNoDataView(false);
        //设置错误时背景色
        mBindView.recyclerView.setErrorViewBackground(R.color.content_background);
        mBindView.recyclerView.setControlRefreshPosition(true);

        //请求数据
        refreshFirstPage();
    }

    /**
     * description: 初始化view
     */
    @Override
    protected void initView() {
        // The back icon and title both route to onClick, which only acts on the view with id
        // itemIconImage.
        mBindView.titleBar.titleText.setText("竣工备案");
        mBindView.titleBar.iconImage.setOnClickListener(this);
        mBindView.titleBar.titleText.setOnClickListener(this);
    }

    /**
     * description: 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadData();
    }

    /**
     * description: 上拉加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The cursor advances before the request so the presenter reads the next page number
        // through getPageIndex.
        pageIndex++;
        mPresenter.onRefresh();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getKeyword() {
        // The presenter's keyword is the pid taken from the launching intent.
        return pid;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showFilingList(ProvincialIntegrationCompletionFilingListInfo info) {
        try {
            // The refresh indicator is stopped before any parsing, so a failed or malformed
            // response still ends it.
            mBindView.recyclerView.finishRefresh();
            // On page 1 the old rows go before the response code is checked, so a failed first
            // page leaves the list empty and shows the empty state.
            if (getPageIndex() == 1) {
                listData.clear();
            }
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                ProvincialIntegrationCompletionFilingListInfo.DataBean data = info.getData();
                if (data != null) {
                    List<ProvincialIntegrationCompletionFilingListInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        if (list.size() > 0) {
                            listData.addAll(list);
                        }
                        //判断数据是否小于分页数，如果小于，结束加载
                        mBindView.recyclerView.setFooterShowNoDataView(list.size() < getPageSize());
                    } else {
                        // A null list, null data or a non-success code also shows the footer,
                        // treating this page as the last.
                        mBindView.recyclerView.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerView.setFooterShowNoDataView(true);
                }
            } else {
                mBindView.recyclerView.setFooterShowNoDataView(true);
            }
            // Visibility and state follow the accumulated rows, not this page alone, so an empty
            // later page keeps earlier rows on screen.
            mBindView.linearLayout.setVisibility(listData.size() == 0 ? View.GONE : View.VISIBLE);
            mBindView.recyclerView.setStateType(listData.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            // A first page jumps to the top and resets scrollOffset and the header style, since
            // the listener's running sum no longer matches the scroll position.
            if (getPageIndex() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
                updateHeaderBackground(true);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while binding the response is reported instead of crashing, leaving
            // the list in whatever partial state it had reached.
            CrashReporter.reportException(this.getClass().getSimpleName() + "省级一体化详情-竣工备案列表-数据回调", e);
        }
    }

    /**
     * description: 加载错误
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The header strip is hidden and the list shows an error view whose retry reloads page 1
        // in the first-load state.
        mBindView.linearLayout.setVisibility(View.GONE);
        mBindView.recyclerView.showErrorView(error, view -> onRetryClick());
    }

    /**
     * description: 重试
     */
    private void onRetryClick() {
        refreshFirstPage();
    }

    @Override
    protected int navigationBarColor() {
        return R.color.page_background;
    }

    /**
     * description: 更新页头背景样式
     * @param isTop: true: 处于顶部 false：不在顶部
     */
    private void updateHeaderBackground(boolean isTop) {
        // isTop forces the plain style and zeroes the tracking; otherwise the style flips only on
        // a transition, e.g. offset -40 with flag 0 collapses, and a later offset of exactly 0
        // with flag 1 restores.
        if (isTop) {
            scrollOffset = 0;
            headerCollapsed = 0;
            mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.color.header_background));
        } else {
            if (scrollOffset < 0 && headerCollapsed == 0) {
                headerCollapsed = 1;
                mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.header_scrolled_background));
            }
            if (scrollOffset == 0 && headerCollapsed == 1) {
                headerCollapsed = 0;
                mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.color.header_background));
            }
        }
    }

    /**
     * description: 点击事件
     */
    @Override
    public void onClick(View v) {
        // Finishes the screen only when the clicked view has id itemIconImage; other registered
        // views do nothing here.
        if (v.getId() == R.id.itemIconImage) {
            finish();
        }
    }

    /**
     * description： 创建presenter
     */
    @Override
    protected ProvincialCompletionFilingListPresenter getMPresenter() {
        return new ProvincialCompletionFilingListPresenter(this);
    }

}
