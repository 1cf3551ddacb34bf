/*
 * Shows the details of one order. The order number, type and entrance type come from the launching
 * intent's bundle, the presenter is asked to load the details, and the data it returns fills the
 * labels. For an order awaiting payment, a background task sleeps one second per run and posts
 * message 1 to a handler, which calls onCountdownTick to advance a local copy of the server clock
 * and redraw the time left; when the time runs out the details reload once. Pay forwards the
 * loaded fields to a payment-choice screen, and cancel asks for confirmation before the presenter
 * is asked to cancel. cancelCountdown stops the task and drops the handler; it runs on destroy and
 * whenever a non-pending status is shown.
 */
package com.zensavik.jsk.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.zensavik.common.base.PausableTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.bean.VIPOrderDetailsInfo;
import com.zensavik.jsk.databinding.FooterFormBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.user.presenter.VipOrderPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.ui.contract.VipOrderDetailsContract;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * @description 找商机 - 订单详情
 */
public class ZhaoShangJiOrderDetailsActivity extends BaseActivity<FooterFormBinding, VipOrderPresenter> implements VipOrderDetailsContract.VipOrderDetailsView, View.OnClickListener {

    /**
     * Handed to the presenter through getVipDetailsToken, so loads and cancels act on this order;
     * onNewIntent can replace it.
     */
    private String orderSn; // 订单号
    /**
     * Type 1 picks the give-up-rights dialog text, and only types 1 and 6 send a cancel request on
     * confirm.
     */
    private int type; // 订单类型
    private CustomDialog.CustomDialogBuilder confirmDialog; // 提示对话框
    /**
     * Set only by a successful load, and the pay button unboxes it into putLong, so paying needs a
     * completed load first.
     */
    private Long createTime; // 下单时间
    private int payType; // 支付方式 1:微信 2:支付宝 3:线下 4:苹果
    private String source; // 终端来源
    private String pattern; // 交易类型
    /**
     * Expiry, server "now" and time left are all in milliseconds on the server's clock;
     * remainingTime is endOrderTime minus serverTime.
     */
    private long endOrderTime; // 失效时间
    private long remainingTime; // 剩余时间
    /**
     * Advanced by 1000 on each tick rather than read from the device clock, so the countdown stays
     * relative to the server's time.
     */
    private long serverTime = 0; // 服务器当前时间
    private double money; // 支付金额
    private int entranceType; // 购买入口类型
    /**
     * Non-null while a countdown runs; a load starts a new task only when this is null, so reloads
     * don't stack tasks.
     */
    private ZhaoShangJiOrderDetailsActivity.CountdownTask countdownTask; // 倒计时任务
    /**
     * cancelCountdown sets this to null, which is how the background task knows to stop posting;
     * it is recreated when a new countdown starts.
     */
    private MessageHandler handler = new MessageHandler(this);
    /**
     * Makes expiry trigger one reload only; a load that shows time left resets it.
     */
    private boolean expiryRefreshed;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.orderDetailsLayout;
    }

    @Override
    protected void getVerificationRefresh(int flag) {
        super.getVerificationRefresh(flag);
        // After a verification refresh the details are fetched again with the current order
        // number.
        loadOrderDetails();
    }

    @Override
    protected VipOrderPresenter getMPresenter() {
        return new VipOrderPresenter(this);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Kept separate so onNewIntent can reread the same keys.
        readIntentExtras();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                orderSn = bundle.getString("orderSn");
                type = bundle.getInt("type");
                // entranceType falls back to 3 when the key is absent, while type falls back to 0
                // by getInt's default.
                entranceType = bundle.getInt("entranceType", 3);
            }
        }
    }

    @Override
    protected void initData() {
        loadOrderDetails();
    }

    private void loadOrderDetails() {
        // Shows the loading state before the request; the result arrives in showVipDetailsInfo, or
        // in loadError on failure.
        mBindView.listLayout.showLoading(null,true);
        mPresenter.onVipDetailsPaid();
    }

    @Override
    protected void initView() {
        mBindView.footerBinding.textLabel.setText("订单详情");
    }

    @Override
    public void loadError(Object flag) {
        super.loadError(flag);
        // The error state's retry goes back through loadOrderDetails.
        mBindView.listLayout.showError(flag, this::onRetryClick);
    }

    /**
     * 显示提示对话框
     */
    private void showConfirmDialog() {
        try {
            // The dialog is built once and reused, so its message is fixed by the value of type at
            // first display.
            if (confirmDialog == null) {
                confirmDialog = new CustomDialog.CustomDialogBuilder(getContext());
                confirmDialog.setLayout(ResourceIds.Colors.confirmDialogLayout).setCancelable(true);
                confirmDialog.setTextRes(ResourceIds.Ids2.dialogTitle, ResourceIds.StringIds.dialogTitleText);
                confirmDialog.setText(ResourceIds.Ids2.dialogMessage, type == 1 ? "确定放弃26项会员权益吗？" : "确定取消订单吗？");
                confirmDialog.setText(ResourceIds.Ids2.dialogConfirm, "确定");
                confirmDialog.setText(ResourceIds.Ids2.dialogCancel, "取消");
                confirmDialog.setOnClickListener(ResourceIds.Ids2.dialogConfirm, v -> onConfirmClick(v));
                confirmDialog.setOnClickListener(ResourceIds.Ids2.dialogCancel, v -> onDismissClick(v));
                confirmDialog.setPercentSize(0.75f, -1f);
            }
            if (confirmDialog != null) {
                confirmDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到订单支付选择列表
     */
    private void goToChoosePayType() {
        // Forwards the fields captured by the last successful load; the name is read back from
        // label1.
        Bundle bundle = Navigator.getInstance().newBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", type);
        bundle.putDouble("money", money);
        bundle.putString("name", getName());
        bundle.putInt("payType", payType);
        bundle.putString("source", source);
        bundle.putString("pattern", pattern);
        bundle.putLong("createOrderTime", createTime);
        bundle.putInt("entranceType", entranceType);
        Navigator.getInstance().navigate(mContext, ChoosePayTypeDetailsActivity.class, bundle);
    }

    /**
     * 确定对话框单击事件，取消订单
     */
    private void onConfirmClick(View v) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        // For any other type, confirming only closes the dialog.
        if (type == 1 || type == 6) {
            mPresenter.onVipDetailsCancel();
        }
    }

    /**
     * 取消对话框单击事件
     */
    private void onDismissClick(View v) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    /**
     * 请求失败，点击重试
     */
    private void onRetryClick(View v) {
        loadOrderDetails();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both pay and cancel check connectivity first and show a toast instead when offline.
        if (viewId == ResourceIds.Ids2.backButton) {
            finish();
        } else if (viewId == ResourceIds.Ids2.payButton) {
            if (NetworkUtils.isConnected(getContext())) {
                goToChoosePayType();
            } else {
                showToast("网络开小差了");
            }
        } else if (viewId == ResourceIds.Ids2.cancelOrderButton || viewId == ResourceIds.Ids2.cancelOrderLabel) {
            if (NetworkUtils.isConnected(getContext())) {
                showConfirmDialog();
            } else {
                showToast("网络开小差了");
            }
        }
    }

    /**
     * 取消订单结果
     */
    @Override
    public void showVipDetailsResult(BaseResponseModel result) {
        // The server message is shown whether or not the cancel succeeded.
        showToast(result.getMsg());
        if (ResponseCodeUtil.isSuccess(result.getCode())) {
            // Event 6 tells other screens to refresh; status 5 then hides the action buttons,
            // because only status 2 shows them.
            EventBus.getDefault().post(new RefreshEventMessage(6));
            showOrderStatus("已取消", 5);
        }
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        // Stops the task and then removes queued messages, so a tick already posted does not run
        // after cancelling.
        if (countdownTask != null) {
            countdownTask.stop();
            countdownTask.shutdownExecutor();
            countdownTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // With the handler null, getMessageHandler gives the task null and it posts nothing.
            handler = null;
        }
    }

    /**
     * 显示订单状态
     */
    private void showOrderStatus(String result, int status) {
        try {
            // A failure while cancelling is caught so the status text still updates.
            cancelCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 显示支付状态
        mBindView.label7.setText(result);
        mBindView.label8.setVisibility(View.GONE); // 隐藏倒计时
        // Passing -1 leaves the buttons as they are; the success branch uses it because
        // showVipDetailsInfo sets them afterwards.
        if (status != -1) {
            updateButtonVisibility(status);
        }
    }

    /**
     * 获取商品名称
     */
    private String getName() {
        return mBindView.label1.getText().toString();
    }

    /**
     * 获取订单号
     */
    @Override
    public String getVipDetailsToken() {
        return orderSn;
    }

    /**
     * 显示vip详细信息
     */
    @Override
    public void showVipDetailsInfo(VIPOrderDetailsInfo info) {
        try {
            // On a success code the fields and labels are filled, then the status branch decides
            // on the countdown and the buttons.
            if (ResponseCodeUtil.isSuccess(info.getCode())) {
                VIPOrderDetailsInfo.DataBean bean = info.getData();
                // Without data the empty state is shown and the fields keep their earlier values.
                if (bean == null) {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                    return;
                }
                createTime = bean.getCreateTime(); // 下单时间
                serverTime = bean.getNow(); // 服务器当前时间
                source = bean.getSource();
                pattern = bean.getPattern();
                // 显示视图
                mBindView.label1.setText(bean.getName()); // 商品名称
                mBindView.label2.setText(orderSn); // 订单编号
                mBindView.label3.setText(bean.getUserAccount()); // 会员账户
                mBindView.label4.setText(createTime <= 0 ? "-" : DateUtil.formatTime(createTime, DateUtil.DEFAULT_PATTERN)); // 下单时间
                payType = bean.getPayType();
                // An unlisted payType leaves label5 with whatever text it had before.
                switch (payType) {
                    case 1:
                        mBindView.label5.setText("微信支付");
                        break;
                    case 2:
                        mBindView.label5.setText("支付宝");
                        break;
                    case 3:
                        mBindView.label5.setText("线下支付");
                        break;
                    case 4:
                        mBindView.label5.setText("苹果支付");
                        break;
                    default:
                        break;
                }
                money = bean.getMoney();
                mBindView.label6.setText("¥" + NumberFormatUtil.formatMoney(money)); // 支付金额

                switch (bean.getOrderStatus()) {
                    case 2: // 待支付
                        endOrderTime = bean.getEndOrderTime(); // 失效时间
                        // Example: endOrderTime 1,000,000 and serverTime 940,000 give 60,000,
                        // shown as "00:01:00".
                        remainingTime = endOrderTime - serverTime; // 剩余时间
                        mBindView.label7.setText("待支付");
                        if (remainingTime > 0) {
                            expiryRefreshed = false;
                            mBindView.label8.setText("剩余时间 " + formatCountdown(remainingTime));
                            // A running task is reused: it keeps ticking from the serverTime set
                            // just above.
                            if (countdownTask == null) {
                                if (handler == null) {
                                    handler = new MessageHandler(this);
                                }
                                countdownTask = new ZhaoShangJiOrderDetailsActivity.CountdownTask(this);
                                countdownTask.start();
                            }
                        }
                        // An order already past expiry shows no time left and starts no task.
                        mBindView.label8.setVisibility(remainingTime <= 0 ? View.GONE : View.VISIBLE);
                        break;
                    case 1: // 交易成功
                        // Goes through showOrderStatus, which cancels any countdown and hides
                        // label8.
                        showOrderStatus("购买成功", -1);
                        break;
                    case 5: // 交易取消
                        mBindView.label7.setText("已取消");
                        break;
                    case 3: // 待确认
                        mBindView.label7.setText("待确认");
                        break;
                    default: // 失败
                        mBindView.label7.setText("失败");
                        break;
                }
                // Any status but 2 stops a countdown left from an earlier pending load and hides
                // its time left.
                if (bean.getOrderStatus() != 2) {
                    cancelCountdown();
                    mBindView.label8.setVisibility(View.GONE);
                }

                // Runs for every status, so the buttons show only for status 2.
                updateButtonVisibility(bean.getOrderStatus());
                mBindView.listLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(info.getMsg());
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // Any exception while binding is reported and the view falls back to the empty state.
            CrashReporter.reportException("找商机-订单详情", e);
            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
    }

    // 仅待支付状态显示操作按钮
    private void updateButtonVisibility(int status) {
        boolean visible = status == 2;
        mBindView.shadowLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mBindView.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onCountdownTick() {
        // Each tick adds one second to the local server clock and recomputes the time left from
        // the fixed expiry.
        serverTime += 1000L;
        remainingTime = endOrderTime - serverTime;
        String countdown = "剩余时间 " + formatCountdown(remainingTime);
        mBindView.label8.setText(countdown);
        // At expiry the label hides, and a single reload lets the server's new status stop the
        // countdown through the non-2 path.
        if (remainingTime <= 0) {
            mBindView.label8.setVisibility(View.GONE);
            if (!expiryRefreshed) {
                expiryRefreshed = true;
                loadOrderDetails();
            }
        }
    }

    /**
     * Static so the static nested task can reach the handler through the activity it holds only
     * weakly.
     */
    private static MessageHandler getMessageHandler(ZhaoShangJiOrderDetailsActivity activity) {
        return activity.handler;
    }

    /**
     * Holds the activity through a WeakReference, so a pending run does not keep a destroyed
     * activity alive.
     */
    private static class CountdownTask extends PausableTask {
        private final WeakReference<ZhaoShangJiOrderDetailsActivity> activityRef;

        CountdownTask(ZhaoShangJiOrderDetailsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void doTask() {
            try {
                // The one-second sleep happens in the task, not on the handler, so the ticks are
                // paced by this delay.
                Thread.sleep(1000L);
                ZhaoShangJiOrderDetailsActivity activity = activityRef.get();
                // If the activity has been collected or the countdown cancelled, this run ends
                // without posting.
                MessageHandler messageHandler = activity == null ? null : getMessageHandler(activity);
                if (messageHandler == null) {
                    return;
                }
                Message msg = messageHandler.obtainMessage();
                // Code 1 is the only one MessageHandler handles.
                msg.what = 1;
                msg.sendToTarget();
            } catch (Exception e) {
                CrashReporter.reportException("找商机订单详情==", e);
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Countdown cleanup runs first, and the finally block makes sure super.onDestroy runs
            // even if it throws.
            cancelCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    // 格式化 倒计时
    public String formatCountdown(long countdownTime) {
        // Splits the milliseconds into days, hours, minutes and seconds, but drops days from the
        // output; e.g. 90,061,000 gives 1 day and "01:01:01".
        long end = countdownTime;

        //天数
        long day = end / 86400000L; // 24*60*60*1000

        //小时
        long hour = (end - day * 86400000L) / 3600000L; // (60*60*1000)

        //分钟
        long minute = (end - day * 86400000L - hour * 3600000L) / 60000L; //(60*1000)

        //秒
        long second = (end - day * 86400000L - hour * 3600000L - minute * 60000L) / 1000;

        // 补零
        String hh = hour < 10 ? "0" + hour : "" + hour;
        // Values under 10 get one leading zero, so each field has at least two digits.
        String mm = minute < 10 ? "0" + minute : "" + minute;
        String ss = second < 10 ? "0" + second : "" + second;

        return hh + ":" + mm + ":" + ss;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    /**
     * 倒计时消息处理
     */
    private static class MessageHandler extends WeakReferenceHandler<ZhaoShangJiOrderDetailsActivity> {

        MessageHandler(ZhaoShangJiOrderDetailsActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(ZhaoShangJiOrderDetailsActivity activity, Message msg) {
            // Any code other than 1 is ignored.
            switch (msg.what) {
                case 1: // 倒计时刷新
                    // The activity is null once it has been collected, so the tick is skipped.
                    if (activity != null) {
                        activity.onCountdownTick();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the intent lets later getIntent calls see the new extras. The fields are
        // refreshed and the details reloaded for the new order.
        super.onNewIntent(intent);
        // Replacing the intent before readIntentExtras makes it read the new extras rather than
        // the old ones.
        setIntent(intent);
        readIntentExtras();
        loadOrderDetails();
    }
}
