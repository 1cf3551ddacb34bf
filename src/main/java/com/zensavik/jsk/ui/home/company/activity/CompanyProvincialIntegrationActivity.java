/*
 * Shows a company's provincial integration projects in a paged, pull-to-refresh list with a
 * debounced keyword search and three dropdown filters, and makes filters and row navigation depend
 * on login and membership. Loading starts with a permission request. When that callback arrives
 * with statusChange 1, it sets the page size and the view limit, then fetches the project-node
 * options, the status options and the first page. Search, filter picks and pull-to-refresh reset
 * to page one through reloadFirstPage, while load-more increments pageIndex. The getters expose
 * the current filter and paging state, and onListLoaded replaces the rows on page one and appends
 * them on later pages. Each row is either a project row with five count links or a login or
 * membership prompt, chosen by permissionType.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.AmountRangePopup;
import com.zensavik.common.components.PopupListController;
import com.zensavik.common.components.ProfileHeaderBindingBase;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonAmountMoneyInfo;
import com.zensavik.common.screenshot.ResultCallback;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationListInfo;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationProjectNodeInfo;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationWebListInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseProvincialIntegrationInfo;
import com.zensavik.jsk.databinding.ListPageLayoutBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyProvincialIntegrationPresenter;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationBiddingListActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationCompletionAcceptanceListActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationConstructionDrawingReviewActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationConstructionPermitListActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationContractRegistrationListActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.xw.repo.XEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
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
import presenter.CompanyProvincialIntegrationContract;

import shape.meng.com.shape.TextShape;

// 企业详情-省级一体化列表
public class CompanyProvincialIntegrationActivity extends BaseActivity<ListPageLayoutBinding, CompanyProvincialIntegrationPresenter>
        implements OnLoadMoreListener, OnRefreshListener, CompanyProvincialIntegrationContract.Presenter {

    /**
     * Rows shown by listAdapter: page one replaces them and later pages append, and project rows
     * can sit beside permission prompt rows.
     */
    private final List<CompanyProvincialIntegrationListInfo.DataBean.ListBean> listData = new ArrayList<>();

    /**
     * Created in initData over listData, so notifying it after listData changes is enough to
     * redraw.
     */
    private HeaderRecyclerAdapter<CompanyProvincialIntegrationListInfo.DataBean.ListBean> listAdapter;
    /**
     * getRequestParams returns this map itself, so changes made by callers stay in it.
     */
    private final Map<String, Object> requestParams = new HashMap<>();
    /**
     * 企业ID
     */
    public String companyId;
    /**
     * 企业名称
     */
    public String companyName;

    /**
     * Row limit and trigger from the permission response's page block, written in
     * onPermissionLoaded together with permissionDescribe.
     */
    private int permissionMaxDataSize;
    private String permissionTrigger;
    /**
     * 权限描述
     */
    private String permissionDescribe;
    /**
     * 非会员可查看的最大条数
     */
    private int viewDataMax;
    /**
     * 搜索
     */
    private String searchKeyword;
    /**
     * Texts from the amount popup: regionFilter holds the lower text and statusFilter the upper
     * one. Both are exposed through getters and read back by the popup to refill its fields.
     */
    private String regionFilter;
    private String statusFilter;

    /**
     * Each popup is created on its first open and released in onDestroy.
     */
    private ProfileHeaderBindingBase projectNodePopup;

    /**
     * Project-node options start with a "不限" entry of id -1 and are filled by
     * onProjectNodesLoaded; selectedProjectIds holds the ids picked in the popup.
     */
    private final List<BaseMultipleChoiceInfo> projectNodeOptions = new ArrayList<>();
    private final List<Integer> selectedProjectIds = new ArrayList<>();

    /**
     * regionSelectedIndex and regionSelectedId keep the last amount choice, so the popup reopens
     * on it.
     */
    private AmountRangePopup regionPopup;
    private int regionSelectedIndex;
    private int regionSelectedId = 0;
    private PopupListController statusPopup;

    /**
     * Status options are built by onWebListLoaded. statusSelectedIndex brings back the highlighted
     * row, and selectedStatus is the value exposed through getSelectedStatus.
     */
    private final List<BaseMultipleChoiceInfo> statusOptions = new ArrayList<>();
    private int statusSelectedIndex = 0;

    private String selectedStatus;

    /**
     * Fixed amount ranges set up in initView and shown by the amount popup.
     */
    private final List<CommonAmountMoneyInfo> amountOptions = new ArrayList<>();
    private final List<PermissionEnterpriseProvincialIntegrationInfo.DataBean.SearchBean> searchOptions = new ArrayList<>();
    /**
     * Carries every edit of the search box into the debounce pipeline from setupSearchDebounce;
     * the subscription is kept so onDestroy can dispose it.
     */
    private final PublishSubject<String> searchSubject = PublishSubject.create();
    private Disposable searchDisposable;
    /**
     * Only afterTextChanged forwards the text, which gives one emission per edit.
     */
    private XEditText.OnXTextChangeListener searchTextWatcher = new XEditText.OnXTextChangeListener() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            emitSearchText(String.valueOf(s));
        }
    };
    /**
     * Posted with a delay when the search box gains focus, and removed in onDestroy so it cannot
     * run later.
     */
    private HideKeyboardTask mHideKeyboardTask = new HideKeyboardTask(this);

    /**
     * Holds the activity through a WeakReference, so a pending post does not keep a destroyed
     * activity in memory. It does nothing once the activity has been collected or is finishing.
     */
    private static class HideKeyboardTask implements Runnable {
        private final WeakReference<CompanyProvincialIntegrationActivity> mContextRef;

        public HideKeyboardTask(CompanyProvincialIntegrationActivity context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void run() {
            try {
                CompanyProvincialIntegrationActivity activity = mContextRef.get();
                if (activity == null) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                KeyboardUtil.hideSoftInput(activity.getContext(), activity.mBindView.searchEditText, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Emissions less than 200 ms apart collapse into the last one before the keyword is applied.
     */
    public void emitSearchText(String s) {
        if (searchSubject != null) {
            searchSubject.onNext(s);
        }
    }

    /**
     * Back finishes the page. Each filter button must first pass checkLoginOrVip, so non-members
     * never see a popup. The status and project-node popups also stay closed until their options
     * have loaded.
     */
    public void onClick(View v) {
        if (v.getId() != ResourceIds.Ids2.backButton) {
            if (v.getId() == ResourceIds.Ids2.statusFilterButton) {
                if (checkLoginOrVip()) {
                    if (statusOptions.size() == 0) {
                        return;
                    }
                    showStatusPopup();
                }
            } else if (v.getId() == ResourceIds.Ids2.regionFilterButton) {
                if (checkLoginOrVip()) {
                    showRegionPopup();
                }
            } else if (v.getId() == ResourceIds.Ids2.projectNodeFilterButton) {
                if (checkLoginOrVip()) {
                    if (projectNodeOptions.size() == 0) {
                        return;
                    }
                    showProjectNodePopup();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    protected CompanyProvincialIntegrationPresenter getMPresenter() {
        return new CompanyProvincialIntegrationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityCompanyProvincialIntegration;
    }

    /**
     * The company id and name come in a nested bundle under "actionBundleFlag"; if the intent or
     * that bundle is missing, both stay null.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                companyId = actionBundle.getString("companyId");
                companyName = actionBundle.getString("companyName");
            }
        }
    }

    /**
     * Sets up refresh and load-more, installs the adapter with its row-type choice, and starts the
     * first load with refreshList(true), which begins with the permission request.
     */
    @Override
    protected void initData() {
        setTotalCountText(0);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(ResourceIds.Ids.white);
        mBindView.recyclerView.setRecyclerViewBackground(ResourceIds.Ids.pageBackground);

        // A permissionType of 1 picks the login prompt layout and 2 the membership prompt; any
        // other value gets the project layout. convert binds values of 0 or below as project rows.
        listAdapter = new HeaderRecyclerAdapter<CompanyProvincialIntegrationListInfo.DataBean.ListBean>(mContext, listData) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, CompanyProvincialIntegrationListInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() <= 0) {
                    bindProjectItem(holder, item, position);
                } else {
                    bindPermissionItem(holder, item);
                }
            }

            @Override
            public int getLayoutType(CompanyProvincialIntegrationListInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() == 1) {
                    return ResourceIds.Colors.itemPermissionLogin;
                } else if (item.getPermissionType() == 2) {
                    return ResourceIds.Colors.itemPermissionVip;
                }
                return ResourceIds.Colors.itemProvincialIntegration;
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, 0));
        mBindView.recyclerView.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(listAdapter);
        mBindView.recyclerView.applyDefaultConfig();
        mBindView.recyclerView.setErrorViewBackgroundColor(ResourceIds.Ids.white);
        mBindView.recyclerView.setControlRefreshPosition(true);
        refreshList(true);

    }

    /**
     * Both the header icon and the title send taps to onClick, where only the back id has an
     * effect.
     */
    @Override
    protected void initView() {
        mBindView.includedHeader.titleText.setText("省级一体化");
        mBindView.includedHeader.iconImage.setOnClickListener(this::onClick);
        mBindView.includedHeader.titleText.setOnClickListener(this::onClick);

        setupSearchDebounce();
        mBindView.searchEditText.setOnXTextChangeListener(searchTextWatcher);
        mBindView.searchEditText.setOnXFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        // Bounds are in units of ten thousand, so 1000.0 matches the 1千万 label. "不限" (-1) and
        // "自定义" (-3) have no bounds, and the top range uses 0.0 as its upper value. Clearing first
        // stops the entries from doubling if initView runs again.
        amountOptions.clear();
        amountOptions.add(new CommonAmountMoneyInfo(-1, "不限"));
        amountOptions.add(new CommonAmountMoneyInfo(1, "1千万及以下", 0.0, 1000.0));
        amountOptions.add(new CommonAmountMoneyInfo(2, "1千万-5千万", 1000.0, 5000.0));
        amountOptions.add(new CommonAmountMoneyInfo(3, "5千万-1亿", 5000.0, 10000.0));
        amountOptions.add(new CommonAmountMoneyInfo(4, "1亿以上", 10000.0, 0.0));
        amountOptions.add(new CommonAmountMoneyInfo(-3, "自定义"));
    }

    /**
     * Waits until the text has been still for 200 ms, then on the main thread stores the keyword
     * and reloads page one. Typing "abc" quickly therefore sends a single request, for "abc".
     */
    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        searchDisposable = searchSubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(k -> onSearchKeywordChanged(k))
                .subscribe();
    }

    /**
     * 检查会员权限
     * @return true-会员，可以继续操作；false-非会员，已登录时跳转升级页面
     */
    private boolean checkLoginOrVip() {
        // Users who are not logged in just get false. Logged-in non-members also get the upgrade
        // page, tagged with this list's name.
        if(UserSession.hasMemberRole()) {
            return true;
        }
        if (UserSession.isLoggedIn()) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("name", "企业详情-省级一体化平台列表");
            Navigator.getInstance().startActivityWithExtra(getContext(), UserUpgradeVIPPopupActivity.class, bundle);
        }
        return false;
    }

    /**
     * Declared to throw because it runs as the doOnNext consumer.
     */
    private void onSearchKeywordChanged(String k) throws Exception {
        searchKeyword = k;
        reloadFirstPage();
    }

    /**
     * Gaining focus closes any open filter popup and posts the keyboard-hiding task 200 ms later;
     * losing focus does nothing.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            dismissPopups();
            try {
                if (mHideKeyboardTask != null && v != null) {
                    v.postDelayed(mHideKeyboardTask, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When offline it shows a toast and stays on the error view; otherwise it reloads, starting
     * from permissions.
     */
    private void onRetryClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.networkUnavailable));
            return;
        }
        refreshList(true);
    }

    /**
     * A tender count of zero maps to -2, which openProjectPage ignores; a count of 5 maps to type
     * 1 and opens the bidding list. The next four handlers follow the same pattern with types 2 to
     * 5.
     */
    private void onTenderClick(CompanyProvincialIntegrationListInfo.DataBean.ListBean bean, int position, View v) {
        int type = bean.getTender() <= 0 ? -2 : 1;
        openProjectPage(type, bean.getId(), bean.getRemoveProjectNameLabel(), position);
    }

    private void onContractClick(CompanyProvincialIntegrationListInfo.DataBean.ListBean bean, int position, View v) {
        int type = bean.getContract() <= 0 ? -2 : 2;
        openProjectPage(type, bean.getId(), bean.getRemoveProjectNameLabel(), position);
    }

    private void onCensorClick(CompanyProvincialIntegrationListInfo.DataBean.ListBean bean, int position, View v) {
        int type = bean.getCensor() <= 0 ? -2 : 3;
        openProjectPage(type, bean.getId(), bean.getRemoveProjectNameLabel(), position);
    }

    private void onLicenceClick(CompanyProvincialIntegrationListInfo.DataBean.ListBean bean, int position, View v) {
        int type = bean.getLicence() <= 0 ? -2 : 4;
        openProjectPage(type, bean.getId(), bean.getRemoveProjectNameLabel(), position);
    }

    private void onCompletionClick(CompanyProvincialIntegrationListInfo.DataBean.ListBean bean, int position, View v) {
        int type = bean.getCompletion() <= 0 ? -2 : 5;
        openProjectPage(type, bean.getId(), bean.getRemoveProjectNameLabel(), position);
    }

    /**
     * Type -1 opens the details page whatever the counts are.
     */
    private void onDetailClick(CompanyProvincialIntegrationListInfo.DataBean.ListBean bean, int position, View v) {
        openProjectPage(-1, bean.getId(), bean.getRemoveProjectNameLabel(), position);
    }

    /**
     * A user who is already logged in gets a toast instead of the register page.
     */
    private void onRegisterClick(View v) {
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * Opens the member center page in CommonAgentWeb and passes the row's permission trigger as
     * "type".
     */
    private void onMemberCenterClick(CompanyProvincialIntegrationListInfo.DataBean.ListBean bean, View v) {
        Bundle b = Navigator.getInstance().getCleanBundle();
        b.putString("path", "https://wrap.company.example/pages/memberCenter/vip");
        b.putString("title", "会员中心");
        b.putString("type", bean.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, b);
    }

    /**
     * Only non-members get this listener, because their search box cannot take focus.
     */
    private void onSearchFocusClick(View v) {
        checkLoginOrVip();
    }

    @Override
    public String getSelectedStatus() {
        return selectedStatus;
    }

    /**
     * pageIndex is incremented before the request, so getPageIndex reports the page being fetched.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.loadProjectPerformance();
    }

    /**
     * Pull-to-refresh reloads only the list, not the permissions or the filter options.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    /**
     * Returns null to mean no filter, both when nothing is picked and when the only pick is "不限"
     * (-1), which joins to exactly "-1". A pick of [-1, 3] joins to "-1,3" and is returned as it
     * is.
     */
    @Override
    public List<Integer> getSelectedProjectIdsOrNull() {
        if (selectedProjectIds.size() > 0) {
            if ("-1".equals(TextUtils.join(",", selectedProjectIds))) {
                return null;
            }
            return selectedProjectIds;
        }
        return null;
    }

    /**
     * Page one clears the rows before the response code is checked, so a failed or empty first
     * page leaves the list empty. Only this response's rows count toward the first finishLoad
     * flag: 7 rows with a page size of 10 make it true, and 10 rows make it false. The last flag
     * is true once three or more rows are shown in total. Exceptions are reported, not thrown.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onListLoaded(CompanyProvincialIntegrationListInfo projectPerformanceListInfo) {
        try {
            mBindView.recyclerView.stopLoading();
            if (getPageIndex() == 1) {
                listData.clear();
            }
            int size = 0;
            if (ResponseCodeUtil.isSuccessOrPending(projectPerformanceListInfo.getCode())) {
                CompanyProvincialIntegrationListInfo.DataBean data = projectPerformanceListInfo.getData();
                if (data != null) {
                    setTotalCountText(data.getTotalCount());
                    List<CompanyProvincialIntegrationListInfo.DataBean.ListBean> list = data.getList();
                    if (list != null) {
                        size = list.size();
                        if (size > 0) {
                            listData.addAll(list);
                        }
                    }
                }
            }
            int listDataSize = listData.size();
            mBindView.recyclerView.finishLoad(size < getPageSize(), true, listDataSize >= 3);
            mBindView.recyclerView.setStateType(listDataSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
            // New page-one results scroll back to the top, while appended pages keep the scroll
            // position.
            if (getPageIndex() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "省级一体化平台-数据回调", e);
        }
    }

    /**
     * The page size becomes the block's maxDataSize capped at 10, and 10 is used when that value
     * is 0 or less: 5 gives 5, 0 gives 10 and 30 gives 10. A statusChange of 1, the value
     * loadInitialPage sends, goes on to refreshList(false). A failed code shows the message as a
     * toast and then the error view.
     */
    @Override
    public void onPermissionLoaded(PermissionEnterpriseProvincialIntegrationInfo permissionBean, int statusChange) {
        try {
            mBindView.recyclerView.stopLoading();
            // Cleared before the code check, so a failed response also drops the old search
            // permissions.
            searchOptions.clear();
            if (ResponseCodeUtil.isSuccessOrPending(permissionBean.getCode())) {
                PermissionEnterpriseProvincialIntegrationInfo.DataBean data = permissionBean.getData();
                if (data != null) {
                    if (data.getSearch() != null && data.getSearch().size() > 0) {
                        searchOptions.addAll(data.getSearch());
                    }
                    PermissionEnterpriseProvincialIntegrationInfo.DataBean.PageBean pageBean = data.getPage();
                    // Without a page block, the earlier limits and page size stay in use.
                    if (pageBean != null) {
                        permissionMaxDataSize = pageBean.getMaxDataSize();
                        permissionTrigger = pageBean.getTrigger();
                        permissionDescribe = pageBean.getDescribe();
                        pageSize = Math.min(pageBean.getMaxDataSize() <= 0 ? 10 : pageBean.getMaxDataSize(), 10);
                        viewDataMax = pageBean.getViewDataMax();
                    }
                }
                if (statusChange == 1) {
                    refreshList(false);
                }
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(permissionBean.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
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
     * Returns null when there are no rows, so an empty page is not captured; errors are reported
     * and also give null.
     */
    public View getCaptureView() {
        try {
            if (listData.size() == 0) {
                return null;
            }
            return mBindView.containerLayout;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return null;
    }

    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String getSearchKeyword() {
        return searchKeyword;
    }

    @Override
    public String getRegionFilter() {
        return regionFilter;
    }

    @Override
    public String getStatusFilter() {
        return statusFilter;
    }

    /**
     * A retryable error code returns early and keeps the previous options; any other code clears
     * them first. On success with rows, "不限" (-1) comes first and is preselected, followed by one
     * entry per item. An entry shows its count only when the count is positive: 12 gives "name
     * (12)", and 0 gives just the name.
     */
    @Override
    public void onWebListLoaded(CompanyProvincialIntegrationWebListInfo webListInfo) {
        try {
            mBindView.recyclerView.stopLoading();
            if (ResponseCodeUtil.isRetryableError(webListInfo.getCode())) {
                return;
            }

            statusOptions.clear();

            if (ResponseCodeUtil.isSuccessOrPending(webListInfo.getCode())) {
                List<CompanyProvincialIntegrationWebListInfo.DataBean> list = webListInfo.getData();
                if (list != null && list.size() > 0) {
                    statusOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 0));
                    int length = list.size();
                    for (int i = 0; i < length; i++) {
                        CompanyProvincialIntegrationWebListInfo.DataBean item = list.get(i);
                        statusOptions.add(new BaseMultipleChoiceInfo(item.getWeb(), item.getCount() <= 0 ? item.getWeb() : item.getWeb() + " (" + item.getCount() + ")", false, item.getCount()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }

    }

    /**
     * Uses the same early return and clearing as onWebListLoaded. Here "不限" is added whenever the
     * data list is non-null, even if it is empty, so the popup would then offer only that choice.
     */
    @Override
    public void onProjectNodesLoaded(CompanyProvincialIntegrationProjectNodeInfo info) {
        try {
            mBindView.recyclerView.stopLoading();
            if (ResponseCodeUtil.isRetryableError(info.getCode())) {
                return;
            }

            projectNodeOptions.clear();

            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                List<CompanyProvincialIntegrationProjectNodeInfo.DataBean> list = info.getData();
                if (list != null) {
                    projectNodeOptions.add(new BaseMultipleChoiceInfo(-1, "不限"));
                    for (CompanyProvincialIntegrationProjectNodeInfo.DataBean i : list) {
                        projectNodeOptions.add(new BaseMultipleChoiceInfo(i.getKey(), i.getValue()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * Resets the count to 0 and shows the error view, whose retry goes through onRetryClick.
     */
    @Override
    public void loadError(Object data) {
        super.loadError(data);
        setTotalCountText(0);
        mBindView.recyclerView.stopLoading();
        mBindView.listLayout.showError(data, v -> onRetryClick(v));
    }

    @Override
    protected int setStatusBar() {
        return 3;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.pageBackground;
    }

    /**
     * A change of login or member level reloads from the permission request, because that response
     * sets the page size and the view limits.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        refreshList(true);
    }

    /**
     * In the same way, reloads from permissions after a verification refresh.
     */
    @Override
    protected void getVerificationRefresh(int action) {
        super.getVerificationRefresh(action);
        refreshList(true);
    }

    /**
     * Releases the three popups, drops the text watcher, disposes the debounce subscription so no
     * reload runs after destruction, and removes any pending keyboard task. super.onDestroy runs
     * in finally even if one of these steps throws.
     */
    @Override
    protected void onDestroy() {
        try {
            if (statusPopup != null) {
                statusPopup.release();
                statusPopup = null;
            }
            if (regionPopup != null) {
                regionPopup.release();
                regionPopup = null;
            }
            if (projectNodePopup != null) {
                projectNodePopup.release();
                projectNodePopup = null;
            }
            searchTextWatcher = null;
            if (searchDisposable != null) {
                searchDisposable.dispose();
                searchDisposable = null;
            }
            if (mHideKeyboardTask != null) {
                mBindView.searchEditText.removeCallbacks(mHideKeyboardTask);
                mHideKeyboardTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * 刷新页面
     * @param reloadPermission true-先重新请求权限；false-直接请求筛选项与列表
     */
    private void refreshList(boolean reloadPermission) {
        // Skips everything if the view binding does not exist yet.
        if (mBindView == null) {
            return;
        }
        setTotalCountText(0);
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        // With true, only permissions are requested, and onPermissionLoaded calls back here with
        // false when statusChange is 1. With false, project nodes, status options and page one are
        // requested together, and search focusability is updated.
        if (reloadPermission) {
            loadInitialPage();
        } else {
            mPresenter.loadSkyNode();
            mPresenter.loadWebList();
            mPresenter.loadProjectPerformance();
            updateSearchFocusable();
        }
    }

    /**
     * Labels are built once from project type, purpose and nature, skipping empty ones, and cached
     * on the bean, so a recycled row reuses them. The name is shown as HTML, and its rendered text
     * is cached as removeProjectNameLabel, which every page this row opens receives as its title.
     */
    private void bindProjectItem(RecyclerViewHolder holder, CompanyProvincialIntegrationListInfo.DataBean.ListBean bean, int layoutPosition) {
        TextView textView = holder.getView(ResourceIds.Ids2.tvProjectName);
        textView.setText(TextUtils.isEmpty(bean.getProjectName()) ? "" : Html.fromHtml(bean.getProjectName()));

        List<BaseMultipleChoiceInfo> labels = bean.getLabelList();
        if (labels == null) {
            labels = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getProjectType())) {
                labels.add(new BaseMultipleChoiceInfo(1, bean.getProjectType(), false));
            }
            if (!TextUtils.isEmpty(bean.getPurpose())) {
                labels.add(new BaseMultipleChoiceInfo(2, bean.getPurpose(), false));
            }
            if (!TextUtils.isEmpty(bean.getNature())) {
                labels.add(new BaseMultipleChoiceInfo(3, bean.getNature(), false));
            }
            bean.setLabelList(labels);
        }

        // This runs after setText, so the cached title is the rendered text without the HTML tags.
        if (TextUtils.isEmpty(bean.getRemoveProjectNameLabel())) {
            CharSequence cs = textView.getText();
            if (cs != null) {
                bean.setRemoveProjectNameLabel(cs.toString());
            }
        }

        RecyclerView recyclerViewLevel = holder.getView(ResourceIds.Ids2.rvLabels);
        labels = bean.getLabelList();
        if (labels != null && labels.size() > 0) {
            recyclerViewLevel.setVisibility(View.VISIBLE);
            setupLabelRecycler(recyclerViewLevel, labels);
        } else {
            recyclerViewLevel.setVisibility(View.GONE);
        }

        holder.setTextOrDash(ResourceIds.Ids2.tvBuildCorpName, bean.getBuildCorpName());
        // An investment of zero or less shows "-"; otherwise it shows the formatted amount
        // followed by 万元.
        holder.setText3(ResourceIds.Ids2.tvInvest, bean.getInvest() <= 0.0 ? "-" : NumberFormatUtil.formatDecimal(bean.getInvest()) + "万元");

        // 招标
        holder.setText3(ResourceIds.Ids2.tvTenderCount, String.valueOf(bean.getTender()));
        // Counts above zero use the highlight colour; zero counts stay dim, and their taps reach
        // openProjectPage as -2 and do nothing.
        holder.setTextColor2(ResourceIds.Ids2.tvTenderCount, bean.getTender() > 0 ? ResourceIds.Ids.highlightText : ResourceIds.Ids.disabledText);
        holder.setOnClick(ResourceIds.Ids2.tenderLayout, v -> this.onTenderClick(bean, layoutPosition, v));

        // 合同登记
        holder.setText3(ResourceIds.Ids2.tvContractCount, String.valueOf(bean.getContract()));
        holder.setTextColor2(ResourceIds.Ids2.tvContractCount, bean.getContract() > 0 ? ResourceIds.Ids.highlightText : ResourceIds.Ids.disabledText);
        holder.setOnClick(ResourceIds.Ids2.contractLayout, v -> this.onContractClick(bean, layoutPosition, v));

        // 施工图审
        holder.setText3(ResourceIds.Ids2.tvCensorCount, String.valueOf(bean.getCensor()));
        holder.setTextColor2(ResourceIds.Ids2.tvCensorCount, bean.getCensor() > 0 ? ResourceIds.Ids.highlightText : ResourceIds.Ids.disabledText);
        holder.setOnClick(ResourceIds.Ids2.censorLayout, v -> onCensorClick(bean, layoutPosition, v));

        // 施工许可
        holder.setText3(ResourceIds.Ids2.tvLicenceCount, String.valueOf(bean.getLicence()));
        holder.setTextColor2(ResourceIds.Ids2.tvLicenceCount, bean.getLicence() > 0 ? ResourceIds.Ids.highlightText : ResourceIds.Ids.disabledText);
        holder.setOnClick(ResourceIds.Ids2.licenceLayout, v -> onLicenceClick(bean, layoutPosition, v));

        // 竣工备案
        holder.setText3(ResourceIds.Ids2.tvCompletionCount, String.valueOf(bean.getCompletion()));
        holder.setTextColor2(ResourceIds.Ids2.tvCompletionCount, bean.getCompletion() > 0 ? ResourceIds.Ids.highlightText : ResourceIds.Ids.disabledText);
        holder.setOnClick(ResourceIds.Ids2.completionLayout, v -> onCompletionClick(bean, layoutPosition, v));

        // 查看详情
        holder.setViewVisibility(ResourceIds.Ids2.detailIndicator, TextUtils.isEmpty(bean.getId()) ? View.INVISIBLE : View.VISIBLE);
        holder.setBackgroundRes(ResourceIds.Ids2.detailLayout, TextUtils.isEmpty(bean.getId()) ? ResourceIds.Ids.white : ResourceIds.DrawableIds2.detailButtonBackground);
        holder.getView(ResourceIds.Ids2.detailLayout).setOnClickListener(v -> onDetailClick(bean, layoutPosition, v));
    }

    /**
     * Both prompt kinds show the row's description. The login kind's button leads to registration,
     * and the membership kind's button leads to the member center.
     */
    private void bindPermissionItem(RecyclerViewHolder holder, CompanyProvincialIntegrationListInfo.DataBean.ListBean bean) {
        // 等登陆
        if (bean.getPermissionType() == 1) {
            holder.setText3(ResourceIds.Ids2.tvPermissionDescribe, bean.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.loginButton, v -> onRegisterClick(v));
        }

        // 登陆会员
        if (bean.getPermissionType() == 2) {
            holder.setText3(ResourceIds.Ids2.tvPermissionDescribe, bean.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.openVipButton, v -> onMemberCenterClick(bean, v));
        }
    }

    /**
     * Non-members get a search box that cannot take focus, so they cannot type, and a click
     * listener that runs the membership check.
     */
    private void updateSearchFocusable() {
        boolean isVip = UserSession.hasMemberRole();
        mBindView.searchEditText.setFocusableInTouchMode(isVip);
        mBindView.searchEditText.setFocusable(isVip);
        if (!isVip) {
            mBindView.searchEditText.setOnClickListener(v -> onSearchFocusClick(v));
        }
    }

    /**
     * Rows are recycled, so the spacing decoration is added only when none is present; otherwise
     * the gaps would grow with every rebind. A new adapter is set on each bind, and nested
     * scrolling is off so the tags do not scroll inside the outer list.
     */
    private void setupLabelRecycler(RecyclerView recyclerViewLevel, List<BaseMultipleChoiceInfo> labels) {
        if (recyclerViewLevel == null) {
            return;
        }
        recyclerViewLevel.setNestedScrollingEnabled(false);
        recyclerViewLevel.setLayoutManager(new AutoLineFeedLayoutManager());
        if (recyclerViewLevel.getItemDecorationCount() == 0) {
            recyclerViewLevel.addItemDecoration(new SpaceItemDecoration(6f, 6f));
        }
        HeaderRecyclerAdapter<BaseMultipleChoiceInfo> adapter = new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labels) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isItem, BaseMultipleChoiceInfo item, int position) {
                TextShape tvInfo = holder.getView(ResourceIds.Ids2.tvLabel);
                tvInfo.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                tvInfo.setSolidColor(ResourceUtils.getColor(ResourceIds.Ids.labelBackground));
                tvInfo.setTextColor(ResourceUtils.getColor(ResourceIds.Ids.labelText));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return ResourceIds.Colors.itemLabel;
            }
        };
        recyclerViewLevel.setAdapter(adapter);
    }

    /**
     * The index names the popup being opened: 1 for status, 2 for amount, 3 for project node, and
     * -1 on dismiss for none. A text is highlighted with its arrow expanded while its popup is
     * open; otherwise it stays highlighted only while its filter has a value. For example, after
     * an amount is chosen and the popup closes, -1 leaves the amount text highlighted with a
     * collapsed arrow.
     */
    private void updateHintColors(int index) {
        mBindView.secondActionText.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getSelectedStatus()) && index != 1 ? ResourceIds.Ids.hintText : ResourceIds.Ids.highlightText));
        TextFormatUtils.setCompoundDrawable(mBindView.secondActionText, index != 1 ? ResourceIds.DrawableIds2.arrowCollapsed : ResourceIds.DrawableIds2.arrowExpanded, 3);

        mBindView.thirdActionText.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getRegionFilter()) && TextUtils.isEmpty(getStatusFilter()) && index != 2 ? ResourceIds.Ids.hintText : ResourceIds.Ids.highlightText));
        TextFormatUtils.setCompoundDrawable(mBindView.thirdActionText, index != 2 ? ResourceIds.DrawableIds2.arrowCollapsed : ResourceIds.DrawableIds2.arrowExpanded, 3);

        mBindView.firstActionText.setHintTextColor(ResourceUtils.getColor(getSelectedProjectIdsOrNull() == null && index != 3 ? ResourceIds.Ids.hintText : ResourceIds.Ids.highlightText));
        TextFormatUtils.setCompoundDrawable(mBindView.firstActionText, index != 3 ? ResourceIds.DrawableIds2.arrowCollapsed : ResourceIds.DrawableIds2.arrowExpanded, 3);
    }

    private void applyPermissionFilter(int statusChange) {
        if (mPresenter == null) {
            return;
        }

        if (mPresenter.hasFilter()) {
            if (statusChange > 0) {
                if (searchOptions.size() > 0) {
                    for (PermissionEnterpriseProvincialIntegrationInfo.DataBean.SearchBean searchBean : searchOptions) {
                        if ("筛选条件".equals(searchBean.getLabel())) {
                            if (!searchBean.getPermission()) {
                                if (searchBean.getMaxDataSize() == 0) {
                                    listData.clear();
                                }
                                addPermissionItem(statusChange, searchBean.getMaxDataSize(), searchBean.getTrigger(), searchBean.getDescribe());
                            }
                            break;
                        }
                    }
                }
            }
            return;
        }
        if (statusChange > 0) {
            if (!TextUtils.isEmpty(permissionTrigger)) {
                addPermissionItem(statusChange, permissionMaxDataSize, permissionTrigger, permissionDescribe);
            }
        }
    }

    /**
     * Rendered as HTML so that only the count shows in colour.
     */
    private void setTotalCountText(int totalCount) {
        mBindView.actionText.setText(Html.fromHtml("共 <font color='#0081FF'>" + totalCount + "</font> 条业绩"));
    }

    // 达到可查看条数时追加权限提示项，并停止加载更多
    private void addPermissionItem(int statusChange, int maxDataSize, String trigger, String describe) {
        if (statusChange >= maxDataSize) {
            CompanyProvincialIntegrationListInfo.DataBean.ListBean listBean = new CompanyProvincialIntegrationListInfo.DataBean.ListBean();
            listBean.setPermissionType("LOGIN".equals(trigger) ? 1 : 2);
            listBean.setPermissionTrigger(trigger);
            listBean.setPermissionDescribe(describe);
            listData.add(listBean);
            mBindView.recyclerView.setNoMoreData(false, false);
            mBindView.recyclerView.setEnableLoadMore(false);
        }
    }

    /**
     * Built on first use. The popup reads regionFilter and statusFilter back as its lower and
     * upper texts, and the saved index and id as its selection. A pick stores all four values and
     * reloads page one.
     */
    private void showRegionPopup() {
        if (regionPopup == null) {
            regionPopup = new AmountRangePopup() {
                @Override
                protected void onDismissed(Object result) {
                    updateHintColors(-1);
                }

                @Override
                protected int getGravity() {
                    return Gravity.END;
                }

                @Override
                protected String getMaxValueText() {
                    return statusFilter;
                }

                @Override
                protected String getMinValueText() {
                    return regionFilter;
                }

                @Override
                protected int getCurrentId() {
                    return regionSelectedIndex;
                }

                @Override
                protected int getInitialSelection() {
                    return regionSelectedId;
                }

                @Override
                protected void onAmountSelected(int type, int id, String value, int position, String minValueText, String maxValueText) {
                    regionSelectedIndex = position;
                    regionSelectedId = id;
                    regionFilter = minValueText;
                    statusFilter = maxValueText;
                    reloadFirstPage();
                }
            };
        }
        PopupWindow popupWindow = regionPopup.getPopup();
        // A tap while the popup is open only closes it. Otherwise the other popups close first and
        // this one drops down from firstLinearLayout.
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(2);
            regionPopup.showDropDown(1, getContext(), mBindView.firstLinearLayout, amountOptions);
        }
    }

    /**
     * Unlike refreshList, this keeps the permissions and filter options: it returns to page one,
     * clears the no-more-data flag and fetches the list.
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        mBindView.recyclerView.setNoMoreData(false, true);
        mPresenter.loadProjectPerformance();
    }


    /**
     * ListCombineCallback calls this as the last step of a capture, after the list image has been
     * added. It appends the default closing bitmap and combines the whole list into one image.
     */
    void appendCaptureAndCombine(List<Bitmap> wm) {
        // 合并成一张图
        Bitmap bitmapTwo = ScreenshotUtil.getDefaultBitmapOne();
        wm.add(bitmapTwo);
        getCombineBitmapsIntoOnlyOne(wm, null);
    }

    /**
     * Shows the first-load state and requests permissions with statusChange 1, so that
     * onPermissionLoaded goes on to the filter options and the list.
     */
    private void loadInitialPage() {
        // 设置加载状态
        mBindView.listLayout.setStateType(StateType.FIRST);
        mPresenter.loadPermission(1);
    }

    /**
     * The last argument is the row position. Type -2, from a zero count, does nothing. Non-members
     * can open only rows below viewDataMax: with a limit of 3, rows 0 to 2 open and row 3 runs the
     * membership check instead. An empty id then gives a toast.
     */
    private void openProjectPage(int type, String pid, String projectName, int statusChange) {
        if (type == -2) {
            return;
        }
        boolean isVip = UserSession.hasMemberRole();
        if (!isVip) {
            if (statusChange >= viewDataMax) {
                checkLoginOrVip();
                return;
            }
        }
        if (TextUtils.isEmpty(pid)) {
            showToast("暂无数据详情");
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("pid", pid);
        bundle.putString("projectName", projectName);
        // Types 1 to 5 open the matching list page. -1 falls through into 6, so both open the
        // details page; other values do nothing.
        switch (type) {
            // 项目详情
            case -1: {
            }
            case 6: {
                Navigator.getInstance().startActivityWithExtra(getContext(), ProvincialIntegrationDetailsActivityV2.class, bundle);
            }
            break;
            // 招标信息
            case 1: {
                Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationBiddingListActivity.class, bundle);
            }
            break;
            // 合同登记
            case 2: {
                Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationContractRegistrationListActivity.class, bundle);
            }
            break;
            // 施工图审
            case 3: {
                Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationConstructionDrawingReviewActivity.class, bundle);
            }
            break;
            // 施工许可
            case 4: {
                Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationConstructionPermitListActivity.class, bundle);
            }
            break;
            // 竣工验收
            case 5: {
                Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationCompletionAcceptanceListActivity.class, bundle);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Each show method calls this before opening its popup, so no more than one popup is visible
     * at a time.
     */
    private void dismissPopups() {
        if (statusPopup != null) {
            statusPopup.dismiss();
        }
        if (regionPopup != null) {
            regionPopup.dismiss();
        }
        if (projectNodePopup != null) {
            projectNodePopup.dismiss();
        }
    }

    /**
     * Preselection reads the live selectedProjectIds list. A choice rebuilds that list from the
     * options marked as selected and reloads page one, while a null result leaves the filter
     * unchanged. Options are shown in two columns, and opening or closing works the same way as
     * the amount popup.
     */
    private void showProjectNodePopup() {
        if (projectNodePopup == null) {
            projectNodePopup = new ProfileHeaderBindingBase() {
                @Override
                protected List<Integer> getSelectedIds(int actionSource) {
                    return selectedProjectIds;
                }

                @Override
                protected void onSelected(int actionSource, List<BaseMultipleChoiceInfo> ids) {
                    if (ids == null) {
                        return;
                    }

                    selectedProjectIds.clear();
                    for (BaseMultipleChoiceInfo i : ids) {
                        if (i.isSelect()) {
                            selectedProjectIds.add(i.getId());
                        }
                    }
                    reloadFirstPage();
                }

                @Override
                protected void onDismissed(Object data) {
                    updateHintColors(-1);
                }

                @Override
                protected int getSpanCount() {
                    return 2;
                }
            };
        }

        PopupWindow popupWindow = projectNodePopup.getPopupWindow();
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(3);
            projectNodePopup.show(mBindView.firstLinearLayout, 1, getContext(), projectNodeOptions, true);
        }
    }

    private void captureListScreenshot(List<Bitmap> wm) {
        if (wm == null) {
            return;
        }
        try {
            View rv = getCaptureView();
            if (rv == null) {
                return;
            }
            ScreenshotUtil.captureViewAsyncSafe(rv, new ListScreenshotCallback(this, wm));
        } catch (Exception e) {
            wm.clear();
            CrashReporter.reportException(getContext().getClass().getSimpleName() + "生成Tab列表图片", e);
        }
    }

    /**
     * resolveIndex returns the stored position, so the last choice is highlighted on reopening. A
     * pick stores the position and the value and reloads page one. Opening or closing works as in
     * the other popups.
     */
    public void showStatusPopup() {
        if (statusPopup == null) {
            statusPopup = new PopupListController() {
                @Override
                protected int resolveIndex(int funcId) {
                    return statusSelectedIndex;
                }

                @Override
                protected void onItemChosen(int funcId, int position, int id, String value, String value2) {
                    statusSelectedIndex = position;
                    selectedStatus = value;
                    reloadFirstPage();
                }

                @Override
                protected void onDismissHook(Object data) {
                    updateHintColors(-1);
                }
            };
        }
        PopupWindow window = statusPopup.getPopupWindow();
        if (window != null && window.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(1);
            statusPopup.showPopup(1, getContext(), mBindView.firstLinearLayout, statusOptions);
        }
    }

    private void showShareSheet() {
        SwipeRecyclerView scrollView = getRecyclerView();
        if (scrollView == null) {
            return;
        }
        getShareBottomSheetDialog(new ResultCallback() {
            @Override
            public void onResult(int action, Object data) {
                if (action == 1) {
                    List<Bitmap> wm = new ArrayList<>();
                    try {
                        wm.add(ScreenshotUtil.getDefaultBitmapTwo());
                        captureListScreenshot(wm);
                    } catch (Exception e) {
                        wm.clear();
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
     * Follows the same rule for an empty list and returns the inner SwipeRecyclerView used for the
     * long list capture.
     */
    public SwipeRecyclerView getRecyclerView() {
        try {
            if (listData.size() == 0) {
                return null;
            }
            return mBindView.recyclerView.getRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        return null;
    }
}
