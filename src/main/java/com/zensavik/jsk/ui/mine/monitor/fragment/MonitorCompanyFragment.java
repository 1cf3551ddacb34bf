/*
 * Shows the user's monitored companies in a paged list that can be filtered by group, above a list
 * of recommended companies that can be monitored one at a time or all at once. The fragment is the
 * view for MonitorGroupPresenter: it starts requests through onPageLoaded, onSearchStart,
 * onSearchEnd, onItemRemoved and onItemChanged. Responses arrive through the interface methods
 * such as queryRelationGroup, queryMonitorCompanyList, showRecommendCompany, addCompanyMonitoring
 * and handleAddResult. Request parameters are read back through getSelectedGroups,
 * getRelationGroupCount, getSearchKeyword, getPageIndex and getPageSize, so fields like
 * selectedIds, currentCompanyId, selectedGroupName and pageIndex must be set before the matching
 * presenter call. A successful queryRelationGroup with at least one grouped company triggers a
 * reload of page 1, and EventBus events set isFirstLoad so that onResume fetches everything again.
 */
package com.zensavik.jsk.ui.mine.monitor.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.components.BaseDialogComponent2;
import com.zensavik.common.components.PopupListController;
import com.zensavik.common.entity.BaseMultipleChoiceInfo;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.CustomPopupWindow;
import com.zensavik.common.view.RadiuImageView;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.common.widgets.recycler.stateview.EmptyView;
import com.app.resources.R;
import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.MonitorCompanyListInfo;
import com.zensavik.jsk.bean.QueryRelationGroupInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseWaterConservancyInfo;
import com.zensavik.jsk.databinding.ShadowListBinding2;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.MonitorEventMessageV2;
import com.zensavik.jsk.ui.mine.monitor.AddMonitorActivity;
import com.zensavik.jsk.ui.mine.monitor.MonitorEditGroupActivity;
import com.zensavik.jsk.ui.mine.monitor.presenter.MonitorGroupPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.net.error.AppException;

import java.util.ArrayList;
import java.util.List;

import monitor.MonitorCompanyContract.MonitorCompanyPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shape.meng.com.shape.LinerLayoutShape;
import shape.meng.com.shape.TextShape;

/**
 * Acts as refresh and load-more listener for recyclerLayout, and as the single click listener for
 * the filter text, title text, add button and the four buttons in the row action popup.
 */
public class MonitorCompanyFragment extends BaseFragment<ShadowListBinding2, MonitorGroupPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, MonitorCompanyPresenter, View.OnClickListener {

    /**
     * 推荐公司
     */
    private final List<RecommendMonitorCompanyInfo.DataBean> recommendList = new ArrayList<>();

    /**
     * 已监控公司列表
     */
    private final List<MonitorCompanyListInfo.DataBean.RecordsBean> companyList = new ArrayList<>();

    /**
     * Both adapters stay null until initData runs, so every notifyDataSetChanged call is guarded.
     */
    private HeaderRecyclerAdapter<RecommendMonitorCompanyInfo.DataBean> recommendAdapter;
    private HeaderRecyclerAdapter<MonitorCompanyListInfo.DataBean.RecordsBean> companyAdapter;

    /**
     * Delivers delayed messages: what -1 clears groupPickerOpen 200 ms after the picker closes,
     * and what 2000 hides the tip 3000 ms after showTipDelayed.
     */
    private final MonitorHandler handler = new MonitorHandler(this);

    /**
     * Ids of companies to start monitoring, returned by getSelectedGroups; filled with one id by a
     * recommended row's monitor button, or with every unmonitored recommended id by
     * monitorAllRecommended.
     */
    private final List<Integer> selectedIds = new ArrayList<>();

    /**
     * Company targeted by a cancel or edit-group action, returned by getRelationGroupCount; set
     * from a monitored recommended row or from a list row's more menu.
     */
    private int currentCompanyId;
    /**
     * Group id of the list row whose menu was last opened, passed to the edit-group screen;
     * cleared when the filter is reset.
     */
    private String selectedRelationGroupId;

    /**
     * Index highlighted in the group picker; 0 is the all-groups entry that queryRelationGroup
     * inserts first.
     */
    private int selectedGroupIndex = 0;

    private PopupListController groupPicker;

    /**
     * Rebuilt on each queryRelationGroup; an empty list makes the filter text show a toast instead
     * of opening the picker.
     */
    private final List<BaseMultipleChoiceInfo> groupChoices = new ArrayList<>();

    /**
     * Type passed to the last showCancelConfirmDialog call (1 list, 2 recommended), forwarded to
     * onItemChanged when the user confirms.
     */
    private int pendingAction;

