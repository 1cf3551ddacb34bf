/*
 * Shows the user's order list a page at a time, builds its type filter locally and keeps
 * pending-payment orders counting down. Page requests go through mPresenter.onStatusChanged, with
 * paging and filter values exposed by getPageNum, getPageSize and getOrderType. Responses arrive
 * in showOrder, which fills mList, the same list the adapter draws. OrderTimerThread sleeps one
 * second per run and posts message 1 through OrderListHandler, whose onTimerTick advances
 * serverTimes by 1000 ms and redraws, so each status binder recomputes endOrderTime minus
 * serverTimes. initView must set activity before the first loadFirst, because the filter
 * conditions are attempted only once.
 */
package com.zensavik.jsk.ui.mine.order.fragment;

import android.annotation.SuppressLint;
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
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.OrderFilterConditionInfo;
import com.zensavik.jsk.bean.UserNewOrderInfo;
import com.zensavik.jsk.databinding.RecyclerPageBinding7;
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

import app.OrderContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//订单表
public class OrderListFragment2 extends BaseFragment<RecyclerPageBinding7, OrderSnListPresenter>
        implements OnLoadMoreListener, OnRefreshListener, OnRefreshLoadMoreListener, View.OnClickListener , OrderContract.OrderPresenter {
    /**
     * Filter labels, paired by index with intType. Both hold seven entries and
     * loadFilterConditions walks them together, so an entry added to one must go into the other at
     * the same position.
     */
    private final String[] strType = {"白银会员", "铂金会员", "钻石会员", "星耀会员", "荣耀会员", "数据报告", "数据导出"};
    /**
     * Type ids sent with each label. The order is not ascending: index 5 carries 7 and index 6
     * carries 6, so a label is matched to its id only by position.
     */
    private final int[] intType = {1, 2, 3, 4, 5, 7, 6};
    /**
     * Rows backing the adapter. initView passes this same list to the adapter, so showOrder
     * changes it in place and then calls notifyDataSetChanged rather than replacing it.
     */
    private final List<UserNewOrderInfo.DataBean.PageBean.ListBean> mList = new ArrayList<>();
    /**
     * Selected type ids for the filter. filterByType keeps at most one entry, and getSelectedType
     * reads the first.
     */
    private final List<Integer> mChoiceList = new ArrayList<>();  //数据存储
    /**
     * Set true on the first loadFilterConditions call, even when no activity is attached, so later
     * loadFirst calls never rebuild the conditions.
     */
    private boolean init = false;  //判断是否加载 筛选数据
    private HeaderRecyclerAdapter<UserNewOrderInfo.DataBean.PageBean.ListBean> mAdapter;
    /**
     * Created lazily in fetchData and dropped in releaseResources. Each run produces one
     * one-second tick.
     */
    private OrderTimerThread timerThread;
    /**
     * Receives the timer's tick messages. It is set to null on release, so a timer that is still
     * running finds no target.
     */
    private OrderListHandler handler = new OrderListHandler(this);
    /**
     * Server clock in milliseconds. It is seeded from data.getNow() on each successful page and
     * advanced 1000 per tick. Countdowns are endOrderTime minus this value, so they follow the
     * server's clock, not the device's.
     */
    private long serverTimes = 0;
    /**
     * Code of the latest response that passed the retry check, -1 until then. onClick reads it to
     * decide whether the upgrade button opens the upgrade page.
     */
    private int code = -1;
    /**
     * Set true by loadError and false once showOrder completes. While it is true, timer ticks skip
     * redrawing the list.
     */
    private boolean loadFinish;
    /**
     * Type filter returned by getOrderType, -1 for no filter. It changes only in filterByType.
     */
    private int orderType = -1;
    /**
     * Host activity, set only when it is a UserNewOrderActivity. It stays null otherwise, which
     * disables the filter drawer and the filter conditions.
     */
    private UserNewOrderActivity activity;

    @Override
    protected OrderSnListPresenter getMPresenter() {
        // A new presenter is built with this fragment as its contract view.
        return new OrderSnListPresenter(this);
    }

    @Override
    public void fetchData() {
        // Creates the timer only once; later calls call start on the same instance.
        if (timerThread == null) {
            timerThread = new OrderTimerThread(this);
        }
        timerThread.start();
        boolean load = false;
        // Loads the first page with refresh false, and also builds the filter conditions on the
        // first call.
        loadFirst(load);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showOrder(UserNewOrderInfo bean) {
        try {
            // Stops the pull-to-refresh indicator before any branch, including the early return
            // below.
            mBindView.recyclerView.finishRefresh();
            // A retryable error undoes the page increment made by onLoadMore. For example,
            // pageIndex 3 goes back to 2, so the next load-more asks for 3 again; page 1 is never
            // lowered. The return also skips the list update, the state view, the loadFinish reset
            // and the adapter notify below.
            if (ResponseCodeUtil.isRetryableError(bean.getCode())) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
                return;
            }
            // Page 1 replaces the rows and later pages append. This runs before the code check, so
            // a failing first page still empties the list.
            if (getPageNum() == 1) {
                mList.clear();
            }
            // Stored even for failing codes so the upgrade button can react to them.
            code = bean.getCode();
            if (ResponseCodeUtil.isSuccessOrBound(bean.getCode())) {
                UserNewOrderInfo.DataBean data = bean.getData();
                if (data == null) {
                    mBindView.recyclerView.setNoMoreData(true);
                } else {
                    // Resyncs the countdown clock with the server on every successful page.
                    serverTimes = data.getNow();
                    UserNewOrderInfo.DataBean.PageBean page = data.getPage();
                    if (page == null) {
                        mBindView.recyclerView.setNoMoreData(true);
                    } else {
                        // The total comes from the response, not from mList, and this call makes
                        // the count banner visible.
                        showTotalCount(page.getTotalCount(), true);
                        List<UserNewOrderInfo.DataBean.PageBean.ListBean> list = page.getList();
                        if (list == null) {
                            mBindView.recyclerView.setNoMoreData(true);
                        } else {
                            if (list.size() > 0) {
                                mList.addAll(list);
                            }
                            // A page shorter than 10 rows ends paging: 10 rows leave load-more on,
                            // 7 rows turn it off. The threshold is fixed at 10 and is separate
                            // from getPageSize.
                            mBindView.recyclerView.setNoMoreData(list.size() < 10);
                        }
                    }
                }
            } else {
                // Any other code shows the server message and keeps the rows already loaded.
                showToast(bean.getMsg());
            }
            // Shows the empty view when no rows remain after this response, and the normal list
            // otherwise.
            mBindView.recyclerView.setStateType((mList.size() == 0 ? StateType.EMPTY : StateType.NORMAL));
        } catch (Exception e) {
            // Any exception from the response handling is reported, and execution still falls
            // through to reset loadFinish and redraw.
            CrashReporter.reportException("=资质证书=", e);
        }
        loadFinish = false;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 合集总数
     */
    private void showTotalCount(int count, boolean isSetVisibility) {
        // Wraps the count in a font tag so Html.fromHtml renders it in the highlight color. A
        // count of 25 is shown colored inside the sentence.
        mBindView.subtitleText.setText(Html.fromHtml("共有 <font color='#0081FF'>" + count + "</font> 条订单"));
        // Visibility follows the flag, which lets initView hide the banner until the first
        // successful page.
        mBindView.container.setVisibility(isSetVisibility ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.fragmentOrderList;
    }

    @Override
    protected void initView() {
        FragmentActivity context = getActivity();
        // instanceof already rejects null; any other host leaves activity null.
        if (context != null && context instanceof UserNewOrderActivity) {
            activity = (UserNewOrderActivity) context ;
        }
        // Hides the count banner until data arrives.
        showTotalCount(0, false);
        mBindView.emptyText.setOnClickListener(this);
        mBindView.recyclerView.setOnRefreshListener(this);
        mBindView.recyclerView.setOnLoadMoreListener(this);
        mBindView.titleText.setOnClickListener(this);
        // The filter and upgrade buttons are found by id in the root view rather than through the
        // binding, and both route to onClick.
        mBindView.getRoot().findViewById(ResourceIds.Ids2.filterButton).setOnClickListener(this);
        mBindView.getRoot().findViewById(ResourceIds.Ids2.upgradeButton).setOnClickListener(this);
        mBindView.recyclerView.setLoadingViewBackground(ResourceIds.Ids.pageBackgroundColor);
        mBindView.recyclerView.setRecyclerViewBackground(ResourceIds.Ids.pageBackgroundColor);
        // The adapter shares mList; each row's layout is chosen by order type in getLayoutType and
        // filled in convert.
        mAdapter = new HeaderRecyclerAdapter<UserNewOrderInfo.DataBean.PageBean.ListBean>(mContext, mList) {

            @Override
            public int getLayoutType(UserNewOrderInfo.DataBean.PageBean.ListBean bean, int position) {
                // Types 13 and 6 share one layout and 14 and 1 share another. Type 3 uses the same
                // layout as any unknown type.
                int type = bean.getType();
                switch (type) {
                    case 13:
                        return ResourceIds.Colors.itemPremiumOrder;
                    case 14:
                        return ResourceIds.Colors.itemMemberOrder;
                    case 1:
                        return ResourceIds.Colors.itemMemberOrder;
                    case 2:
                        return ResourceIds.Colors.itemZhaoShangJiOrder;
                    case 3:
                        return ResourceIds.Colors.itemDefaultOrder;
                    case 4:
                        return ResourceIds.Colors.itemExportOrder;
                    case 5:
                        return ResourceIds.Colors.itemReportOrder;
                    case 6:
                        return ResourceIds.Colors.itemPremiumOrder;
                    default:
                        return ResourceIds.Colors.itemDefaultOrder;
                }
            }

            @Override
            public void convert(RecyclerViewHolder holder, boolean isSetAnimation, UserNewOrderInfo.DataBean.PageBean.ListBean data, int position) {
                // Money is formatted with pattern 0, then shown after a yen sign inside a colored
                // font tag.
                String amount = NumberFormatUtil.format(data.getMoney(), "0");
                holder.setHtmlText(ResourceIds.Ids2.payAmountText, "支付金额：<font color='#333333'>\u00A5" + amount + "</font>");
                holder.setText(ResourceIds.Ids2.createTimeText, DateUtil.formatTime(data.getCreateTime(), DateUtil.DATE_TIME_PATTERN));
                holder.setText(ResourceIds.Ids2.orderNameText, data.getName());
                // The pay button always gets a listener. The status binders below decide whether
                // it is visible, showing it only while the order is still pending payment.
                holder.setOnClick(ResourceIds.Ids2.payButton, (v) -> openPayTypeDetails(data.getType(),
                        data.getOrderSn(),
                        data.getMoney(),
                        data.getName(),
                        data.getPayType(),
                        data.getSource(),
                        data.getPattern(),
                        data.getCreateTime(),
                        data.getEmailAddr()));
                // Only positive types get a row click. openOrderDetails then ignores types that
                // have no details screen, such as 3.
                if (data.getType() > 0) {
                    holder.setOnClick(ResourceIds.Ids2.orderItemLayout, (v) -> openOrderDetails(data.getType(), data.getOrderSn()));
                }
                // Each type group gets its own status binder, and type 4 alone shows a live
                // countdown. Types with no case, such as 3, get no status text or pay-button
                // change here.
                switch (data.getType()) {
                    case 13:
                    case 14:
                    case 1:
                    case 6:
                        bindStatusText(holder, data);
                        break;
                    case 2:
                        bindPlainStatus(holder, data);
                        break;
                    case 4:
                        bindPayCountdownStatus(holder, data);
                        break;
                    case 5:
                        bindReportStatus(holder, data);
                        break;
                    default:
                        break;
                }
            }

        };
        // This list uses no header view.
        mBindView.recyclerView.setHeaderView(null);
        mBindView.recyclerView.setAdapter(mAdapter);
        mBindView.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBindView.recyclerView.setFooterFindViewByIdBackgroundColor(ResourceIds.Ids.pageBackgroundColor);
        mBindView.recyclerView.setControlRefreshPosition(true);
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        // After a user level change, or a verification (below), the list reloads from page 1
        // without rebuilding the filters, because init is already true.
        super.getLoginUserLevelChangeRefresh();
        loadFirst(false);
    }

    @Override
    protected void getVerificationRefresh(int from) {
        super.getVerificationRefresh(from);
        loadFirst(false);
    }

    @Override
    protected void initData() {
    }

    //-----------------------------------绑定数据-----------------------------------------
    private void bindStatusText(@NonNull RecyclerViewHolder holder, UserNewOrderInfo.DataBean.PageBean.ListBean childData) {
        // Maps the order status to text for types 13, 14, 1 and 6. A pending order whose end time
        // is at or before serverTimes is shown as failed and rewritten to status 4 on the bean, so
        // later redraws go straight to the failure branch.
        int orderStatus = childData.getOrderStatus();
        TextView textView = holder.getView(ResourceIds.Ids2.orderStatusText);
        switch (orderStatus) {
            case 1: //支付成功
                textView.setText("购买成功");
                break;
            case 2: //待支付
                // Remaining payment window in milliseconds. Once it reaches 0, the order is
                // flipped to lost locally, with no server call.
                long time = childData.getEndOrderTime() - serverTimes;
                textView.setText(time > 0 ? "待支付" : "失败");
                if (time <= 0) {
                    childData.setStatus("LOSE");
                    // The value returned by setOrderStatus becomes the local status, which decides
                    // the color and the pay button below.
                    orderStatus = childData.setOrderStatus(4);
                }
                break;
            case 3: //待审核
                textView.setText("待确认");
                break;
            case 5: //取消
                textView.setText("已取消");
                break;
            case 4: //支付失败
            default:
                textView.setText("失败");
                break;
        }
        // Only a status 2 that is still pending after the check gets the pending color and a
        // visible pay button; every other status hides the button.
        textView.setTextColor(ResourceUtils.getColor((orderStatus == 2 ? ResourceIds.Ids.pendingPayColor : ResourceIds.Ids.statusTextColor)));
        holder.setViewVisibility(ResourceIds.Ids2.payButton, (orderStatus == 2 ? View.VISIBLE : View.GONE));
    }

    private void bindPayCountdownStatus(@NonNull RecyclerViewHolder holder, UserNewOrderInfo.DataBean.PageBean.ListBean childData) {
        // Used for type 4 rows. Paid orders show their report state from reportStatus 0, 1, 2 or
        // -1, and pending orders show a live countdown.
        int orderStatus = childData.getOrderStatus();
        TextView textView = holder.getView(ResourceIds.Ids2.orderStatusText);
        switch (orderStatus) {
            case 1: //支付成功
                if (childData.getReportStatus() == 0) {
                    textView.setText("未生成");
                }
                if (childData.getReportStatus() == 1) {
                    textView.setText("已生成");
                }
                if (childData.getReportStatus() == 2) {
                    textView.setText("待确认");
                }
                if (childData.getReportStatus() == -1) {
                    textView.setText("生成失败");
                }
                break;
            case 2: //待支付
                long time = childData.getEndOrderTime() - serverTimes;
                // The countdown is appended to the label: 3725000 ms left gives 待支付01:02:05. It
                // updates on every tick because serverTimes grows by 1000 each second.
                textView.setText(time > 0 ? "待支付" + formatCountdown(time) : "失败");
                if (time <= 0) {
                    childData.setStatus("LOSE");
                    orderStatus = childData.setOrderStatus(4);
                }
                break;
            case 3: //待审核
                textView.setText("待确认");
                break;
            case 5: //取消
                textView.setText("已取消");
                break;
            case 4: //支付失败
            default:
                textView.setText("失败");
                break;
        }
        textView.setTextColor(ResourceUtils.getColor((orderStatus == 2 ? ResourceIds.Ids.pendingPayColor : ResourceIds.Ids.statusTextColor)));
        holder.setViewVisibility(ResourceIds.Ids2.payButton, (orderStatus == 2 ? View.VISIBLE : View.GONE));
    }

    private void bindPlainStatus(RecyclerViewHolder holder, UserNewOrderInfo.DataBean.PageBean.ListBean childData) {
        // Used for type 2 rows. It applies the same status mapping as bindStatusText, with a fixed
        // pending label and no countdown.
        int orderStatus = childData.getOrderStatus();
        TextView textView = holder.getView(ResourceIds.Ids2.orderStatusText);
        switch (orderStatus) {
            case 1: //支付成功
                textView.setText("购买成功");
                break;
            case 2: //待支付
                long time = childData.getEndOrderTime() - serverTimes;
                textView.setText(time > 0 ? "待支付" : "失败");
                if (time <= 0) {
                    childData.setStatus("LOSE");
                    orderStatus = childData.setOrderStatus(4);
                }
                break;
            case 3: //待审核
                textView.setText("待确认");
                break;
            case 5: //取消
                textView.setText("已取消");
                break;
            case 4: //支付失败
            default:
                textView.setText("失败");
                break;
        }
        textView.setTextColor(ResourceUtils.getColor((orderStatus == 2 ? ResourceIds.Ids.pendingPayColor : ResourceIds.Ids.statusTextColor)));
        holder.setViewVisibility(ResourceIds.Ids2.payButton, (orderStatus == 2 ? View.VISIBLE : View.GONE));
    }

    private void bindReportStatus(@NonNull RecyclerViewHolder holder, UserNewOrderInfo.DataBean.PageBean.ListBean childData) {
        // Used for type 5 rows. Paid orders show their report generation state, and a view-report
        // button is added.
        int orderStatus = childData.getOrderStatus();


        TextView textView = holder.getView(ResourceIds.Ids2.orderStatusText);
        switch (orderStatus) {
            case 1: //支付成功
                if (childData.getReportStatus() == 0) {
                    textView.setText("未生成");
                }
                if (childData.getReportStatus() == 1) {
                    textView.setText("生成成功");
                }
                if (childData.getReportStatus() == 2) {
                    textView.setText("待确认");
                }
                if (childData.getReportStatus() == -1) {
                    textView.setText("生成失败");
                }
                break;
            case 2: //待支付
                long time = childData.getEndOrderTime() - serverTimes;
                textView.setText(time > 0 ? "待支付" : "失败");
                if (time <= 0) {
                    childData.setStatus("LOSE");
                    orderStatus = childData.setOrderStatus(4);
                }
                break;
            case 3: //待审核
                textView.setText("待确认");
                break;
            case 5: //取消
                textView.setText("已取消");
                break;
            case 4: //支付失败
            default:
                textView.setText("失败");
                break;
        }
        textView.setTextColor(ResourceUtils.getColor((orderStatus == 2 ? ResourceIds.Ids.pendingPayColor : ResourceIds.Ids.statusTextColor)));
        holder.setViewVisibility(ResourceIds.Ids2.payButton, (orderStatus == 2 ? View.VISIBLE : View.GONE));

        int reportStatus = childData.getReportStatus();
        // The view-report button shows only for a paid order whose report was generated, meaning
        // status 1 and reportStatus 1. A paid order with reportStatus 2 keeps it hidden.
        holder.setViewVisibility(ResourceIds.Ids2.viewReportButton, (orderStatus == 1 && reportStatus == 1 ? View.VISIBLE : View.GONE));
        // The click handler is set on every bind; openCreditReport itself rejects an empty path.
        holder.setOnClick(ResourceIds.Ids2.viewReportButton, (v) -> openCreditReport(childData, v));
    }

    /**
     * 服务器时间前进一秒并刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onTimerTick() {
        // Runs on the handler's thread for each timer message. Adding 1000 keeps serverTimes in
        // step with the one-second sleep, so countdowns drop by one second per redraw.
        serverTimes = serverTimes + 1000;
        // Skips redrawing after a load error or when there are no rows, so the error and empty
        // views are left as they are.
        if (mAdapter != null && !loadFinish && mList.size() > 0) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; showOrder rolls it back if the response is a
        // retryable error.
        pageIndex++;
        boolean isRefresh = false;
        mPresenter.onStatusChanged(isRefresh);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        boolean isRefresh = false;
        // Pull-to-refresh reloads page 1 with refresh false, leaving the state view and the filter
        // conditions as they are.
        reloadFirstPage(isRefresh);
    }

    @Override
    public String getStatus() {
        // Fixed status value exposed through the contract; it does not change with the type
        // filter.
        return "PRE";
    }

    /**
     * 结束刷新并重新加载第一页
     */
    private void reloadFirstPage(boolean refresh) {
        // Unlike loadFirst, this shows no loading state view and builds no filters, and it
        // re-enables load-more, which a short page may have turned off.
        pageIndex = 1;
        mBindView.recyclerView.finishRefresh();
        mBindView.recyclerView.setNoMoreData(false);
        mPresenter.onStatusChanged(refresh);
    }

    /**
     * 从第一页重新加载，首次加载时同时生成筛选条件
     */
    public void loadFirst(boolean refresh) {
        // Shows the first-load state view before the request. The filter conditions are built only
        // once, guarded by init.
        pageIndex = 1;
        mBindView.recyclerView.setStateType(StateType.FIRST);
        if (!init) {
            loadFilterConditions();
        }
        mPresenter.onStatusChanged(refresh);
    }

    @Override
    public void loadError(Object data) {
        super.loadError(data);
        // Marks the load as failed so timer ticks stop redrawing the list until showOrder runs
        // again.
        loadFinish = true;
        mBindView.recyclerView.finishRefresh();
        // Shows the error view with a retry handler that restarts from page 1 through loadFirst.
        mBindView.recyclerView.showLoadError(data, this::onRetryClick);
    }

    private void onRetryClick(View view) {
        loadFirst(false);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids2.filterButton) {
            if (activity != null) {
                activity.openFilterDrawer();
            }
        } else if (id == ResourceIds.Ids2.upgradeButton) {
            // Only code 10203 from the last response opens the upgrade popup. Any other code,
            // including -1 before the first response, does nothing.
            switch (code) {
                case 10203: //展示升级页面
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putString("name", "资质证书信息");
                    Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
                    break;
            }
        }
    }

    private void openPayTypeDetails(int type,
                                    String orderSn,
                                    double money,
                                    String name,
                                    int payType,
                                    String source,
                                    String pattern,
                                    long createOrderTime,
                                    String email) {
        // Packs every field the payment screen needs into one bundle under actionBundleFlag;
        // entranceType 6 marks entry from this list's pay button.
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
        // CLEAR_TOP brings an existing instance of the target screen forward and closes the
        // screens above it, as in openOrderDetails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    private void openOrderDetails(int type, String orderSn) {
        // A null or empty order number stops here with a toast.
        if (TextUtils.isEmpty(orderSn)) {
            showToast("订单号为空");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", type);
        // entranceType 3 marks entry from an order row, unlike 6 for the pay button.
        bundle.putInt("entranceType", 3);
        Intent intent = null;
        // Types 1 and 6 share the VIP details screen, and 13 and 14 share the enterprise one.
        // Types with no case leave intent null, and nothing opens.
        switch (type) {
            case 1:
            case 6:
                intent = new Intent(mContext, VIPOrderDetailsActivity.class);
                break;
            case 2:
                intent = new Intent(mContext, ZhaoShangJiOrderDetailsActivity.class);
                break;
            case 4:
                intent = new Intent(mContext, ExportDataOrderDetailsActivity.class);
                break;
            case 5:
                intent = new Intent(mContext, ReportOrderDetailsActivity.class);
                break;
            case 13:
            case 14:
                intent = new Intent(mContext, EnterpriseVIPOrderDetailsActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            intent.putExtra("actionBundleFlag", bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    private void openCreditReport(UserNewOrderInfo.DataBean.PageBean.ListBean bean, View v) {
        // A null or empty report path shows a toast and opens nothing.
        if (TextUtils.isEmpty(bean.getPath())) {
            showToast("获取信用报告地址失败");
            return;
        }
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", bean.getPath());
        bundle.putInt("type", 2);
        // The order number is passed as the key for this report.
        bundle.putString("theOnlyKey", bean.getOrderSn());
        Navigator.getInstance().startActivityWithExtra(mContext, CreditReportViewSampleActivity.class, bundle);
    }

    /**
     * 释放资源
     */
    private void releaseResources() {
        //释放
        if (timerThread != null) {
            // Stops the task and shuts down its executor, then drops the reference so a later
            // fetchData would build a fresh one.
            timerThread.stop();
            timerThread.shutdownExecutor();
            timerThread = null;
        }
        //释放
        if (handler != null) {
            // Passing null removes every pending tick message, so no onTimerTick runs after
            // destruction. The timer's doTask then finds a null handler and sends nothing.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onDestroy() {
        // Release errors are only printed, and finally makes sure super.onDestroy runs regardless.
        try {
            releaseResources();
        } catch (Exception error) {
            error.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onResume() {
        // Resumes the timer if it exists; before fetchData has created it, this does nothing.
        if (timerThread != null) {
            timerThread.resume();
        }
        super.onResume();
    }

    public String formatCountdown(long time) {
        // Splits milliseconds into days, hours, minutes and seconds. Days are removed first so
        // hours stay below 24, and only hours:minutes:seconds is returned, each part padded to two
        // digits. For 90061000: 1 day, then 3661000 left gives 01:01:01.
        long days = time / 86400000;
        long remaining = time - (days * 86400000);
        long hours = remaining / (60 * 60 * 1000);
        remaining = remaining - hours * (60 * 60 * 1000);
        long minutes = remaining / (60 * 1000);
        remaining = remaining - minutes * (60 * 1000);
        long seconds = remaining / 1000;
        String hoursStr = (hours < 10 ? "0" + hours : "" + hours);
        String minutesStr = (minutes < 10 ? "0" + minutes : "" + minutes);
        String secondsStr = (seconds < 10 ? "0" + seconds : "" + seconds);
        return hoursStr + ":" + minutesStr + ":" + secondsStr;
    }

    @Override
    public int getPageNum() {
        // Current page, counted from 1. loadFirst and reloadFirstPage reset it to 1, and
        // onLoadMore raises it.
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getOrderType() {
        return orderType;
    }

    public void loadFilterConditions() {
        try {
            // Set before the activity check, so the conditions are attempted only once; with no
            // activity at that moment they are never built later.
            init = true;
            if (activity != null) {
                OrderFilterConditionInfo bean = new OrderFilterConditionInfo();
                // The conditions are built locally with code 200 set directly, not fetched.
                bean.setCode(200);
                List<OrderFilterConditionInfo.DataBean> childList = new ArrayList<>();
                for (int i = 0; i < strType.length; i++) {
                    // Each condition starts unselected.
                    childList.add(new OrderFilterConditionInfo.DataBean(intType[i], strType[i], false));
                }
                bean.setData(childList);
                activity.updateFilterConditions(bean);
            }
        } catch (Exception e) {
            CrashReporter.reportException("我的订单-筛选条件数据", e);
        }
    }

    /**
     * 当前选中的类型，未选中时为-1
     */
    private int getSelectedType() {
        int types;
        // An empty selection means no filter, -1; otherwise the single stored id is returned.
        if (mChoiceList.size() == 0) {
            types = -1;
        } else {
            types = mChoiceList.get(0);
        }
        return types;
    }

    /**
     * 筛选重新加载数据
     */
    public void filterByType(int typeId) {
        // Keeps at most one id, and -1 clears the selection. The list reloads only when the
        // resulting type differs: filterByType(7) from -1 reloads, and calling it again with 7
        // does nothing.
        mChoiceList.clear();
        if(typeId != -1) {
            mChoiceList.add(typeId);
        }
        int newType = getSelectedType();
        if (orderType != newType) {
            orderType = newType;
            // Reloads page 1 with refresh true, unlike pull-to-refresh.
            reloadFirstPage(true);
        }
    }

    /**
     * The fragment reference handed to dispatchMessage can be null, and a null reference skips the
     * tick. Only message 1 is handled, and it triggers onTimerTick.
     */
    private static class OrderListHandler extends WeakReferenceHandler<OrderListFragment2> {
        OrderListHandler(OrderListFragment2 reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(OrderListFragment2 fragmentReference, Message msg) {
            switch (msg.what) {
                case 1:
                    if (fragmentReference != null) {
                        fragmentReference.onTimerTick();
                    }
                    break;
            }
        }
    }

    /**
     * Each doTask run sleeps one second and then posts message 1 to the fragment's handler, so the
     * list is redrawn on the handler's thread, not this one. The fragment is held through a
     * WeakReference, so this task alone does not keep it alive.
     */
    private static class OrderTimerThread extends PausableTask {
        private final WeakReference<OrderListFragment2> outerRef;

        OrderTimerThread(OrderListFragment2 context) {
            this.outerRef = new WeakReference<>(context);
        }

        @Override
        protected void doTask() {
            try {
                Thread.sleep(1000L);
                // The fragment or its handler may already be gone after release, and then the tick
                // is dropped.
                OrderListFragment2 context = outerRef.get();
                OrderListHandler orderListHandler = context == null ? null : context.handler;
                if (orderListHandler != null) {
                    Message message = orderListHandler.obtainMessage();
                    message.what = 1;
                    message.sendToTarget();
                }
            } catch (Exception error) {
                // An interrupted sleep or any other failure is reported, and the run ends without
                // posting.
                CrashReporter.reportException("我的订单列表==", error);
            }
        }
    }
}
