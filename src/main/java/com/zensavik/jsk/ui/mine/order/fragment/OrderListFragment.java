/*
 * Shows the user's paged order list, lets the host activity filter it by a single order type, and
 * keeps pending-payment rows counting down against the server clock. Loading goes through the
 * presenter. selectType, pull-to-refresh, retry and the account-change hooks restart from page 1,
 * and load-more moves to the next page. The contract getters below give the presenter the page,
 * size and type, and the response arrives in showOrder, which merges it into orders. A background
 * CountdownThread posts a message to TimeTickHandler about once a second, and tickTime then adds
 * 1000 ms to serverTime and rebinds every row so each binder recomputes its remaining time.
 */
package com.zensavik.jsk.ui.mine.order.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.OrderContract;

import com.app.resources.R;
import com.zensavik.jsk.bean.OrderFilterConditionInfo;
import com.zensavik.jsk.bean.UserNewOrderInfo;
import com.zensavik.jsk.ui.mine.export.ExportDataOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.ChoosePayTypeDetailsActivity;
import com.zensavik.jsk.ui.mine.order.EnterpriseVIPOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;
import com.zensavik.jsk.ui.mine.order.VIPOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.ZhaoShangJiOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.presenter.OrderSnListPresenter;
import com.zensavik.jsk.ui.mine.report.CreditReportViewSampleActivity;
import com.zensavik.jsk.ui.mine.report.ReportOrderDetailsActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.PausableTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseFragment;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.databinding.RecyclerPageBinding7;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<RecyclerPageBinding7, OrderSnListPresenter> implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.scwang.smart.refresh.layout.listener.OnLoadMoreListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, View.OnClickListener, OrderContract.OrderPresenter {

    /**
     * Holds at most one type code: selectType clears it before adding, and getSelectedFilter reads
     * only its first entry, giving -1 when it is empty.
     */
    private final List<Integer> selectedTypes = new ArrayList<>();
    /**
     * The same list is handed to the adapter in initView; page 1 responses clear it and later
     * pages append to it, and rows are redrawn with notifyDataSetChanged.
     */
    private final List<UserNewOrderInfo.DataBean.PageBean.ListBean> orders = new ArrayList<>();

    /**
     * Set only when the host is UserNewOrderActivity; otherwise it stays null, which disables both
     * the filter drawer and the filter list push.
     */
    private UserNewOrderActivity mActivity;
    private CountdownThread countdownThread;
    private HeaderRecyclerAdapter<UserNewOrderInfo.DataBean.PageBean.ListBean> adapter;

    /**
     * Treated as milliseconds. It is taken from the response's now value and advanced 1000 per
     * tick, so countdowns follow the server clock rather than the device clock.
     */
    private long serverTime = 0; // 服务器时间
    private int selectedType = -1; // 选中类型（-1：全部）

    /**
     * Set to true by loadError and reset to false only at the end of showOrder; while it is true,
     * tickTime does not rebind the list.
     */
    private boolean loading;
    private boolean filterLoaded;
    /**
     * Code of the last response that was not a retryable error, -1 before any; onClick compares it
     * with 10203 to decide whether the open-VIP view reacts.
     */
    private int resultCode = -1;
    /**
     * Scratch value written by each binder for the row it is drawing; it carries no meaning from
     * one row to the next.
     */
    private long remainTime;

    /**
     * Set to null in releaseCountdown, after which CountdownThread finds no handler and posts
     * nothing.
     */
    private TimeTickHandler tickHandler = new TimeTickHandler(this);

    /**
     * Parallel to typeCodes: entry i is paired with typeCodes[i] when the filter list is built, so
     * both arrays must keep the same length and matching order.
     */
    private final String[] typeNames = {"白银会员", "铂金会员", "钻石会员", "星耀会员", "荣耀会员", "数据报告", "数据导出"};
    private final int[] typeCodes = {1, 2, 3, 4, 5, 7, 6};

    /**
     * Example: an empty list gives -1, meaning all types; a list holding 3 gives 3.
     */
    private int getSelectedFilter() {
        return selectedTypes.size() == 0 ? -1 : selectedTypes.get(0);
    }

    /**
     * Replaces the filter with one type, or with none for -1, and reloads only when the result
     * differs from selectedType; calling selectType(3) twice in a row reloads once.
     */
    public void selectType(int type) {
        selectedTypes.clear();
        if (type != -1) {
            selectedTypes.add(type);
        }

        int currentFilter = getSelectedFilter();
        if (selectedType != currentFilter) {
            selectedType = currentFilter;
            reloadOrders(true);
        }
    }

    /**
     * 重新加载订单数据
     */
    private void reloadOrders(boolean clearList) {
        // Restarts paging at page 1, ends any running refresh animation and re-enables load-more,
        // which an earlier short page may have switched off.
        pageIndex = 1;
        mBindView.recyclerView.finishRefresh();
        mBindView.recyclerView.setNoMoreData(false);
        // The flag is passed straight on: onRefresh passes false and selectType passes true.
        mPresenter.onStatusChanged(clearList);
    }

    /**
     * Full reload from page 1 that also switches the list to its first-load state; fetchData,
     * retry and both account-change hooks use it.
     */
    public void loadOrders(boolean showLoading) {
        pageIndex = 1;
        mBindView.recyclerView.setStateType(StateType.FIRST);

        // loadFilterConditions sets filterLoaded before checking for the activity, so the filter
        // list is built at most once per fragment instance.
        if (!filterLoaded) {
            loadFilterConditions();
        }

        mPresenter.onStatusChanged(showLoading);
    }


    /* 倒计时 */
    @SuppressLint("NotifyDataSetChanged")
    public void tickTime() {
        // Runs once per tick message and keeps serverTime moving between server responses.
        serverTime += 1000;
        // Rebinding every row re-runs the binders, which recompute remainTime and the countdown
        // text; this is skipped while loading is true or the list is empty.
        if (adapter != null && !loading) {
            if (orders.size() > 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // If the response for this page is a retryable error, showOrder decrements pageIndex
        // again, so the next load-more asks for the same page.
        pageIndex++;
        mPresenter.onStatusChanged(false);
    }

    @Override
    protected OrderSnListPresenter getMPresenter() {
        return new OrderSnListPresenter(this);
    }

    @Override
    public int getPageNum() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void fetchData() {
        // The thread is created once and kept; onResume resumes it and releaseCountdown stops it
        // and drops it.
        if (countdownThread == null) {
            countdownThread = new CountdownThread(this);
        }
        countdownThread.start();

        loadOrders(false);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void showOrder(UserNewOrderInfo data) {
        try {
            mBindView.recyclerView.finishRefresh();

            // A retryable error undoes the load-more increment and returns early, before loading
            // is reset, the state type is updated or the adapter is notified.
            if (ResponseCodeUtil.isRetryableError(data.getCode())) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
                return;
            }

            // Page 1 replaces the list and later pages append to it. The clear runs before the
            // success check, so an error response on page 1 also empties the list.
            if (getPageNum() == 1) orders.clear();
            this.resultCode = data.getCode();

            if (ResponseCodeUtil.isSuccessOrBound(data.getCode())) { // 成功
                UserNewOrderInfo.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    // Every successful response resynchronises the countdown clock with the
                    // server.
                    serverTime = dataBean.getNow();
                    UserNewOrderInfo.DataBean.PageBean page = dataBean.getPage();
                    if (page != null) {
                        // Shows the total reported by the server, not the number of rows loaded so
                        // far.
                        showOrderCount(page.getTotalCount(), true);
                        List<UserNewOrderInfo.DataBean.PageBean.ListBean> list = page.getList();
                        if (list != null) {
                            if (list.size() > 0) orders.addAll(list);
                            // A page with fewer than 10 rows ends paging: 10 rows keep load-more
                            // on, 7 rows turn it off.
                            mBindView.recyclerView.setNoMoreData(list.size() < 10);
                        } else {
                            mBindView.recyclerView.setNoMoreData(true);
                        }
                    } else {
                        mBindView.recyclerView.setNoMoreData(true);
                    }
                } else {
                    mBindView.recyclerView.setNoMoreData(true);
                }
            } else {
                // A code that is neither success nor retryable only shows the message; the list
                // keeps whatever earlier pages loaded.
                showToast(data.getMsg());
            }

            // The empty state is decided from the whole accumulated list, not from this page
            // alone.
            mBindView.recyclerView.setStateType(orders.size() == 0 ? StateType.EMPTY : StateType.NORMAL);

        } catch (Exception e) {
            // Any exception while applying the response is reported and swallowed, and the method
            // still goes on to reset loading and rebind.
            CrashReporter.reportException("=资质证书=", e);
        }
        loading = false;

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_all_orders;
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        // Both account-change hooks run the base handling first, then reload from page 1 with
        // showLoading false.
        loadOrders(false);
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        loadOrders(false);
    }

    @Override
    protected void initView() {
        FragmentActivity attachedActivity = getActivity();
        if (attachedActivity != null && attachedActivity instanceof UserNewOrderActivity) {
            mActivity = (UserNewOrderActivity) attachedActivity;
        }

        // Hides the count container until the first successful page reports a total.
        showOrderCount(0, false);
        mBindView.emptyText.setOnClickListener(this);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.titleText.setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.tv_filter).setOnClickListener(this);
        mBindView.getRoot().findViewById(R.id.tv_open_vip).setOnClickListener(this);
        mBindView.recyclerView.setLoadingViewBackground(R.color.page_background);
        mBindView.recyclerView.setRecyclerViewBackground(R.color.page_background);

        // Layout choice and binding both switch on the row's type value, so a new type needs a
        // case in both switches.
        adapter = new HeaderRecyclerAdapter<UserNewOrderInfo.DataBean.PageBean.ListBean>(getContext(), orders) {
            @Override
            public int getLayoutType(UserNewOrderInfo.DataBean.PageBean.ListBean bean, int position) {
                // Types 1 and 14 share the VIP layout, and 6 and 13 share the enterprise layout;
                // any type not listed falls back to the default layout.
                switch (bean.getType()) {
                    case 1:
                        return R.layout.item_user_order_vip;
                    case 2:
                        return R.layout.item_user_order_zhao_shang_ji;
                    case 6:
                    case 13:
                        return R.layout.item_user_order_enterprise_vip;
                    case 5: // 信用报告
                        return R.layout.item_user_order_report;
                    case 14:
                        return R.layout.item_user_order_vip;
                    case 4: // 数据导出
                        return R.layout.item_user_order_export;
                    default:
                        return R.layout.item_user_order_default;
                }
            }


            // Forwards all of the row's payment fields to openPayDetails, in the order that method
            // declares them.
            private void openPayDetailsFor(UserNewOrderInfo.DataBean.PageBean.ListBean bean, View view) {
                openPayDetails(bean.getType(), bean.getOrderSn(), bean.getMoney(), bean.getName(), bean.getPayType(), bean.getSource(), bean.getPattern(), bean.getCreateTime(), bean.getEmailAddr());
            }

            private void openOrderDetailFor(UserNewOrderInfo.DataBean.PageBean.ListBean bean, View view) {
                openOrderDetail(bean.getType(), bean.getOrderSn());
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isAlphaInAnimEnable, UserNewOrderInfo.DataBean.PageBean.ListBean bean, int position) {
                // The money is formatted with pattern "0" and wrapped in a font tag, so the holder
                // renders it as HTML.
                String money = NumberFormatUtil.format(bean.getMoney(), "0");
                String money_c = "支付金额：<font color='#333333'>¥" + money + "</font>";
                holder.setHtmlText(R.id.tv_pay_money, money_c);
                holder.setText3(R.id.tv_create_time, DateUtil.formatDate(bean.getCreateTime(), DateUtil.DEFAULT_PATTERN));
                holder.setText3(R.id.tv_order_name, bean.getName());
                // The pay click is bound on every row; the binders show tv_go_pay only for orders
                // whose status is still 2.
                holder.setOnClick(R.id.tv_go_pay, view -> openPayDetailsFor(bean, view));
                // Only rows with a positive type open a detail screen when tapped.
                if (bean.getType() > 0)
                    holder.setOnClick(R.id.ll_order_item, view -> openOrderDetailFor(bean, view));

                // Types 6, 13 and 14 reuse the VIP binder; types without a case here get no status
                // binding.
                switch (bean.getType()) {
                    case 5: // 信用报告
                        bindReportItem(holder, bean);
                        break;
                    case 1:
                        bindVipItem(holder, bean);
                        break;
                    case 2:
                        bindZhaoShangItem(holder, bean);
                        break;
                    case 4: // 数据导出
                        bindExportItem(holder, bean);
                        break;
                    case 13:
                        bindVipItem(holder, bean);
                        break;
                    case 14:
                        bindVipItem(holder, bean);
                        break;
                    case 6:
                        bindVipItem(holder, bean);
                        break;
                }
            }
        };

        mBindView.recyclerView.setHeaderView(null);
        mBindView.recyclerView.setAdapter(adapter);
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBindView.recyclerView.setFooterFindViewByIdBackgroundColor(R.color.page_background);
        mBindView.recyclerView.setControlRefreshPosition(true);
    }

    /**
     * Status codes mapped here: 1 success, 2 created and awaiting payment, 3 awaiting
     * confirmation, 5 cancelled, anything else failure.
     */
    private void bindZhaoShangItem(RecyclerViewHolder holder, UserNewOrderInfo.DataBean.PageBean.ListBean bean) {
        int orderStatus = bean.getOrderStatus();
        TextView statusView = holder.getView(R.id.tv_order_status);
        switch (orderStatus) {
            case 1: // success
                statusView.setText("购买成功");
                break;
            case 2: // created
                // Example: endOrderTime 1,000,060,000 and serverTime 1,000,000,000 leave 60,000
                // ms, so the row shows as pending. Once ticks carry serverTime up to the end time,
                // the row turns into a failure.
                remainTime = bean.getEndOrderTime() - serverTime;
                statusView.setText(remainTime > 0 ? "待支付" : "失败");
                if (remainTime <= 0) {
                    // Marks the row lost in place and replaces orderStatus with the value that
                    // setOrderStatus(4) returns, so the colour and the pay button below follow
                    // that value.
                    bean.setStatus("LOSE");
                    orderStatus = bean.setOrderStatus(4);
                }
                break;
            case 3:
                statusView.setText("待确认");
                break;
            case 5:
                statusView.setText("已取消");
                break;
            default:
                statusView.setText("失败");
                break;
        }
        // Only status 2 gets the pending colour and a visible pay button.
        statusView.setTextColor(ResourceUtils.getColor(orderStatus == 2 ? R.color.order_status_pending : R.color.order_status_normal));
        holder.setViewVisibility(R.id.tv_go_pay, orderStatus == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * 报告类订单，支付成功且报告已生成时显示查看报告
     */
    private void bindReportItem(@org.jetbrains.annotations.NotNull RecyclerViewHolder holder, UserNewOrderInfo.DataBean.PageBean.ListBean bean) {
        int orderStatus = bean.getOrderStatus();
        TextView statusView = holder.getView(R.id.tv_order_status);

        switch (orderStatus) {
            case 1: // success
                if (bean.getReportStatus() == 0) statusView.setText("未生成");
                if (bean.getReportStatus() == 1) statusView.setText("生成成功");
                if (bean.getReportStatus() == 2) statusView.setText("待确认");
                if (bean.getReportStatus() == -1) statusView.setText("生成失败");
                break;

            case 2: // created
                // Same expiry rule as the other binders: if no time is left, the row is marked
                // lost in place and the pay button hides.
                remainTime = bean.getEndOrderTime() - serverTime;
                statusView.setText(remainTime > 0 ? "待支付" : "失败");
                if (remainTime <= 0) {
                    bean.setStatus("LOSE");
                    orderStatus = bean.setOrderStatus(4);
                }
                break;
            case 3:
                statusView.setText("待确认");
                break;
            case 5:
                statusView.setText("已取消");
                break;
            default:
                statusView.setText("失败");
                break;
        }
        statusView.setTextColor(ResourceUtils.getColor(orderStatus == 2 ? R.color.order_status_pending : R.color.order_status_normal));
        holder.setViewVisibility(R.id.tv_go_pay, orderStatus == 2 ? View.VISIBLE : View.GONE);

        int reportStatus = bean.getReportStatus(); //报告的状态，0,1,2,-1 未生成、已生成、待确认、生成失败
        // The view-report button needs both a paid order and a generated report. Its click is
        // bound on every row, but the view is gone unless both hold.
        boolean showReportButton = (orderStatus == 1 && reportStatus == 1);
        holder.setViewVisibility(R.id.tv_view_report, showReportButton ? View.VISIBLE : View.GONE);
        holder.setOnClick(R.id.tv_view_report, (v) -> openCreditReport(bean, v));
    }

    /**
     * 数据导出
     */
    private void bindExportItem(@org.jetbrains.annotations.NotNull RecyclerViewHolder holder, UserNewOrderInfo.DataBean.PageBean.ListBean bean) {
        int orderStatus = bean.getOrderStatus();
        TextView statusView = holder.getView(R.id.tv_order_status);

        switch (orderStatus) {
            case 1: // success
                if (bean.getReportStatus() == 0) statusView.setText("未生成");
                if (bean.getReportStatus() == 1) statusView.setText("已生成");
                if (bean.getReportStatus() == 2) statusView.setText("待确认");
                if (bean.getReportStatus() == -1) statusView.setText("生成失败");
                break;
            case 2: // created
                remainTime = bean.getEndOrderTime() - serverTime;
                // Only export rows add the remaining time after the pending label; for example,
                // 60,000 ms shows as 待支付00:01:00.
                String remainTimeStr = formatCountdown(remainTime);
                statusView.setText(remainTime > 0 ? "待支付" + remainTimeStr : "失败");
                if (remainTime <= 0) {
                    bean.setStatus("LOSE");
                    orderStatus = bean.setOrderStatus(4);
                }
                break;
            case 3:
                statusView.setText("待确认");
                break;
            case 5:
                statusView.setText("已取消");
                break;
            default:
                statusView.setText("失败");
                break;
        }
        statusView.setTextColor(ResourceUtils.getColor(orderStatus == 2 ? R.color.order_status_pending : R.color.order_status_normal));
        holder.setViewVisibility(R.id.tv_go_pay, orderStatus == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * 会员订单
     */
    private void bindVipItem(@org.jetbrains.annotations.NotNull RecyclerViewHolder holder, UserNewOrderInfo.DataBean.PageBean.ListBean bean) {
        // Also serves types 6, 13 and 14, with the same status mapping as the other binders and no
        // report state.
        int orderStatus = bean.getOrderStatus();
        TextView statusView = holder.getView(R.id.tv_order_status);
        switch (orderStatus) {
            case 1: // success
                statusView.setText("购买成功");
                break;
            case 2: // created
                remainTime = bean.getEndOrderTime() - serverTime;
                statusView.setText(remainTime > 0 ? "待支付" : "失败");
                if (remainTime <= 0) {
                    bean.setStatus("LOSE");
                    orderStatus = bean.setOrderStatus(4);
                }
                break;
            case 3:
                statusView.setText("待确认");
                break;
            case 5:
                statusView.setText("已取消");
                break;
            default:
                statusView.setText("失败");
                break;
        }
        statusView.setTextColor(ResourceUtils.getColor(orderStatus == 2 ? R.color.order_status_pending : R.color.order_status_normal));
        holder.setViewVisibility(R.id.tv_go_pay, orderStatus == 2 ? View.VISIBLE : View.GONE);
    }

    private void openCreditReport(UserNewOrderInfo.DataBean.PageBean.ListBean bean, View v) {
        // Without a path there is nothing to open, so the user gets a toast instead.
        if (TextUtils.isEmpty(bean.getPath())) {
            showToast("获取信用报告地址失败");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", bean.getPath());
        // The report viewer receives the path, a fixed type of 2 and the order number under
        // theOnlyKey.
        bundle.putInt("type", 2);
        bundle.putString("theOnlyKey", bean.getOrderSn());
        Navigator.getInstance().startActivityWithExtra(mContext, CreditReportViewSampleActivity.class, bundle);
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from page 1, passing false where selectType passes true.
        reloadOrders(false);
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // Setting loading stops tickTime from rebinding rows until a later showOrder reaches its
        // end.
        loading = true;
        mBindView.recyclerView.finishRefresh();
        // The error view's retry callback runs loadOrders, which starts again from page 1.
        mBindView.recyclerView.showError(msg, this::retryLoad);
    }

    private void retryLoad(View v) {
        loadOrders(false);
    }

    private void showOrderCount(int count, boolean showContainer) {
        // Example: count 25 renders as 共有 25 条订单 with the number coloured #0081FF.
        String content = "共有 <font color='#0081FF'>" + count + "</font> 条订单";
        mBindView.subtitleText.setText(Html.fromHtml(content));
        mBindView.container.setVisibility(showContainer ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The filter button needs the host activity; without it the tap does nothing.
        if (viewId == R.id.tv_filter && mActivity != null) {
            mActivity.openFilterDrawer();
        } else if (viewId == R.id.tv_open_vip && resultCode == 10203) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("name", "资质证书信息");
            Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
        }
    }

    /**
     * An empty order number stops with a toast; an unknown type leaves activityClass null, so
     * nothing opens.
     */
    private void openOrderDetail(int type, String orderSn) {
        if (TextUtils.isEmpty(orderSn)) {
            showToast("订单号为空");
            return;
        }
        Class<? extends Activity> activityClass = null;
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", type);
        bundle.putInt("entranceType", 3);

        // Types 1 and 6 open VIP details, and 13 and 14 open enterprise VIP details.
        switch (type) {
            case 6:
            case 1:
                activityClass = VIPOrderDetailsActivity.class;
                break;
            case 2:
                activityClass = ZhaoShangJiOrderDetailsActivity.class;
                break;
            case 4: // 数据导出
                activityClass = ExportDataOrderDetailsActivity.class;
                break;
            case 5: // 信用报告
                activityClass = ReportOrderDetailsActivity.class;
                break;
            case 13:
            case 14:
                activityClass = EnterpriseVIPOrderDetailsActivity.class;
                break;
        }
        if (activityClass != null) {
            Intent intent = new Intent(mContext, activityClass);
            // The detail and payment screens both receive their extras in one bundle under
            // actionBundleFlag and are launched with NEW_TASK and CLEAR_TOP.
            intent.putExtra("actionBundleFlag", bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * Packs every payment field into one bundle; entranceType is 6 here and 3 on the detail route.
     */
    private void openPayDetails(int type, String orderSn, double money, String name, int payType, String source, String pattern, long createOrderTime, String email) {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", type);
        bundle.putDouble("money", money);
        bundle.putString("name", name);
        bundle.putInt("payType", payType);
        bundle.putString("source", source);
        bundle.putString("pattern", pattern);
        bundle.putLong("createOrderTime", createOrderTime);
        bundle.putInt("entranceType", 6);
        bundle.putString("email", email);
        Intent intent = new Intent(mContext, ChoosePayTypeDetailsActivity.class);
        intent.putExtra("actionBundleFlag", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Countdown resources are released first, and the finally block runs super.onDestroy even
        // if that release throws.
        try {
            releaseCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    private void releaseCountdown() {
        if (countdownThread != null) {
            // Stops the task and shuts down its executor; dropping the reference means a later
            // fetchData would create a fresh thread.
            countdownThread.stop();
            countdownThread.shutdownExecutor();
            countdownThread = null;
        }
        if (tickHandler != null) {
            // Drops any queued tick messages, then clears the field so a doTask still running
            // finds no handler and sends nothing.
            tickHandler.removeCallbacksAndMessages(null);
            tickHandler = null;
        }
    }

    @Override
    public void onResume() {
        // Resumes ticking if fetchData has already created the thread; before that this does
        // nothing.
        if (countdownThread != null) countdownThread.resume();
        super.onResume();
    }

    @Override
    public int getOrderType() {
        // The current single filter, where -1 means all types, as the presenter reads it through
        // the contract.
        return selectedType;
    }

    /**
     * Formats milliseconds as HH:MM:SS, and the first modulo drops whole days. Example: 90,061,000
     * ms is one day plus 3,661,000 ms, giving 01:01:01.
     */
    public String formatCountdown(long ms) {
        long second = 1000;
        long minute = 60 * second;
        long hour = 60 * minute;
        long day = 24 * hour;

        ms %= day;

        long hourC = ms / hour;
        ms %= hour;
        long minuteC = ms / minute;
        ms %= minute;
        long secondC = ms / second;
        return (hourC < 10 ? "0" + hourC : "" + hourC) + ":" + (minuteC < 10 ? "0" + minuteC : "" + minuteC) + ":" + (secondC < 10 ? "0" + secondC : "" + secondC);
    }

    public void loadFilterConditions() {
        try {
            // Set before the activity check, so a missing host activity means the filter list is
            // never pushed for this instance.
            filterLoaded = true;
            if (mActivity != null) {
                OrderFilterConditionInfo orderFilterConditionInfo = new OrderFilterConditionInfo();
                // The conditions are built locally from typeNames and typeCodes with code 200 and
                // nothing selected, then handed to the activity.
                orderFilterConditionInfo.setCode(200);
                List<OrderFilterConditionInfo.DataBean> list = new ArrayList<>();
                for (int i = 0; i < typeNames.length; i++) {
                    list.add(new OrderFilterConditionInfo.DataBean(typeCodes[i], typeNames[i], false));
                }
                orderFilterConditionInfo.setData(list);
                mActivity.updateFilterConditions(orderFilterConditionInfo);
            }
        } catch (Exception e) {
            CrashReporter.reportException("我的订单-筛选条件数据", e);
        }
    }

    @Override
    public String getStatus() {
        // Returns null, so no status value is supplied to the presenter.
        return null;
    }

    /**
     * Passes the fragment it was built with into dispatchMessage; only messages with what equal to
     * 1 trigger a tick, and a null fragment is ignored.
     */
    private static class TimeTickHandler extends WeakReferenceHandler<OrderListFragment> {
        TimeTickHandler(OrderListFragment context) {
            super(context);
        }

        @Override
        protected void dispatchMessage(OrderListFragment context, Message msg) {
            if (msg.what == 1 && context != null) {
                context.tickTime();
            }
        }
    }

    /**
     * Each doTask sleeps one second and then posts a message with what equal to 1 through the
     * fragment's current tickHandler. The fragment is held through a WeakReference, so the task
     * does not keep it alive.
     */
    private static class CountdownThread extends PausableTask {
        private final WeakReference<OrderListFragment> activityRef;

        CountdownThread(OrderListFragment activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void doTask() {
            try {
                Thread.sleep(1000);
                OrderListFragment activity = activityRef.get();
                // Either the fragment or its handler may already be gone after release; in that
                // case this tick is skipped.
                TimeTickHandler timeTickHandler = activity == null ? null : activity.tickHandler;
                if (timeTickHandler != null) {
                    Message message = timeTickHandler.obtainMessage();
                    message.what = 1;
                    message.sendToTarget();
                }
            } catch (Exception e) {
                // An interrupted sleep or a failed send is reported here, and that tick is lost.
                CrashReporter.reportException("我的订单列表==", e);
            }
        }
    }
}