    /**
     * Name chosen in the group picker, returned as the search keyword; when it is non-empty the
     * filter text stays highlighted.
     */
    private String selectedGroupName;

    /**
     * Popup and its two halves are built once in showActionPopup; the measured size is cached so
     * later calls only reposition it.
     */
    private CustomPopupWindow actionPopup;
    private View followView;
    private View unfollowView;
    private int popupWidth;
    private int popupHeight;

    /**
     * Set by calcPopupPosition; true means the popup opens above the row and unfollowView is the
     * visible half.
     */
    private boolean popupAbove;

    private BaseDialogComponent2 cancelDialog;
    /**
     * Blocks a second picker from opening while one is shown; the handler clears it shortly after
     * dismissal.
     */
    private boolean groupPickerOpen;
    /**
     * True while at least one recommended company is monitored; opening a recommended company's
     * details then sets isFirstLoad so the page refetches on return.
     */
    private boolean hasMonitoredCompany;
    /**
     * Screen size is read once on first popup placement and reused.
     */
    private int screenWidth;
    private int screenHeight;

    @Override
    public List<Integer> getSelectedGroups() {
        return selectedIds;
    }

    /**
     * Closes whichever of the group picker, cancel dialog and action popup exist; used before a
     * reload and after a cancel from the list.
     */
    public void dismissPopups() {
        if (null != groupPicker) {
            groupPicker.dismiss();
        }
        if (null != cancelDialog) {
            cancelDialog.dismissDialog();
        }
        if (null != actionPopup)
            actionPopup.dismiss();
    }

    private static class MonitorHandler extends WeakReferenceHandler<MonitorCompanyFragment> {
        public MonitorHandler(MonitorCompanyFragment fragment) {
            super(fragment);
        }

        @Override
        protected void dispatchMessage(MonitorCompanyFragment fragment, Message msg) {
            // Any other message code is ignored.
            switch (msg.what) {
                case -1:
                    fragment.groupPickerOpen = false;
                    break;
                case 2000:
                    fragment.hideTip();
                    break;
            }
        }
    }


    @Override
    protected MonitorGroupPresenter getMPresenter() {
        return new MonitorGroupPresenter(this);
    }

