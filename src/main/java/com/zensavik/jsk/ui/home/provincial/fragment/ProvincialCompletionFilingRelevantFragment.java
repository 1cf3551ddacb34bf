/*
 * Shows, as a paged pull-to-refresh list, the units and people related to one completion filing
 * record, identified by the relationId argument. The presenter reads its request inputs back
 * through getReportId, getPageIndex and getPageSize and hands each page to showRelevantDetails,
 * which merges it into dataList and sets the footer, the empty state and secondView. Paging state
 * lives in the inherited pageIndex: pull-to-refresh and retries reset it to 1, load-more raises it
 * before the request, and an intercepted response steps it back. The first load runs on the first
 * onResume, after onLifecycleStateCreated has read relationId from the arguments.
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
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingDetailsInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingRelevantDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding4;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialCompletionFilingPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import provincial.integration.contract.ProvincialCompletionFilingContract;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 竣工备案相关单位与人员列表
 */
public class ProvincialCompletionFilingRelevantFragment extends BaseFragment<RecyclerPageBinding4, ProvincialCompletionFilingPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, OnRefreshLoadMoreListener, ProvincialCompletionFilingContract.View2 {

    /**
     * Created in initView over dataList; showRelevantDetails checks it for null before notifying.
     */
    private HeaderRecyclerAdapter<ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean> adapter;
    /**
     * Rows from every page loaded so far; final and handed to the adapter once, so it is only
     * cleared on page 1 and appended to, never replaced.
     */
    private final List<ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * 来自参数 relationId
     */
    public String relationId;
    /**
     * Running sum of the negated scroll deltas: scrolling the list down by 30px makes it -30, and
     * scrolling back up by 30px returns it to 0; only its absolute value is compared.
     */
    private int scrollDistance = 0;
    /**
     * 7dp in pixels, set in initView; once the accumulated offset passes it, firstView is shown.
     */
    private int scrollThreshold;
    // 用来标记滑动距离是否达到过阈值
    private int headerShown;

    /**
     * Pull-to-refresh path: restarts at page 1 and hides the no-more footer, but leaves the state
     * type alone so the current rows stay visible while the request runs.
     */
    private void reloadData() {
        pageIndex = 1;
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mPresenter.onRefresh();
    }

    /**
     * Full reload used for the first load, the error retry and account or verification changes;
     * puts the layout into its FIRST state before requesting page 1.
     */
    private void refreshData() {
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    /**
     * Retry handler handed to the error view in loadError.
     */
    private void onRetryClicked(View v) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Raised before the request because the presenter reads the page through getPageIndex;
        // showRelevantDetails undoes the step when an intercepted code comes back.
        pageIndex += 1;
        mPresenter.onRefresh();
    }

    @Override
    public void showFilingDetails(ProvincialIntegrationCompletionFilingDetailsInfo data) {

    }

    @Override
    public String getReportId() {
        // Null until onLifecycleStateCreated finds arguments; the presenter uses it as the report
        // id.
        return relationId;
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
    public void showRelevantDetails(ProvincialIntegrationCompletionFilingRelevantDetailsInfo data) {
        try {
            // Ends both the refresh and load-more indicators first, so they stop even when the
            // intercepted-code branch returns early or a later step throws.
            mBindView.recyclerLayout.finishRefreshAndLoadMore();
            // An intercepted code steps a load-more page back and returns, so the current rows
            // and footer stay as they were, even on page 1.
            if (ResponseCodeUtil.isRetryableError(data.getCode())) {
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
                return;
            }
            // Page 1 replaces the list, and the clear runs before the success check, so a failed
            // page-1 response leaves the list empty and the EMPTY state below shows.
            if (getPageIndex() == 1) {
                dataList.clear();
            }
            if (ResponseCodeUtil.isSuccess(data.getCode())) {
                ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean> pageList = dataBean.getList();
                    if (pageList != null) {
                        if (pageList.size() > 0) {
                            this.dataList.addAll(pageList);
                        }
                        // A page shorter than the page size is taken as the last: with a page size
                        // of 20, 7 rows show the no-more footer, while 20 rows keep load-more open
                        // for page 2.
                        mBindView.recyclerLayout.setFooterShowNoDataView(pageList.size() < getPageSize());
                    } else {
                        mBindView.recyclerLayout.setFooterShowNoDataView(true);
                    }
                } else {
                    mBindView.recyclerLayout.setFooterShowNoDataView(true);
                }
            } else {
                // A non-success code, a missing data object and a missing list all end paging the
                // same way, with the no-more footer.
                mBindView.recyclerLayout.setFooterShowNoDataView(true);
            }

            int size = dataList.size();
            // State and secondView follow the merged total, not this page alone: an empty page 3
            // after 40 rows still shows NORMAL with secondView hidden.
            mBindView.recyclerLayout.setStateType(size == 0 ? StateType.EMPTY : StateType.NORMAL);
            mBindView.secondView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
            if (getPageIndex() == 1) {
                // Only a fresh first page jumps back to the top; appended pages keep the scroll
                // position.
                mBindView.recyclerLayout.scrollToPosition(0);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while applying the response is reported with the class name and a
            // label and not rethrown, so the screen keeps whatever it had reached.
            CrashReporter.reportException(getClass().getSimpleName() + "竣工备案详情-数据回调", e);
        }
    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public void fetchData() {
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_provincial_integration_completion_filing_personnel_list;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Both this and the verification callback below reload from page 1 after the base class
        // has handled the event.
        refreshData();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        refreshData();
    }

    @Override
    protected void initData() {
        // The EMPTY state shows until the first resume starts loading.
        mBindView.recyclerLayout.setStateType(StateType.EMPTY);
    }

    @Override
    protected void initView() {
        scrollThreshold = ScreenUtil.dp2px(7f);
        mBindView.recyclerLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is positive when the content moves toward later rows, so scrolling down
                // drives the sum negative; Math.abs makes either direction count.
                scrollDistance = scrollDistance - dy;
                int distance = Math.abs(scrollDistance);

                // headerShown makes each branch fire only on a crossing. With a 21px threshold,
                // 25px of downward scroll gives a distance of 25, so firstView appears once and
                // headerShown becomes 1; scrolling back 10px gives 15 and hides it again.
                if (distance > scrollThreshold && headerShown == 0) {
                    mBindView.firstView.setVisibility(View.VISIBLE);
                    headerShown = 1;
                }

                if (distance <= scrollThreshold && headerShown == 1) {
                    headerShown = 0;
                    mBindView.firstView.setVisibility(View.GONE);
                }
            }
        });

