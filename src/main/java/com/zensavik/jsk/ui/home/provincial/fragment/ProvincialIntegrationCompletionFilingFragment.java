/*
 * Shows one completion-filing record for a project as a single-item list, using the "pid" and "id"
 * values from the fragment arguments. Loading starts lazily on the first onResume through
 * fetchData, which shows the loading state and asks the presenter. The presenter reads getStatus,
 * which returns the filing id, together with the page getters, and replies through
 * showFilingDetails or loadError. Each reply replaces the list with at most the one returned
 * object, and secondaryView is shown when nothing is loaded. A running scroll total shows
 * primaryView once the list moves more than 7dp.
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
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ScreenUtil;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingDetailsInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingRelevantDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding5;
import com.zensavik.jsk.ui.home.provincial.presenter.ProvincialCompletionFilingPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import provincial.integration.contract.ProvincialCompletionFilingContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import listener.LazyFetch;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProvincialIntegrationCompletionFilingFragment extends BaseFragment<RecyclerLayoutBinding5, ProvincialCompletionFilingPresenter> implements OnLoadMoreListener, OnRefreshListener, LazyFetch, ProvincialCompletionFilingContract.View2 {
    /**
     * Final because the adapter is built over this exact list; showFilingDetails clears and
     * refills it in place.
     */
    private final List<ProvincialIntegrationCompletionFilingDetailsInfo.DataBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<ProvincialIntegrationCompletionFilingDetailsInfo.DataBean> adapter;
    // 项目ID
    public String projectId;
    // 备案ID
    private String filingId;

    // 滚动
    private int scrollDistance = 0;
    // 头部状态: 0=隐藏头部  1=显示头部
    private int headerState;
    // 滚动阈值
    private int scrollThreshold;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.completionFilingFragment;
    }

    @Override
    protected ProvincialCompletionFilingPresenter getMPresenter() {
        return new ProvincialCompletionFilingPresenter(this);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // Reloads with the loading state so the record matches the new login level.
        super.getLoginUserLevelChangeRefresh();
        // 刷新数据
        refreshWithState();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        // 刷新数据
        refreshWithState();
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        // filingId read here is what getStatus later returns to the presenter; without arguments
        // both it and projectId stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            projectId = bundle.getString("pid");
            filingId = bundle.getString("id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs only on the first resume, so coming back to this fragment later does
        // not reload; the flag is cleared after fetchData starts the request.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    protected void initView() {
        // 滚动阈值 7dp
        scrollThreshold = ScreenUtil.dp2px(7f);

        // Subtracting dy keeps a running net total, negative while the content moves down the
        // list. It is never reset in this fragment, so it keeps counting across reloads.
        mBindView.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance = scrollDistance - dy;

                // 处理头部背景
                dealHeaderBackgroundView();
            }
        });
        mBindView.recyclerView.setControlTouchEvent(true);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        // Refresh and load-more are both turned off, so loading comes from fetchData, the
        // account-change hooks and the retry button.
        mBindView.recyclerView.setEnableRefresh(false);
        mBindView.recyclerView.setEnableLoadMore(false);
        // 关闭自动加载更多功能
        mBindView.recyclerView.setEnableAutoLoadMore(false);
        mBindView.recyclerView.setLoadingViewBackground(ResourceIds.Ids.stateBackground);
        mBindView.recyclerView.setRecyclerViewBackground(ResourceIds.Ids.pageBackground);

        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationCompletionFilingDetailsInfo.DataBean>(mContext, dataList) {
            @Override
            public int getLayoutType(ProvincialIntegrationCompletionFilingDetailsInfo.DataBean dataBean, int position) {
                // The single record always uses the same layout.
                return ResourceIds.Colors.completionFilingItem;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationCompletionFilingDetailsInfo.DataBean dataBean, int position) {
                holder.setTextOrDash(ResourceIds.Ids2.engineeringNameText, dataBean.getEngineeringName());
                holder.setTextOrDash(ResourceIds.Ids2.scaleText, dataBean.getScale());
                // A null money value shows "-". Otherwise the value is passed as a double to
                // NumberFormatUtil.format and the unit 万元 is appended.
                holder.setText3(ResourceIds.Ids2.moneyText, dataBean.getMoney() == null ? "-" : NumberFormatUtil.format(dataBean.getMoney().doubleValue()) + "万元");
                // Area and span are strings, so an empty value shows "-" and any other value is
                // shown as it is with its unit appended.
                holder.setText3(ResourceIds.Ids2.areaText, TextUtils.isEmpty(dataBean.getArea()) ? "-" : dataBean.getArea() + "平方米");
                holder.setTextOrDash(ResourceIds.Ids2.workDateText, dataBean.getWorkDate());
                holder.setTextOrDash(ResourceIds.Ids2.overDateText, dataBean.getOverDate());
                // Length is handled like money: null gives "-", otherwise the formatted double
                // followed by 米.
                holder.setText3(ResourceIds.Ids2.lengthText, dataBean.getLength() == null ? "-" : NumberFormatUtil.format(dataBean.getLength().doubleValue()) + "米");
                holder.setText3(ResourceIds.Ids2.spanText, TextUtils.isEmpty(dataBean.getSpan()) ? "-" : dataBean.getSpan() + "米");
                holder.setTextOrDash(ResourceIds.Ids2.structureText, dataBean.getStructure());
                holder.setTextOrDash(ResourceIds.Ids2.dataLevelText, dataBean.getDataLevel());
                holder.setTextOrDash(ResourceIds.Ids2.completionNoText, dataBean.getCompletionNo());
                holder.setTextOrDash(ResourceIds.Ids2.provinceCompletionNoText, dataBean.getProvinceCompletionNo());
                holder.setTextOrDash(ResourceIds.Ids2.licenceNoText, dataBean.getLicenceNo());
                holder.setTextOrDash(ResourceIds.Ids2.dataSourceText, dataBean.getDataSource());
                holder.setTextOrDash(ResourceIds.Ids2.markText, dataBean.getMark());
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, -1));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setErrorViewBackgroundColor(ResourceIds.Ids.stateBackground);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载更多
        pageIndex = pageIndex + 1;
        // The next page is requested through the same onRetry call the first load uses, with
        // pageIndex already advanced.
        mPresenter.onRetry();
    }

    /**
     * LazyFetch entry point, called from onResume on the first visit; it always restarts with the
     * loading state.
     */
    @Override
    public void fetchData() {
        // 重新刷新数据
        refreshWithState();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新
        reloadFromFirstPage();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // Shows secondaryView alongside the error view, the same as when the reply is empty.
        mBindView.secondaryView.setVisibility(View.VISIBLE);
        mBindView.recyclerView.showErrorView(error, this::onRetryClick);
    }

    @Override
    public String getReportId() {
        return null;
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
    public String getStatus() {
        // The filing id from the "id" argument is what the presenter receives through this getter.
        return filingId;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showFilingDetails(ProvincialIntegrationCompletionFilingDetailsInfo info) {
        try {
            // Stops any pull indicator first, so it ends even when the reply fails.
            mBindView.recyclerView.finishRefresh();
            // 清空数据
            dataList.clear();

            // A failure code or null data leaves the list empty after the clear above, which leads
            // to the EMPTY state below.
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                ProvincialIntegrationCompletionFilingDetailsInfo.DataBean data = info.getData();
                if (data != null) {
                    // 设置数据
                    dataList.add(data);
                }
            }

            int size = dataList.size();
            // 设置布局类型
            mBindView.recyclerView.setStateType(size == 0 ? com.zensavik.common.widgets.recycler.StateType.EMPTY : com.zensavik.common.widgets.recycler.StateType.NORMAL);
            // secondaryView is shown only while no record is loaded.
            mBindView.secondaryView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
            if (getPageIndex() == 1) {
                // 滚动到顶部
                mBindView.recyclerView.scrollToPosition(0);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Exceptions while binding are reported instead of crashing the fragment.
            CrashReporter.reportException(getClass().getSimpleName() + "施工许可详情-数据回调", e);
        }
    }

    @Override
    public void showRelevantDetails(ProvincialIntegrationCompletionFilingRelevantDetailsInfo generalResponse) {
    }

    @Override
    protected void initData() {
    }

    /**
     * 重新从第一页刷新一次数据
     */
    private void reloadFromFirstPage() {
        // 重新从第一页开始
        pageIndex = 1;
        // Hides the no-more footer before the first page is requested again.
        mBindView.recyclerView.setFooterShowNoDataView(false);

        // 请求数据
        mPresenter.onRetry();
    }

    /**
     * 刷新时显示加载中、重新请求接口
     */
    private void refreshWithState() {
        // Shows the first-load state before asking the presenter for page 1.
        mBindView.recyclerView.setStateType(StateType.FIRST);
        // 重新从第一页开始
        pageIndex = 1;

        // 请求数据
        mPresenter.onRetry();
    }

    /**
     * 点击 重试 刷新数据
     */
    private void onRetryClick(View view) {
        // Retry from the error view takes the same path as the first load.
        refreshWithState();
    }

    /**
     * 处理Header
     */
    private void dealHeaderBackgroundView() {
        // 设置头部背景样式
        int distance = Math.abs(scrollDistance);
        // distance is the absolute net scroll. With a threshold of 21px, scrolling 30px shows
        // primaryView, and scrolling back 10px gives 20, at or under 21, which hides it again.
        // headerState limits each crossing to one visibility change.
        if (distance > scrollThreshold) {
            // Math.abs makes any net scroll in either direction count toward the threshold, and
            // showing primaryView happens once per crossing.
            if (headerState == 0) {
                // 显示头部
                mBindView.primaryView.setVisibility(View.VISIBLE);
                headerState = 1;
            }
        }
        if (distance <= scrollThreshold) {
            if (headerState == 1) {
                // 隐藏头部
                headerState = 0;
                mBindView.primaryView.setVisibility(View.GONE);
            }
        }
    }
}
