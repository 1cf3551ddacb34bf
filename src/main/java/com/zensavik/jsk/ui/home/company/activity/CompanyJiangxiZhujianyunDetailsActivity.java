/*
 * Shows one tender-performance record from Jiangxi as a three-section scrolling list, with a
 * header that jumps to the sections and a favourite toggle. initBundle reads the record id from
 * the launch Intent, then initData builds the list, highlights the first tab and asks
 * CompanyCollectPresenter for the details. onDetailLoaded stores the returned DataBean, fills the
 * shared items list with three section markers and triggers the browsing-history and
 * favourite-status requests. The adapter renders each section from the stored bean, and a scroll
 * listener keeps the tab highlight and header background in step with the list position.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CompanyJiangxiZhujianyunDetailsInfo;
import com.zensavik.jsk.databinding.RecyclerPanelBinding5;
import com.zensavik.jsk.ui.home.company.presenter.CompanyCollectPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.List;

import presenter.CompanyJiangxiZhujianyunContract;

/**
 * 江西住建云中标业绩详情
 */
public class CompanyJiangxiZhujianyunDetailsActivity extends BaseActivity<RecyclerPanelBinding5, CompanyCollectPresenter>
        implements View.OnClickListener, CompanyJiangxiZhujianyunContract.Presenter {
    /**
     * Header background state: 0 until the first scroll callback, 1 once the list has moved away
     * from the top, 2 when it is back at the top.
     */
    private int tabStatus;
    private String bundleId;
    private String projectName;
    /**
     * Set from the loaded bean's cid; an empty value means the tender company cannot be opened as
     * a company page.
     */
    private String companyId;
    private String tenderCompany;
    /**
     * Bid amount in ten-thousand-yuan units, or "0" when the amount is zero or negative, unlike
     * the list row, which shows "-" in that case.
     */
    private String bidAmountText;
    /**
     * Number of sections after the last successful load; the scroll listener uses it to detect
     * that the final section is visible.
     */
    private int itemCount;
    /**
     * Index of the highlighted tab, which equals the index of its section in items (tab 0 is the
     * first section).
     */
    private int selectedTab;
    private LinearLayoutManager layoutManager;
    private HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter;
    /**
     * Null until a successful load; every section binding and openCompanyDetails read their values
     * from it.
     */
    private CompanyJiangxiZhujianyunDetailsInfo.DataBean detailBean;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged, never replaced.
     */
    private final List<BaseMultipleChoiceInfo> items = new ArrayList<>();
    /**
     * Mirrors the favourite icon shown; only updateCollectIcon writes it, and onClick reads it to
     * choose between adding and removing the favourite.
     */
    private boolean collected = false;

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.navigation_bar_color;
    }

    @Override
    protected CompanyCollectPresenter getMPresenter() {
        return new CompanyCollectPresenter(this);
    }

    /**
     * The item id is the record id taken from the launch bundle.
     */
    @Override
    public String getItemId() {
        return getBundleId();
    }

    /**
     * 从Intent中获取id
     */
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // Only the "id" string inside the "actionBundleFlag" bundle is read; with no Intent or no
        // such bundle, bundleId stays null.
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            BaseBundle extra = intent.getBundleExtra("actionBundleFlag");
            if (extra != null) {
                bundleId = extra.getString("id");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_company_jiangxi_zhujianyun_details;
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // Any verification refresh reloads the details from scratch, including the loading state.
        loadData();
    }

    @Override
    protected void initData() {
        mBindView.ordinaryLayout.setLoadingViewBackground(R.color.state_view_background);
        mBindView.ordinaryLayout.setErrorViewBackground(R.color.state_view_background);
        mBindView.ordinaryLayout.setEmptyViewBackground(R.color.state_view_background);

        // setupList must run before selectTab so that scrollToTab finds a layout manager;
        // scrollToTab skips the scroll rather than failing when there is none.
        items.clear();
        setupList();
        // Highlights the first tab before any data arrives; the list is still empty at this point,
        // so the scroll has nothing to move.
        selectTab(0, true);
        loadData();
    }

    @Override
    protected void initView() {
        mBindView.headerBinding.captionText.setText("江西住建云中标业绩详情");
        mBindView.headerBinding.iconThree.setVisibility(View.VISIBLE);
        mBindView.headerBinding.iconOne.setOnClickListener(this);
        mBindView.headerBinding.iconThree.setOnClickListener(this);
        // Starts with the not-favourited icon; the real state replaces it once
        // onCollectStatusLoaded runs.
        updateCollectIcon(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.headerImage) {
            finish();
        } else if (id == R.id.firstActionImage) {
            // The favourite toggle is ignored offline, and also before a successful load, because
            // projectName stays empty until the details arrive.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString(R.string.network_unavailable));
                return;
            }
            if (TextUtils.isEmpty(getProjectName2())) {
                return;
            }
            // The current icon state decides the request; the icon itself only changes when
            // onCollectResult or onCancelCollectResult reports success.
            if (collected) {
                mPresenter.removeCollect();
            } else {
                mPresenter.addCollect();
            }
        } else if (id == R.id.first_shape) {
            selectTab(0, true);
            // For the first tab the list is scrolled to the top as well, after selectTab has
            // already aligned it with offset 0.
            mBindView.recyclerView.scrollToPosition(0);
        } else if (id == R.id.second_shape) {
            selectTab(1, true);
        } else if (id == R.id.third_shape) {
            selectTab(2, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is reloaded on every return to the screen after a successful load, so a
        // favourite changed on another screen is shown here; before the first load this is
        // skipped.
        if (!TextUtils.isEmpty(getProjectName2())) {
            mPresenter.loadCollectStatus();
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The loading view stays up until onDetailLoaded sets a normal or empty state, or
        // loadError shows the error view.
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.loadBidPerformanceDetails();
    }


    /** 重试  */
    private void onRetry(View view) {
        loadData();
    }

    /**
     * 顶部分组按钮样式
     */
    private void setTabStatus(int status) {
        // Repeated calls with the same state are ignored, so the background is not reset on every
        // scroll callback.
        if (this.tabStatus == status) {
            return;
        }

        this.tabStatus = status;
        if (this.tabStatus == 1) {
            mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.drawable.tab_bar_scrolled_background));
        }

        if (this.tabStatus == 2) {
            mBindView.linearLayout.setBackground(ResourceUtils.getDrawable(R.color.tab_bar_top_background));
        }
    }

    /**
     * 更新收藏图标
     */
    private void updateCollectIcon(boolean collect) {
        this.collected = collect;
        // Stores the flag and swaps the icon together, so the icon and the add/remove choice in
        // onClick always agree.
        mBindView.headerBinding.iconThree.setImageResource(collected ?
                R.drawable.ic_collected : R.drawable.ic_uncollected);
    }

    /**
     * 顶部分组按钮事件交互
     */
    private void selectTab(int position, boolean smooth) {
        // Each of the three tabs is coloured as selected only when position matches its index; a
        // position outside 0–2 leaves all three unselected.
        mBindView.firstShape.setSolidColor(ResourceUtils.getColor(position == 0 ? R.color.tab_selected_background : R.color.tab_unselected_background));
        mBindView.firstShape.setTextColor(ResourceUtils.getColor(position == 0 ? R.color.text_active : R.color.text_normal));
        mBindView.secondShape.setSolidColor(ResourceUtils.getColor(position == 1 ? R.color.tab_selected_background : R.color.tab_unselected_background));
        mBindView.secondShape.setTextColor(ResourceUtils.getColor(position == 1 ? R.color.text_active : R.color.text_normal));
        mBindView.thirdShape.setSolidColor(ResourceUtils.getColor(position == 2 ? R.color.tab_selected_background : R.color.tab_unselected_background));
        mBindView.thirdShape.setTextColor(ResourceUtils.getColor(position == 2 ? R.color.text_active : R.color.text_normal));
        selectedTab = position;
        // The scroll listener calls this with smooth false, so a highlight driven by scrolling
        // does not move the list again.
        if (smooth) {
            scrollToTab(position);
        }
    }

    /**
     * 内容列表
     */
    private void setupList() {
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBindView.recyclerView.setLayoutManager(layoutManager);

        adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), items) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean enqueue, BaseMultipleChoiceInfo itemInfo, int position) {
                // One adapter serves all three sections; the item id decides which fields are
                // bound, and nothing is bound while detailBean is still null.
                if (itemInfo.getId() == 1 && detailBean != null) {
                    holder.setTextOrDash(R.id.tv_project_name, detailBean.getProjectName());
                    holder.setTextOrDash(R.id.tv_tender_company, detailBean.getTenderCompany());
                    // The tender company is drawn in the active colour only when it has a cid,
                    // which is the same condition openCompanyDetails checks before navigating.
                    holder.setTextColor2(R.id.tv_tender_company, TextUtils.isEmpty(detailBean.getCid()) ?
                            R.color.text_normal : R.color.text_active);
                    holder.setOnClick(R.id.tv_tender_company, view -> {
                        openCompanyDetails(view);
                    });
                    holder.setTextOrDash(R.id.tv_build_company, detailBean.getBuildCompany());
                    holder.setTextOrDash(R.id.tv_build_scale, detailBean.getBuildScale());
                    // Amounts are stored in yuan and shown in units of ten thousand: 1,250,000
                    // becomes 125 passed to formatNumber, followed by "万元"; zero or less shows
                    // "-".
                    holder.setTextOrDash(R.id.tv_bid_amount, detailBean.getBidAmount() <= 0 ? "-" :
                            NumberFormatUtil.formatNumber(detailBean.getBidAmount() / 10000d) + "万元");
                    holder.setTextOrDash(R.id.tv_bid_time, detailBean.getBidTime());
                    holder.setTextOrDash(R.id.tv_person_name, detailBean.getPersonName());
                    holder.setTextOrDash(R.id.tv_project_address, detailBean.getProjectAddress());
                    holder.setTextOrDash(R.id.tv_scope, detailBean.getScope());
                    holder.setTextOrDash(R.id.tv_bid_no, detailBean.getBidNo());
                    holder.setTextOrDash(R.id.tv_tag_no, detailBean.getTagNo());
                }

                if (itemInfo.getId() == 2 && detailBean != null) {
                    holder.setTextOrDash(R.id.tv_contract_money, detailBean.getContractMoney() <= 0 ? "-" :
                            NumberFormatUtil.formatNumber(detailBean.getContractMoney() / 10000d) + "万元");
                    holder.setTextOrDash(R.id.tv_contract_start_date, detailBean.getContractStartDate());
                    holder.setTextOrDash(R.id.tv_contract_end_date, detailBean.getContractEndDate());
                    // The day count gets a "天" suffix when present; otherwise "-" is shown.
                    holder.setText3(R.id.tv_contract_day_num, !TextUtils.isEmpty(detailBean.getContractDayNum()) ?
                            detailBean.getContractDayNum() + "天" : "-");
                    holder.setTextOrDash(R.id.tv_bid_no, detailBean.getBidNo());
                    holder.setTextOrDash(R.id.tv_contract_document_type, detailBean.getContractDocumentType());
                    holder.setTextOrDash(R.id.tv_contract_note, detailBean.getContractNote());
                }

                if (itemInfo.getId() == 3 && detailBean != null) {
                    holder.setTextOrDash(R.id.tv_actual_start_date, detailBean.getActualStartDate());
                    holder.setTextOrDash(R.id.tv_actual_end_date, detailBean.getActualEndDate());
                    holder.setTextOrDash(R.id.tv_completion_major_date, detailBean.getCompletionMajorDate());
                    holder.setTextOrDash(R.id.tv_completion_most_date, detailBean.getCompletionMostDate());
                    holder.setTextOrDash(R.id.tv_completion_check_date, detailBean.getCompletionCheckDate());
                    holder.setTextOrDash(R.id.tv_completion_quality_award, detailBean.getCompletionQualityAward());
                    holder.setTextOrDash(R.id.tv_bid_no, detailBean.getBidNo());
                    holder.setTextOrDash(R.id.tv_completion_document_type, detailBean.getCompletionDocumentType());
                    holder.setTextOrDash(R.id.tv_completion_note, detailBean.getCompletionNote());
                }
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo itemInfo, int index) {
                // Any id other than 1 or 2 falls through to the contract-performance layout.
                if (itemInfo.getId() == 1) {
                    return R.layout.item_jiangxi_bid_notice;
                } else if (itemInfo.getId() == 2) {
                    return R.layout.item_jiangxi_contract_info;
                } else {
                    return R.layout.item_jiangxi_contract_performance;
                }
            }
        };

        mBindView.recyclerView.setAdapter(adapter);

        mBindView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The tab highlight is synced only once scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager == null) return;
                    int targetIndex;
                    // When the last section is visible it is selected even if it never reaches the
                    // top, because a short last section may never become the first visible item.
                    // Example: with 3 sections and section 2 visible at the bottom, target is 2
                    // rather than the first visible index.
                    if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                        targetIndex = itemCount - 1;
                    } else {
                        targetIndex = layoutManager.findFirstVisibleItemPosition();
                    }

                    // An index of -1 means no item is visible, for example while the list is empty
                    // between loads, so the highlight is left unchanged.
                    if (targetIndex == -1) {
                        return;
                    }

                    if (selectedTab != targetIndex) {
                        selectedTab = targetIndex;
                    }

                    selectTab(selectedTab, false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getScrolledDistance returns 0 at the top and -1 when it cannot measure, and both
                // select the top-state background 2.
                setTabStatus(getScrolledDistance() > 0 ? 1 : 2);
            }
        });
    }

    /**
     * 滚动到指定项
     */
    private void scrollToTab(int position) {
        if (layoutManager != null) {
            // Offset 0 places the chosen section's top edge at the top of the list.
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 获取滚动距离
     */
    public int getScrolledDistance() {
        int scrolledDistance = -1;
        if (layoutManager != null) {
            try {
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View item = layoutManager.findViewByPosition(firstVisibleItemPosition);
                if (item != null) {
                    // Treats every item above as having the height of the first visible one.
                    // Example: first visible index 1, height 800, top -200 gives 1 × 800 − (−200)
                    // = 1000.
                    scrolledDistance = firstVisibleItemPosition * item.getHeight();
                    scrolledDistance -= item.getTop();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A measurement failure is reported and the method returns -1.
                CrashReporter.reportException(getClass().getName(), e);
            }
        }
        return scrolledDistance;
    }

    @Override
    public String getBundleId() {
        return bundleId;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String getProjectName2() {
        return projectName;
    }

    /**
     * 详情加载结果
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onDetailLoaded(CompanyJiangxiZhujianyunDetailsInfo itemInfo) {
        try {
            // The old sections are cleared and the adapter notified before the response is
            // checked, so a failed or empty reload never leaves stale sections on screen.
            items.clear();
            if (adapter != null) adapter.notifyDataSetChanged();
            if (ResponseCodeUtil.isSuccessOrPending(itemInfo.getCode())) {
                CompanyJiangxiZhujianyunDetailsInfo.DataBean dataBean = itemInfo.getData();
                if (dataBean != null) {
                    detailBean = dataBean;
                    // projectName doubles as the "loaded" flag that gates the favourite toggle and
                    // the status refresh in onResume.
                    projectName = dataBean.getProjectName();
                    companyId = dataBean.getCid();
                    tenderCompany = dataBean.getTenderCompany();
                    bidAmountText = dataBean.getBidAmount() <= 0 ? "0" :
                            NumberFormatUtil.formatNumber(dataBean.getBidAmount() / 10000d) + "万元";

                    // These requests are sent only after the fields they can read through the
                    // contract getters (companyId, projectName, tenderCompany, bidAmountText) have
                    // been set.
                    mPresenter.addBrowsingHistory();
                    mPresenter.loadCollectStatus();
                    mBindView.titleView.setText(TextUtils.isEmpty(dataBean.getProjectName()) ? "-" : dataBean.getProjectName());
                    // The three markers carry ids 1–3 that select both the layout and the bindings
                    // in the adapter; their order must match tabs 0–2.
                    items.add(new BaseMultipleChoiceInfo(1, "中标通知书", false));
                    items.add(new BaseMultipleChoiceInfo(2, "合同信息", false));
                    items.add(new BaseMultipleChoiceInfo(3, "合同履约", false));
                    itemCount = items.size();

                    if (adapter != null) adapter.notifyDataSetChanged();
                    mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
                } else {
                    mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                }
            } else {
                showToast(itemInfo.getMsg());
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // Any exception while handling the response is reported, and the layout keeps whatever
            // state it had reached.
            CrashReporter.reportException("=江西住建云详情=", e);
        }
    }

    /**
     * 跳转企业详情页
     */
    private void openCompanyDetails(View view) {
        // Only called from a bound first-section row, where detailBean is already non-null;
        // without a cid, tapping does nothing.
        if (TextUtils.isEmpty(detailBean.getCid())) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("companyId", detailBean.getCid());
        Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
    }

    @Override
    public String getTenderCompany2() {
        return tenderCompany;
    }

    @Override
    public String getBidAmountText() {
        return bidAmountText;
    }

    @Override
    public void loadError(Object obj) {
        super.loadError(obj);
        // The error view's retry action calls loadData, which shows the loading state again and
        // repeats the request.
        mBindView.ordinaryLayout.showError(obj, view -> {
            onRetry(view);
        });
    }

    /** 浏览记录结果，失败时提示  */
    @Override
    public void onBrowsingHistoryResult(BaseResponseModel baseResponseModel) {
        // A successful history record is silent; only a failure shows the server message.
        if (!ResponseCodeUtil.isSuccessOrPending(baseResponseModel.getCode())) {
            showToast(baseResponseModel.getMsg());
        }
    }

    /** 收藏 状态  */
    @Override
    public void onCollectStatusLoaded(AppUserCollectStatusInfo itemInfo) {
        if (ResponseCodeUtil.isSuccessOrPending(itemInfo.getCode())) {
            // getData() is passed straight to updateCollectIcon as the favourite flag.
            updateCollectIcon(itemInfo.getData());
        } else {
            showToast(itemInfo.getMsg());
        }
    }

    @Override
    public void onCollectResult(BaseResponseModel baseResponseModel) {
        if (ResponseCodeUtil.isSuccessOrPending(baseResponseModel.getCode())) {
            // On success the icon switches to favourited; on failure the icon and flag stay
            // unchanged and the server message is shown.
            showToast("收藏成功");
            updateCollectIcon(true);
        } else {
            showToast(baseResponseModel.getMsg());
        }
    }

    @Override
    public void onCancelCollectResult(BaseResponseModel baseResponseModel) {
        if (ResponseCodeUtil.isSuccessOrPending(baseResponseModel.getCode())) {
            // Mirrors onCollectResult, switching the icon back to not favourited only when removal
            // succeeds.
            showToast("取消收藏");
            updateCollectIcon(false);
        } else {
            showToast(baseResponseModel.getMsg());
        }
    }
}
