/*
 * Shows a dialog-styled screen with up to three recommended companies to monitor, where the user
 * can monitor one company, monitor all unmonitored ones, cancel a monitor, or open related
 * screens. Requests go to MonitorCompanyBatchPresenter through onListLoaded, onItemRemoved and
 * onItemChanged, while getSelectedIds and getMonitorCompanyCount expose the ids each request acts
 * on. Results come back through showRecommendCompany, addCompanyMonitoring, handleAddResult and
 * loadError. companyList is the one row store the adapter renders. Every monitor change edits its
 * beans in place, including changes made elsewhere that arrive as EventBus events. Each change
 * then recounts unmonitored rows to show or hide the monitor-all button and notifies the adapter.
 */
package com.zensavik.jsk.ui.mine.monitor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.base.SpaceItemDecoration;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseDialogComponent2;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.view.RadiuImageView;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;
import com.zensavik.jsk.databinding.ShadowRecyclerBinding3;
import com.zensavik.jsk.ui.RegisterActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.MonitorEventMessageV2;
import com.zensavik.jsk.ui.mine.monitor.presenter.MonitorCompanyBatchPresenter;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import monitor.CompanyMonitorListContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shape.meng.com.shape.LinerLayoutShape;

/**
 * 推荐监控企业的弹窗页面
 */
public class MonitorCompanyAdDialogActivity extends BaseActivity<ShadowRecyclerBinding3, MonitorCompanyBatchPresenter> implements CompanyMonitorListContract.CompanyMonitorListPresenter, View.OnClickListener {

    /**
     * Rows shown in the list, at most three; it is cleared and refilled in place by
     * showRecommendCompany and edited in place by updateMonitorStatus.
     */
    private final List<RecommendMonitorCompanyInfo.DataBean> companyList = new ArrayList<>();

    /**
     * Created in initAdapter over companyList; it may be null, so callers check it before
     * notifying.
     */
    private HeaderRecyclerAdapter<RecommendMonitorCompanyInfo.DataBean> adapter;

    //待添加监控的企业Id
    private final List<Integer> selectedIds = new ArrayList<>();

    /**
     * Used only to hide the tip view 3000 ms after showTipView posts message 2000.
     */
    private final ActivityHandler handler = new ActivityHandler(this);

    /**
     * Holds the activity through WeakReferenceHandler, so a delayed message does not keep a
     * finished activity alive.
     */
    private static class ActivityHandler extends WeakReferenceHandler<MonitorCompanyAdDialogActivity> {
        public ActivityHandler(MonitorCompanyAdDialogActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(MonitorCompanyAdDialogActivity activity, Message msg) {
            // 2000 is the only what value this handler acts on; it matches the message built in
            // showTipView.
            if (msg.what == 2000) {
                activity.hideTipView();
            }
        }
    }

    //[批量添加的企业Id]
    @Override
    public List<Integer> getSelectedIds() {
        // Returns the live list, not a copy; it is refilled just before each onItemRemoved call,
        // with all unmonitored ids for value 1 and a single id for value 2.
        return selectedIds;
    }

    /*
     * 要取消监控的企业id
     */
    private int monitorCompanyId;

    /**
     * 请求操作类型（目前取消监控）
     */
    private int requestType;

    /**
     * 自定义分组需要的ID
     */
    private int editGroupCompanyId;

    /**
     * 取消监控的弹窗
     */
    private BaseDialogComponent2 cancelMonitorDialog;

    @Override
    public void onClick(View v) {
        // iconImage closes the screen; the other views map to action codes 3 to 6 in handleAction.
        if (v == mBindView.iconImage) {
            finishWithAnimation();
        } else if (v == mBindView.headingShape) {
            //自定义分组
            handleAction(3, null);
        } else if (v == mBindView.topShape) {
            //重新加载
            handleAction(4, null);
        } else if (v == mBindView.dateText) {
            //全部监控
            handleAction(5, null);
        } else if (v == mBindView.priceShape) {
            //我监控的企业
            handleAction(6, null);
        }
    }

