/*
 * Lists construction drawing review records for the project given by the pid argument, one page at
 * a time with pull-to-refresh and automatic load-more. The presenter reads pid through getKeyword
 * and the paging getters, and hands each response to showReviewList, which appends the page to
 * dataList, decides whether more pages remain and updates the empty state and bottomDivider. The
 * inherited pageIndex is reset to 1 by refreshes and retries, raised before each load-more, and
 * lowered again when an intercepted code comes back. Tapping a row that has an id opens its review
 * details screen.
 */
package com.zensavik.jsk.ui.home.provincial.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewListInfo;
import com.zensavik.jsk.databinding.RecyclerViewPanelBinding;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationConstructionDrawingReviewDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialConstructionDrawingReviewListPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import provincial.integration.contract.ProvincialConstructionDrawingReviewListContract;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 施工图审查列表
 */
public class ProvincialDrawingReviewListFragment extends BaseFragment<RecyclerViewPanelBinding, ProvincialConstructionDrawingReviewListPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, OnRefreshLoadMoreListener, ProvincialConstructionDrawingReviewListContract.View2 {

    /**
     * Created in initView over dataList; showReviewList only notifies it when it is non-null.
     */
    private HeaderRecyclerAdapter<ProvincialIntegrationConstructionDrawingReviewListInfo.DataBean.ListBean> adapter;
    /**
     * Rows of all pages loaded so far; the final list is handed to the adapter once and then only
     * cleared or appended to.
     */
    private final List<ProvincialIntegrationConstructionDrawingReviewListInfo.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * 来自参数 pid
     */
    public String pid;
    /**
     * Sum of negated scroll deltas; 40px scrolled down and 40px back brings it to 0 again, and
     * only its absolute value is checked.
     */
    private int scrollDistance = 0;
    /**
     * 7dp converted to pixels in initView; an accumulated offset beyond it shows topDivider.
     */
    private int scrollThreshold;
    // 用来标记滑动距离是否达到过阈值
    private int headerShown;

    /**
     * Used by pull-to-refresh: back to page 1 with the no-more footer hidden, while the state type
     * is kept so existing rows stay on screen during the request.
     */
    private void reloadData() {
        pageIndex = 1;
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mPresenter.onRefresh();
    }

    /**
     * Used for the first load, the error retry and account or verification changes; switches to
     * the FIRST state and requests page 1.
     */
    private void refreshData() {
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    /**
     * Retry handler passed to the error view in loadError.
     */
    private void onRetryClicked(View v) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page is raised before the request because the presenter reads it through
        // getPageIndex; an intercepted response lowers it again in showReviewList.
        pageIndex += 1;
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

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showReviewList(ProvincialIntegrationConstructionDrawingReviewListInfo data) {
        try {
            // Stops both indicators before anything else, so they end even on the early return or
            // an exception.
            mBindView.recyclerView.finishRefreshAndLoadMore();
            // An intercepted code steps a load-more page back and leaves the list, footer and
            // state untouched.
            if (ResponseCodeUtil.isRetryableError(data.getCode())) {
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                return;
            }
            // The clear happens before the code is checked, so a failing first page empties the
            // list and ends in the EMPTY state.
            if (getPageIndex() == 1) {
                dataList.clear();
            }
            if (ResponseCodeUtil.isSuccess(data.getCode())) {
                ProvincialIntegrationConstructionDrawingReviewListInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<ProvincialIntegrationConstructionDrawingReviewListInfo.DataBean.ListBean> pageList = dataBean.getList();
                    if (pageList != null) {
                        if (pageList.size() > 0) {
                            this.dataList.addAll(pageList);
                        }
                        // Fewer rows than a full page means no more pages: with a page size of 20,
                        // a page of 12 shows the no-more footer and a page of 20 lets load-more
                        // ask for the next.
                        mBindView.recyclerView.setFooterShowNoDataView(pageList.size() < getPageSize());
                    } else {
                        mBindView.recyclerView.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerView.setFooterShowNoDataView(true);
                }
            } else {
                // A failing code, missing data or a missing list all show the no-more footer so
                // load-more stops.
                mBindView.recyclerView.setFooterShowNoDataView(true);
            }

            int size = dataList.size();
            // Decided from the whole merged list: an empty third page after 40 rows keeps the
            // NORMAL state and bottomDivider hidden.
            mBindView.recyclerView.setStateType(size == 0 ? StateType.EMPTY : StateType.NORMAL);
            mBindView.bottomDivider.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
            if (getPageIndex() == 1) {
                // Only a reloaded first page scrolls back to the top; appended pages leave the
                // position alone.
                mBindView.recyclerView.scrollToPosition(0);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Exceptions in applying the response are reported with the class name and a label and
            // swallowed, leaving the screen as far as it got.
            CrashReporter.reportException(getClass().getSimpleName() + "施工图审列表-数据回调", e);
        }
    }

    @Override
    public String getKeyword() {
        // The presenter sends pid as its keyword; it stays null when the fragment has no
        // arguments.
        return pid;
    }

    @Override
    public void fetchData() {
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_provincial_integration_construction_drawing_review;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // This and the verification callback below reload from page 1 once the base class has
        // handled the event.
        refreshData();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        refreshData();
    }

    @Override
    protected void initView() {
        scrollThreshold = ScreenUtil.dp2px(7f);
        mBindView.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy moves toward later rows, pushing the sum negative; Math.abs treats
                // both directions alike.
                scrollDistance = scrollDistance - dy;
                int distance = Math.abs(scrollDistance);

                // headerShown limits each branch to a crossing of the threshold: with 21px,
                // reaching 25px shows topDivider once and sets the flag to 1, and dropping back to
                // 15px hides it and resets the flag.
                if (distance > scrollThreshold && headerShown == 0) {
                    mBindView.topDivider.setVisibility(View.VISIBLE);
                    headerShown = 1;
                }

                if (distance <= scrollThreshold && headerShown == 1) {
                    headerShown = 0;
                    mBindView.topDivider.setVisibility(View.GONE);
                }
            }
        });

