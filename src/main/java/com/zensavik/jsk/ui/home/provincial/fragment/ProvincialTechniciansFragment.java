/*
 * Sets up a paged list of technician rows (person, company, censor number) with pull-to-refresh
 * and auto load-more, backed by ProfessionalTechniciansListPresenter. The "pid" and "projectName"
 * arguments are read at creation. pid reaches the presenter as the keyword, together with
 * pageIndex and pageSize. The first fetch, user-level changes, verification changes and error
 * retries only put the list into its empty state. Pull-to-refresh resets to page 1, and load-more
 * advances the page before calling the presenter's onRefresh. The callback showTechniciansList
 * rolls the page back on a retryable code, clears rows on page 1, and shows the no-data footer on
 * non-success codes. Tapping a row's company or the row itself opens company or technician
 * details, but only when the matching id is present.
 */
package com.zensavik.jsk.ui.home.provincial.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationProfessionalTechniciansListInfo;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutV2Binding;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.presenter.ProfessionalTechniciansListPresenter;
import com.zensavik.jsk.ui.home.sky.activity.SKYProfessionalTechniciansDetailsActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import provincial.integration.contract.ProvincialProfessionalTechniciansListContract;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 专业技术人员
 */
public class ProvincialTechniciansFragment extends BaseFragment<RecyclerLayoutV2Binding,
        ProfessionalTechniciansListPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener,
        OnRefreshLoadMoreListener, ProvincialProfessionalTechniciansListContract.View2 {

    /**
     * Rows bound to the adapter; cleared when a page-1 response arrives and left as they are on
     * later pages or retryable failures.
     */
    private final List<SKYConstructionDrawingReviewInfo.DataBean.ListBean> dataList =
            new ArrayList<>();
    private HeaderRecyclerAdapter<SKYConstructionDrawingReviewInfo.DataBean.ListBean> adapter;
    /**
     * Project key from the "pid" argument, given to the presenter as the keyword.
     */
    public String pid;
    /**
     * From the "projectName" argument; forwarded to the technician detail screen.
     */
    private String projectName;

    /**
     * Pull-to-refresh path: it returns to page 1 and hides the no-data footer before the presenter
     * reloads.
     */
    private void refreshData() {
        pageIndex = 1;
        mBindView.recycler.setFooterShowNoDataView(false);
        mPresenter.onRefresh();
    }

    /**
     * Shared by the initial fetch, account and verification changes, and retry; it only sets the
     * empty state and does not call the presenter.
     */
    private void showEmptyState() {
        mBindView.recycler.setStateType(StateType.EMPTY);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Page size is supplied to the presenter along with getPageIndex for paging.
     */
    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public String getKeyword() {
        return pid;
    }

    @Override
    public void fetchData() {
        showEmptyState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_provincial_integration_professional_technicians_list;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        showEmptyState();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        showEmptyState();
    }

    @Override
    protected void initData() {
        mBindView.recycler.setStateType(StateType.EMPTY);
    }

    @Override
    protected void initView() {
        mBindView.recycler.setControlTouchEvent(true);
        mBindView.recycler.setOnRefreshListener(this);
        mBindView.recycler.setOnLoadMoreListener(this);
        mBindView.recycler.setEnableRefresh(true);
        mBindView.recycler.setEnableLoadMore(true);
        mBindView.recycler.setEnableAutoLoadMore(true);
        mBindView.recycler.setLoadingViewBackground(R.color.page_background);
        mBindView.recycler.setRecyclerViewBackground(R.color.list_background);


        adapter = new HeaderRecyclerAdapter<SKYConstructionDrawingReviewInfo.DataBean.ListBean>(mContext, dataList) {

            @Override
            public int getLayoutType(SKYConstructionDrawingReviewInfo.DataBean.ListBean item, int position) {
                return R.layout.item_provincial_technician;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, SKYConstructionDrawingReviewInfo.DataBean.ListBean item, int position) {
                holder.setOptionalText(R.id.tv_person_name, item.getPersonName());
                holder.setOptionalText(R.id.tv_corp_name, item.getCorpName());
                // The company name uses the link colour only when a corpId exists, matching
                // openCompanyDetails, which ignores taps without one.
                holder.setTextColor2(R.id.tv_corp_name,
                        TextUtils.isEmpty(item.getCorpId()) ? R.color.text_primary
                                : R.color.text_link);
                holder.setOptionalText(R.id.tv_censor_no, item.getCensorNo());

                // Click listeners are set on every row; the empty-id checks inside the handlers
                // decide whether anything opens.
                holder.setOnClick(R.id.tv_corp_name, v -> openCompanyDetails(item, v));
                // INVISIBLE keeps the indicator's space so rows with and without details stay
                // aligned; the plain background likewise marks rows without an id as not tappable.
                holder.setViewVisibility(R.id.iv_details_indicator,
                        TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
                holder.setBackgroundRes(R.id.layout_item,
                        TextUtils.isEmpty(item.getId()) ? R.color.page_background
                                : R.drawable.item_clickable_background);
                holder.setOnClick(R.id.layout_item, v -> openTechniciansDetails(item, v));
            }

            // Opens company details with the corpId under "companyId"; returns early when corpId
            // is empty.
            private void openCompanyDetails(SKYConstructionDrawingReviewInfo.DataBean.ListBean item, View v) {
                if (TextUtils.isEmpty(item.getCorpId())) return;
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("companyId", item.getCorpId());
                Navigator.getInstance().startActivityWithExtra(ProvincialTechniciansFragment.this.mContext,
                        CompanyDetailsActivity.class, bundle);
            }

            // Opens the technician detail screen with the row id and this fragment's projectName;
            // rows without an id do nothing.
            private void openTechniciansDetails(SKYConstructionDrawingReviewInfo.DataBean.ListBean item, View v) {
                if (TextUtils.isEmpty(item.getId())) return;
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("id", item.getId());
                bundle.putString("projectName", ProvincialTechniciansFragment.this.projectName);
                Navigator.getInstance().startActivityWithExtra(ProvincialTechniciansFragment.this.mContext,
                        SKYProfessionalTechniciansDetailsActivity.class, bundle);
            }
        };

        mBindView.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recycler.addItemDecoration(new SpaceItemDecoration(
                -1.0F,
                -1.0F,
                8.0F,
                -1.0F, -1));

        mBindView.recycler.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recycler.setAdapter(adapter);
        mBindView.recycler.setHeaderView(null);
        mBindView.recycler.setFooterShowNoDataView(false);
        mBindView.recycler.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recycler.setControlRefreshPosition(true);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Load-more advances the page before asking the presenter; showTechniciansList steps it
        // back if the response is retryable.
        pageIndex++;
        mPresenter.onRefresh();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showTechniciansList(ProvincialIntegrationProfessionalTechniciansListInfo info) {
        try {
            mBindView.recycler.finishRefreshAndLoad();
            // On a retryable code the refresh and load animations are stopped, the list and state
            // are left unchanged, and a load-more page is stepped back.
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                // Example: a load-more from page 2 to 3 that fails with a retryable code returns
                // pageIndex to 2, so the next load-more asks for page 3 again; page 1 is never
                // lowered to 0.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                return;
            }

            // Only a page-1 response replaces earlier rows; later pages keep them.
            if (getPageIndex() == 1) {
                dataList.clear();
            }

            // A code that is neither success nor pending shows the no-data footer, which
            // refreshData hides again.
            if (!ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                mBindView.recycler.setFooterShowNoDataView(true);
            }

            // The state follows the list size after the steps above, so an empty list shows the
            // empty view.
            mBindView.recycler.setStateType(dataList.size() == 0 ? StateType.EMPTY
                    : StateType.NORMAL);

            if (getPageIndex() == 1) {
                mBindView.recycler.scrollToPosition(0);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Exceptions while applying the response are reported under this tag instead of being
            // passed to the caller.
            CrashReporter.reportException(getClass().getSimpleName() + "专业技术人员列表-数据回调",
                    e);
        }
    }

    /**
     * Retry on the error view only returns the list to the empty state.
     */
    private void onRetryClick(View view) {
        showEmptyState();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.recycler.showErrorView(error, this::onRetryClick);
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        //获取传递的参数
        Bundle bundle = getArguments();
        // Read at creation so both values exist before the first resume; without arguments both
        // stay null.
        if (bundle != null) {
            pid = bundle.getString("pid");
            projectName = bundle.getString("projectName");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume triggers fetchData once; the flag stops repeats on later resumes.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    protected ProfessionalTechniciansListPresenter getMPresenter() {
        return new ProfessionalTechniciansListPresenter(this);
    }

}
