/*
 * Shows one construction-permit record as a single-row list, with data loaded through
 * ConstructionPermitDetailsPresenter. The "pid" and "id" arguments are read at creation and handed
 * to the presenter through getKeyword and getStatus. The first resume, user-level changes,
 * verification changes and error retries all reset to page 1 and call the presenter's onRefresh.
 * The callback showPermitDetails replaces the list with the response's bean when the code counts
 * as success or pending, then switches between empty and normal states and toggles bottomView. A
 * scroll listener sums vertical movement and shows topView once the list has moved past a 7dp
 * threshold.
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
import com.app.resources.R;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionPermitEssentialInfo;
import com.zensavik.jsk.databinding.RecyclerLayoutBinding7;
import com.zensavik.jsk.ui.home.provincial.presenter.ConstructionPermitDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import provincial.integration.contract.ProvincialConstructionPermitContract;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 施工许可详情
 */
public class ProvincialPermitFragment extends BaseFragment<RecyclerLayoutBinding7, ConstructionPermitDetailsPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener,
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, OnRefreshLoadMoreListener, ProvincialConstructionPermitContract.View2 {
    /**
     * Rows bound to the adapter; it holds zero or one bean, and is cleared and refilled on every
     * details callback before the adapter is notified.
     */
    private final List<ProvincialIntegrationConstructionPermitEssentialInfo.DataBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<ProvincialIntegrationConstructionPermitEssentialInfo.DataBean> adapter;
    /**
     * Project key from the "pid" argument; returned by getKeyword for the presenter and also shown
     * in the row's tv_pid cell.
     */
    public String pid;
    /**
     * Latch for topView: 0 while hidden, 1 while shown, so visibility changes only when the offset
     * crosses the threshold and not on every scroll event.
     */
    private int scrollState;
    /**
     * Set in initView from 7dp converted to pixels; the absolute offset must exceed it before
     * topView is shown.
     */
    private int scrollThreshold;
    /**
     * Read from the "id" argument and handed to the presenter through getStatus.
     */
    private String itemId;
    /**
     * Running sum of negated vertical scroll deltas since the last page-1 reset; only its absolute
     * value is compared with the threshold.
     */
    private int scrollOffset = 0;

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public String getKeyword() {
        return pid;
    }

    @Override
    public String getStatus() {
        return itemId;
    }

    /**
     * Pull-to-refresh path: it restarts at page 1 and hides the no-data footer without entering
     * the first-load state, so current rows stay visible while the request runs.
     */
    private void refreshData() {
        pageIndex = 1;
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mPresenter.onRefresh();
    }

    /**
     * Full reload used for the first fetch, account changes and retry: it shows the first-load
     * state, then requests page 1.
     */
    private void reloadData() {
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.onRefresh();
    }

    @Override
    public void fetchData() {
        reloadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_provincial_integration_construction_permit_essential_info;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        reloadData();
    }

    @Override
    protected void getVerificationRefresh(int code) {
        super.getVerificationRefresh(code);
        reloadData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        scrollThreshold = ScreenUtil.dpToPx(7.0F);
        mBindView.recyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: if the threshold comes to 14 px, scrolls with dy 10 then 6 leave the
                // offset at -16; 16 exceeds 14 while state is 0, so topView appears and state
                // becomes 1. Scrolling back by dy -10 gives -6, which is at most 14 while state is
                // 1, so topView hides again.
                scrollOffset -= dy;
                int absOffset = Math.abs(scrollOffset);

                //列表向上滑动时
                if (absOffset > scrollThreshold && scrollState == 0) {
                    // 显示顶部View
                    mBindView.topView.setVisibility(View.VISIBLE);
                    scrollState = 1;
                }
                //列表向下滑动时
                if (absOffset <= scrollThreshold && scrollState == 1) {
                    scrollState = 0;
                    mBindView.topView.setVisibility(View.GONE);
                }
            }
        });
        mBindView.recyclerView.setControlTouchEvent(true);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        // The response holds at most one record, so pull-to-refresh and load-more are off. onRefresh
        // and onLoadMore are still registered as listeners.
        mBindView.recyclerView.setEnableRefresh(false);
        mBindView.recyclerView.setEnableLoadMore(false);
        mBindView.recyclerView.setEnableAutoLoadMore(false);
        mBindView.recyclerView.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.list_background);


        // Each row fills the detail layout from one bean; measured fields get a unit suffix only
        // when the value is non-empty and show "-" otherwise, so a blank value never appears as a
        // bare unit.
        adapter = new HeaderRecyclerAdapter<ProvincialIntegrationConstructionPermitEssentialInfo.DataBean>(mContext, dataList) {

            @Override
            public void convert(RecyclerViewHolder holder, boolean hasHeader, ProvincialIntegrationConstructionPermitEssentialInfo.DataBean item, int position) {
                holder.setOptionalText(R.id.tv_engineering_name, item.getEngineeringName());
                holder.setOptionalText(R.id.tv_scale, item.getScale());

                // If the formatter returns an empty string, the cell shows "-" instead of a lone
                // "万元".
                String totalInvest = NumberFormatUtil.format(item.getMoney());
                String totalInvestText = TextUtils.isEmpty(totalInvest) ? "-" : totalInvest + "万元";
                holder.setText3(R.id.tv_money, totalInvestText);

                String area = NumberFormatUtil.format(item.getArea());
                String areaText = TextUtils.isEmpty(area) ? "-" : area + "平方米";
                holder.setText3(R.id.tv_area, areaText);
                holder.setOptionalText(R.id.tv_release_date, item.getReleaseDate());

                String contractDuration = item.getContractDuration();
                String contractDurationText = TextUtils.isEmpty(contractDuration) ? "-" : contractDuration + "天";
                holder.setOptionalText(R.id.tv_contract_duration, contractDurationText);
                holder.setOptionalText(R.id.tv_pm, item.getPm());
                holder.setOptionalText(R.id.tv_company2, item.getCompany2());
                holder.setOptionalText(R.id.tv_zj, item.getZj());
                holder.setOptionalText(R.id.tv_company_name1, item.getCompanyName1());

                String length = item.getLength();
                String lengthText = TextUtils.isEmpty(length) ? "-" : length + "米";
                holder.setText3(R.id.tv_length, lengthText);

                String span = item.getSpan();
                String spanText = TextUtils.isEmpty(span) ? "-" : (span + "米");
                holder.setText3(R.id.tv_span, spanText);

                holder.setOptionalText(R.id.tv_data_level, item.getDataLevel());
                holder.setOptionalText(R.id.tv_data_source, item.getDataSource());
                holder.setOptionalText(R.id.tv_licence_no, item.getLicenceNo());
                holder.setOptionalText(R.id.tv_province_licence_no, item.getProvinceLicenceNo());
                holder.setOptionalText(R.id.tv_project_code, item.getProjectCode());
                // This cell shows the fragment's pid argument, not a field of the bean.
                holder.setOptionalText(R.id.tv_pid, ProvincialPermitFragment.this.getKeyword());
                holder.setOptionalText(R.id.tv_build_plan_no, item.getBuildPlanNo());
                holder.setOptionalText(R.id.tv_project_plan_no, item.getProjectPlanNo());
                holder.setOptionalText(R.id.tv_tender_no, item.getTenderNo());
                holder.setOptionalText(R.id.tv_censor_no, item.getCensorNo());
                holder.setOptionalText(R.id.tv_record_date, item.getRecordDate());

            }

            @Override
            public int getLayoutType(ProvincialIntegrationConstructionPermitEssentialInfo.DataBean item, int position) {
                return R.layout.item_provincial_permit_details;
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(
                -1.0F,
                -1.0F,
                8.0F,
                -1.0F, -1));

        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.page_background);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.onRefresh();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showPermitDetails(ProvincialIntegrationConstructionPermitEssentialInfo info) {
        try {
            // Refresh and load animations are stopped first, whatever the response code.
            mBindView.recyclerView.finishRefreshAndLoad();
            // Clearing before the code check means a failed or data-less response leaves the list
            // empty, which then selects the empty state and shows bottomView.
            dataList.clear();

            // 处理列表数据
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                ProvincialIntegrationConstructionPermitEssentialInfo.DataBean data = info.getData();
                if (data != null) {
                    dataList.add(data);
                }
            }

            // 更新UI状态
            int dataSize = dataList.size();
            mBindView.recyclerView.setStateType(dataSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            mBindView.bottomView.setVisibility(dataSize == 0 ? View.VISIBLE : View.GONE);

            // On page 1 the content is new, so the list returns to the top, and the offset and
            // latch are reset to match the hidden topView. Without this, the offset left over from
            // the old content would decide the next show or hide.
            if (getPageIndex() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
                scrollOffset = 0;
                scrollState = 0;
                mBindView.topView.setVisibility(View.GONE);
            }

            // 通知适配器更新
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception while applying the response is reported under this tag instead of
            // being passed to the caller.
            CrashReporter.reportException(getClass().getSimpleName() + "施工许可详情-数据回调", e);
        }
    }

    /**
     * Retry callback for the error view; it repeats the full first-load sequence.
     */
    private void onRetryClick(View view) {
        reloadData();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // bottomView is shown on error, the same as for an empty result.
        mBindView.bottomView.setVisibility(View.VISIBLE);
        mBindView.recyclerView.showErrorView(error, this::onRetryClick);
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        //获取传递的参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            pid = bundle.getString("pid");
            itemId = bundle.getString("id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad limits the automatic fetch to the first resume; later resumes keep the
        // current data.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    protected ConstructionPermitDetailsPresenter getMPresenter() {
        // Builds the presenter with this fragment as its view.
        return new ConstructionPermitDetailsPresenter(this);
    }
}