        mBindView.recyclerLayout.setControlTouchEvent(true);
        // Pull-to-refresh and load-more gestures are routed to this fragment's onRefresh and
        // onLoadMore.
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);

        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerLayout.setRecyclerViewBackground(R.color.recycler_background);

        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean>(mContext, dataList) {
            private void openCompanyDetails(ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean item, View v) {
                // Rows without a company id are not linked, so the tap does nothing; convert
                // paints such names in the normal text color.
                if (TextUtils.isEmpty(item.getJskEid())) {
                    return;
                }
                // Opens CompanyDetailsActivity with the row's company id under the companyId key.
                Bundle extras = Navigator.getInstance().getCleanBundle();
                extras.putString("companyId", item.getJskEid());
                Navigator.getInstance().startActivityWithExtra(ProvincialCompletionFilingRelevantFragment.this.mContext, CompanyDetailsActivity.class, extras);
            }

            private void openStaffDetails(ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean item, View v) {
                if (TextUtils.isEmpty(item.getStaffId())) {
                    return;
                }
                // Opens CommonAgentWeb on the personnel detail page, passing the row's staffId
                // together with the page path and a title.
                Bundle extras = Navigator.getInstance().getCleanBundle();
                extras.putString("staffId", item.getStaffId());
                extras.putString("path", "https://web.example/pages/personnel/components/detail");
                extras.putString("title", "人员详情");
                Navigator.getInstance().startActivityWithExtra(ProvincialCompletionFilingRelevantFragment.this.mContext, CommonAgentWeb.class, extras);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean item, int position) {
                holder.setTextOrDash(R.id.tv_corp_name, item.getCorpName());
                holder.setTextOrDash(R.id.tv_corp_role, item.getCorpRole());
                holder.setTextOrDash(R.id.tv_person_name, item.getPersonName());
                holder.setTextOrDash(R.id.tv_person_role, item.getPersonRole());

                // The link color marks names that have an id; the click handlers below are set on
                // every row but return early when that id is empty.
                holder.setTextColor2(R.id.tv_corp_name, TextUtils.isEmpty(item.getJskEid()) ? R.color.text_normal : R.color.text_link);
                holder.setTextColor2(R.id.tv_person_name, TextUtils.isEmpty(item.getStaffId()) ? R.color.text_normal : R.color.text_link);

                holder.setOnClick(R.id.tv_corp_name, v -> openCompanyDetails(item, v));
                holder.setOnClick(R.id.tv_person_name, v -> openStaffDetails(item, v));
            }

            @Override
            public int getLayoutType(ProvincialIntegrationCompletionFilingRelevantDetailsInfo.DataBean.ListBean item, int position) {
                return R.layout.item_provincial_completion_filing_relevant;
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1, -1, 8, -1, -1));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(adapter);
        mBindView.recyclerLayout.setHeaderView(null);
        mBindView.recyclerLayout.setFooterShowNoDataView(false);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        reloadData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // On error secondView is shown just as for an empty list, and the error view's retry runs
        // a full refreshData.
        mBindView.secondView.setVisibility(View.VISIBLE);
        mBindView.recyclerLayout.showErrorView(error, this::onRetryClicked);
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // relationId stays null when the fragment has no arguments.
            relationId = arguments.getString("relationId");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad is inherited; only the first resume starts a load, and later resumes keep
        // the pages already loaded.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    protected ProvincialCompletionFilingPresenter getMPresenter() {
        // The presenter gets this fragment as its view, through which it reads the request inputs
        // and delivers results.
        return new ProvincialCompletionFilingPresenter(this);
    }
}
