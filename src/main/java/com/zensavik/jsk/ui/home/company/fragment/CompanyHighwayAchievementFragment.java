/*
 * Shows a company's highway project achievements in a paged, pull-to-refresh list with a debounced
 * keyword search and four drop-down filters: province, amount, date and completion status. Each
 * load starts with a permission request. Its callback sets the page size and prompt limits, then
 * starts the province, status and list requests through the presenter. The overridden getters
 * expose the current filter and paging state through the contract interface. Every filter popup
 * and the search box write their state and then call onFilterChanged to reload page one. List
 * responses go into achievementList, which the adapter shares, and a login or membership prompt
 * row is appended when the server's limits are reached.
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
import com.zensavik.common.components.DateSelectPopup2;
import com.zensavik.common.components.PopupListController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonAmountMoneyInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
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
import com.app.resources.R;
import com.zensavik.jsk.bean.CompanyHighwayAchievementInfo;
import com.zensavik.jsk.bean.CompanyHighwayAchievementProvinceInfo;
import com.zensavik.jsk.bean.EnterpriseProjectRoadStatusInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseHighwayProjectInfo;
import com.zensavik.jsk.databinding.EditTextShapeBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyHighwayProjectPresenter;
import com.zensavik.jsk.ui.home.highway.activity.HighwayCompanyAchievementsDetailsActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.xw.repo.XEditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import presenter.CompanyHighwayAchievementContract;

import shape.meng.com.shape.TextShape;

public class CompanyHighwayAchievementFragment extends BaseFragment<EditTextShapeBinding, CompanyHighwayProjectPresenter> implements OnRefreshListener, OnLoadMoreListener, OnRefreshLoadMoreListener, CompanyHighwayAchievementContract.Presenter, View.OnClickListener {
    /**
     * Read from the fragment arguments in onLifecycleStateCreated and returned by getCompanyId; it
     * stays null if no arguments were given.
     */
    public String companyId;
    /**
     * Backing list shared with projectAdapter. It holds achievement rows and possibly one trailing
     * prompt row with a positive permission type. It is cleared on page one and appended on later
     * pages.
     */
    private final List<CompanyHighwayAchievementInfo.DataBean.ListBean> achievementList = new ArrayList<>();

    private final Map<String, Object> extraParams = new HashMap<>();

    /**
     * Row limit, trigger and description from the permission response's page block.
     * checkPermission uses them when no filter is active.
     */
    private int permissionLimit;
    private String permissionTrigger, permissionDescribe;
    private HeaderRecyclerAdapter<CompanyHighwayAchievementInfo.DataBean.ListBean> projectAdapter;

    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();
    private final List<CommonAmountMoneyInfo> amountOptions = new ArrayList<>();
    private final List<BaseMultipleChoiceInfo> statusOptions = new ArrayList<>();

    /**
     * Per-search permission entries from the permission response. When a filter is active,
     * checkPermission looks up the entry labelled as filter conditions.
     */
    private final List<PermissionEnterpriseHighwayProjectInfo.DataBean.SearchBean> searchOptions = new ArrayList<>();
    /**
     * Search text flows through this subject. setupSearchDebounce subscribes to it, and onDestroy
     * nulls it, which is why onSearchInput checks for null.
     */
    private io.reactivex.subjects.PublishSubject<String> searchSubject = io.reactivex.subjects.PublishSubject.create();
    private io.reactivex.disposables.Disposable searchDisposable;
    private final List<BaseMultipleChoiceInfo> sortOptions = new ArrayList<>();

    /**
     * Selected province option id and its key. They are written by the sort popup and read back
     * when the popup reopens and by the presenter-facing getters.
     */
    private int sortId = 0;
    private String sortKeyword, amountLabel, statusLabel;
    private PopupListController statusPopup;
    private PopupListController sortPopup;
    private int statusId = 0;
    private DateSelectPopup2 dateFilterPopup;
    /**
     * The date popup's selected option id and index. The start -1 and 0 mean that no date filter
     * is chosen yet.
     */
    private int dateId = -1, dateIndex = 0;
    private String searchKeyword, dateStart, dateEnd;
    /**
     * Amount option id and popup index. The selected name and range are kept in amountLabel and
     * amountRange and handed back to the popup as its min and max texts.
     */
    private int amountId, amountIndex = 0;
    private String amountRange;
    private AmountRangePopup amountFilterPopup;

    /**
     * Forwards every text change in the search box to the debounce subject. Only afterTextChanged
     * does any work.
     */
    private XEditText.OnXTextChangeListener textWatcher = new XEditText.OnXTextChangeListener() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onSearchInput(String.valueOf(s));
        }
    };

    // Appends a login or membership prompt row once the shown count reaches the allowed limit
    private void addPermissionItem(int n, int m, String str, String str2) {
        // n is the number of rows now shown and m the allowed maximum. For example, 10 rows
        // against a limit of 10 adds the prompt. Load-more is then turned off so no further pages
        // are requested past the prompt.
        if (n >= m) {
            CompanyHighwayAchievementInfo.DataBean.ListBean item = new CompanyHighwayAchievementInfo.DataBean.ListBean();
            // A trigger of LOGIN becomes type 1, which uses the login prompt layout. Any other
            // trigger becomes type 2, which uses the membership layout.
            item.setPermissionType("LOGIN".equals(str) ? 1 : 2);
            item.setPermissionTrigger(str);
            item.setPermissionDescribe(str2);
            achievementList.add(item);
            mBindView.recyclerView.finishLoadMore(false, false);
            mBindView.recyclerView.setEnableLoadMore(false);
        }
    }

    /**
     * Puts the outer list layout into its first-load state and asks for permissions with counter
     * 1. onPermissionLoaded then continues with loadData(false).
     */
    private void showFirstLoading() {
        mBindView.listLayout.setStateType(StateType.FIRST);
        mPresenter.loadPermission(1);
    }

    /**
     * Posted with a delay when the search box gains focus. It is removed from the view and nulled
     * in onDestroy.
     */
    private ShowKeyboardRunnable keyboardRunnable = new ShowKeyboardRunnable(this);

    /**
     * Static, and holds the fragment weakly, so a pending delayed post does not keep a destroyed
     * fragment reachable.
     */
    private static class ShowKeyboardRunnable implements Runnable {
        private final WeakReference<CompanyHighwayAchievementFragment> fragmentRef;

        public ShowKeyboardRunnable(CompanyHighwayAchievementFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            try {
                CompanyHighwayAchievementFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    Activity activity = fragment.getActivity();
                    // Skips showing the keyboard once the host activity is finishing. An exception
                    // thrown while showing it is printed rather than propagated.
                    if (activity != null && activity.isFinishing()) {
                        return;
                    }
                    KeyboardUtil.showKeyboard(fragment.getContext(), fragment.mBindView.searchInput, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes whichever filter popup is open. The popups are created lazily, so each one may still
     * be null.
     */
    private void dismissPopups() {
        if (sortPopup != null) {
            sortPopup.dismiss();
        }
        if (dateFilterPopup != null) {
            dateFilterPopup.dismiss();
        }
        if (amountFilterPopup != null) {
            amountFilterPopup.dismiss();
        }
        if (statusPopup != null) {
            statusPopup.dismiss();
        }
    }

    private void showDateFilterPopup() {
        // The date popup is built on first use. Its callbacks read and write this fragment's date
        // fields, so the popup reopens with the last choice.
        if (dateFilterPopup == null) {
            dateFilterPopup = new DateSelectPopup2() {
                @Override
                protected int getSelectionType() {
                    return dateIndex;
                }

                protected boolean isCustomInputEnabled() {
                    return true;
                }

                @Override
                protected void onError(int i, Exception e) {
                }

                @Override
                protected void notifyDismiss(Object obj) {
                    updateHintColors(-1);
                }

                @Override
                protected int getDefaultType() {
                    return dateId;
                }

                @Override
                protected String getEndDefaultText() {
                    return dateEnd;
                }

                @Override
                protected String getStartDefaultText() {
                    return dateStart;
                }

                @Override
                protected void onDateSelected(int typeId, int commonIndex, String key, int id, String start, String end) {
                    dateIndex = commonIndex;
                    dateId = id;
                    dateStart = start;
                    dateEnd = end;

                    onFilterChanged();
                }
            };
        }

        // Tapping the date tab toggles its popup: if the popup is showing, every popup is closed.
        // Otherwise the others are closed, the date tab is highlighted (type 3) and the popup
        // drops down below optionLayout.
        PopupWindow popup = dateFilterPopup.getPopupWindow();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(3);
            dateFilterPopup.showDropDown(1, getContext(), mBindView.optionLayout, dateOptions);
        }
    }

    private void showStatusFilterPopup() {
        // The status popup is built lazily, like the date popup, and reports the previous statusId
        // as its selected index.
        if (statusPopup == null) {
            statusPopup = new PopupListController() {
                @Override
                protected int resolveIndex(int itemType) {
                    return statusId;
                }

                @Override
                protected void onItemChosen(int typeId, int id, int index, String key, String name) {
                    statusId = id;
                    statusLabel = key;
                    onFilterChanged();
                }

                @Override
                protected void onDismissHook(Object obj) {
                    updateHintColors(-1);
                }
            };
        }

        // Same toggle as the date tab, but it highlights type 4 and shows statusOptions.
        PopupWindow popup = statusPopup.getPopupWindow();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(4);
            statusPopup.showPopup(1, getContext(), mBindView.optionLayout, statusOptions);
        }
    }

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // Emits a keyword only after 200 ms with no newer input. For example, typing "ab" quickly
        // produces one reload, for "ab". Results are delivered on the main thread, where
        // onSearchTextChanged touches views, and errors are printed.
        searchDisposable = searchSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((keyword) -> onSearchTextChanged(keyword))
                .subscribe(keyword -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Every filter, search and pull-to-refresh change goes through here. Going back to page one
     * makes onAchievementLoaded clear the old rows before adding the new ones.
     */
    private void onFilterChanged() {
        pageIndex = 1;
        mBindView.recyclerView.finishLoadMore(false, true);
        mPresenter.loadRoadList();
    }

    /**
     * Focusing the search box closes any open filter popup and shows the keyboard after 200 ms
     * through keyboardRunnable.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            dismissPopups();
            try {
                if (keyboardRunnable != null && v != null) {
                    v.postDelayed(keyboardRunnable, 200L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from the debounced stream. It stores the keyword that getSearchKeyword returns and
     * reloads page one.
     */
    private void onSearchTextChanged(String keyword) throws Exception {
        searchKeyword = keyword;
        onFilterChanged();
    }

    /**
     * Retry action for the error view. Without a network it only shows a toast. Otherwise it
     * restarts the full load, including the permission request.
     */
    private void onRetryClick(View v) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        loadData(true);
    }

    /**
     * Rows without an id are not openable: they also show no arrow and a plain background in
     * bindAchievementItem. The id is passed as the "id" extra.
     */
    private void openAchievementDetail(CompanyHighwayAchievementInfo.DataBean.ListBean item, View v) {
        if (TextUtils.isEmpty(item.getId())) return;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("id", item.getId());
        Navigator.getInstance().startActivityWithExtra(mContext, HighwayCompanyAchievementsDetailsActivity.class, bundle);
    }

    /**
     * Tapped from the login prompt row. If a session already exists it only shows a toast, because
     * the prompt is stale until the next reload.
     */
    private void onLoginClick(View v) {
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    /**
     * Opens the membership page in the web activity. The row's permission trigger is passed as the
     * "type" extra.
     */
    private void openMembershipPage(CompanyHighwayAchievementInfo.DataBean.ListBean item, View v) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.app-vendor.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        bundle.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    /**
     * With refresh true it goes through the permission request first, so page size and limits are
     * set before the list loads. With false it loads provinces, statuses and page one of the list
     * directly. Both paths reset the count text and the page index.
     */
    private void loadData(boolean refresh) {
        if (null == mBindView) return;
        showTotalCount(0);
        mBindView.recyclerView.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (refresh) {
            showFirstLoading();
        } else {
            mPresenter.loadRoadProvinces();
            mPresenter.loadRoadStatus();
            mPresenter.loadRoadList();
        }
    }

    /**
     * Binds one achievement row. The label list is built once per item and stored on it, so later
     * binds reuse it.
     */
    private void bindAchievementItem(RecyclerViewHolder holder, CompanyHighwayAchievementInfo.DataBean.ListBean item) {
        holder.setHtmlContent(R.id.tv_project_name, item.getProjectName());

        if (item.getLabelList() == null) {
            List<BaseMultipleChoiceInfo> labels = new ArrayList<>();

            // Type 0, 1 and 2 map to the construction, supervision and design labels, which get
            // choice id 1. Any other value, including -1, adds no type label.
            if (item.getType() != -1) {
                String str = "";
                if (item.getType() == 0) str = "施工";
                if (item.getType() == 1) str = "监理";
                if (item.getType() == 2) str = "设计";
                if (!TextUtils.isEmpty(str))
                    labels.add(new BaseMultipleChoiceInfo(1, str, false));
            }

            // The province label uses choice id 0. bindLabels uses that id to pick the province
            // colours.
            if (!TextUtils.isEmpty(item.getProvince()))
                labels.add(new BaseMultipleChoiceInfo(0, item.getProvince(), false));

            item.setLabelList(labels);
        }

        RecyclerView labelRecyclerView = holder.getView(R.id.rv_label);
        labelRecyclerView.setVisibility(item.getLabelList() == null || item.getLabelList().size() == 0 ? View.GONE : View.VISIBLE);
        bindLabels(labelRecyclerView, item.getLabelList());

        // A contract amount of zero or less shows "-". Otherwise it is formatted with the
        // ten-thousand-yuan suffix.
        holder.setText3(R.id.tv_contract_amount, item.getContractAmount() <= 0 ? "-" : NumberFormatUtil.formatMoney(item.getContractAmount()) + "万元");
        holder.setTextOrDash(R.id.tv_construction_status, item.getConstructionStatus());
        holder.setTextOrDash(R.id.tv_start_date, item.getStartDate());
        holder.setTextOrDash(R.id.tv_over_date, item.getOverDate());

        holder.setViewVisibility(R.id.iv_arrow, TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
        holder.setBackgroundRes(R.id.ll_content, TextUtils.isEmpty(item.getId()) ? R.color.color_content_bg : R.drawable.bg_item_press);

        holder.getView(R.id.ll_content).setOnClickListener(v -> openAchievementDetail(item, v));
    }

    /**
     * Prompt rows only set the description and the click action. Type 1 wires the login button and
     * type 2 wires the membership button.
     */
    private void bindPermissionContent(RecyclerViewHolder holder, CompanyHighwayAchievementInfo.DataBean.ListBean item) {
        if (item.getPermissionType() == 1) {
            holder.setText3(R.id.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClick(R.id.tv_login, this::onLoginClick);
        }
        if (item.getPermissionType() == 2) {
            holder.setText3(R.id.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClick(R.id.tv_open_member, v -> openMembershipPage(item, v));
        }
    }

    /**
     * Lays out the labels in a wrapping row. Rows are recycled, so the spacing decoration is added
     * only when none is present. A new adapter is set on every bind.
     */
    private void bindLabels(RecyclerView labelRecyclerView, List<BaseMultipleChoiceInfo> labels) {
        if (labels == null) return;
        if (labels.size() == 0) return;
        labelRecyclerView.setNestedScrollingEnabled(false);
        labelRecyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
        if (labelRecyclerView.getItemDecorationCount() == 0) {
            labelRecyclerView.addItemDecoration(new SpaceItemDecoration(6.0F, 6.0F));
        }
        labelRecyclerView.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), labels) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, BaseMultipleChoiceInfo item, int position) {
                TextShape tvName = holder.getView(R.id.tv_label);
                tvName.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                // Choice id 0 marks a province label. Any other id gets the type-label colours.
                tvName.setSolidColor(ResourceUtils.getColor(item.getId() == 0 ? R.color.color_province_label_bg : R.color.color_type_label_bg));
                tvName.setTextColor(ResourceUtils.getColor(item.getId() == 0 ? R.color.color_province_label_text : R.color.color_type_label_text));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.item_achievement_label;
            }
        });
    }

    /**
     * Each tab's hint is highlighted when its filter has a value or when its popup is the one
     * being opened (type). Only the opened tab gets the selected arrow. Dismiss callbacks pass -1,
     * which keeps the highlights for set values and resets all arrows.
     */
    private void updateHintColors(int type) {
        //1 排序 2金额 3日期 4竣工状态
        mBindView.cancelButton.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getSortKeyword()) && type != 1 ? R.color.color_filter_hint : R.color.color_filter_selected));
        TextFormatUtils.setCompoundDrawable(mBindView.cancelButton, type == 1 ? R.drawable.ic_arrow_selected : R.drawable.ic_arrow_normal, Gravity.LEFT);

        // The amount tab counts as set when either the chosen amount name or the range is
        // non-empty.
        mBindView.confirmButton.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getAmountLabel()) && TextUtils.isEmpty(getAmountRange()) && type != 2 ? R.color.color_filter_hint : R.color.color_filter_selected));
        TextFormatUtils.setCompoundDrawable(mBindView.confirmButton, type == 2 ? R.drawable.ic_arrow_selected : R.drawable.ic_arrow_normal, Gravity.LEFT);

        mBindView.resetButton.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getDateStart()) && TextUtils.isEmpty(getDateEnd()) && type != 3 ? R.color.color_filter_hint : R.color.color_filter_selected));
        TextFormatUtils.setCompoundDrawable(mBindView.resetButton, type == 3 ? R.drawable.ic_arrow_selected : R.drawable.ic_arrow_normal, Gravity.LEFT);

        mBindView.submitButton.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getStatusLabel()) && type != 4 ? R.color.color_filter_hint : R.color.color_filter_selected));
        TextFormatUtils.setCompoundDrawable(mBindView.submitButton, type == 4 ? R.drawable.ic_arrow_selected : R.drawable.ic_arrow_normal, Gravity.LEFT);
    }

    // Adds the permission prompt row according to the server's filter or paging limits
    private void checkPermission(int size) {
        // With an active filter, the limit comes from the search entry labelled as filter
        // conditions. An entry marked permitted adds nothing. A max of 0 clears the list first, so
        // only the prompt row remains. size was checked as positive before the clear, so the
        // prompt is still added.
        if (mPresenter == null) return;
        if (mPresenter.hasFilter()) {
            if (size <= 0) return;
            if (searchOptions.size() <= 0) return;
            for (PermissionEnterpriseHighwayProjectInfo.DataBean.SearchBean searchBean : searchOptions) {
                if ("筛选条件".equals(searchBean.getLabel())) {
                    if (searchBean.getPermission()) return;
                    if (searchBean.getMaxDataSize() == 0) achievementList.clear();
                    addPermissionItem(size, searchBean.getMaxDataSize(), searchBean.getTrigger(), searchBean.getDescribe());
                    break;
                }
            }
        } else {
            // Without a filter, the page limit from the permission response applies, and only when
            // it came with a trigger. For example, 10 shown rows with a limit of 10 add the
            // prompt.
            if (size <= 0) return;
            if (TextUtils.isEmpty(permissionTrigger)) return;
            addPermissionItem(size, permissionLimit, permissionTrigger, permissionDescribe);
        }
    }

    /**
     * Renders the total count as HTML with the number in a coloured font. Passing 0 resets it
     * before each load.
     */
    private void showTotalCount(int count) {
        mBindView.hintText.setText(Html.fromHtml("共 <font color='#0081FF'>" + count + "</font> 条业绩"));
    }

    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String getSortKeyword() {
        return sortKeyword;
    }

    @Override
    public String getSearchKeyword() {
        return searchKeyword;
    }

    @Override
    public String getAmountLabel() {
        return amountLabel;
    }

    @Override
    public String getAmountRange() {
        return amountRange;
    }

    @Override
    public String getStatusLabel() {
        return statusLabel;
    }

    @Override
    public String getDateStart() {
        return dateStart;
    }

    @Override
    public String getDateEnd() {
        return dateEnd;
    }

    /**
     * Returns -1 when neither a start nor an end date is set. Otherwise it returns the popup index
     * minus one; for example, index 2 gives 1.
     */
    @Override
    public int getDateSelection() {
        if (TextUtils.isEmpty(dateStart) && TextUtils.isEmpty(dateEnd)) return -1;
        return dateIndex - 1;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onAchievementLoaded(CompanyHighwayAchievementInfo dataInfo) {
        try {
            mBindView.recyclerView.finishRefresh();
            if (getPageIndex() == 1) achievementList.clear();
            int size = 0;
            if (ResponseCodeUtil.isSuccessOrPending(dataInfo.getCode())) {
                CompanyHighwayAchievementInfo.DataBean data = dataInfo.getData();
                if (data != null) {
                    showTotalCount(data.getTotalCount());
                    List<CompanyHighwayAchievementInfo.DataBean.ListBean> problemList = data.getList();
                    if (problemList != null) {
                        size = problemList.size();
                        if (problemList.size() > 0)
                            achievementList.addAll(problemList);
                    }


                }
            }
            int hasItemSize = achievementList.size();
            // Fewer rows than the page size marks the last page. For example, 7 rows against a
            // page size of 10 ends load-more. The third argument is true once at least three rows
            // are shown.
            mBindView.recyclerView.finishLoadMoreState(size < getPageSize(), true, hasItemSize >= 3);
            mBindView.recyclerView.setStateType(hasItemSize == 0 ? StateType.EMPTY : StateType.NORMAL);

            // The prompt check runs after the state is set and before the adapter is notified, so
            // an appended prompt row appears in the same refresh.
            checkPermission(hasItemSize);
            if (projectAdapter != null) {
                projectAdapter.notifyDataSetChanged();
            }

            // Page one is a new result set, so the list jumps back to the top.
            if (getPageIndex() == 1) {
                mBindView.recyclerView.scrollToPosition(0);
            }


        } catch (Exception e) {
            CrashReporter.reportException(getClass().getSimpleName() + "公路业绩-数据回调", e);
        }
    }

    @Override
    public void onProvinceLoaded(CompanyHighwayAchievementProvinceInfo dataInfo) {
        try {
            mBindView.recyclerView.finishRefresh();
            if (ResponseCodeUtil.isRetryableError(dataInfo.getCode())) {
                return;
            }
            sortOptions.clear();
            if (ResponseCodeUtil.isSuccessOrPending(dataInfo.getCode())) {
                List<CompanyHighwayAchievementProvinceInfo.DataBean> problemList = dataInfo.getData();
                if (problemList != null) {
                    if (problemList.size() > 0) {
                        sortOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 0));
                        for (CompanyHighwayAchievementProvinceInfo.DataBean problem : problemList) {
                            // A positive count is appended to the label; for example, count 3
                            // shows the province name followed by " (3)". A count of zero or less
                            // shows the bare name.
                            sortOptions.add(new BaseMultipleChoiceInfo(problem.getProvince(), problem.getCount() <= 0 ? problem.getProvince() : problem.getProvince() + " (" + problem.getCount() + ")", false, problem.getCount()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void onStatusLoaded(EnterpriseProjectRoadStatusInfo dataInfo) {
        try {
            mBindView.recyclerView.finishRefresh();
            if (ResponseCodeUtil.isRetryableError(dataInfo.getCode())) {
                return;
            }
            statusOptions.clear();
            if (ResponseCodeUtil.isSuccessOrPending(dataInfo.getCode())) {
                List<EnterpriseProjectRoadStatusInfo.DataBean> problemList = dataInfo.getData();
                if (problemList != null) {
                    statusOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 0));
                    for (EnterpriseProjectRoadStatusInfo.DataBean problem : problemList) {
                        statusOptions.add(new BaseMultipleChoiceInfo(problem.getConstructionStatus(), problem.getCount() <= 0 ? problem.getConstructionStatus() : problem.getConstructionStatus() + " (" + problem.getCount() + ")", false, problem.getCount()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void onPermissionLoaded(PermissionEnterpriseHighwayProjectInfo dataInfo, int counter) {
        try {
            mBindView.recyclerView.finishRefresh();
            searchOptions.clear();
            if (ResponseCodeUtil.isSuccessOrPending(dataInfo.getCode())) {
                PermissionEnterpriseHighwayProjectInfo.DataBean data = dataInfo.getData();
                if (data != null) {
                    List<PermissionEnterpriseHighwayProjectInfo.DataBean.SearchBean> searchList = data.getSearch();
                    if (searchList != null && searchList.size() > 0) {
                        searchOptions.addAll(searchList);
                    }

                    PermissionEnterpriseHighwayProjectInfo.DataBean.PageBean pageBean = data.getPage();
                    if (pageBean != null) {
                        permissionLimit = pageBean.getMaxDataSize();
                        permissionTrigger = pageBean.getTrigger();
                        permissionDescribe = pageBean.getDescribe();
                        // The page size is the server's max row count capped at 10, and 10 when
                        // the max is zero or less. For example, a max of 5 gives 5, a max of 0
                        // gives 10 and a max of 30 gives 10.
                        pageSize = Math.min(pageBean.getMaxDataSize() <= 0 ? 10 : pageBean.getMaxDataSize(), 10);
                    }

                }

                // Only counter 1, which showFirstLoading sends, continues into the data requests.
                if (counter == 1) {
                    loadData(false);
                }
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(dataInfo.getMsg());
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
     * Exposes the mutable map itself rather than a copy, so callers that change it change this
     * fragment's state.
     */
    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    @Override
    public void fetchData() {
        loadData(true);
    }

    public void onSearchInput(String content) {
        if (searchSubject != null)
            searchSubject.onNext(content);
    }

    @Override
    protected CompanyHighwayProjectPresenter getMPresenter() {
        return new CompanyHighwayProjectPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_company_highway_v1;
    }

    /**
     * A verification change can change the permission limits, so the whole load restarts from the
     * permission request.
     */
    @Override
    protected void getVerificationRefresh(int dataSet) {
        super.getVerificationRefresh(dataSet);
        loadData(true);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadData(true);
    }

    @Override
    protected void initData() {
        showTotalCount(0);
        setupSearchDebounce();
        mBindView.searchInput.setOnXTextChangeListener(textWatcher);
        mBindView.searchInput.setOnXFocusChangeListener(this::onSearchFocusChanged);

        mBindView.sortLayout.setOnClickListener(this);
        mBindView.optionLayout.setOnClickListener(this);
        mBindView.bottomLayout.setOnClickListener(this);
        mBindView.filterLayout.setOnClickListener(this);
        mBindView.footerLayout.setOnClickListener(this);

        // Amount bounds use the ten-thousand unit of the displayed amounts: 1000.0 pairs with the
        // ten-million label. Id -1 means unlimited and -3 means custom input. The last bucket
        // passes 0.0 as its upper bound.
        amountOptions.clear();
        amountOptions.add(new CommonAmountMoneyInfo(-1, "不限"));
        amountOptions.add(new CommonAmountMoneyInfo(1, "1千万及以下", 0.0, 1000.0));
        amountOptions.add(new CommonAmountMoneyInfo(2, "1千万-5千万", 1000.0, 5000.0));
        amountOptions.add(new CommonAmountMoneyInfo(3, "5千万-1亿", 5000.0, 10000.0));
        amountOptions.add(new CommonAmountMoneyInfo(4, "1亿以上", 10000.0, 0.0));
        amountOptions.add(new CommonAmountMoneyInfo(-3, "自定义"));

        // Id -1 means no date filter. Ids 1 to 4 pick which project date, or pair of dates, the
        // range applies to.
        dateOptions.clear();
        dateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        dateOptions.add(new CommonSelectDateInfo(1, "开工日期"));
        dateOptions.add(new CommonSelectDateInfo(2, "交工日期"));
        dateOptions.add(new CommonSelectDateInfo(3, "竣工日期"));
        dateOptions.add(new CommonSelectDateInfo(4, "交工或竣工日期"));


        mBindView.recyclerView.setControlTouchEvent(true);
        mBindView.recyclerView.setOnRefreshListener(this);//刷新
        mBindView.recyclerView.setOnLoadMoreListener(this);//加载更多
        mBindView.recyclerView.setEnableRefresh(true);
        mBindView.recyclerView.setEnableLoadMore(true);
        mBindView.recyclerView.setEnableAutoLoadMore(true);
        mBindView.recyclerView.setLoadingViewBackground(R.color.color_content_bg);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.color_list_bg);

        // Rows with a permission type above zero are prompt rows: type 1 uses the login layout and
        // type 2 the membership layout. Every other row is an achievement. convert and
        // getLayoutType must agree on this split.
        projectAdapter = new HeaderRecyclerAdapter<CompanyHighwayAchievementInfo.DataBean.ListBean>(mContext, achievementList) {
            //处理视图
            @Override
            public void convert(RecyclerViewHolder holder, boolean isHeader, CompanyHighwayAchievementInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() <= 0) {
                    bindAchievementItem(holder, item);
                } else {
                    bindPermissionContent(holder, item);
                }
            }

            @Override
            public int getLayoutType(CompanyHighwayAchievementInfo.DataBean.ListBean bean, int position) {

                if (bean.getPermissionType() == 1)
                    return R.layout.item_permission_login;
                if (bean.getPermissionType() == 2)
                    return R.layout.item_permission_member;

                return R.layout.item_company_highway_achievement;
            }
        };

        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 8 units of spacing on one side of each row. The -1 values are passed for the other
        // sides.
        mBindView.recyclerView.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, 0));

        mBindView.recyclerView.setEmptyTypeAndMessage(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerView.setAdapter(projectAdapter);
        mBindView.recyclerView.finishInitialize();
        mBindView.recyclerView.setErrorViewBackgroundColor(R.color.color_content_bg);
        mBindView.recyclerView.setControlRefreshPosition(true);
    }

    @Override
    protected void initView() {
        mBindView.listLayout.setStateType(StateType.FIRST);
    }

    @Override
    public void loadError(Object obj) {
        super.loadError(obj);
        showTotalCount(0);
        mBindView.recyclerView.finishRefresh();
        mBindView.listLayout.showError(obj, this::onRetryClick);
    }

    @Override
    protected void onLifecycleStateCreated() {
        super.onLifecycleStateCreated();
        Bundle bundleData = getArguments();
        if (bundleData != null) {
            companyId = bundleData.getString("companyId");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_province) {
            if (sortOptions.size() == 0) return;
            showSortPopup();
        } else if (id == R.id.ll_amount) {
            showAmountFilterPopup();
        } else if (id == R.id.ll_date) {
            showDateFilterPopup();
        } else if (id == R.id.ll_status) {
            if (statusOptions.size() == 0) return;
            showStatusFilterPopup();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // 释放弹窗
            if (sortPopup != null) {
                sortPopup.release();
                sortPopup = null;
            }
            if (dateFilterPopup != null) {
                dateFilterPopup.release();
                dateFilterPopup = null;
            }
            if (amountFilterPopup != null) {
                amountFilterPopup.release();
                amountFilterPopup = null;
            }
            if (statusPopup != null) {
                statusPopup.release();
                statusPopup = null;
            }
            // 清理监听器引用
            textWatcher = null;
            if (searchDisposable != null) {
                searchDisposable.dispose();
                searchDisposable = null;
            }
            searchSubject = null;

            // 释放Runnable引用
            if (keyboardRunnable != null) {
                // Removes the delayed keyboard post so it cannot run after destruction.
                mBindView.searchInput.removeCallbacks(keyboardRunnable);
                keyboardRunnable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex++;
        mPresenter.loadRoadList();
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onFilterChanged();
    }

    /**
     * Builds the amount popup lazily and toggles it like the other tabs. It opens with the stored
     * id, index and custom min and max texts.
     */
    public void showAmountFilterPopup() {
        if (amountFilterPopup == null) {
            amountFilterPopup = new AmountRangePopup() {
                @Override
                protected int getCurrentId() {
                    return amountId;
                }

                @Override
                protected int getInitialSelection() {
                    return amountIndex;
                }

                @Override
                protected int getGravity() {
                    return Gravity.END;
                }

                protected boolean isCustomInputEnabled() {
                    return true;
                }

                @Override
                protected String getMinValueText() {
                    return amountLabel;
                }

                @Override
                protected String getMaxValueText() {
                    return amountRange;
                }


                @Override
                protected void onDismissed(Object obj) {
                    updateHintColors(-1);
                }

                @Override
                protected void onAmountSelected(int typeId, int commonIndex, String key, int id, String name, String range) {
                    amountId = id;
                    amountIndex = commonIndex;
                    amountLabel = name;
                    amountRange = range;
                    onFilterChanged();
                }
            };
        }
        PopupWindow popup = amountFilterPopup.getPopup();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(2);
            amountFilterPopup.showDropDown(1, getContext(), mBindView.optionLayout, amountOptions);
        }
    }

    /**
     * Builds the province popup lazily and toggles it, highlighting type 1. onClick only reaches
     * it once sortOptions is non-empty.
     */
    public void showSortPopup() {
        if (sortPopup == null) {
            sortPopup = new PopupListController() {
                @Override
                protected int resolveIndex(int itemType) {
                    return sortId;
                }

                @Override
                protected void onItemChosen(int typeId, int id, int index, String key, String name) {
                    sortId = id;
                    sortKeyword = key;
                    onFilterChanged();
                }

                @Override
                protected void onDismissHook(Object obj) {
                    updateHintColors(-1);
                }
            };
        }

        PopupWindow popup = sortPopup.getPopupWindow();
        if (popup != null && popup.isShowing()) {
            dismissPopups();
        } else {
            dismissPopups();
            updateHintColors(1);
            sortPopup.showPopup(1, getContext(), mBindView.optionLayout, sortOptions);
        }
    }
}
