/*
 * Shows a company's water-conservancy project records as a paged, pull-to-refresh list with
 * status, contract-amount and date filters and a debounced keyword search, acting as the view for
 * CompanyWaterProjectListPresenter. The first onResume calls fetchData, which requests permissions
 * first. onPermissionLoaded stores the page limits and, for refresh type 1, calls
 * refreshData(false) to load the status options and the first page. Each filter popup and the
 * search store their choice in fields that the getters expose, and resetAndQuery then reloads from
 * page one. Non-VIP users are sent toward an upgrade screen when they touch the filters, the
 * search field, or rows past the viewing limit.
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
import com.zensavik.common.components.PopupListController;
import com.zensavik.common.components.DateSelectPopup2;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.entity.CommonAmountMoneyInfo;
import com.zensavik.common.entity.CommonSelectDateInfo;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.KeyboardUtil;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonCompanyWaterConservancyInfo;
import com.zensavik.jsk.bean.WaterProjectStatusEngineeringInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseWaterConservancyInfo;
import com.zensavik.jsk.databinding.ShapeFormBinding4;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.home.company.presenter.CompanyWaterProjectListPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import presenter.CompanyWaterConservancyContract;

import shape.meng.com.shape.TextShape;

/**
 * The contract getters expose the fragment's current filter fields, so each list request sees
 * whatever the popups and search stored last.
 */
public class WaterConservancyFragment extends BaseFragment<ShapeFormBinding4, CompanyWaterProjectListPresenter> implements OnRefreshListener, OnLoadMoreListener, OnRefreshLoadMoreListener, CompanyWaterConservancyContract.Presenter, View.OnClickListener {
    /**
     * 企业ID
     */
    public String companyId;

    /**
     * 需要获取来源
     */
    private String source;

    /**
     * 水利业绩列表
     */
    private final List<CommonCompanyWaterConservancyInfo.DataBean.ListBean> companyList = new ArrayList<>();
    /**
     * Created in initData over companyList; each row picks one of three layouts from its
     * permissionType.
     */
    private HeaderRecyclerAdapter<CommonCompanyWaterConservancyInfo.DataBean.ListBean> listAdapter;

    /**
     * 上传请求参数
     */
    private final Map<String, Object> requestParams = new HashMap<>();

    /**
     * 合同金额类型 - 列表数据
     */
    private final List<CommonAmountMoneyInfo> amountOptions = new ArrayList<>();
    /**
     * 工程状态集合
     */
    private final List<BaseMultipleChoiceInfo> engineeringOptions = new ArrayList<>();
    /**
     * 开工-完工日期类型集合
     */
    private final List<CommonSelectDateInfo> dateOptions = new ArrayList<>();
    /**
     * 合同金额筛选弹窗返回值[起始]
     */
    private String projectType;
    /**
     * 合同金额筛选弹窗返回值[结束]
     */
    private String engineeringStatus;
    /**
     * 日期类型：-1 = 不限, 1 = 开工日期, 2 = 完工日期
     */
    private int dateRangeFilter = -1;
    /**
     * 筛选开始日期
     */
    private String startDate;
    /**
     * 筛选结束日期
     */
    private String endDate;


    /**
     * 搜索条件
     */
    private final List<PermissionEnterpriseWaterConservancyInfo.DataBean.SearchBean> searchItems = new ArrayList<>();

    /**
     * Set only by the debounced search callback, so it trails typing by 200 ms and is read through
     * getKeyword on the next request.
     */
    private String keyword; //搜索关键词
    //============================================================================================>>>PopupWindow
    /**
     * 合同金额区间
     */
    private AmountRangePopup amountPopup;

    /**
     * 工程状态
     */
    private PopupListController filterPopup;

    /**
     * 选择日期[起始日期 | 截至日期]
     */
    private DateSelectPopup2 datePopup;

    /**
     * Receives every edited search text; setupSearchDebounce collapses bursts into one query, and
     * onDestroy nulls it so later edits are dropped by the null check in onSearchTextChange.
     */
    private io.reactivex.subjects.PublishSubject<String> searchSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * 非VIP可查看详情的条数上限
     */
    private int viewDataLimit;
    /**
     * 工程状态筛选位置
     */
    private int engineeringFilterPos = 0;

    /**
     * 日期筛选位置
     */

    private int dateFilterPos = 0;

    /**
     * 合同金额筛选位置
     */
    private int amountFilterPos;

    /**
     * 合同金额范围ID
     */
    private int amountFilterId = 0;

    /**
     * 工程状态筛选值
     */
    private String amountKey;

    /**
     * 分页权限信息[获取权限后-设置]
     */
    private int permissionMaxSize;
    /**
     * Page-level limit values copied from the last successful permission response;
     * appendPermissionHint uses them when no filter condition is active.
     */
    private String permissionTrigger;
    private String permissionDescribe;

