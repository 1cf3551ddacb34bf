/*
 * Shows one company's bid-winning records as a paged list with pull-to-refresh and load-more,
 * filtered by province, date range, amount range and a search keyword. The contract getters expose
 * the company id, page, page size, province id, dates, amounts and keyword. Each change of filter
 * or keyword stores its value, sets pageIndex to 1 and calls the presenter's loadBidList, and
 * results come back to showBidWinning, showProvince or loadError. The three filter popups are
 * built on first use, share one anchor and close one another, while applyFilterHighlight keeps the
 * filter buttons' colours and arrows in step. A share path captures the header and the list
 * through ListCaptureCallback and CaptureDoneCallback, then merges the bitmaps; onDestroy releases
 * the popups, the search subscription and the pending keyboard runnable.
 */
package com.zensavik.jsk.ui.home.company.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.AmountRangePopup;
import com.zensavik.common.components.CommonDatePicker;
import com.zensavik.common.components.PopupListController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonAmountMoneyInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.CompanyBidWinningInfo;
import com.zensavik.jsk.bean.CompanyBidWinningProvinceInfo;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.databinding.ContentLayoutBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyBidWinningPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.xw.repo.XEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import presenter.CompanyBidWinningContract;

/**
 * Acts as the contract's callback target: showBidWinning, showProvince and loadError receive
 * results, and the getters supply the request state the screen holds.
 */
public class CompanyBidWinningAchievementActivity extends BaseActivity<ContentLayoutBinding, CompanyBidWinningPresenter> implements OnLoadMoreListener, OnRefreshListener, CompanyBidWinningContract.Presenter {
    /**
     * 企业id
     **/
    public String companyId;
    /**
     * 企业名称
     **/
    public String companyName;
    /**
     * 中标业绩适配器
     **/
    private HeaderRecyclerAdapter<CompanyBidWinningInfo.DataBean.ListBean> itemAdapter;
    /**
     * 中标业绩
     **/
    private final List<CompanyBidWinningInfo.DataBean.ListBean> items = new ArrayList<>();
    /**
     * 接口入参
     **/
    private final Map<String, Object> requestParams = new HashMap<>();
    /**
     * 接口返回值
     **/
    private int resultCode;
    /**
     * 区域对象
     **/
    private PopupListController provinceFilterPopup;
    /**
     * 金额数据
     **/
    private final List<CommonAmountMoneyInfo> amountOptions = new ArrayList<>();
    /**
     * 金额范围
     **/
    private String minAmount, maxAmount;
    /**
     * 自定义金额： 1为自定义，-1为取消
     **/
    private int customAmountFlag = -1;
     /** 筛选条件：中标时间段、搜索关键字 **/
    private String startDate, endDate, searchKeyword;
    /**
     * Receives the full text of the search box after every edit; subscribeSearchDebounce turns the
     * stream into searches. onDestroy sets it to null, which is why onSearchInput checks for null.
     */
    private PublishSubject<String> searchSubject = PublishSubject.create();
    /**
     * Made in initView and disposed in onDestroy, so debounced searches stop calling into a
     * destroyed screen.
     */
    private io.reactivex.disposables.Disposable searchDisposable;

    /**
     * Built on the first tap of the amount filter and released in onDestroy.
     */
    private AmountRangePopup amountFilterPopup;
    /**
     * Built on the first tap of the date filter and released in onDestroy.
     */
    private CommonDatePicker dateFilterPopup;

    // 快 捷 时 间 对 象
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();

    // 快捷日期选中索引
    private int dateIndex = 0;
    /**
     * Mode last reported by the date picker, given back as its default mode when it reopens;
     * dateIndex holds the chosen row.
     */
    private int dateOptionIndex = 0;
    /**
     * Row last chosen in the amount popup, given back as its initial selection when it reopens.
     */
    private int amountPosition = 0;

