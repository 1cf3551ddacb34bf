/*
 * Shows a company's paged list of highway project entries, with keyword search, a filter
 * drop-down, pull-to-refresh and load-more. A full load starts with the presenter's permission
 * request. onPermissionResult stores the search-filter permissions and page limits, caps the page
 * size, and on a first-page load asks for the project list. onProjectListResult then merges that
 * list into dataList. The presenter reads its query inputs back through this fragment's getters
 * (page index and size, company id, keyword, type and area filters), so those fields must be set
 * before any load call. When the loaded count reaches a permission limit, a synthetic row asking
 * for login or membership is appended and load-more is switched off.
 */
package com.zensavik.jsk.ui.home.company.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.AutoLineFeedLayoutManager;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.AmountRangePopup;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonAmountMoneyInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.zensavik.jsk.bean.CompanyHighwayProjectBodyInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseHighwayProjectBodyInfo;
import com.zensavik.jsk.databinding.SearchEditBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyHighwayProjectBodyPresenter;
import com.zensavik.jsk.ui.home.highway.activity.HighwayProjectBodyDetailsActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import presenter.CompanyHighwayProjectBodyContract;

import shape.meng.com.shape.TextShape;

public class CompanyHighwayProjectFragment extends BaseFragment<SearchEditBinding, CompanyHighwayProjectBodyPresenter> implements
        OnRefreshListener, OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, CompanyHighwayProjectBodyContract.Presenter, View.OnClickListener {

    /**
     * Read from the "companyId" argument in onLifecycleStateCreated and returned to the presenter
     * by getCompanyId; stays null when the fragment has no arguments.
     */
    public String companyId;

    /**
     * Backing list shared with listAdapter, so any change here must be followed by a notify. It
     * holds real project rows and can end with synthetic rows whose permissionType is 1 or 2. It
     * is cleared whenever page 1 arrives.
     */
    private final List<CompanyHighwayProjectBodyInfo.DataBean.ListBean> dataList = new ArrayList<>();
    private HeaderRecyclerAdapter<CompanyHighwayProjectBodyInfo.DataBean.ListBean> listAdapter;
    private final Map<String, Object> requestParams = new HashMap<>();

    /**
     * Fed on every text change and debounced in setupKeywordDebounce; set to null in onDestroy,
     * which is why onKeywordInput checks it.
     */
    private io.reactivex.subjects.PublishSubject<String> keywordSubject = io.reactivex.subjects.PublishSubject.create();
    private io.reactivex.disposables.Disposable keywordDisposable;
    /**
     * Set only after the debounce fires, so the presenter never sees half-typed text.
     */
    private String searchKeyword;
    /**
     * typeFilter takes the popup's deptId and areaFilter takes its branch; updateSearchHintColor
     * uses both to decide whether a filter is active.
     */
    private String typeFilter;
    private String areaFilter;

    private final List<CommonAmountMoneyInfo> amountOptions = new ArrayList<>();
    private AmountRangePopup filterPopup;
    /**
     * Starts at -1 and stores the popup's sign value, which is handed back as the initial
     * selection when the popup is rebuilt or reopened.
     */
    private int selectedAmountIndex = -1;
    private int selectedSortIndex;

    /**
     * Rebuilt on every permission result, even a failed one. It is read only when the presenter
     * reports that a filter is applied.
     */
    private final List<PermissionEnterpriseHighwayProjectBodyInfo.DataBean.SearchBean> searchFilters = new ArrayList<>();
    /**
     * Page-level limit data from the permission response, used when no filter is applied;
     * permissionMaxDataSize stays 0 until a page bean arrives.
     */
    private String permissionTrigger;
    private String permissionDescribe;
    private int permissionMaxDataSize;

    /**
     * Only afterTextChanged does any work; it forwards the whole current text, not the changed
     * range.
     */
    private XEditText.OnXTextChangeListener keywordWatcher = new XEditText.OnXTextChangeListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            onKeywordInput(String.valueOf(s));
        }
    };

    /**
     * Holds the fragment only through a WeakReference, so a post still pending on the view does
     * not keep the fragment reachable.
     */
    private HideKeyboardRunnable hideKeyboardTask = new HideKeyboardRunnable(this);

    /**
     * Toggles the popup, which is built once and reused. If it is showing, it is closed. Otherwise
     * any stale instance is closed, the hint is switched to its open style, and the popup drops
     * down under headerLayout with amountOptions.
     */
    public void showFilterPopup() {
        if (filterPopup == null) {
            // The popup reads its current state through these overrides and reports a selection
            // through onAmountSelected. getMaxValueText returns typeFilter and getMinValueText
            // returns areaFilter.
            filterPopup = new AmountRangePopup() {
                @Override
                protected void onDismissed(Object o) {
                    // Passing -1 restores the closed arrow and resets the hint colour from the
                    // current filters.
                    updateSearchHintColor(-1);
                }

                @Override
                protected int getGravity() {
                    return Gravity.END;
                }

                @Override
                protected void onAmountSelected(int index, int sign, String areaKey, int sort, String branch, String deptId) {
                    // Stores the chosen sort, amount sign and both filters, then reloads from page
                    // 1; the current keyword is kept.
                    selectedSortIndex = sort;
                    selectedAmountIndex = sign;
                    areaFilter = branch;
                    typeFilter = deptId;
                    refreshList();
                }

                @Override
                protected String getMaxValueText() {
                    return getTypeFilter();
                }

                @Override
                protected String getMinValueText() {
                    return getAreaFilter();
                }

                @Override
                protected int getCurrentId() {
                    return selectedSortIndex;
                }

                @Override
                protected int getInitialSelection() {
                    return selectedAmountIndex;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }
            };
        }

        // The popup can be null before its first show, hence the null check before isShowing.
        final PopupWindow popup = filterPopup.getPopup();
        if (popup != null && popup.isShowing()) {
            dismissFilterPopup();
        } else {
            dismissFilterPopup();
            updateSearchHintColor(1);
            filterPopup.showDropDown(1, getContext(), mBindView.headerLayout, amountOptions);
        }
    }


    /** 关闭面板 */
    private void dismissFilterPopup() {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }


    /**
     * Restarts at page 1 and resets the footer, but requests only the list; the stored permission
     * limits are reused, not fetched again.
     */
    private void refreshList() {
        pageIndex = 1;
        mBindView.footerLayout.setFooterState(false, true);
        mPresenter.loadProjectList();
    }

    /**
     * Description 搜索模块
     */
    public void onKeywordInput(String keyword) {
        // After onDestroy the subject is null, so late text events are dropped instead of
        // throwing.
        if (keywordSubject != null) {
            keywordSubject.onNext(keyword);
        }
    }

    @SuppressLint("AutoDispose")
    private void setupKeywordDebounce() {
        // Disposes any earlier subscription, so a second call does not leave two subscribers that
        // each trigger a refresh.
        if (keywordDisposable != null) {
            keywordDisposable.dispose();
        }
        // Emits only after 200 ms without new input: typing "abc" quickly gives one refresh with
        // "abc". Results are observed on the main thread because onKeywordDebounced touches views.
        keywordDisposable = keywordSubject.debounce(200, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnNext(this::onKeywordDebounced)
            .subscribe();
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        // Gaining focus closes the filter popup. After 200 ms the view runs hideKeyboardTask,
        // which calls KeyboardUtil.toggleSoftInput on the search field.
        if (hasFocus) {
            dismissFilterPopup();
            try {
                if (hideKeyboardTask != null && view != null) {
                    view.postDelayed(hideKeyboardTask, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty string is stored as well and also triggers a refresh, so clearing the field reloads
     * the list.
     */
    private void onKeywordDebounced(String keyword) throws Exception {
        searchKeyword = keyword;
        refreshList();
    }

    private void onRetryClick(View v) {
        // Without a network connection only a toast is shown; otherwise a full reload runs,
        // permissions included.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            showToast(ResourceUtils.getString(ResourceIds.Strings.network_unavailable));
            return;
        }
        reloadData(true);
    }

    /**
     * Description 标段详情
     */
    private void openProjectDetail(CompanyHighwayProjectBodyInfo.DataBean.ListBean item, View v) {
        // Rows without a pid cannot be opened. bindProjectItem shows such rows without the detail
        // indicator, and this early return makes their click do nothing.
        if (TextUtils.isEmpty(item.getPid())) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", item.getPid());
        Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectBodyDetailsActivity.class, bundle);
    }

    /**
     * Description 权限登陆入口
     */
    private void onLoginRequiredClick(View v) {
        // Already logged-in users only get a toast; everyone else is sent to RegisterActivity.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
        } else {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
        }
    }

    /**
     * Description 会员中心
     */
    private void openMembershipPage(CompanyHighwayProjectBodyInfo.DataBean.ListBean item, View v) {
        // Opens the membership web page in CommonAgentWeb and passes the row's permission trigger
        // as "type".
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://portal.sample-site.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * Resets the total to 0, the footer state and the page index, then either reloads permissions
     * first (sign true) or requests only the list (sign false). onPermissionResult uses false,
     * which keeps the two calls from looping. Returns early once the binding is gone.
     */
    private void reloadData(boolean sign) {
        if (mBindView == null) return;
        showTotalCount(0);
        mBindView.footerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (sign) {
            loadFirstPage();
        } else {
            mPresenter.loadProjectList();
        }
    }

    /**
     * Page argument 1 tells onPermissionResult to follow up with reloadData(false), which fetches
     * the list.
     */
    private void loadFirstPage() {
        mBindView.listLayout.setStateType(StateType.FIRST);
        mPresenter.loadPermission(1);
    }

    /**
     * Builds the label list once and caches it on the item through setLabelList, so later rebinds
     * reuse it. Type codes 0 to 3 map to fixed type texts; -1 or any other code adds no type
     * label. Type labels use id 1 and area labels use id 0, which picks their colours in
     * setupLabels.
     */
    private void bindProjectItem(RecyclerViewHolder holder, CompanyHighwayProjectBodyInfo.DataBean.ListBean item) {
        holder.setHtmlContent(ResourceIds.Ids2.tv_project_name, item.getProjectName());

        List<BaseMultipleChoiceInfo> labelList = item.getLabelList();
        if (labelList == null) {
            List<BaseMultipleChoiceInfo> labels = new ArrayList<>();
            if (item.getType() != -1) {
                String contractTypeText = "";
                if (item.getType() == 0) contractTypeText = "施工";
                if (item.getType() == 1) contractTypeText = "监理";
                if (item.getType() == 2) contractTypeText = "设计";
                if (item.getType() == 3) contractTypeText = "检测";
                if (!TextUtils.isEmpty(contractTypeText)) {
                    labels.add(new BaseMultipleChoiceInfo(1, contractTypeText, false));
                }
            }
            if (!TextUtils.isEmpty(item.getArea())) {
                labels.add(new BaseMultipleChoiceInfo(0, item.getArea(), false));
            }
            item.setLabelList(labels);
        }

        RecyclerView labelContainer = holder.getView(ResourceIds.Ids2.rv_labels);
        List<BaseMultipleChoiceInfo> labels = item.getLabelList();
        if (labels != null && labels.size() > 0) {
            labelContainer.setVisibility(View.VISIBLE);
            setupLabels(labelContainer, labels);
        } else {
            labelContainer.setVisibility(View.GONE);
        }

        // Amounts of zero or less show "-"; other amounts are formatted and given the unit suffix.
        holder.setPlainText(ResourceIds.Ids2.tv_contract_amount, item.getContractAmount() <= 0 ? "-" : NumberFormatUtil.formatAmount(item.getContractAmount()) + "万元");
        holder.setTextOrDash(ResourceIds.Ids2.tv_person_name, item.getPersonName());
        holder.setTextOrDash(ResourceIds.Ids2.tv_contract_period, item.getContractPeriodConstruction());

        // A row without a pid gets an invisible indicator and a plain background. Its click
        // listener is still set but is ignored by openProjectDetail.
        boolean isEmpty = TextUtils.isEmpty(item.getPid());
        holder.setViewVisibility(ResourceIds.Ids2.detail_indicator, isEmpty ? View.INVISIBLE : View.VISIBLE);
        holder.setBackgroundRes(ResourceIds.Ids2.item_container, isEmpty ? ResourceIds.Ids.plain_background : ResourceIds.DrawableIds2.item_clickable_background);
        holder.getView(ResourceIds.Ids2.item_container).setOnClickListener(v -> openProjectDetail(item, v));
    }

    /**
     * Type 1 wires the login button and type 2 the member-centre button. Other values bind
     * nothing, though convert only calls this method for types above 0.
     */
    private void bindPermissionActions(RecyclerViewHolder holder, CompanyHighwayProjectBodyInfo.DataBean.ListBean item) {
        if (item.getPermissionType() == 1) {
            holder.setPlainText(ResourceIds.Ids2.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.btn_login, this::onLoginRequiredClick);
        }
        if (item.getPermissionType() == 2) {
            holder.setPlainText(ResourceIds.Ids2.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClick(ResourceIds.Ids2.btn_member_center, v -> openMembershipPage(item, v));
        }
    }

    /**
     * i == 1 means the popup is opening: open arrow and highlighted hint. For any other value the
     * hint returns to its default colour only when both filters are empty.
     */
    private void updateSearchHintColor(int i) {
        boolean show = TextUtils.isEmpty(getAreaFilter()) && TextUtils.isEmpty(getTypeFilter());
        mBindView.centerText.setHintTextColor(ResourceUtils.getColor(show && i != 1 ? ResourceIds.Ids.filter_text_default : ResourceIds.Ids.filter_text_highlight));
        TextFormatUtils.setDrawable(mBindView.centerText, i == 1 ? ResourceIds.DrawableIds2.filter_arrow_open : ResourceIds.DrawableIds2.filter_arrow_closed, 3);
    }

    /**
     * Stops the loading indicator and clears searchFilters before checking the code, so a failed
     * response leaves no stale filter permissions. Any exception, such as a null info, is caught
     * and reported.
     */
    @Override
    public void onPermissionResult(PermissionEnterpriseHighwayProjectBodyInfo info, int loadPage) {
        try {
            mBindView.footerLayout.finishLoading();
            searchFilters.clear();
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                PermissionEnterpriseHighwayProjectBodyInfo.DataBean bean = info.getData();
                if (bean != null) {
                    if (bean.getSearch() != null && bean.getSearch().size() > 0) {
                        searchFilters.addAll(bean.getSearch());
                    }
                    PermissionEnterpriseHighwayProjectBodyInfo.DataBean.PageBean pageBean = bean.getPage();
                    if (pageBean != null) {
                        permissionMaxDataSize = pageBean.getMaxDataSize();
                        permissionTrigger = pageBean.getTrigger();
                        permissionDescribe = pageBean.getDescribe();
                        // Caps the page size at 10 and treats a limit of 0 or less as 10: a limit
                        // of 3 gives 3, a limit of 0 gives 10 and a limit of 50 gives 10.
                        pageSize = Math.min(pageBean.getMaxDataSize() <= 0 ? 10 : pageBean.getMaxDataSize(), 10);
                    }
                }
                // Only the first-page request chains into the list load; the list then shows its
                // normal state.
                if (loadPage == 1) reloadData(false);
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(info.getMsg());
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onProjectListResult(CompanyHighwayProjectBodyInfo resultBean) {
        // Counts only the items in this response; comparing it with the page size tells whether
        // another page may exist.
        int size = 0;
        try {
            mBindView.footerLayout.finishLoading();
            // Clearing happens before the success check, so a failed first page leaves the list
            // empty instead of showing old rows.
            if (getPageIndex() == 1) {
                dataList.clear();
            }

            if (ResponseCodeUtil.isSuccess(resultBean.getCode())) {
                CompanyHighwayProjectBodyInfo.DataBean dataBean = resultBean.getData();
                if (dataBean != null) {
                    showTotalCount(dataBean.getTotalCount());
                    List<CompanyHighwayProjectBodyInfo.DataBean.ListBean> items = dataBean.getList();
                    if (items != null) {
                        size = items.size();
                        if (size > 0) {
                            dataList.addAll(items);
                        }
                    }
                }
            }

            int loadedAll = dataList.size();
            // A short page ends paging: with a page size of 10 and 7 items returned, load-more
            // stops.
            mBindView.footerLayout.updateLoadMoreState(size < getPageSize(), true, loadedAll >= 3);
            mBindView.footerLayout.setStateType(loadedAll == 0 ? StateType.EMPTY : StateType.NORMAL);
            // Runs after loadedAll is taken, so the prompt decision is based on the rows present
            // before any synthetic row is added.
            updatePermissionPrompt(loadedAll);
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
            // A fresh first page scrolls back to the top.
            if (getPageIndex() == 1) {
                mBindView.footerLayout.scrollToPosition(0);
            }
        } catch (Exception e) {
            CrashReporter.reportException(this.getClass().getSimpleName() + "中标业绩-数据回调", e);
        }
    }

    private void updatePermissionPrompt(int loadedAll) {
        if (mPresenter == null) return;
        // With a filter applied, the limit comes from the search bean labelled "筛选条件", and the
        // loop stops at the first such bean. When that bean has permission, nothing is added. When
        // it lacks permission and its limit is 0, every row is removed. addPermissionItem still
        // receives the old count, so 5 loaded rows against a limit of 0 leave only the prompt.
        if (mPresenter.isFilterApplied()) {
            if (loadedAll > 0 && searchFilters.size() > 0) {
                for (PermissionEnterpriseHighwayProjectBodyInfo.DataBean.SearchBean searchBean : searchFilters) {
                    if ("筛选条件".equals(searchBean.getLabel())) {
                        if (!searchBean.getPermission()) {
                            if (searchBean.getMaxDataSize() == 0) {
                                dataList.clear();
                            }
                            addPermissionItem(loadedAll, searchBean.getMaxDataSize(), searchBean.getTrigger(), searchBean.getDescribe());
                        }
                        break;
                    }
                }
            }
        } else {
            // Without a filter, the page-level limit applies only when the permission response
            // supplied a trigger.
            if (loadedAll > 0 && !TextUtils.isEmpty(permissionTrigger)) {
                addPermissionItem(loadedAll, permissionMaxDataSize, permissionTrigger, permissionDescribe);
            }
        }
    }

    /**
     * Adds the prompt only when the loaded count reaches the limit: with a limit of 10, 10 loaded
     * rows add it and 8 do not. "LOGIN" gives type 1 and any other trigger gives type 2. Load-more
     * is then turned off.
     */
    private void addPermissionItem(int loadedAll, int maxLimit, String trigger, String describe) {
        if (loadedAll >= maxLimit) {
            CompanyHighwayProjectBodyInfo.DataBean.ListBean item = new CompanyHighwayProjectBodyInfo.DataBean.ListBean();
            item.setPermissionType("LOGIN".equals(trigger) ? 1 : 2);
            item.setPermissionTrigger(trigger);
            item.setPermissionDescribe(describe);
            dataList.add(item);
            mBindView.footerLayout.setFooterState(false, false);
            mBindView.footerLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The count is inserted into an HTML font tag and rendered through Html.fromHtml.
     */
    private void showTotalCount(int count) {
        mBindView.messageText.setText(Html.fromHtml("共有业绩 <font color='#0081FF'>" + count + "</font> 项"));
    }

    /**
     * Called on every bind of a recycled row, so the spacing decoration is added only when the
     * view has none; a new adapter is set each time. Label id 0 gets the area colours and any
     * other id the type colours.
     */
    private void setupLabels(RecyclerView recyclerView, List<BaseMultipleChoiceInfo> labels) {
        if (labels == null) return;
        if (labels.size() == 0) return;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
        }
        recyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labels) {
            @Override
            public int getLayoutType(BaseMultipleChoiceInfo info, int position) {
                return ResourceIds.Colors.item_project_label;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, BaseMultipleChoiceInfo info, int position) {
                TextShape labelView = holder.getView(ResourceIds.Ids2.tv_label);
                labelView.setText(TextUtils.isEmpty(info.getName()) ? "" : Html.fromHtml(info.getName()));
                labelView.setSolidColor(ResourceUtils.getColor(info.getId() == 0 ? ResourceIds.Ids.label_area_background : ResourceIds.Ids.label_type_background));
                labelView.setTextColor(ResourceUtils.getColor(info.getId() == 0 ? ResourceIds.Ids.label_area_text : ResourceIds.Ids.label_type_text));
            }
        });
    }

    public Map<String, Object> getRequestParams() {
        return this.requestParams;
    }

    /**
     * Creates the presenter and passes this fragment, which the presenter then queries through the
     * getters below.
     */
    @Override
    protected CompanyHighwayProjectBodyPresenter getMPresenter() {
        return new CompanyHighwayProjectBodyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.fragment_company_highway_project;
    }

    /**
     * Always a full reload, with permissions first.
     */
    @Override
    public void fetchData() {
        reloadData(true);
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.companyId = arguments.getString("companyId");
        }
    }

    @Override
    protected void initView() {
        mBindView.listLayout.setStateType(StateType.FIRST);
    }

    /**
     * Wires search, the filter click, the amount options, the refresh layout and the list adapter.
     * It must run before any load, because the load results use listAdapter and the footer layout.
     * Amount options use ids -1 and -3 without bounds and ids 1 to 4 with lower and upper bounds.
     */
    @Override
    protected void initData() {
        showTotalCount(0);

        setupKeywordDebounce();
        mBindView.searchEditText.setOnXTextChangeListener(keywordWatcher);
        mBindView.searchEditText.setOnXFocusChangeListener(this::onSearchFocusChanged);

        mBindView.titleLayout.setOnClickListener(this);

        amountOptions.clear();
        amountOptions.add(new CommonAmountMoneyInfo(-1, "不限"));
        amountOptions.add(new CommonAmountMoneyInfo(1, "1千万及以下", 0.0, 1000.0));
        amountOptions.add(new CommonAmountMoneyInfo(2, "1千万-5千万", 1000.0, 5000.0));
        amountOptions.add(new CommonAmountMoneyInfo(3, "5千万-1亿", 5000.0, 10000.0));
        amountOptions.add(new CommonAmountMoneyInfo(4, "1亿以上", 10000.0, 0.0));
        amountOptions.add(new CommonAmountMoneyInfo(-3, "自定义"));

        mBindView.footerLayout.setControlTouchEvent(true);
        mBindView.footerLayout.setOnRefreshListener(this);
        mBindView.footerLayout.setOnLoadMoreListener(this);
        mBindView.footerLayout.setEnableRefresh(true);
        mBindView.footerLayout.setEnableLoadMore(true);
        mBindView.footerLayout.setEnableAutoLoadMore(true);
        mBindView.footerLayout.setLoadingViewBackground(ResourceIds.Ids.plain_background);
        mBindView.footerLayout.setRecyclerViewBackground(ResourceIds.Ids.list_background);

        // Chooses the row layout from permissionType: 1 is the login prompt, 2 the membership
        // prompt, and anything else a project row.
        listAdapter = new HeaderRecyclerAdapter<CompanyHighwayProjectBodyInfo.DataBean.ListBean>(mContext, dataList) {
            @Override
            public int getLayoutType(CompanyHighwayProjectBodyInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() == 1) {
                    return ResourceIds.Colors.item_permission_login;
                } else if (item.getPermissionType() == 2) {
                    return ResourceIds.Colors.item_permission_member;
                } else {
                    return ResourceIds.Colors.item_highway_project;
                }
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean selected, CompanyHighwayProjectBodyInfo.DataBean.ListBean item, int position) {
                // Zero or negative types are real project rows; only the synthetic rows have
                // positive types.
                if (item.getPermissionType() <= 0) {
                    bindProjectItem(holder, item);
                } else {
                    bindPermissionActions(holder, item);
                }
            }
        };

        mBindView.footerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.footerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, 0));
        mBindView.footerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.footerLayout.setAdapter(listAdapter);
        mBindView.footerLayout.initLayout();

        mBindView.footerLayout.setErrorViewBackgroundColor(ResourceIds.Ids.plain_background);
        mBindView.footerLayout.setControlRefreshPosition(true);
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The index is incremented before the request because the presenter reads it through
        // getPageIndex.
        pageIndex++;
        mPresenter.loadProjectList();
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshList();
    }

    @Override
    public void loadError(Object error) {
        super.loadError(error);
        showTotalCount(0);
        mBindView.footerLayout.finishLoading();
        mBindView.listLayout.showError(error, this::onRetryClick);
    }

    @Override
    protected void getVerificationRefresh(int from) {
        // Re-requests permissions as well as the list, since the limits depend on the user's
        // state.
        super.getVerificationRefresh(from);
        reloadData(true);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change in the user's level can change the limits, so permissions and the list are both
        // fetched again.
        super.getLoginUserLevelChangeRefresh();
        reloadData(true);
    }

    @Override
    public void onDestroy() {
        // Disposes the subscription before dropping the subject and removes any pending keyboard
        // task from the search field. super.onDestroy runs in finally even if cleanup throws.
        try {
            if (filterPopup != null) {
                filterPopup.release();
                filterPopup = null;
            }
            keywordWatcher = null;
            if (keywordDisposable != null) {
                keywordDisposable.dispose();
                keywordDisposable = null;
            }
            keywordSubject = null;
            if (hideKeyboardTask != null) {
                mBindView.searchEditText.removeCallbacks(hideKeyboardTask);
                hideKeyboardTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the filter_button id opens the popup; other clicks are ignored.
        if (id == ResourceIds.Ids2.filter_button) {
            showFilterPopup();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume triggers the initial load; isFirstLoad is then cleared, so later
        // resumes do not reload.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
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

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String getSearchKeyword() {
        return searchKeyword;
    }

    @Override
    public String getTypeFilter() {
        return typeFilter;
    }

    @Override
    public String getAreaFilter() {
        return areaFilter;
    }

    /**
     * Skips the keyboard call when the fragment has been collected or its activity is finishing;
     * any exception is only printed.
     */
    private static class HideKeyboardRunnable implements Runnable {
        private final WeakReference<CompanyHighwayProjectFragment> fragmentRef;

        public HideKeyboardRunnable(CompanyHighwayProjectFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            try {
                CompanyHighwayProjectFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    Activity activity = fragment.getActivity();
                    if (activity != null && activity.isFinishing()) {
                        return;
                    }
                    KeyboardUtil.toggleSoftInput(fragment.getContext(), fragment.mBindView.searchEditText, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