        mBindView.recyclerView.setControlTouchEvent(true);
        // Pull-to-refresh and load-more gestures call this fragment's onRefresh and onLoadMore.
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);

        mBindView.recyclerView.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.recycler_background);

        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationConstructionDrawingReviewListInfo.DataBean.ListBean>(mContext, dataList) {
            private void openReviewDetails(ProvincialIntegrationConstructionDrawingReviewListInfo.DataBean.ListBean item, View v) {
                // Rows without an id do nothing on tap; convert also gives them a plain background
                // and hides their arrow.
                if (TextUtils.isEmpty(item.getId())) {
                    return;
                }
                // Opens the review details activity with the row's id under the id key.
                Bundle extras = Navigator.getInstance().getCleanBundle();
                extras.putString("id", item.getId());
                Navigator.getInstance().startActivityWithExtra(ProvincialDrawingReviewListFragment.this.mContext, ProvincialIntegrationConstructionDrawingReviewDetailsActivity.class, extras);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationConstructionDrawingReviewListInfo.DataBean.ListBean item, int position) {
                holder.setTextOrDash(R.id.tv_censor_corp_name, item.getCensorCorpName());

                // A level of 3 reads as 3级; an empty level gets a dash but the next line hides the
                // label, so no dash shows.
                holder.setText3(R.id.tv_data_level, TextUtils.isEmpty(item.getDataLevel()) ? "-" : item.getDataLevel() + "级");
                holder.setViewVisibility(R.id.tv_data_level, TextUtils.isEmpty(item.getDataLevel()) ? View.GONE : View.VISIBLE);

                holder.setTextOrDash(R.id.tv_censor_date, item.getCensorDate());

                // The pass field is read as a number: 1 shows 通过, any other number shows 不通过, and
                // an empty value shows a dash.
                holder.setText3(R.id.tv_one_pass, TextUtils.isEmpty(item.getOnePass()) ? "-" : (Integer.parseInt(item.getOnePass()) == 1 ? "通过" : "不通过"));
                // The violation count is shown as given, or as a dash when empty.
                holder.setText3(R.id.tv_one_violation_count, !TextUtils.isEmpty(item.getOneViolationCount()) ? String.valueOf(item.getOneViolationCount()) : "-");

                // INVISIBLE rather than GONE keeps the arrow's space in the layout for rows that
                // cannot be opened.
                holder.setViewVisibility(R.id.iv_arrow, TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
                // Only rows with an id get the clickable background; the click listener below is
                // set on every row regardless.
                holder.setBackgroundRes(R.id.item_container, TextUtils.isEmpty(item.getId()) ? R.color.page_background : R.drawable.item_click_background);

                holder.setOnClick(R.id.item_container, v -> openReviewDetails(item, v));
            }

            @Override
            public int getLayoutType(ProvincialIntegrationConstructionDrawingReviewListInfo.DataBean.ListBean item, int position) {
                return R.layout.item_provincial_drawing_review_list;
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setHeaderView(null);
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerView.setControlRefreshPosition(true);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        reloadData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // bottomDivider is shown on error as for an empty list, and the error view's retry runs
        // refreshData.
        mBindView.bottomDivider.setVisibility(View.VISIBLE);
        mBindView.recyclerView.showErrorView(error, this::onRetryClicked);
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // pid stays null when no arguments were set.
            pid = arguments.getString("pid");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad is inherited; only the first resume loads, so returning to the screen keeps
        // the loaded pages.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    protected ProvincialConstructionDrawingReviewListPresenter getMPresenter() {
        // The presenter receives this fragment as its view, reading pid and the paging values from
        // it and sending results back to it.
        return new ProvincialConstructionDrawingReviewListPresenter(this);
    }

    /**
     * Nothing is set here; the layout state is first set by refreshData on the first resume.
     */
    @Override
    protected void initData() {
    }
}