    /**
     * Rebuilt by showProvince with a leading "不限" entry of id -1; left as it was when a province
     * response is not successful or has a null or empty list.
     */
    private final List<BaseMultipleChoiceInfo> provinceOptions = new ArrayList<>();
    /**
     * Holds the value of the last amount choice rather than its row, and getCurrentId returns it.
     */
    private int amountIndex = 0;
    /**
     * Row of the chosen province, fed back to the popup through resolveIndex.
     */
    private int provinceIndex = 0;
    /**
     * -1 means no province filter; applyFilterHighlight treats any other value as an active
     * filter.
     */
    private int provinceId = -1;

    /**
     * Only afterTextChanged does work: it forwards the whole current text to the search subject on
     * every edit, and the debounce keeps these edits from each causing a request.
     */
    private XEditText.OnXTextChangeListener searchTextWatcher = new XEditText.OnXTextChangeListener() {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int before, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            onSearchInput(String.valueOf(editable));
        }
    };

    /**
     * Posted with a 200 ms delay when the search box gains focus, and removed from the edit text's
     * queue in onDestroy.
     */
    private ShowInputRunnable showInputRunnable = new ShowInputRunnable(this);

    /**
     * Holds the activity through a WeakReference, so a pending post does not keep a closed screen
     * reachable.
     */
    private static class ShowInputRunnable implements Runnable {
        private final WeakReference<CompanyBidWinningAchievementActivity> activityRef;

        public ShowInputRunnable(CompanyBidWinningAchievementActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            try {
                CompanyBidWinningAchievementActivity activity = activityRef.get();
                // The delayed post can run after the screen has been collected or has begun
                // finishing; the keyboard is shown only for a live activity.
                if (activity == null) return;
                if (activity.isFinishing()) return;
                KeyboardUtil.showSoftInput(activity.getContext(), activity.mBindView.editText, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The null check covers edits that arrive after onDestroy has cleared the subject.
     */
    public void onSearchInput(String query) {
        if (searchSubject != null) {
            searchSubject.onNext(query);
        }
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activity_company_bid_winning_achievement;
    }

    @Override
    protected CompanyBidWinningPresenter getMPresenter() {
        return new CompanyBidWinningPresenter(this);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.page_background;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // companyId and companyName come from the bundle stored under "actionBundleFlag". If the
        // intent or that bundle is missing, both stay null.
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                companyId = bundle.getString("companyId");
                companyName = bundle.getString("companyName");
            }
        }
    }

    @Override
    protected void initData() {
        // Shows a count of 0 until the first response sets the real total.
        updateTotalCount(0);

        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(ResourceIds.Ids.content_background);
        mBindView.recyclerView.setRecyclerViewBackground(ResourceIds.Ids.page_background);

        // Each row shows name, amount, time, region and staff. Taps on the staff name or on the
        // row open detail screens through Navigator with a fresh bundle.
        itemAdapter = new HeaderRecyclerAdapter<CompanyBidWinningInfo.DataBean.ListBean>(mContext, items) {
            @Override
            public int getLayoutType(CompanyBidWinningInfo.DataBean.ListBean data, int viewType) {
                return ResourceIds.Colors.item_company_bid_winning_achievement;
            }

            private void openStaffDetail(CompanyBidWinningInfo.DataBean.ListBean data, View view) {
                // Rows without a staff id still get the click listener, but it returns at once,
                // and convert draws their name in the normal colour instead of the highlight.
                if (TextUtils.isEmpty(data.getStaffId())) return;
                // 打开人员详情
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("staffId", data.getStaffId());
                bundle.putString("path", "https://app.example/pages/personnel/components/detail");
                bundle.putString("title", "人员详情");
                Navigator.getInstance().startActivityWithExtra(CompanyBidWinningAchievementActivity.this.mContext, CommonAgentWeb.class, bundle);
            }

            private void openProjectDetail(CompanyBidWinningInfo.DataBean.ListBean data, View view) {
                // Ids of zero or less have no detail page. For them convert also hides the arrow
                // and uses the plain background.
                if (data.getId() <= 0) return;
                // 打开项目详情
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putInt("entry_type", 2);
                bundle.putString("projectId", String.valueOf(data.getId()));
                // Passes this screen's company id on so the detail screen has it together with the
                // project id.
                bundle.putString("companyId", CompanyBidWinningAchievementActivity.this.getCompanyId());
                Navigator.getInstance().startActivityWithExtra(CompanyBidWinningAchievementActivity.this.mContext, BidWinningDetailsActivity.class, bundle);
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isLastChildCount, CompanyBidWinningInfo.DataBean.ListBean data, int position) {
                holder.setText(ResourceIds.Ids2.tv_project_name, data.getProjectAllName());
                // Amounts of zero or less show "-"; any positive amount is formatted by
                // NumberFormatUtil and gets the 万元 suffix.
                holder.setTextValue(ResourceIds.Ids2.tv_win_bid_amount, data.getWinBidAmount() <= 0 ? "-" : NumberFormatUtil.formatAmount(data.getWinBidAmount()) + "万元");
                holder.setTextValue(ResourceIds.Ids2.tv_win_bid_time, !TextUtils.isEmpty(data.getWinBidTime()) ? data.getWinBidTime() : "-");
                holder.setOptionalText(ResourceIds.Ids2.tv_region, data.getRegion());
                holder.setOptionalText(ResourceIds.Ids2.tv_staff_name, data.getStaffName());
                holder.setTextColorRes(ResourceIds.Ids2.tv_staff_name, TextUtils.isEmpty(data.getStaffId()) ? ResourceIds.Ids.text_normal : ResourceIds.Ids.text_highlight);
                holder.setOnClickListener(ResourceIds.Ids2.tv_staff_name, v -> openStaffDetail(data, v));

                boolean hasId = data.getId() > 0;
                // INVISIBLE, unlike GONE, keeps the arrow's space in the row layout.
                holder.setVisibility(ResourceIds.Ids2.iv_detail_arrow, hasId ? View.VISIBLE : View.INVISIBLE);
                holder.setBackgroundRes(ResourceIds.Ids2.ll_item_content, hasId ? ResourceIds.DrawableIds2.bg_clickable_item : ResourceIds.Ids.content_background);
                // Set on every row, clickable or not; openProjectDetail does the id check.
                holder.getView(ResourceIds.Ids2.ll_item_content).setOnClickListener(v -> openProjectDetail(data, v));
            }
        };
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, 0));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(itemAdapter);
        mBindView.recyclerView.setHeaderView(null);
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mBindView.recyclerView.setErrorViewBackgroundColor(ResourceIds.Ids.content_background);
        mBindView.recyclerView.setControlRefreshPosition(true);

        // First load: the province list and page 1 are requested once the list is wired up.
        reloadAll();
    }

    @Override
    protected void initView() {
        mBindView.includedTitle.titleText.setText("中标业绩");
        mBindView.includedTitle.iconImage.setOnClickListener(this::onClick);
        mBindView.includedTitle.titleText.setOnClickListener(this::onClick);

        // The subscription is made before the text listener is attached. A PublishSubject drops
        // items sent while it has no subscriber, so this order lets early edits reach the
        // subscription.
        subscribeSearchDebounce();

        mBindView.editText.setOnXTextChangeListener(searchTextWatcher);
        mBindView.editText.setOnXFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));

        // Ids -1 ("不限") and -3 ("自定义") carry no bounds. The others give min and max in 万, matching
        // the 万元 shown in rows: 1千万 is 1000万, so "1千万-5千万" is 1000 to 5000. "1亿以上" passes 0 as its
        // upper value.
        amountOptions.clear();
        amountOptions.add(new CommonAmountMoneyInfo(-1, "不限"));
        amountOptions.add(new CommonAmountMoneyInfo(1, "1千万及以下", 0, 1000));
        amountOptions.add(new CommonAmountMoneyInfo(2, "1千万-5千万", 1000, 5000));
        amountOptions.add(new CommonAmountMoneyInfo(3, "5千万-1亿", 5000, 10000));
        amountOptions.add(new CommonAmountMoneyInfo(4, "1亿以上", 10000, 0));
        amountOptions.add(new CommonAmountMoneyInfo(-3, "自定义"));

        dateOptions.clear();
        dateOptions.addAll(TextFormatUtils.getShortSelectDateList());
    }

    @SuppressLint("AutoDispose")
    private void subscribeSearchDebounce() {
        // debounce emits a text only after 200 ms with no newer edit, so typing "abc" quickly
        // yields one search for "abc". Results are handled on the main thread because
        // onSearchDebounced goes on to loadFirstPage, which touches the list view.
        searchDisposable = searchSubject.debounce(200, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(query -> onSearchDebounced(query)).subscribe();
    }

    /**
     * The keyword is stored before the reload, so getKeyword already reports the new text when
     * loadBidList runs.
     */
    private void onSearchDebounced(String query) throws Exception {
        searchKeyword = query;
        loadFirstPage();
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        // Only gaining focus acts: any open filter popup is closed first, then the keyboard is
        // opened after 200 ms through the posted runnable.
        if (hasFocus) {
            dismissPopups();
            try {
                if (showInputRunnable != null && v != null) {
                    v.postDelayed(showInputRunnable, 200L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onRetryClick(View v) {
        reloadAll();
    }

    /**
     * 刷新
     **/
    private void reloadAll() {
        // Puts the list into its first-load state, goes back to page 1 and requests both the
        // province options and the first page. It is used at start, from the error view's retry,
        // and after a change of login level or verification.
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        mPresenter.loadProvinces();
        mPresenter.loadBidList();
    }

    /**
     * 重新加载第一页
     */
    private void loadFirstPage() {
        // Unlike reloadAll it keeps the current list state and does not reload provinces. It hides
        // the no-more-data footer because a changed query may have more pages.
        pageIndex = 1;
        mBindView.recyclerView.setFooterShowNoDataView(false);
        mPresenter.loadBidList();
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }


    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showBidWinning(CompanyBidWinningInfo data) {
        try {
            // Both the refresh and load-more indicators stop, whatever the response holds.
            mBindView.recyclerView.finishRefreshAndLoadMore();
            // Page 1 replaces the list and later pages append. A null response on page 1 therefore
            // leaves the list empty.
            if (getPageIndex() == 1) {
                items.clear();
            }
            if (data != null) {
                // Kept for the upgrade button, which acts only when this code is 10203.
                resultCode = data.getCode();
                if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                    CompanyBidWinningInfo.DataBean dataBean = data.getData();
                    if (dataBean != null) {
                        updateTotalCount(dataBean.getTotalCount());
                        List<CompanyBidWinningInfo.DataBean.ListBean> list = dataBean.getList();
                        if (list != null) {
                            if (list.size() > 0) {
                                items.addAll(list);
                            }
                            // A page shorter than the page size counts as the last one. For
                            // example, with a page size of 20, a page of 13 items shows the
                            // no-more-data footer, while 20 items leave load-more open.
                            mBindView.recyclerView.setFooterShowNoDataView(list.size() < getPageSize());
                        } else {
                            mBindView.recyclerView.setFooterShowNoDataView(true);
                        }
                    } else {
                        mBindView.recyclerView.setFooterShowNoDataView(true);
                    }
                } else {
                    // A failure code keeps the rows already shown and marks the list as having no
                    // more data.
                    mBindView.recyclerView.setFooterShowNoDataView(true);
                }
            }
            // The empty or normal state depends only on what items holds after this response, not
            // on the response code.
            mBindView.recyclerView.setStateType(items.size() == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (items.size() == 0) {
                // An empty list always shows 0, even if the response reported a different total.
                updateTotalCount(0);
            }
            if (getPageIndex() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
            }
            if (itemAdapter != null) {
                itemAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Binding errors are reported with a label and not rethrown, so the screen stays open.
            CrashReporter.reportException(getClass().getSimpleName() + "中标业绩-数据回调", e);
        }
    }

    private void updateTotalCount(int count) {
        // The count sits inside a coloured font tag; for example, 5 gives "共 5 条业绩" with the 5 in
        // that colour.
        mBindView.hintText.setText(Html.fromHtml("共 <font color='#0081FF'>" + count + "</font> 条业绩"));
    }


    /**
     * 省份数据初始化
     */
    @Override
    public void showProvince(CompanyBidWinningProvinceInfo data) {
        try {
            // A retryable error code leaves the current province options untouched.
            if (ResponseCodeUtil.isRetryableError(data.getCode())) {
                return;
            }

            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                List<CompanyBidWinningProvinceInfo.DataBean> list = data.getData();
                // A non-empty list rebuilds the options from scratch. Each province label gets its
                // count appended when it is positive, so a count of 12 gives "name (12)", and a
                // count of 0 leaves the bare name.
                if (list != null && list.size() > 0) {
                    provinceOptions.clear();
                    // The leading "不限" entry is preselected and has id -1, the same value
                    // provinceId uses for no filter.
                    provinceOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 0));
                    for (CompanyBidWinningProvinceInfo.DataBean item : list) {
                        String name = item.getCount() <= 0 ? item.getProvince() : item.getProvince() + " (" + item.getCount() + ")";
                        provinceOptions.add(new BaseMultipleChoiceInfo(item.getProvinceId(), name, false, item.getCount()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }


    @Override
    public int getProvinceId() {
        return provinceId;
    }


    public void showProvinceFilter() {
        // The popup is built once and then reused; its callbacks read and write this activity's
        // fields.
        if (provinceFilterPopup == null) {
            provinceFilterPopup = new PopupListController() {
                @Override
                protected int resolveIndex(int dataType) {
                    return provinceIndex;
                }

                @Override
                protected void onItemChosen(int dataType, int position, int value, String label, String key) {
                    // The row and the id are kept apart: the row restores the highlight when the
                    // popup reopens, and the id reaches the request through getProvinceId.
                    provinceIndex = position;
                    provinceId = value;
                    loadFirstPage();
                }

                @Override
                protected void onDismissHook(Object anchor) {
                    // Type -1 means no popup is open, so all arrows point down and the colours
                    // follow only the active filters.
                    applyFilterHighlight(-1);
                }
            };
        }

        PopupWindow popup = provinceFilterPopup.getPopupWindow();
        // Tapping the filter while its own popup is open just closes it. Otherwise every other
        // open popup is closed before this one is highlighted and shown. The date and amount
        // filters follow the same pattern.
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            applyFilterHighlight(1);
            // All three filter popups drop from the same containerThree anchor, which is why only
            // one is kept open at a time.
            provinceFilterPopup.showPopup(1, getContext(), mBindView.containerThree, provinceOptions);
        }
    }

    public void onClick(View view) {
        int resId = view.getId();
        if (resId == ResourceIds.Ids2.iv_back) {
            finish();
        } else if (resId == ResourceIds.Ids2.tv_upgrade_vip) {
            // Acts only when the last list response had code 10203 and the user lacks the member
            // role; in every other case the tap does nothing.
            if (resultCode == 10203 && !UserSession.hasMemberRole()) {
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("name", "法院公告信息");
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
            }
        } else if (resId == ResourceIds.Ids2.tv_region_filter) {
            showProvinceFilter();
        } else if (resId == ResourceIds.Ids2.tv_date_filter) {
            showDateFilter();
        } else if (resId == ResourceIds.Ids2.tv_amount_filter) {
            showAmountFilter();
        }
    }

    /**
     * A popup that was never opened is still null, hence each check. The date picker closes
     * through dismissAll.
     */
    private void dismissPopups() {
        if (provinceFilterPopup != null) {
            provinceFilterPopup.dismiss();
        }
        if (amountFilterPopup != null) {
            amountFilterPopup.dismiss();
        }
        if (dateFilterPopup != null) {
            dateFilterPopup.dismissAll();
        }
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getKeyword() {
        return searchKeyword;
    }

    @Override
    public String getMinAmount() {
        return minAmount;
    }

    @Override
    public String getMaxAmount() {
        return maxAmount;
    }

    @Override
    public int getAmountNull() {
        return customAmountFlag;
    }

    public void showAmountFilter() {
        if (amountFilterPopup == null) {
            amountFilterPopup = new AmountRangePopup() {
                @Override
                protected int getCurrentId() {
                    return amountIndex;
                }

                @Override
                protected int getInitialSelection() {
                    return amountPosition;
                }

                @Override
                protected int getGravity() {
                    return Gravity.END;
                }

                @Override
                protected String getMinValueText() {
                    return minAmount;
                }

                @Override
                protected String getMaxValueText() {
                    return maxAmount;
                }

                @Override
                protected void onAmountSelected(int id, int position, String label, int value, String minValue, String maxValue) {
                    // A value of -2 clears both bounds and sets customAmountFlag to 1. Any other
                    // value copies the popup's min and max and resets the flag to -1. Either way,
                    // the list restarts at page 1 with the new amount filter.
                    amountIndex = value;
                    amountPosition = position;
                    if (value == -2) {
                        minAmount = "";
                        maxAmount = "";
                        customAmountFlag = 1;
                    } else {
                        minAmount = minValue;
                        maxAmount = maxValue;
                        customAmountFlag = -1;
                    }
                    loadFirstPage();
                }

                @Override
                protected void onDismissed(Object anchor) {
                    applyFilterHighlight(-1);
                }
            };
        }

        PopupWindow popup = amountFilterPopup.getPopup();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            // Type 3 marks the amount button as open before the popup shows.
            applyFilterHighlight(3);
            amountFilterPopup.showDropDown(1, getContext(), mBindView.containerThree, amountOptions);
        }
    }


    public void showDateFilter() {
        if (dateFilterPopup == null) {
            dateFilterPopup = new CommonDatePicker() {
                @Override
                protected int getDefaultMode() {
                    return dateOptionIndex;
                }

                @Override
                protected int getInitialSelection() {
                    return dateIndex;
                }

                @Override
                protected String getStartDefaultText() {
                    return startDate;
                }

                @Override
                protected String getEndDefaultText() {
                    return endDate;
                }

                @Override
                protected void onDateSelected(int id, int position, String label, int mode, String selectedStart, String selectedEnd) {
                    // The row, mode and both dates are stored before the reload, so the getters
                    // report the new range when loadBidList runs.
                    dateIndex = position;
                    dateOptionIndex = mode;
                    startDate = selectedStart;
                    endDate = selectedEnd;
                    loadFirstPage();
                }

                @Override
                protected void notifyDismissed(Object anchor) {
                    applyFilterHighlight(-1);
                }
            };
        }

        PopupWindow popup = dateFilterPopup.getPopupWindow();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            // Type 2 marks the date button as open before the picker shows.
            applyFilterHighlight(2);
            dateFilterPopup.showAsDropDown(1, getContext(), mBindView.containerThree, dateOptions);
        }
    }

    /**
     * The type names the popup being opened: 1 is province on buttonThree, 2 is date on buttonOne,
     * 3 is amount on buttonTwo, and -1 is none. A button is highlighted when its popup is open or
     * its filter is set, and its arrow points up only while its popup is open. For example, -1
     * with provinceId 7 and no dates or amounts highlights only buttonThree.
     */
    private void applyFilterHighlight(int type) {
        mBindView.buttonThree.setHintTextColor(ResourceUtils.getColor((getProvinceId() != -1 || type == 1) ? ResourceIds.Ids.text_highlight : ResourceIds.Ids.text_normal));
        TextFormatUtils.setCompoundDrawable(mBindView.buttonThree, type == 1 ? ResourceIds.DrawableIds2.ic_arrow_up : ResourceIds.DrawableIds2.ic_arrow_down, 3);
        mBindView.buttonOne.setHintTextColor(ResourceUtils.getColor((TextUtils.isEmpty(getStartDate()) && TextUtils.isEmpty(getEndDate()) && type != 2) ? ResourceIds.Ids.text_normal : ResourceIds.Ids.text_highlight));
        TextFormatUtils.setCompoundDrawable(mBindView.buttonOne, type == 2 ? ResourceIds.DrawableIds2.ic_arrow_up : ResourceIds.DrawableIds2.ic_arrow_down, 3);
        mBindView.buttonTwo.setHintTextColor(ResourceUtils.getColor((TextUtils.isEmpty(getMinAmount()) && TextUtils.isEmpty(getMaxAmount()) && getAmountNull() != 1 && type != 3) ? ResourceIds.Ids.text_normal : ResourceIds.Ids.text_highlight));
        TextFormatUtils.setCompoundDrawable(mBindView.buttonTwo, type == 3 ? ResourceIds.DrawableIds2.ic_arrow_up : ResourceIds.DrawableIds2.ic_arrow_down, 3);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the list from page 1; unlike reloadAll it does not request
        // provinces again.
        loadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is advanced before the request, so showBidWinning sees a page other than 1 and
        // appends.
        pageIndex++;
        mPresenter.loadBidList();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        // The error view's retry runs reloadAll, which restarts from the first-load state.
        mBindView.recyclerView.showErrorView(error, v -> onRetryClick(v));
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        reloadAll();
    }

    @Override
    protected void getVerificationRefresh(int verifyStatus) {
        super.getVerificationRefresh(verifyStatus);
        reloadAll();
    }

    private void showShareDialog() {
        // With an empty list getListRecyclerView returns null, so no share dialog opens.
        if (getListRecyclerView() == null) return;
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onResult(int errorCode, Object result) {
                // On result code 1 the preset bitmap from getDefaultBitmapTwo starts the list, and
                // captureListScreenshots adds the rest asynchronously.
                if (errorCode == 1) {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    try {
                        bitmaps.add(ScreenshotUtil.getDefaultBitmapTwo());
                        captureListScreenshots(bitmaps);
                    } catch (Exception ignored) {
                        bitmaps.clear();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (e != null) {
                    CrashReporter.reportException(getContext().getClass().getSimpleName() + "=底部分享弹框Dialog=", e);
                }
            }
        });
    }

    /**
     * The bitmaps end up in this order: the preset bitmap from the share dialog, the header view,
     * the recycler view capture, then the preset bitmap that addHeaderAndCombine appends.
     * ListCaptureCallback and CaptureDoneCallback fill in the middle two before the merge.
     */
    private void captureListScreenshots(List<Bitmap> bitmaps) {
        if (bitmaps == null) return;
        try {
            View captureView = getCaptureView();
            if (captureView == null) return;
            View topView = captureView;
            ScreenshotUtil.captureViewAsyncSafe(topView, new ListCaptureCallback(this, bitmaps));
        } catch (Exception e) {
            // If starting the capture throws, the partly filled list is cleared and the exception
            // reported.
            bitmaps.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName()
                    + "生成Tab列表图片", e);
        }
    }

    /**
     * Called by CaptureDoneCallback once the list capture is in. It appends the
     * getDefaultBitmapOne image last and passes the whole list to getCombineBitmapsIntoOnlyOne.
     */
    void addHeaderAndCombine(List<Bitmap> bitmaps) {
        bitmaps.add(ScreenshotUtil.getDefaultBitmapOne());
        getCombineBitmapsIntoOnlyOne(bitmaps, null);
    }

    /**
     * Returns the header layout only while there are items, so an empty list stops the capture at
     * captureListScreenshots.
     */
    public View getCaptureView() {
        try {
            if (items.size() == 0) return null;
            return mBindView.headerLayout;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return null;
    }

    /**
     * Returns null while the list is empty; both showShareDialog and ListCaptureCallback go
     * through this check.
     */
    public SwipeRecyclerView getListRecyclerView() {
        try {
            if (items.size() == 0) return null;
            return mBindView.recyclerView.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Each popup is released and nulled, the search subscription is disposed and the keyboard
        // runnable removed. super.onDestroy runs in finally, so it runs even if a release throws.
        try {
            if (provinceFilterPopup != null) {
                provinceFilterPopup.release();
                provinceFilterPopup = null;
            }
            if (amountFilterPopup != null) {
                amountFilterPopup.release();
                amountFilterPopup = null;
            }
            if (dateFilterPopup != null) {
                dateFilterPopup.release();
                dateFilterPopup = null;
            }
            searchTextWatcher = null;
            if (searchDisposable != null) {
                searchDisposable.dispose();
                searchDisposable = null;
            }
            searchSubject = null;
            if (showInputRunnable != null) {
                mBindView.editText.removeCallbacks(showInputRunnable);
                showInputRunnable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }
}