    /**
     * pageIndex is advanced before the request so getPageIndex reports the next page; since it is
     * no longer 1, queryMonitorCompanyList appends instead of clearing.
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        pageIndex += 1;
        mPresenter.onSearchEnd();
    }

    /**
     * Returns the company id stored by the last row or recommended-item action, not a count.
     */
    @Override
    public int getRelationGroupCount() {
        return currentCompanyId;
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void addCompanyMonitoring(AddCompanyMonitoringInfo info, int type) {
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            AddCompanyMonitoringInfo.DataBean data = info.getData();
            if (data != null) {
                String role = data.getRole();
                if (!TextUtils.isEmpty(role)) {
                    Bundle b = Navigator.getInstance().getCleanBundle();
                    b.putString("trigger", role);
                    jumpByAction(2, b);
                    return;
                } else {
                    updateMonitorState(data.getCid(), true);
                }
            }
            if (type == 2) {
                showTipDelayed();
            }
            if (type == 1) {
                mBindView.titleText.setVisibility(View.GONE);
            }
        } else {
            // A failed response only shows its message; no list or count is changed.
            showToast(info.getMsg());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryRelationGroup(QueryRelationGroupInfo info) {
        groupChoices.clear();

        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            int totalGroupNum = 0;
            // The all-groups entry carries an empty id, which the picker's onItemChosen turns into
            // a blank filter label.
            groupChoices.add(new BaseMultipleChoiceInfo("", "全部分组", false, 1));
            List<QueryRelationGroupInfo.DataBean> data = info.getData();
            if (data != null && data.size() > 0) {
                for (QueryRelationGroupInfo.DataBean bean : data) {
                    totalGroupNum += bean.getCompanyNum();
                    BaseMultipleChoiceInfo baseMultipleChoiceInfo = new BaseMultipleChoiceInfo(bean.getId(), bean.getGroupName() + "(" + bean.getCompanyNum() + ")", false, bean.getCompanyNum());
                    groupChoices.add(baseMultipleChoiceInfo);
                }
            }
            mBindView.rightLayout.setVisibility(totalGroupNum <= 0 ? View.VISIBLE : View.GONE);
            mBindView.listLayout.setStateType(totalGroupNum <= 0 ? StateType.FIRST : StateType.NORMAL);
            mBindView.centerText.setVisibility(totalGroupNum > 0 ? View.VISIBLE : View.GONE);
            if (totalGroupNum <= 0) {
                updateMonitorCount(0);
                mPresenter.onRefreshComplete();
                mPresenter.onListLoaded();
            } else {
                refreshCompanyList();
            }

        } else {
            // The failure is turned into an error state on listLayout with a retry button, besides
            // the toast.
            loadError(new AppException(new Throwable(info.getMsg()), 19));
            showToast(info.getMsg());
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void queryMonitorCompanyList(MonitorCompanyListInfo info) {
        try {
            mBindView.recyclerLayout.finishLoading();
            if (getPageIndex() == 1) {
                companyList.clear();
            }

            int total = 0;
            int dataSize = 0;

            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                MonitorCompanyListInfo.DataBean data = info.getData();
                if (data != null) {
                    total = data.getTotal();
                    List<MonitorCompanyListInfo.DataBean.RecordsBean> records = data.getRecords();
                    if (records != null) {
                        dataSize = records.size();
                        if (dataSize > 0) {
                            companyList.addAll(records);
                        }
                    }
                }
            }

            // 更新UI
            updateMonitorCount(total);

            int listSize = companyList.size();

            mBindView.recyclerLayout.updateLoadMoreState(dataSize < getPageSize(), true, listSize >= 6);

            mBindView.recyclerLayout.setStateType(listSize == 0 ? StateType.EMPTY : StateType.NORMAL);
            if (companyAdapter != null) {
                companyAdapter.notifyDataSetChanged();
            }
            if (getPageIndex() == 1) {
                // Only a fresh first page scrolls back to the top; appended pages keep the scroll
                // position.
                mBindView.recyclerLayout.scrollToPosition(0);
            }
            if (listSize == 0) {
                loadCompanyPage(true);
            }
        } catch (Exception e) {
            // Exceptions are reported rather than rethrown, so a bad response leaves the list in
            // whatever state it reached.
            CrashReporter.reportException((this.getClass().getSimpleName() + "已监控列表-数据回调"), e);
        }
    }


    @Override
    public String getSearchKeyword() {
        // The keyword sent with list requests is the selected group name, not typed text.
        return selectedGroupName;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void handleAddResult(BaseResponseModel res, int type) {
        if (ResponseCodeUtil.isSuccess(res.getCode())) {
            showToast("取消监控");
            if (type == 1) {
                dismissPopups();
                loadCompanyPage(false);
            }
            if (type == 2) {
                List<Integer> ids = new ArrayList<>();
                ids.add(getRelationGroupCount());
                updateMonitorState(ids, false);
            }
            if (type == 2) {
                mBindView.titleText.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(res.getMsg());
        }
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRecommendCompany(RecommendMonitorCompanyInfo info) {
        recommendList.clear();
        List<RecommendMonitorCompanyInfo.DataBean> data = info.getData();
        if (data != null && data.size() > 0) {
            recommendList.addAll(data);
        }
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
        mBindView.titleText.setVisibility(View.VISIBLE);
        mBindView.listLayout.setStateType(StateType.NORMAL);
    }

    @Override
    public void fetchData() {
        // A full reload that starts with page 1 of the recommended flow through loadFirstPage.
        reload(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_monitor_company_list;
    }


    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // A change in the user's level or verification can change which rows are locked, so
        // everything is reloaded.
        super.getLoginUserLevelChangeRefresh();
        reload(true);
    }

    @Override
    protected void getVerificationRefresh(int requestCode) {
        super.getVerificationRefresh(requestCode);
        reload(true);
    }


    @Override
    protected void initData() {
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        updateMonitorCount(0);
        mBindView.centerText.setOnClickListener(this);
        mBindView.titleText.setOnClickListener(this);
        mBindView.shapeLayout.setOnClickListener(this);
        initRecommendList();
        initCompanyList();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events reach onEvent only while the
        // view exists.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh goes through refreshCompanyList, which resets pageIndex to 1 so the
        // response replaces the rows.
        refreshCompanyList(); // 重新加载第一页
    }


    @Override
    public void loadError(Object err) {
        super.loadError(err);
        updateMonitorCount(0);
        mBindView.recyclerLayout.finishLoading();
        mBindView.listLayout.showError(err, v -> retryLoad(v));
    }

    @Override
    public void queryReportSettings(QueryReportReceivingSettingsInfo info) {
        if (ResponseCodeUtil.isSuccess(info.getCode())) {
            QueryReportReceivingSettingsInfo.DataBean data = info.getData();
            if (data != null) {
                setRecommendVisible(data.getRecommeCompany());
            }
        } else {
            showToast(info.getMsg());
        }
    }


    @Override
    public void handlePermission(PermissionEnterpriseWaterConservancyInfo res, int type) {
        if (type == 1) {
            try {
                reload(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCenter) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(R.string.base_no_network_message));
                return;
            }
            if (groupChoices.size() == 0) {
                showToast("暂无分组数据");
                return;
            }
            // The flag is set before the picker opens and stays set until 200 ms after it closes.
            if (groupPickerOpen) return;
            groupPickerOpen = true;
            // Lock value 1 highlights the filter text and shows the open arrow while the picker is
            // up.
            updateGroupFilterText(1);
            showGroupPicker();
        } else if (id == R.id.tvHint) {
            monitorAllRecommended();
        } else if (id == R.id.tv_edit_group || id == R.id.tv_edit_group2) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(R.string.base_no_network_message));
                return;
            }

            // 使用保存的数据，避免重新API调用
            if (TextUtils.isEmpty(selectedRelationGroupId)) {
                showToast("缺少分组id");
                return;
            }

            Bundle b = Navigator.getInstance().getCleanBundle();
            // The company and group ids come from the row whose menu was opened in showGroupMenu.
            b.putString("companyId", String.valueOf(getRelationGroupCount()));
            b.putString("selectedGroupId", selectedRelationGroupId);
            Navigator.getInstance().startActivityWithExtra(mContext, MonitorEditGroupActivity.class, b);
        } else if (id == R.id.tv_cancel_monitor || id == R.id.tv_cancel_monitor2) {
            // Type 1 marks the cancel as coming from the monitored list; the request is sent only
            // after the dialog is confirmed.
            showCancelConfirmDialog(1);
        } else if (id == R.id.rlShape) {
            Navigator.getInstance().startActivity(mContext, AddMonitorActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        try {
            EventBus.getDefault().unregister(this);
            if (null != groupPicker) {
                groupPicker.release();
            }
            if (null != cancelDialog) {
                cancelDialog.dismissAndReset();
            }

            if (actionPopup != null) {
                actionPopup.dismiss();
                actionPopup = null;
            }
            // 释放Popup相关资源
            followView = null;
            unfollowView = null;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    @Subscribe
    public void onEvent(MonitorEventMessageV2 event) {
        int msgType = event.getMsgType();

        if (msgType == 1 || msgType == 2 || msgType == 3) {
            isFirstLoad = true;
        }
        if (msgType == 4) {
            setRecommendVisible(event.isShowRecommended());
        }
    }

    @Override
    public void onResume() {
        // The flag is cleared after fetching, so one stale mark causes exactly one reload.
        super.onResume();
        if (isFirstLoad) {
            fetchData();
            isFirstLoad = false;
        }
    }

    private void initRecommendList() {
        // Each row shows logo, name, business status and a monitor button whose color, icon and
        // label follow isMonitor.
        recommendAdapter = new HeaderRecyclerAdapter<RecommendMonitorCompanyInfo.DataBean>(getContext(), recommendList) {
            @Override
            public void convert(RecyclerViewHolder h, boolean s, RecommendMonitorCompanyInfo.DataBean d, int position) {
                // The divider is hidden on the first row, so separators appear only between rows.
                h.setViewVisibility(R.id.view_divider, position == 0 ? View.GONE : View.VISIBLE);
                RadiuImageView radiuImageView = h.getView(R.id.iv_logo);
                GlideUtil.loadCompanyLogo(radiuImageView, d.getLogoUrl());
                h.setTextOrDash(R.id.tv_company_name, d.getCompanyName());
                LinerLayoutShape view = h.getView(R.id.ll_monitor);
                int color = d.isMonitor() ? R.color.monitored_bg : R.color.monitor_bg;
                view.setSolidColor(ResourceUtils.getColor(color));
                h.setViewVisibility(R.id.iv_monitor_add, d.isMonitor() ? View.GONE : View.VISIBLE);
                h.setText3(R.id.tv_monitor, d.isMonitor() ? "已监控" : "监控");
                h.setTextColor2(R.id.tv_monitor, d.isMonitor() ? R.color.monitored_text : R.color.highlight_text);
                // Only the statuses "存续" and "在业" get the active colors; any other value,
                // including null, uses the inactive colors.
                boolean active = "存续".equals(d.getBusinessStatus()) || "在业".equals(d.getBusinessStatus());
                TextShape v = h.getView(R.id.tv_business_status);
                v.setText(d.getBusinessStatus());
                v.setTextColor(ResourceUtils.getColor(active ? R.color.status_active_text : R.color.status_inactive_text));
                v.setSolidColor(ResourceUtils.getColor(active ? R.color.status_active_bg : R.color.status_inactive_bg));

                h.setOnClick(R.id.layout_item, clickedView -> openDetail(d, clickedView));
                h.setOnClick(R.id.ll_monitor, clickedView -> toggleMonitor(d, clickedView));

            }

            @Override
            public int getLayoutType(RecommendMonitorCompanyInfo.DataBean bean, int position) {
                return R.layout.item_recommend_monitor_company;
            }

            private void toggleMonitor(RecommendMonitorCompanyInfo.DataBean d, View view) {
                // Items with an id of 0 or less are ignored. A monitored item opens the cancel
                // dialog with type 2 after storing its id, and an unmonitored one is sent alone in
                // selectedIds with onItemRemoved(2).
                if (d.getId() <= 0) return;
                if (d.isMonitor()) {
                    currentCompanyId = d.getId();
                    showCancelConfirmDialog(2);
                } else {
                    selectedIds.clear();
                    selectedIds.add(d.getId());
                    mPresenter.onItemRemoved(2);
                }
            }

            private void openDetail(RecommendMonitorCompanyInfo.DataBean d, View view) {
                // Uses action 1, which also marks the page stale when any recommended company is
                // monitored.
                if (d.getId() <= 0) return;
                Bundle b = Navigator.getInstance().getCleanBundle();
                b.putString("companyId", String.valueOf(d.getId()));
                jumpByAction(1, b);
            }
        };
        mBindView.recyclerInPager.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerInPager.setAdapter(recommendAdapter);
    }

    private void initCompanyList() {
        // Refresh, load-more and auto load-more are enabled here; onRefresh and onLoadMore drive
        // the paging.
        mBindView.recyclerLayout.setControlTouchEvent(true);
        mBindView.recyclerLayout.setOnRefreshListener(this);
        mBindView.recyclerLayout.setOnLoadMoreListener(this);
        mBindView.recyclerLayout.setEnableRefresh(true);
        mBindView.recyclerLayout.setEnableLoadMore(true);
        mBindView.recyclerLayout.setEnableAutoLoadMore(true);
        // 配置样式
        mBindView.recyclerLayout.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerLayout.setErrorViewBackgroundColor(R.color.page_background);

        // 设置Adapter
        companyAdapter = new HeaderRecyclerAdapter<MonitorCompanyListInfo.DataBean.RecordsBean>(mContext, companyList) {
            @Override
            public void convert(RecyclerViewHolder h, boolean s, MonitorCompanyListInfo.DataBean.RecordsBean d, int position) {
                // Rows with permissionType 0 or less are bound as normal companies; higher values
                // get the locked-row binding.
                if (d.getPermissionType() <= 0) {
                    bindRecordCompany(h, d);
                } else {
                    bindRecordPermission(h, d);
                }
            }

            @Override
            public int getLayoutType(MonitorCompanyListInfo.DataBean.RecordsBean bean, int position) {
                // Type 1 uses the login prompt layout, type 2 the VIP prompt layout, and every
                // other value the normal company layout.
                if (bean.getPermissionType() == 1) {
                    return R.layout.item_monitor_company_login;
                } else if (bean.getPermissionType() == 2) {
                    return R.layout.item_monitor_company_vip;
                } else {
                    return R.layout.item_monitor_company;
                }
            }
        };

        mBindView.recyclerLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerLayout.addItemDecoration(new SpaceItemDecoration(-1.0F, -1.0F, 8.0F, -1.0F, 0));
        mBindView.recyclerLayout.setEmptyView(EmptyView.EmptyType.NO_NEW_DATA_ACHIEVEMENT, "暂无相关数据");
        mBindView.recyclerLayout.setAdapter(companyAdapter);

        // initLayout runs after the adapter and decorations are set.
        mBindView.recyclerLayout.initLayout();
        mBindView.recyclerLayout.setControlRefreshPosition(true);
    }

    private void showGroupPicker() {
        // The picker is created once; resolveIndex returns selectedGroupIndex so reopening marks
        // the last choice.
        if (groupPicker == null) {
            groupPicker = new PopupListController() {
                @Override
                protected int resolveIndex(int type) {
                    return selectedGroupIndex;
                }

                @Override
                protected boolean isOutsideTouchable() {
                    return true;
                }

                @Override
                protected void onDismissHook(Object param) {
                    // Closing the picker by any path restores the closed arrow and schedules
                    // groupPickerOpen to clear.
                    resetGroupFilter();
                }

                @Override
                protected void onItemChosen(int type, int index, int id, String name, String extra) {

                    selectedGroupIndex = index;
                    selectedGroupName = name;
                    // The label is blank for the all-groups entry or an empty extra, and shows the
                    // group text otherwise.
                    String groupName = TextUtils.isEmpty(extra) || "全部分组".equals(extra) ? "" : extra;
                    mBindView.centerText.setText(groupName);
                    // The new selectedGroupName becomes the keyword for a fresh page 1.
                    refreshCompanyList();
                }
            };
        }
        groupPicker.showPopup(1, getContext(), mBindView.contentLayout, groupChoices);
    }

    private void gotoLogin(View v) {
        // A user who is already logged in gets a toast instead of the register screen.
        if (UserSession.isLoggedIn()) {
            showToast("登陆状态中，请继续使用功能");
            return;
        }
        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
    }

    private void openCompanyDetail(MonitorCompanyListInfo.DataBean.RecordsBean d, View v) {
        if (d.getCompanyId() <= 0) return;
        Bundle b = Navigator.getInstance().getCleanBundle();
        b.putString("companyId", String.valueOf(d.getCompanyId()));
        jumpByAction(3, b);
    }

    private void showGroupMenu(MonitorCompanyListInfo.DataBean.RecordsBean d, ImageView bc, View v) {
        // Stores the row's company and group ids for the popup's edit and cancel buttons; ids of 0
        // or less open nothing.
        if (d.getCompanyId() <= 0) return;
        currentCompanyId = d.getCompanyId();
        selectedRelationGroupId = d.getRelationGroupId();
        showActionPopup(bc);
    }

    private void openMemberCenter(MonitorCompanyListInfo.DataBean.RecordsBean d, View v) {
        Bundle b = Navigator.getInstance().getCleanBundle();
        b.putString("path", "https://wrap.portal.example/pages/memberCenter/vip");
        b.putString("title", "会员中心");
        // The row's permission trigger is passed as "type" so the member center page knows which
        // locked feature was tapped.
        b.putString("type", d.getPermissionTrigger());
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, b);
    }

    private void showActionPopup(View bc) {
        // On the first call the content is inflated, its four buttons are wired to onClick, and it
        // is measured unconstrained so its size is known for placement even though the window uses
        // WRAP_CONTENT.
        try {
            if (actionPopup == null) {
                View content = View.inflate(getContext(), com.zensavik.common.R.layout.popu_monitor_layout, null);
                try {
                    followView = content.findViewById(R.id.layout_popup_top);
                    unfollowView = content.findViewById(R.id.layout_popup_bottom);
                    content.findViewById(R.id.tv_edit_group).setOnClickListener(this);
                    content.findViewById(R.id.tv_cancel_monitor).setOnClickListener(this);
                    content.findViewById(R.id.tv_edit_group2).setOnClickListener(this);
                    content.findViewById(R.id.tv_cancel_monitor2).setOnClickListener(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.reportException(this.getClass().getName(), e);
                }
                content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                popupWidth = content.getMeasuredWidth();
                popupHeight = content.getMeasuredHeight();

                actionPopup = new CustomPopupWindow();
                actionPopup.setContentView(content);
                actionPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                actionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                actionPopup.setBackgroundDrawable(ResourceUtils.getDrawable(com.zensavik.common.R.drawable.popuwindow_bg));
                actionPopup.setFocusable(false);
                actionPopup.setOutsideTouchable(true);
                actionPopup.setDimEnabled(false);
                actionPopup.update();
            }
            int[] position = calcPopupPosition(bc, popupWidth, popupHeight);
            if (followView != null) {
                // Below the row followView is shown; above it unfollowView is shown instead.
                followView.setVisibility(popupAbove ? View.GONE : View.VISIBLE);
            }
            if (unfollowView != null) {
                unfollowView.setVisibility(popupAbove ? View.VISIBLE : View.GONE);
            }
            if (position != null) {
                actionPopup.showAtLocation(bc, Gravity.TOP | Gravity.START, position[0], position[1]);
            } else {
                actionPopup.showAsDropDown(bc);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    private int[] calcPopupPosition(View bc, int popupWidth, int popupHeight) {
        // The popup is always right-aligned to the screen edge. Example: screen height 2000,
        // anchor top 1800 and anchor height 60 leave 140 px below; a 300 px popup does not fit, so
        // it goes above at y = 1800 - 300 = 1500. It returns null if anything throws.
        try {
            int[] position = new int[2];
            int[] loc = new int[2];
            bc.getLocationOnScreen(loc);
            int bcHeight = bc.getHeight();
            // Zero means not read yet, so the real screen size is fetched only once per fragment.
            if (screenWidth == 0)
                screenWidth = com.luck.picture.lib.utils.DensityUtil.getRealScreenWidth(bc.getContext());

            if (screenHeight == 0)
                screenHeight = com.luck.picture.lib.utils.DensityUtil.getRealScreenHeight(bc.getContext());

            // 下方空间不足时弹窗显示在锚点上方
            popupAbove = screenHeight - loc[1] - bcHeight < popupHeight;
            if (popupAbove) {
                position[0] = screenWidth - popupWidth;
                position[1] = loc[1] - popupHeight;
            } else {
                position[0] = screenWidth - popupWidth;
                position[1] = loc[1] + bcHeight;
            }
            return position;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
        return null;
    }

    private void bindRecordCompany(RecyclerViewHolder h, MonitorCompanyListInfo.DataBean.RecordsBean d) {
        // The group name is rendered as HTML with the group part in grey; the more button opens
        // the action popup anchored at its icon.
        RadiuImageView radiuImageView = h.getView(R.id.iv_logo);
        GlideUtil.loadCompanyLogo(radiuImageView, d.getLogoUrl());
        h.setTextOrDash(R.id.tv_company_name, d.getCompanyName());
        h.setHtmlContent(R.id.tv_group_name, "监控分组 <font color='#666666'>" + d.getGroupName() + "</font>");
        boolean yz = "存续".equals(d.getBusinessStatus()) || "在业".equals(d.getBusinessStatus());
        TextShape v = h.getView(R.id.tv_business_status);
        v.setText(d.getBusinessStatus());
        v.setTextColor(ResourceUtils.getColor(yz ? R.color.status_active_text : R.color.status_inactive_text));
        v.setSolidColor(ResourceUtils.getColor(yz ? R.color.status_active_bg : R.color.status_inactive_bg));
        ImageView image = h.getView(R.id.iv_more);
        h.setOnClick(R.id.layout_more, view -> showGroupMenu(d, image, view));
        h.setOnClick(R.id.layout_item, view -> openCompanyDetail(d, view));
    }

    private void bindRecordPermission(RecyclerViewHolder h, MonitorCompanyListInfo.DataBean.RecordsBean d) {
        // Type 1 rows offer login and type 2 rows offer the member center; other types only get
        // the default layout binding.
        if (d.getPermissionType() == 1) {
            h.setText3(R.id.tv_permission_describe, d.getPermissionDescribe());
            h.setOnClick(R.id.tv_login, view -> gotoLogin(view));
        }
        if (d.getPermissionType() == 2) {
            h.setText3(R.id.tv_permission_describe, d.getPermissionDescribe());
            h.setOnClick(R.id.tv_open_vip, view -> openMemberCenter(d, view));


        }
    }


    private void monitorAllRecommended() {
        // Requires a network connection and at least one unmonitored recommended company; their
        // ids replace selectedIds and the request is sent with type 1.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.base_no_network_message));
            return;
        }

        if (recommendList.size() == 0) {
            showToast("暂无可监控企业");
            return;
        }

        selectedIds.clear();
        for (RecommendMonitorCompanyInfo.DataBean bean : recommendList) {
            if (!bean.isMonitor()) {
                selectedIds.add(bean.getId());
            }
        }
        if (selectedIds.size() == 0) {
            showToast("暂无可监控企业");
            return;
        }
        mPresenter.onItemRemoved(1);
    }

    /**
     * 监控列表刷新第一页
     */
    private void refreshCompanyList() {
        // Load-more is reset before the request so a previously exhausted list can page again.
        pageIndex = 1;
        mBindView.recyclerLayout.resetLoadMore(false, true);
        mPresenter.onSearchEnd();
    }

    private void loadCompanyPage(boolean clearKeyword) {
        // Passing true clears the group name, group id, picker index and filter label and restores
        // the unhighlighted closed-arrow look before requesting.
        if (clearKeyword) {
            selectedGroupName = "";
            selectedRelationGroupId = "";
            selectedGroupIndex = 0;
            mBindView.centerText.setText("");
            updateGroupFilterText(-1);
        }
        mPresenter.onSearchStart();
    }

    /**
     * 统一的监控状态切换方法（支持单个和批量）
     *
     * @param removedList 状态变化的企业ID列表（支持单个或多个）
     * @param monitor     监控状态 true=监控，false=取消监控
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateMonitorState(List<Integer> removedList, boolean monitor) {
        // Example: recommended ids 5, 7 and 9 with only 7 monitored, plus removedList [5] and
        // monitor true, leave 5 and 7 monitored, so the count shown becomes 2. The count covers
        // only the recommended list, and hasMonitoredCompany follows it.
        if (removedList == null) return;
        // 更新推荐列表监控状态
        int abc = 0;
        for (RecommendMonitorCompanyInfo.DataBean bean : recommendList) {
            for (Integer removed : removedList) {
                if (bean.getId() == removed) {
                    bean.setMonitor(monitor);
                }
            }
            if (bean.isMonitor()) abc++;
        }
        updateMonitorCount(abc);
        // 刷新UI
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
        hasMonitoredCompany = abc > 0;
    }

    private void loadFirstPage() {
        // Puts listLayout into its first-load state and asks the presenter for page 1.
        mBindView.listLayout.setStateType(StateType.FIRST);
        mPresenter.onPageLoaded(1);
    }

    /**
     * 显示取消确认对话框
     */
    private void showCancelConfirmDialog(int type /*1列表删除 2推荐删除*/) {
        // The dialog is built once, but pendingAction is updated on every call, so confirming acts
        // on the latest caller's type.
        pendingAction = type;
        if (cancelDialog == null) {
            cancelDialog = new BaseDialogComponent2() {
                @Override
                public String getMessage() {
                    return "取消监控将无法接收动态推送";
                }

                @Override
                public String getTitle() {
                    return "是否确定取消监控？";
                }

                @Override
                public void onPositiveClick(View v) {
                    dismissDialog();
                    reloadAfterCancel();
                }

                @Override
                public void onNegativeClick(View v) {
                    dismissDialog();
                }
            };
        }
        cancelDialog.showDialog(1, mContext, true);
    }


    private void retryLoad(View view) {
        // The retry button does nothing but show a toast while offline.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.base_no_network_message));
            return;
        }
        reload(true);
    }

    /**
     * 隐藏提示并提交取消监控
     */
    private void reloadAfterCancel() {
        // Hides the monitoring tip before the cancel request, then sends the stored type.
        hideTip();
        mPresenter.onItemChanged(pendingAction);
    }

    /**
     * 重新赋值数量 && 刷新
     *
     * @param firstLoadRecommend 是否刷新第一页推荐
     */
    private void reload(boolean firstLoadRecommend) {
        // Returns early while the binding is null. Otherwise it closes popups, zeroes the count,
        // resets to page 1 and then takes either the full first-page flow or the filter-reset list
        // flow.
        if (mBindView == null) return;
        dismissPopups();
        updateMonitorCount(0);
        mBindView.recyclerLayout.setStateType(StateType.FIRST);
        pageIndex = 1;
        if (firstLoadRecommend)
            loadFirstPage();
        else
            loadCompanyPage(true);
    }


    private void jumpByAction(int actionType, Bundle b) {
        // All actions need a network connection; action 1 is recommended details, 2 the VIP
        // upgrade, 3 details from the monitored list, and any other value does nothing.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.base_no_network_message));
            return;
        }
        switch (actionType) {
            case 1:
                if (hasMonitoredCompany) {
                    isFirstLoad = true;
                }
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, b);
                break;
            // 会员升级
            case 2:
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, b);
                break;
            case 3:
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, b);
                break;
        }
    }

    private void setRecommendVisible(boolean isShow) {
        try {
            // True hides bottomLayout; exceptions, such as a missing binding, are only printed.
            mBindView.bottomLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateMonitorCount(int count) {
        // Zero or negative counts are shown in grey and positive ones in blue, e.g. 3 gives "已监控
        // 3" with the number in blue.
        mBindView.textTwo.setText(Html.fromHtml("已监控 <font color='" + (count <= 0 ? "#999999" : "#0081FF") + "'>" + count + "</font>"));
    }

    private void resetGroupFilter() {
        // groupPickerOpen is cleared only 200 ms later, so onClick ignores taps on the filter text
        // that arrive within that window.
        updateGroupFilterText(-1);
        Message m = Message.obtain();
        m.what = -1;
        handler.sendMessageDelayed(m, 200);
    }

    private void updateGroupFilterText(int lock) {
        // The text is highlighted while a group is selected or the picker is open (lock 1); the
        // arrow is open only for lock 1.
        boolean handel = !TextUtils.isEmpty(getSearchKeyword()) || lock == 1;
        mBindView.centerText.setTextColor(ResourceUtils.getColor(handel ? R.color.highlight_text : R.color.filter_text_normal));
        TextFormatUtils.setCompoundDrawable(mBindView.centerText, lock == 1 ? R.drawable.ic_filter_open : R.drawable.ic_filter_close, 3);
    }

    private void showTipDelayed() {
        // The tip stays visible for 3000 ms unless hideTip runs sooner, for example when a cancel
        // is confirmed.
        mBindView.shadowLayout.setVisibility(View.VISIBLE);
        Message m = Message.obtain();
        m.what = 2000;
        handler.sendMessageDelayed(m, 3000);
    }

    private void hideTip() {
        mBindView.shadowLayout.setVisibility(View.GONE);
    }

}