    /**
     * 搜索监听
     */
    private XEditText.OnXTextChangeListener searchWatcher = new XEditText.OnXTextChangeListener() {
        // Only afterTextChanged is used; the other two callbacks are required by the interface and
        // stay empty.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Forwards the whole current text, not just the change, into the debounce subject.
            onSearchTextChange(String.valueOf(editable));
        }
    };

    /**
     * 搜索焦点
     */
    private KeyboardHider focusRunnable = new KeyboardHider(this);

    @SuppressLint("AutoDispose")
    private void setupSearchDebounce() {
        // Only text left unchanged for 200 ms passes, so typing three characters 100 ms apart
        // gives one query with all three. Results are observed on the main thread because
        // onSearchTextDebounced updates views and starts a load.
        searchSubject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(this::onSearchTextDebounced)
                .subscribe();
    }

    /**
     * 添加权限提示项
     *
     * @param dataCount     当前数据量
     * @param maxSize       最大数据量限制
     * @param trigger       触发类型
     * @param describe      权限描述
     */
    private void addPermissionItem(int dataCount, int maxSize, String trigger, String describe) {
        // The hint row is appended only once the count reaches the limit: with maxSize 10, ten
        // loaded rows add it and nine do not. It becomes the last item, and load-more is switched
        // off so no page follows it.
        if (dataCount >= maxSize) {
            CommonCompanyWaterConservancyInfo.DataBean.ListBean permissionInfo = new CommonCompanyWaterConservancyInfo.DataBean.ListBean();
            // Trigger "LOGIN" gives type 1, which uses the login prompt layout; any other trigger
            // gives type 2, which uses the VIP prompt layout.
            permissionInfo.setPermissionType("LOGIN".equals(trigger) ? 1 : 2);
            permissionInfo.setPermissionTrigger(trigger);
            permissionInfo.setPermissionDescribe(describe);
            companyList.add(permissionInfo);
            mBindView.recyclerList.setLoadMoreState(false, false);
            mBindView.recyclerList.setEnableLoadMore(false);
        }
    }

    /**
     * 根据权限限制追加提示项
     *
     * @param dataCount 当前数据量
     */
    private void appendPermissionHint(int dataCount) {
        // Without a presenter there is no way to tell whether filters are active, so nothing is
        // appended.
        if (mPresenter == null) return;
        // With filters active, the limit comes from the search item labelled "筛选条件"; otherwise the
        // page-level limit stored by onPermissionLoaded applies.
        if (mPresenter.hasFilterCondition()) {
            if (dataCount > 0 && searchItems.size() > 0) {
                for (PermissionEnterpriseWaterConservancyInfo.DataBean.SearchBean bean : searchItems) {
                    if ("筛选条件".equals(bean.getLabel())) {
                        if (!bean.getPermission()) {
                            // A limit of 0 removes the loaded rows, and because any count is at
                            // least 0 the hint row is then the only item left.
                            if (bean.getMaxDataSize() == 0) {
                                companyList.clear();
                            }
                            addPermissionItem(dataCount, bean.getMaxDataSize(), bean.getTrigger(), bean.getDescribe());
                        }
                        // Returns after the first item with that label, whether or not permission
                        // was granted, so later items with the same label are ignored.
                        return;
                    }
                }
            }
        } else if (dataCount > 0 && !TextUtils.isEmpty(permissionTrigger)) {
            addPermissionItem(dataCount, permissionMaxSize, permissionTrigger, permissionDescribe);
        }
    }


    private void loadFirstPage() {
        // Puts the outer state view into its first-load state while permissions are fetched; the
        // list itself loads only after onPermissionLoaded.
        mBindView.ordinaryList.setStateType(StateType.FIRST);
        // onPermissionLoaded goes on to load the list only when it gets refresh type 1.
        mPresenter.loadPermission(1);
    }

    private void dismissPopups() {
        // Closes all three popups so at most one filter is open at a time; the null checks cover
        // popups that have not been created yet.
        if (amountPopup != null) amountPopup.dismiss();
        if (filterPopup != null) filterPopup.dismiss();
        if (datePopup != null) datePopup.dismiss();
    }

    /**
     * 合同金额范围 筛选弹窗
     */
    public void showAmountFilter() {
        if (amountPopup == null) {
            // Created on first use and reused; its overrides read the fragment's current fields
            // each time it is shown, so it reopens with the last choice.
            amountPopup = new AmountRangePopup() {
                @Override
                protected int getGravity() {
                    return Gravity.END;
                }

                protected boolean isFilterMode() {
                    return true;
                }

                @Override
                protected int getCurrentId() {
                    return amountFilterId;
                }

                @Override
                protected int getInitialSelection() {
                    return amountFilterPos;
                }

                // The popup's upper amount text is kept in engineeringStatus and its lower text in
                // projectType, and getEngineeringStatus and getProjectType hand out these same
                // fields.
                @Override
                protected String getMaxValueText() {
                    return engineeringStatus;
                }

                @Override
                protected String getMinValueText() {
                    return projectType;
                }

                @Override
                protected void onAmountSelected(int selectPos, int contractId, String contractValue, int selectModelPos, String projectType, String engineeringStatus) {
                    // Keeps the chosen preset index and id so reopening shows the same selection,
                    // then reloads from page one.
                    amountFilterPos = selectModelPos;
                    amountFilterId = contractId;
                    WaterConservancyFragment.this.projectType = projectType;
                    WaterConservancyFragment.this.engineeringStatus = engineeringStatus;
                    resetAndQuery();
                }

                @Override
                protected void onDismissed(Object hint) {
                    // Passing -1 sets every arrow back to normal while filters that still hold a
                    // value keep their active text colour.
                    updateHintColors(-1);
                }
            };
        }
        // The button toggles: a tap while this popup is open closes it instead of showing it
        // again.
        PopupWindow window = amountPopup.getPopupWindow();
        if (window != null && window.isShowing()) {
            dismissPopups();
            return;
        }
        dismissPopups();
        // Highlights the amount button with code 2 before showing, the same code updateHintColors
        // uses for this filter.
        updateHintColors(2);
        amountPopup.showDropDown(1, getContext(), mBindView.sectionTwo, amountOptions);
    }

    /**
     * 工程状态 筛选弹窗
     */
    private void showEngineeringFilter() {
        // Uses the same lazy, reused pattern as the amount popup; resolveIndex returns the last
        // chosen position whatever type is asked for.
        if (filterPopup == null) {
            filterPopup = new PopupListController() {
                protected boolean isFilterMode() {
                    return true;
                }

                @Override
                protected void onItemChosen(int stype, int id, int requestId, String name, String endDate) {
                    // The chosen item's id becomes the remembered position, and its name becomes
                    // the status value returned by getAmountKey.
                    engineeringFilterPos = id;
                    amountKey = name;
                    resetAndQuery();
                }

                @Override
                protected void onDismissHook(Object hint) {
                    updateHintColors(-1);
                }

                @Override
                protected int resolveIndex(int type) {
                    return engineeringFilterPos;
                }

            };
        }
        PopupWindow window = filterPopup.getPopupWindow();
        if (window != null && window.isShowing()) {
            dismissPopups();
            return;
        }
        dismissPopups();
        updateHintColors(1);
        // The options come from onEngineeringStatusLoaded, and onClick does not open this popup
        // while that list is empty.
        filterPopup.showPopup(1, getContext(), mBindView.sectionTwo, engineeringOptions);
    }

    /**
     * 日期 筛选弹窗
     */
    private void showDateFilter() {
        if (datePopup == null) {
            datePopup = new DateSelectPopup2() {
                protected boolean isFilterMode() {
                    return true;
                }

                @Override
                protected int getSelectionType() {
                    return dateFilterPos;
                }

                @Override
                protected String getEndDefaultText() {
                    return endDate;
                }

                @Override
                protected String getStartDefaultText() {
                    return startDate;
                }

                @Override
                protected int getDefaultType() {
                    return dateRangeFilter;
                }

                // Date errors are ignored, so the previous date filter stays in place.
                @Override
                protected void onError(int code, Exception error) {

                }

                @Override
                protected void onDateSelected(int selectCode, int selectPos, String selectName, int requestCode, String startDate, String endDate) {
                    // selectPos feeds getPageOffset, requestCode is the date type (-1, 1 or 2 as
                    // in dateOptions), and the two dates bound the range; the next query reads all
                    // four.
                    dateFilterPos = selectPos;
                    dateRangeFilter = requestCode;
                    WaterConservancyFragment.this.startDate = startDate;
                    WaterConservancyFragment.this.endDate = endDate;
                    resetAndQuery();
                }

                @Override
                protected void notifyDismiss(Object hint) {
                    updateHintColors(-1);
                }

            };
        }
        PopupWindow window = datePopup.getPopupWindow();
        if (window != null && window.isShowing()) {
            dismissPopups();
            return;
        }
        dismissPopups();
        updateHintColors(3);
        datePopup.show(1, getContext(), mBindView.sectionTwo, dateOptions);
    }


    private void resetAndQuery() {
        // Every new query starts at page 1 and re-enables load-more, which addPermissionItem may
        // have switched off. onCompanyListLoaded then clears the old rows because the page index
        // is 1.
        pageIndex = 1;
        mBindView.recyclerList.setLoadMoreState(false, true);
        mPresenter.loadList();
    }

    /**
     * Static, and holds the fragment only through a weak reference, so a pending delayed post
     * cannot keep a destroyed fragment in memory.
     */
    private static class KeyboardHider implements Runnable {
        private final WeakReference<WaterConservancyFragment> fragmentRef;

        public KeyboardHider(WaterConservancyFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            try {
                WaterConservancyFragment frag = fragmentRef.get();
                // Does nothing once the fragment has been collected.
                if (frag == null) return;

                Activity activity = frag.getActivity();
                // Showing the keyboard needs a live window, so a missing or finishing activity
                // ends the call.
                if (activity == null || activity.isFinishing()) return;

                // Runs 200 ms after the search field gains focus and opens the soft keyboard for
                // it.
                KeyboardUtil.setSoftInputVisible(frag.getContext(), frag.mBindView.inputField, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //============================================================================================>>>操作

    /**
     * 检查VIP权限，不足则弹出提示
     *
     * @return true=有权限，false=无权限
     */
    private boolean checkVipAccess() {
        // VIP users pass. Logged-in non-VIP users are sent to the upgrade popup with this page's
        // name. Logged-out users get no screen at all, and both non-VIP cases return false.
        if (UserSession.isVip()) return true;
        if (UserSession.isLogin()) {
            Bundle bd = Navigator.getInstance().createBundle();
            bd.putString("name", "企业详情-水利业绩列表");
            Navigator.getInstance().startWithBundle(getContext(), UserUpgradeVIPPopupActivity.class, bd);
        }
        return false;
    }

    /**
     * 搜索框焦点变化处理
     */
    private void onSearchFocusChanged(View view, boolean hasFocus) {
        // On gaining focus the open popup closes and the keyboard is shown after 200 ms; losing
        // focus does nothing.
        if (hasFocus) {
            dismissPopups();
            try {
                if (focusRunnable != null && view != null) {
                    view.postDelayed(focusRunnable, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 搜索文本变化处理
     */
    private void onSearchTextDebounced(String text) throws Exception {
        // The keyword is stored before resetAndQuery, so the new request already carries it.
        this.keyword = text;
        resetAndQuery();
    }

    /**
     * 重试按钮点击处理
     */
    private void onRetryClick(View v) {
        // Without a connection only a toast appears, and the error view stays for another try.
        if (!NetworkUtils.isConnected(getContext())) {
            showToast(ResourceUtils.getString(R.string.no_network));
            return;
        }
        // true restarts from the permission request, not just the list.
        refreshData(true);
    }

    /**
     * 搜索框点击处理 - VIP权限检查
     */
    private void onSearchFieldClick(View v) {
        // The result is ignored: for non-VIP users the field cannot take focus, so a tap only
        // leads to the upgrade screen where checkVipAccess opens it.
        checkVipAccess();
    }

    /**
     * 注册按钮点击处理
     */
    private void onRegisterClick(View v) {
        // A user who is already logged in gets a toast instead of the registration screen.
        if (UserSession.isLogin()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().start(mContext, RegisterActivity.class);
    }

    /**
     * 打开水利业绩详情
     *
     * @param position 项目位置
     * @param bean     水利业绩信息
     * @param view     当前点击的View
     */
    private void openDetails(int position, CommonCompanyWaterConservancyInfo.DataBean.ListBean bean, View view) {
        // A non-VIP user may open only the first viewDataLimit rows. With a limit of 3, positions
        // 0 to 2 open details and position 3 onward triggers the VIP check. VIP users skip this
        // limit.
        if (!UserSession.isVip() && position >= viewDataLimit) {
            checkVipAccess();
            return;
        }
        // Rows without an id have no detail page; bindItemViews also hides their detail marker.
        if (TextUtils.isEmpty(bean.getId())) {
            showToast("暂无数据详情");
            return;
        }
        Bundle bd = Navigator.getInstance().createBundle();
        bd.putString("id", bean.getId());
        Navigator.getInstance().startWithBundle(mContext, WaterConservancyDetailsActivity.class, bd);
    }

    /**
     * 水利业绩项 - 数据绑定
     *
     * @param holder   RecyclerView视图持有者
     * @param item     水利业绩信息
     * @param position 绑定的位置
     */
    private void bindItemViews(RecyclerViewHolder holder, CommonCompanyWaterConservancyInfo.DataBean.ListBean item, int position) {
        //名称
        holder.setTitleText(R.id.tv_project_name, item.getProjectName());
        //标签
        List<BaseMultipleChoiceInfo> infoList = item.getLabelList();
        // Labels are built once per item and cached on it, so rebinding a recycled row does not
        // rebuild them. The status label gets id 1 and the address id 0, and bindLabels picks
        // colours from that id.
        if (infoList == null) {
            infoList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getProjectStatus())) {//项目状态
                infoList.add(new BaseMultipleChoiceInfo(1, item.getProjectStatus(), false));
            }
            if (!TextUtils.isEmpty(item.getAddress())) {//项目地址
                infoList.add(new BaseMultipleChoiceInfo(0, item.getAddress(), false));
            }
            item.setLabelList(infoList);
        }
        RecyclerView rv_label = holder.getView(R.id.rv_label);
        List<BaseMultipleChoiceInfo> labelList = item.getLabelList();
        // The label row is hidden when there is neither a status nor an address, so it takes no
        // space.
        if (labelList != null && labelList.size() > 0) {
            rv_label.setVisibility(View.VISIBLE);
            bindLabels(rv_label, labelList);
        } else {
            rv_label.setVisibility(View.GONE);
        }
        //金额
        holder.setText(R.id.tv_contract_amount, item.getContractAmount() <= 0 ? "-" : NumberFormatUtil.formatAmount(item.getContractAmount()) + "万元");
        //项目状态
        holder.setText(R.id.tv_project_status, item.getProjectStatus());
        //开始时间
        holder.setText(R.id.tv_start_time, item.getStartTime());
        //结束时间
        holder.setText(R.id.tv_end_time, item.getEndTime());
        //查看详情
        holder.setVisibility(R.id.view_detail, TextUtils.isEmpty(item.getId()) ? View.INVISIBLE : View.VISIBLE);
        // Rows without an id get the plain page background instead of the pressed-state selector,
        // and openDetails answers a tap on them with a toast.
        holder.setBackgroundResource(R.id.ll_content, TextUtils.isEmpty(item.getId()) ? R.color.page_background : R.drawable.bg_item_selector);
        // The position captured at bind time is what openDetails compares with viewDataLimit.
        holder.getView(R.id.ll_content).setOnClickListener(v -> openDetails(position, item, v));
    }

    /**
     * 权限项 - 数据绑定
     *
     * @param holder 视图持有者
     * @param item   列表项目数据
     */
    private void bindPermissionViews(RecyclerViewHolder holder, CommonCompanyWaterConservancyInfo.DataBean.ListBean item) {
        // Type 1 wires the login button to registration and type 2 wires the VIP button to the
        // member page; any other type sets nothing.
        if (item.getPermissionType() == 1) { //未登录
            holder.setText(R.id.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClickListener(R.id.btn_login, this::onRegisterClick);

        }
        if (item.getPermissionType() == 2) { //vip提示
            holder.setText(R.id.tv_permission_describe, item.getPermissionDescribe());
            holder.setOnClickListener(R.id.btn_open_vip, v -> onVipClick(item, v));
        }
    }

    /**
     * 搜索框状态 - 数据绑定
     */
    private void updateSearchFieldState() {
        // Non-VIP users cannot focus the field, so no keyboard or typing happens, and their taps
        // go to onSearchFieldClick instead.
        boolean isVip = UserSession.isVip();
        mBindView.inputField.setFocusableInTouchMode(isVip);
        mBindView.inputField.setFocusable(isVip);
        if (!isVip) {
            mBindView.inputField.setOnClickListener(this::onSearchFieldClick);
        }
    }

    /**
     * 开通VIP按钮点击处理
     */
    private void onVipClick(CommonCompanyWaterConservancyInfo.DataBean.ListBean item, View v) {
        // Opens the member centre page in the in-app web view, passing the row's trigger as
        // "type".
        Bundle bd = Navigator.getInstance().createBundle();
        bd.putString("path", "https://wrap.example/pages/memberCenter/vip");
        bd.putString("title", "会员中心");
        bd.putString("type", item.getPermissionTrigger());
        Navigator.getInstance().startWithBundle(mContext, CommonAgentWeb.class, bd);
    }


    /**
     * 项目标签集合 - 数据绑定
     */
    private void bindLabels(RecyclerView rv, List<BaseMultipleChoiceInfo> data) {
        // A null or empty list leaves the view untouched.
        if (data == null) return;
        if (data.size() == 0) return;
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new AutoLineFeedLayoutManager());
        // The decoration is added only once because the nested RecyclerView is reused across
        // bindings, and each extra add would widen the gaps.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new SpaceItemDecoration(6f, 6f));
        }
        // A new adapter on each bind shows the item's labels, with each name parsed as HTML.
        rv.setAdapter(new HeaderRecyclerAdapter<BaseMultipleChoiceInfo>(getContext(), data) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isEmptyView, BaseMultipleChoiceInfo item, int position) {
                TextShape shape = holder.getView(R.id.tv_label);
                shape.setText(TextUtils.isEmpty(item.getName()) ? "" : Html.fromHtml(item.getName()));
                // Id 0 (address) and any other id (status) get separate background and text colour
                // pairs.
                shape.setSolidColor(ResourceUtils.getColor(item.getId() == 0 ? R.color.label_address_bg : R.color.label_status_bg));
                shape.setTextColor(ResourceUtils.getColor(item.getId() == 0 ? R.color.label_address_text : R.color.label_status_text));
            }

            @Override
            public int getLayoutType(BaseMultipleChoiceInfo item, int position) {
                return R.layout.item_project_label;
            }
        });
    }

    /**
     * 筛选项提示文本和图标颜色 - 数据绑定
     */
    private void updateHintColors(int selectPos) {
        //工程状态
        mBindView.buttonPrimary.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getAmountKey()) && selectPos != 1 ? R.color.filter_text_normal : R.color.filter_text_active));
        // The text stays active while the status filter holds a value or its popup is open (code
        // 1), but the arrow turns selected only while the popup is open. For example, after
        // choosing a status and closing the popup, code -1 keeps the text active and the arrow
        // normal.
        TextFormatUtils.setCompoundDrawable(mBindView.buttonPrimary, selectPos == 1 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);
        //合同金额
        mBindView.buttonSecondary.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getEngineeringStatus()) && TextUtils.isEmpty(getProjectType()) && selectPos != 2 ? R.color.filter_text_normal : R.color.filter_text_active));
        // The amount filter counts as set when either the upper or the lower amount text is
        // non-empty.
        TextFormatUtils.setCompoundDrawable(mBindView.buttonSecondary, selectPos == 2 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);
        //日期
        mBindView.buttonTertiary.setHintTextColor(ResourceUtils.getColor(TextUtils.isEmpty(getEndDate()) && TextUtils.isEmpty(getStartDate()) && selectPos != 3 ? R.color.filter_text_normal : R.color.filter_text_active));
        // The date filter counts as set when either the start or the end date is non-empty.
        TextFormatUtils.setCompoundDrawable(mBindView.buttonTertiary, selectPos == 3 ? R.drawable.ic_filter_arrow_selected : R.drawable.ic_filter_arrow_normal, 3);
    }

    /**
     * 用户等级变化后刷新
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change of user level redoes the permission request, because the page size and viewing
        // limits depend on it.
        super.getLoginUserLevelChangeRefresh();
        refreshData(true);
    }

    @Override
    protected void getVerificationRefresh(int amount) {
        super.getVerificationRefresh(amount);
        // Verification also triggers a full refresh; amount is only passed on to super.
        refreshData(true);
    }

    /**
     * 获取页面传入的参数
     */
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them companyId and source stay null, and getCompanyId
        // and getSource return null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            companyId = bundle.getString("companyId");
            source = bundle.getString("source");
        }
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.frag_common_company_water_conservancy;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // Only sets the first-load state; data is requested on the first onResume, not here.
        mBindView.ordinaryList.setStateType(StateType.FIRST);
    }

    /**
     * 初始化视图监听
     */
    @Override
    protected void initData() {
        // The count shows 0 until the first list response arrives.
        showTotalCount(0);
        // A PublishSubject drops events that arrive before a subscriber exists, so the debounce is
        // subscribed before the text watcher is attached.
        setupSearchDebounce();
        // 绑定监听器
        mBindView.inputField.setOnXTextChangeListener(searchWatcher);
        mBindView.inputField.setOnXFocusChangeListener(this::onSearchFocusChanged);
        mBindView.sectionOne.setOnClickListener(this);
        mBindView.sectionFour.setOnClickListener(this);
        mBindView.sectionThree.setOnClickListener(this);
        // 初始化数据
        amountOptions.clear();
        // Id -1 means no limit, ids 1 to 4 are preset ranges that carry lower and upper values,
        // and -3 is the custom entry.
        amountOptions.add(new CommonAmountMoneyInfo(-1, "不限"));
        amountOptions.add(new CommonAmountMoneyInfo(1, "1千万及以下", 0, 1000));
        amountOptions.add(new CommonAmountMoneyInfo(2, "1千万-5千万", 1000, 5000));
        amountOptions.add(new CommonAmountMoneyInfo(3, "5千万-1亿", 5000, 10000));
        amountOptions.add(new CommonAmountMoneyInfo(4, "1亿以上", 10000, 0));
        amountOptions.add(new CommonAmountMoneyInfo(-3, "自定义"));

        dateOptions.clear();
        // The ids match dateRangeFilter: -1 no limit, 1 start date, 2 completion date.
        dateOptions.add(new CommonSelectDateInfo(-1, "不限"));
        dateOptions.add(new CommonSelectDateInfo(1, "开工日期"));
        dateOptions.add(new CommonSelectDateInfo(2, "完工日期"));
        mBindView.recyclerList.setControlTouchEvent(true);
        mBindView.recyclerList.setOnRefreshListener(this);
        mBindView.recyclerList.setOnLoadMoreListener(this);
        mBindView.recyclerList.setEnableRefresh(true);
        mBindView.recyclerList.setEnableLoadMore(true);
        mBindView.recyclerList.setEnableAutoLoadMore(true);
        mBindView.recyclerList.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerList.setRecyclerViewBackground(R.color.list_background);
        // Rows with a permissionType of 0 or less are bound as project rows; positive types are
        // the login and VIP hint rows.
        listAdapter = new HeaderRecyclerAdapter<CommonCompanyWaterConservancyInfo.DataBean.ListBean>(mContext, companyList) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isEmptyView, CommonCompanyWaterConservancyInfo.DataBean.ListBean item, int position) {
                if (item.getPermissionType() <= 0) {
                    bindItemViews(holder, item, position);
                } else {
                    bindPermissionViews(holder, item);
                }
            }

            @Override
            public int getLayoutType(CommonCompanyWaterConservancyInfo.DataBean.ListBean item, int index) {
                if (item.getPermissionType() == 1) return R.layout.item_permission_login;     //未登录
                if (item.getPermissionType() == 2) return R.layout.item_permission_vip;     //VIP提示
                return R.layout.item_water_conservancy;
            }
        };

        mBindView.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerList.addItemDecoration(new SpaceItemDecoration(-1, -1, 8f, -1, 0));
        mBindView.recyclerList.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerList.setAdapter(listAdapter);
        mBindView.recyclerList.setup();
        mBindView.recyclerList.setErrorViewBackgroundColor(R.color.page_background);
        mBindView.recyclerList.setControlRefreshPosition(true);
    }

    /**
     * 日期筛选类型 - 仅有结束日期时返回 -1
     */
    @Override
    public int getPageOffset() {
        // When only an end date is set the result is -1. Otherwise the stored position is shifted
        // down by one, so positions 0, 1 and 2 give -1, 0 and 1.
        return TextUtils.isEmpty(getStartDate()) && !TextUtils.isEmpty(getEndDate()) ? -1 : dateFilterPos - 1;
    }

    /**
     * 获取数据
     */
    @Override
    public void fetchData() {
        // Called from the first onResume, and always begins with the permission request.
        refreshData(true);
    }

    /**
     * 刷新数据
     */
    private void refreshData(boolean isFirst) {
        // Does nothing when the binding is null.
        if (mBindView == null) return;
        showTotalCount(0);
        mBindView.recyclerList.setStateType(StateType.FIRST);
        pageIndex = 1;
        // true goes through the permission request, which calls back here with false. false loads
        // the status options and page one, and updates the search field for the current VIP state.
        if (isFirst) {
            loadFirstPage();
        } else {
            mPresenter.loadStatusEngineering();
            mPresenter.loadList();
            updateSearchFieldState();
        }
    }

    /**
     * 页面恢复时加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // Loads only on the first resume; later resumes keep the current list.
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCompanyListLoaded(CommonCompanyWaterConservancyInfo info) {
        try {
            mBindView.recyclerList.finishLoading();
            // Page 1 replaces the list; later pages append to it.
            if (getPageIndex() == 1) {
                companyList.clear();
            }

            int listSize = 0;
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                CommonCompanyWaterConservancyInfo.DataBean data = info.getData();
                if (data != null) {
                    //设置合同总数
                    showTotalCount(data.getTotalCount());
                    List<CommonCompanyWaterConservancyInfo.DataBean.ListBean> dataList = data.getList();
                    if (dataList != null) {
                        listSize = dataList.size();
                        if (listSize > 0) {
                            companyList.addAll(dataList);
                        }
                    }
                }
            }

            int allSize = companyList.size();
            // A page shorter than pageSize marks the end. With pageSize 10, a page of 7 stops
            // load-more and a page of 10 allows another; a failed code counts as 0 rows and also
            // ends paging. The last argument is true once at least 3 rows are shown.
            mBindView.recyclerList.completeLoad(listSize < getPageSize(), true, allSize >= 3);
            // The empty state appears only when no rows remain at all, so an empty later page
            // keeps the earlier rows.
            mBindView.recyclerList.setStateType(allSize == 0 ? StateType.EMPTY : StateType.NORMAL);

            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                mBindView.recyclerList.scrollToPosition(0);
            }
        } catch (Exception e) {
            // Exceptions are reported rather than thrown, leaving the list as it was.
            CrashReporter.reportException(getClass().getSimpleName() + "中标业绩-数据回调", e);
        }
    }


    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // Undoes the increment from onLoadMore so the failed page is retried: a failure on page 3
        // sets the index back to 2, and the next onLoadMore asks for 3 again.
        if (pageIndex > 1) pageIndex--;
        showTotalCount(0);
        mBindView.recyclerList.finishLoading();
        // The error view's retry goes through onRetryClick, which checks the network first.
        mBindView.ordinaryList.showError(msg, this::onRetryClick);
    }

    @Override
    protected CompanyWaterProjectListPresenter getMPresenter() {
        return new CompanyWaterProjectListPresenter(WaterConservancyFragment.this);
    }


    @Override
    public void onPermissionLoaded(PermissionEnterpriseWaterConservancyInfo info, int refreshType) {
        try {
            mBindView.recyclerList.finishLoading();
            // Cleared first so a failed or empty response leaves no old search rules behind.
            searchItems.clear();
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                PermissionEnterpriseWaterConservancyInfo.DataBean bean = info.getData();
                if (bean != null) {
                    //筛选条件
                    if (bean.getSearch() != null && bean.getSearch().size() > 0) {
                        searchItems.addAll(bean.getSearch());
                    }
                    //状态
                    PermissionEnterpriseWaterConservancyInfo.DataBean.PageBean page = bean.getPage();
                    if (page != null) {
                        permissionMaxSize = page.getMaxDataSize();
                        permissionTrigger = page.getTrigger();
                        permissionDescribe = page.getDescribe();
                        // The page size is capped at 10 and falls back to 10 when the limit is not
                        // positive: a limit of 5 gives 5, 0 gives 10, and 30 gives 10.
                        pageSize = Math.min(page.getMaxDataSize() <= 0 ? 10 : page.getMaxDataSize(), 10);
                        // Sets how many rows a non-VIP user may open, which openDetails checks.
                        viewDataLimit = page.getViewDataMax();
                    }
                }
                // Only refresh type 1 goes on to load the status options and the list; other types
                // just store the limits.
                if (refreshType == 1) {
                    refreshData(false);
                }
                mBindView.ordinaryList.setStateType(StateType.NORMAL);
            } else {
                showToast(info.getMsg());
                // A failed permission code shows the message and then the error view with retry.
                loadError("权限异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }


    @Override
    public String getCompanyId() {
        return companyId;
    }

    @Override
    public String getSource() {
        return source;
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
    public String getAmountKey() {
        return amountKey;
    }

    public Map<String, Object> getRequestParams() {
        return requestParams;
    }

    /**
     * 显示水利业绩列总数数据
     */
    private void showTotalCount(int totalCount) {
        // The count is wrapped in a coloured font tag and rendered through Html.fromHtml.
        String allCount = "共有业绩 <font color='#0081FF'>" + totalCount + "</font> 项";
        mBindView.hintText.setText(Html.fromHtml(allCount));
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads only the list; the permissions and status options stay as they
        // are.
        resetAndQuery();
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page number rises before the request, and loadError lowers it again if the request
        // fails.
        pageIndex++;
        mPresenter.loadList();
    }

    @Override
    public void onClick(View v) {
        // All three filters require VIP, and the status filter also needs its options to be
        // loaded.
        if (v.getId() == R.id.layout_status_filter) {//工程状态
            if (!checkVipAccess()) return;
            if (engineeringOptions.size() == 0) return;
            showEngineeringFilter();
        } else if (v.getId() == R.id.layout_amount_filter) {//合同金额区间
            if (!checkVipAccess()) return;
            showAmountFilter();
        } else if (v.getId() == R.id.layout_date_filter) {//日期
            if (!checkVipAccess()) return;
            showDateFilter();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Each popup is released and dropped so its window and views are not held after the
            // fragment ends.
            if (amountPopup != null) {
                amountPopup.release();
                amountPopup = null;
            }
            if (filterPopup != null) {
                filterPopup.release();
                filterPopup = null;
            }
            if (datePopup != null) {
                datePopup.release();
                datePopup = null;
            }
            // Once the subject is null, onSearchTextChange ignores any text events that arrive
            // after destruction.
            searchWatcher = null;
            searchSubject = null;
            if (focusRunnable != null) {
                // Removes a pending keyboard post so it cannot run after destruction.
                mBindView.inputField.removeCallbacks(focusRunnable);
                focusRunnable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            // super runs in finally so destruction completes even if cleanup throws.
            super.onDestroy();
        }
    }


    @Override
    public String getEngineeringStatus() {
        return engineeringStatus;
    }

    @Override
    public String getProjectType() {
        return projectType;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void onEngineeringStatusLoaded(WaterProjectStatusEngineeringInfo info) {
        try {
            mBindView.recyclerList.finishLoading();
            // A retryable code returns before clearing, so the previous options stay usable.
            if (ResponseCodeUtil.isRetryableError(info.getCode())) return;
            engineeringOptions.clear();
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                List<WaterProjectStatusEngineeringInfo.DataBean> list = info.getData();
                if (list != null && list.size() > 0) {
                    // "不限" comes first with id -1 and is preselected. Each status follows with its
                    // count in parentheses when the count is positive, so a status with count 5
                    // reads as its name plus " (5)", while a count of 0 shows the name alone.
                    engineeringOptions.add(new BaseMultipleChoiceInfo(-1, "不限", true, 0));
                    for (int i = 0, size = list.size(); i < size; i++) {
                        WaterProjectStatusEngineeringInfo.DataBean bean = list.get(i);
                        engineeringOptions.add(new BaseMultipleChoiceInfo(bean.getProjectStatus(), bean.getCount() <= 0 ? bean.getProjectStatus() : bean.getProjectStatus() + " (" + bean.getCount() + ")", false, bean.getCount()));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    public void onSearchTextChange(String text) {
        // Ignored after onDestroy has nulled the subject.
        if (searchSubject != null) {
            searchSubject.onNext(text);
        }
    }
}