    private void finishWithAnimation() {
        finish();
        // Runs right after finish so the close animation replaces the default transition.
        overridePendingTransition(ResourceIds.AttrIds.enterAnim, ResourceIds.AttrIds.exitAnim);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.dialogBarColor;
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.dialogBarColor;
    }

    /**
     * 公共操作-处理页面跳转相关
     */
    private void handleAction(int actionType, Bundle bundle) {
        // Network is checked before login, so with no connection even reload (4) only shows a
        // toast.
        if (!NetworkUtils.isNetworkConnected(getContext())) {//网络不通，提示
            showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.noNetworkTip));
            return;
        }

        // Action 4 alone skips the login check; any other action made while logged out opens
        // registration and closes this screen.
        if (actionType != 4 && !UserSession.isLoggedIn()) {//除重新加载外，未登录的全部跳注册
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            finishWithAnimation();
            return;
        }

        switch (actionType) {
            case 1://企业详情
                // Cases 1, 3 and 6 leave for another screen and close this one; case 2 opens the
                // VIP popup and keeps this screen open.
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
                finishWithAnimation();
                break;
            case 2://升级VIP
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
                break;
            case 3://自定义分组的跳转 传递当前要添加的id
                // editGroupCompanyId is set only when addCompanyMonitoring gets a type 2 success
                // with a non-empty cid list, so before any single monitor this does nothing.
                if (editGroupCompanyId <= 0) return;
                Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
                cleanBundle.putString("companyId", String.valueOf(editGroupCompanyId));
                Navigator.getInstance().startActivityWithExtra(mContext, MonitorEditGroupActivity.class, cleanBundle);
                finishWithAnimation();
                break;
            case 4://重新加载推荐企业
                // Reachable from the retry view that loadError reveals, and from the refresh hooks
                // and initData.
                loadRecommendCompanies();
                break;
            case 5://全部监控
                monitorAllCompanies();
                break;
            case 6://我监控的企业
                Navigator.getInstance().startActivityWithExtra(mContext, UserMonitorCompanyActivity.class, bundle);
                finishWithAnimation();
                break;
            default:
                break;
        }
    }


    /**
     * 查询推荐的监控企业
     */
    private void loadRecommendCompanies() {
        // Hides the retry view and shows bottomShape until showRecommendCompany or loadError hides
        // it again.
        mBindView.topShape.setVisibility(View.GONE);
        mBindView.bottomShape.setVisibility(View.VISIBLE);
        mPresenter.onListLoaded();
    }

    /**
     * 全部监控
     */
    private void monitorAllCompanies() {
        // An empty list and a list whose rows are all monitored give the same toast.
        if (companyList.size() == 0) {
            showToast("暂无可监控企业");
            return;
        }
        // Cleared first so ids from an earlier single-company request are not sent again.
        selectedIds.clear();

        for (RecommendMonitorCompanyInfo.DataBean item : companyList) {
            if (!item.isMonitor()) {//未监控
                selectedIds.add(item.getId());
            }
        }

        if (selectedIds.size() == 0) {
            showToast("暂无可监控企业");
            return;
        }

        // Value 1 sends the batch request; the presenter reads the ids through getSelectedIds.
        mPresenter.onItemRemoved(1);
    }

    /**
     * 取消监控
     */
    private void requestCancelMonitor() {
        // Hides any visible tip before the cancel request, then passes requestType, which
        // showCancelMonitorDialog set to 2.
        hideTipView();
        mPresenter.onItemChanged(requestType);
    }

    /**
     * 处理添加监控的返回情况
     *
     * @param addBean 请求返回内容
     * @param type    请求类型
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void addCompanyMonitoring(AddCompanyMonitoringInfo addBean, int type) {
        // A failed code shows the server message; a success with null data changes nothing.
        if (ResponseCodeUtil.isSuccess(addBean.getCode())) {
            AddCompanyMonitoringInfo.DataBean data = addBean.getData();
            if (data != null) {
                // A non-empty role means the add needs a VIP upgrade; the role goes to the VIP
                // screen as "trigger" and no row is marked monitored.
                if (!TextUtils.isEmpty(data.getRole())) {//触发VIP升级
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("trigger", data.getRole());
                    handleAction(2, bundle);
                    return;
                }
                List<Integer> cid = data.getCid();
                if (cid != null && cid.size() > 0) {
                    // Only ids listed in cid are marked; for example cid [12, 15] marks just those
                    // rows, and any ids that were selected but are missing from cid stay
                    // unmonitored.
                    updateMonitorStatus(data.getCid(), true);
                    // Type 2 is the value onMonitorClick passes; only that path stores the first
                    // cid for the custom-group action and shows the tip for 3 seconds.
                    if (type == 2) {//保存成功的操作
                        this.editGroupCompanyId = cid.get(0);
                        showTipView();
                    }
                }
            }
        } else {
            showToast(addBean.getMsg());
        }
    }

    /**
     * 展示推荐的监控企业（最多三个）
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRecommendCompany(RecommendMonitorCompanyInfo listBean) {
        // Cleared before the code check, so a failed response leaves an empty list rather than
        // stale rows.
        companyList.clear();
        int unMonitorCount = 0;
        if (ResponseCodeUtil.isSuccess(listBean.getCode())) {
            List<RecommendMonitorCompanyInfo.DataBean> data = listBean.getData();

            if (data != null && data.size() > 0) {
                int size = data.size();
                // Keeps at most the first three entries; for example five entries with flags
                // monitored, unmonitored, unmonitored, … give three rows and unMonitorCount 2.
                for (int i = 0; i < size && i < 3; i++) {
                    RecommendMonitorCompanyInfo.DataBean dataBean = data.get(i);
                    companyList.add(dataBean);
                    if (!dataBean.isMonitor()) {//未监控
                        unMonitorCount++;
                    }
                }
            }
        }

        //未监控数量 > 0 展示
        mBindView.dateText.setVisibility(unMonitorCount <= 0 ? View.GONE : View.VISIBLE);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Both the loading and the retry views are hidden on success and on failure codes; only
        // loadError brings the retry view back.
        mBindView.bottomShape.setVisibility(View.GONE);
        mBindView.topShape.setVisibility(View.GONE);
    }

    /**
     * 更新监控状态
     *
     * @param ids     监控Id
     * @param monitor true：监控 ；false ： 不监控
     */
    @SuppressLint("NotifyDataSetChanged")
    private void updateMonitorStatus(List<Integer> ids, boolean monitor) {
        // Also called with one-element lists built by updateMonitorStatusById.
        if (ids == null) return;
        try {
            int count = 0;
            for (RecommendMonitorCompanyInfo.DataBean dataBean : companyList) {
                // Ids not present in companyList are ignored, but the count below still covers
                // every row.
                for (int id : ids) {
                    if (dataBean.getId() == id) {
                        dataBean.setMonitor(monitor);
                        break;
                    }
                }

                // Counts every row after the update, not just the changed ones; for example rows
                // 7, 8 and 9 all unmonitored with ids [8] marked leave count 2, so the monitor-all
                // button stays visible.
                if (!dataBean.isMonitor()) {//未监控
                    count++;
                }
            }

            mBindView.dateText.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            // Any exception while updating is logged and reported with this class name instead of
            // closing the screen.
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * 更新监控状态
     *
     * @param id      监控Id
     * @param monitor true：监控 ；false ： 不监控
     */
    private void updateMonitorStatusById(int id, boolean monitor) {
        // Ids of zero or less are dropped, which covers monitorCompanyId before any row has been
        // chosen for cancelling.
        if (id <= 0) return;
        List<Integer> monitorIds = new ArrayList<>();
        monitorIds.add(id);
        updateMonitorStatus(monitorIds, monitor);
    }

    @Override
    public void handleAddResult(BaseResponseModel resultBean, int type) {
        // A successful cancel unmarks the row whose id showCancelMonitorDialog's caller stored in
        // monitorCompanyId, since getMonitorCompanyCount returns that field.
        if (ResponseCodeUtil.isSuccess(resultBean.getCode())) {
            showToast("取消监控");
            updateMonitorStatusById(getMonitorCompanyCount(), false);
        } else {
            showToast(resultBean.getMsg());
        }
    }

    @Override
    protected MonitorCompanyBatchPresenter getMPresenter() {
        return new MonitorCompanyBatchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.monitorCompanyAdDialogLayout;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // The base refresh runs first, then the list reloads so monitor flags match the new user
        // state.
        super.getLoginUserLevelChangeRefresh();
        loadRecommendCompanies();
    }

    @Override
    protected void getVerificationRefresh(int id) {
        super.getVerificationRefresh(id);
        loadRecommendCompanies();
    }

    @Override
    protected void initData() {
        // The adapter is built before the first load, so the first result can notify it.
        initAdapter();
        loadRecommendCompanies();
    }

    /**
     * 初始化推荐列表的adapter
     */
    private void initAdapter() {
        // Rows are bound from the bean's isMonitor flag each time, so flipping the flag and
        // notifying is enough to redraw a row.
        adapter = new HeaderRecyclerAdapter<RecommendMonitorCompanyInfo.DataBean>(getContext(), companyList) {
            @Override
            public int getLayoutType(RecommendMonitorCompanyInfo.DataBean dataBean, int position) {
                return ResourceIds.Colors.recommendCompanyItem;
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean b, RecommendMonitorCompanyInfo.DataBean dataBean, int position) {
                GlideUtil.loadCompanyLogo((RadiuImageView) holder.getView(ResourceIds.Ids2.companyLogo), dataBean.getLogoUrl());

                holder.setHtmlContent(ResourceIds.Ids2.companyName, dataBean.getCompanyName());//标题

                LinerLayoutShape monitorLayout = holder.getView(ResourceIds.Ids2.monitorLayout);
                // Background colour, the add icon, the label and the text colour all follow the
                // same isMonitor flag.
                monitorLayout.setSolidColor(ResourceUtils.getColor(dataBean.isMonitor() ? ResourceIds.Ids.monitoredBackgroundColor : ResourceIds.Ids.unmonitoredBackgroundColor));

                holder.setViewVisibility(ResourceIds.Ids2.addIcon, dataBean.isMonitor() ? View.GONE : View.VISIBLE);///添加的图标
                holder.setText3(ResourceIds.Ids2.monitorText, dataBean.isMonitor() ? "已监控" : "监控");///文字显示
                holder.setTextColor2(ResourceIds.Ids2.monitorText, dataBean.isMonitor() ? ResourceIds.Ids.monitoredTextColor : ResourceIds.Ids.unmonitoredTextColor);///文字颜色

                // Tapping the name opens company details through handleAction(1), which closes
                // this screen.
                holder.setOnClick(ResourceIds.Ids2.companyName, view -> openCompanyDetails(dataBean, view));

                holder.setOnClick(ResourceIds.Ids2.monitorLayout, view -> onMonitorClick(dataBean, view));
            }


            /**
             * 快捷监控
             */
            private void onMonitorClick(RecommendMonitorCompanyInfo.DataBean dataBean, View view) {
                // Unlike handleAction, a logged-out tap here opens registration without closing
                // this screen.
                if (!NetworkUtils.isNetworkConnected(MonitorCompanyAdDialogActivity.this.getContext())) {//网络不通，提示
                    MonitorCompanyAdDialogActivity.this.showToast(ResourceUtils.getString2(ResourceIds.DimenIds2.noNetworkTip));
                } else if (!UserSession.isLoggedIn()) {//未登录跳转注册
                    Navigator.getInstance().startActivity(MonitorCompanyAdDialogActivity.this.mContext, RegisterActivity.class);
                } else {
                    if (dataBean.getId() <= 0) return;
                    // A monitored row asks for confirmation first; an unmonitored one is added at
                    // once with selectedIds holding only its id.
                    if (dataBean.isMonitor()) {//已监控
                        // Stored so the confirmed cancel request and handleAddResult both use this
                        // company.
                        monitorCompanyId = dataBean.getId();
                        showCancelMonitorDialog();
                    } else {//未监控
                        selectedIds.clear();
                        selectedIds.add(dataBean.getId());
                        mPresenter.onItemRemoved(2);
                    }
                }
            }

            private void openCompanyDetails(RecommendMonitorCompanyInfo.DataBean dataBean, View view) {
                // Rows without a positive id cannot be opened.
                if (dataBean.getId() <= 0) return;
                Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
                cleanBundle.putString("companyId", String.valueOf(dataBean.getId()));
                handleAction(1, cleanBundle);//跳转到企业的详情
            }
        };
        mBindView.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds the spacing decoration only if none exists, so a second initAdapter does not stack
        // extra spacing.
        if (mBindView.itemList.getItemDecorationCount() == 0) {
            mBindView.itemList.addItemDecoration(new SpaceItemDecoration(-1f, -1f, 8f, -1f, 0));
        }
        mBindView.itemList.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        mBindView.iconImage.setOnClickListener(this);
        mBindView.headingShape.setOnClickListener(this);
        mBindView.topShape.setOnClickListener(this);
        mBindView.dateText.setOnClickListener(this);
        mBindView.priceShape.setOnClickListener(this);
    }

    @Override
    public void loadError(Object o) {
        super.loadError(o);
        mBindView.bottomShape.setVisibility(View.GONE);
        // Shows the retry view; tapping it runs action 4 to load again.
        mBindView.topShape.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收企业监控状态变更的事件
     *
     * @param event 监控状态事件
     */
    @Subscribe
    public void onEvent(MonitorEventMessageV2 event) {
        if (null == event) {
            return;
        }
        String companyId = event.getCompanyId();
        // companyId must be a decimal integer string; msgType 1 marks the row monitored, 2 unmarks
        // it, and other values change nothing.
        if (!TextUtils.isEmpty(companyId)) {
            int cid = Integer.parseInt(companyId);
            if (event.getMsgType() == 1) {//添加企业监控成功
                updateMonitorStatusById(cid, true);
            }

            if (event.getMsgType() == 2) {//取消企业监控
                updateMonitorStatusById(cid, false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back uses the same animated close as the close icon and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 展示取消监控的弹窗
     */
    private void showCancelMonitorDialog() {
        // Set every time the dialog is shown, so requestCancelMonitor always sends 2.
        requestType = 2;
        // The dialog is built once and reused; its callbacks read the current fields, so a later
        // row's id is still used.
        if (cancelMonitorDialog == null) {
            cancelMonitorDialog = new BaseDialogComponent2() {
                @Override
                public String getMessage() {
                    return "取消监控将无法接收动态推送";
                }

                @Override
                public String getTitle() {
                    return "是否确定取消监控？";
                }

                @Override
                public void onPositiveClick(View view) {
                    dismissDialog();
                    requestCancelMonitor();
                }

                @Override
                public void onNegativeClick(View view) {
                    dismissDialog();
                }

            };
        }
        // The dialog's positive button dismisses it and sends the cancel request, while the
        // negative button only dismisses it.
        cancelMonitorDialog.showDialog(1, mContext, true);
    }

    private void hideTipView() {
        mBindView.shadowLayout.setVisibility(View.GONE);
    }

    private void showTipView() {
        mBindView.shadowLayout.setVisibility(View.VISIBLE);
        // Each call queues a new hide message; an earlier pending one is not removed, so it may
        // hide the tip sooner than 3 seconds.
        Message message = Message.obtain();
        message.what = 2000;
        handler.sendMessageDelayed(message, 3000);
    }

    @Override
    public int getMonitorCompanyCount() {
        // Returns the id of the company chosen for cancelling, not a count; it stays 0 until a
        // monitored row is tapped.
        return monitorCompanyId;
    }

    @Override
    public int getPageIndex() {
        // Reports the paging values to the presenter; this screen itself never changes them.
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }
}
