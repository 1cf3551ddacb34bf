/*
 * Shows one VIP order's details and lets the user pay again or cancel it while it is pending, with
 * a countdown of the time left to pay. Loading starts from the intent bundle: parseIntent stores
 * the order number and calls loadOrderDetail, the presenter fetches the details, and
 * showVipOrderDetails fills the views and keeps the payment fields used when going to the pay
 * page. For status 2 with time left, a background CountdownThread posts message 1 about once a
 * second through ActivityHandler to onCountdownTick. onCountdownTick advances a server-based clock
 * and reloads the details once the time left reaches zero. Cancelling goes from the confirm dialog
 * to the presenter, and the result comes back in showVipOrderResult.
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
import com.app.resources.R;
import com.zensavik.jsk.bean.VIPOrderDetailsInfo;
import com.zensavik.jsk.databinding.ShadowTextShapeBinding;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.user.presenter.VipOrderDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.ui.contract.VipOrderContract;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * VIP订单详情页（取消支付订单 / 重新支付）
 */
public class VIPOrderDetailsActivity extends BaseActivity<ShadowTextShapeBinding, VipOrderDetailPresenter>
        implements VipOrderContract.VipOrderView, View.OnClickListener {

    /**
     * Delivers the tick messages from CountdownThread. stopCountdown sets it to null, and
     * showVipOrderDetails creates a new one before starting another countdown.
     */
    private ActivityHandler handler = new ActivityHandler(this);

    private String orderSn;
    /**
     * Order type from the intent bundle; it picks the confirm dialog's message and decides whether
     * confirming sends a cancel request.
     */
    private int type;


    /**
     * Payment deadline sent by the server; remainingTime is this minus serverTime, so both must be
     * in milliseconds on the same clock.
     */
    private long endOrderTime;
    private long remainingTime;
    private String source;
    private String pattern;
    private Long createTime;
    private int payType;
    private double money;
    private int entranceType;

    private CustomDialog.CustomDialogBuilder dialog;
    /**
     * The server's current time from the last detail load, then raised by 1000 on each tick, so
     * the countdown follows server time and not the device clock.
     */
    private long serverTime = 0;
    /**
     * Non-null while a countdown runs; a new one is started only when this is null, so reloading a
     * pending order keeps the running thread.
     */
    private CountdownThread countdownThread;
    private boolean countdownFinished;      // 倒计时是否已结束，防止 Handler 重复触发 loadOrderDetail()

    @Override
    protected int getLayoutId() {
        return R.layout.act_vip_order_details;
    }

    @Override
    protected void initView() {
        mBindView.titleBar.textLabel.setText("订单详情");
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        parseIntent();
    }

    @Override
    protected void getVerificationRefresh(int platformType) {
        super.getVerificationRefresh(platformType);
        // Reloads the details each time the base class calls this hook, after its own handling.
        loadOrderDetail();
    }

    /** 从 Intent 中提取订单信息 */
    private void parseIntent() {
        // Runs from initBundle and from onNewIntent. If the intent or bundle is missing, earlier
        // fields stay as they were but details still load; entranceType falls back to 3 when its
        // key is absent.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                orderSn = bundle.getString("orderSn");
                type = bundle.getInt("type");
                mBindView.topContainer.setVisibility(View.GONE);
                entranceType = bundle.getInt("entranceType", 3);
            }
        }
        loadOrderDetail();
    }

    @Override
    public void loadError(Object data) {
        super.loadError(data);
        // The error view's retry goes back through loadOrderDetail.
        mBindView.recyclerLayout.showError(data, view -> onRetryClicked(view));
    }

    /** 加载订单详情数据 */
    private void loadOrderDetail() {
        // The presenter's answer arrives in showVipOrderDetails on success or in loadError on
        // failure.
        mBindView.recyclerLayout.showLoading(null, true);
        mPresenter.onVipOrderPaid();
    }

    /** 跳转到选择支付方式页面 */
    private void navigateToChoosePayType() {

        // Every value comes from the last successful detail load; the name is read back from
        // statusText, which holds the detail's name.
        Bundle bundle = Navigator.getInstance().createBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", type);
        bundle.putDouble("money", money);
        bundle.putString("name", getName());
        bundle.putInt("payType", payType);
        bundle.putString("source", source);
        bundle.putString("pattern", pattern);
        bundle.putLong("createOrderTime", createTime);
        bundle.putInt("entranceType", entranceType);
        Navigator.getInstance().startActivityWithExtra(mContext, ChoosePayTypeDetailsActivity.class, bundle);
    }

    private static class ActivityHandler extends WeakReferenceHandler<VIPOrderDetailsActivity> {
        ActivityHandler(VIPOrderDetailsActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(VIPOrderDetailsActivity activity, Message msg) {
            // Ticks are dropped once the activity is finishing, and only message 1 is handled.
            if (activity != null && activity.isFinishing()) {
                return;
            }
            if (msg.what == 1) {
                if (activity != null) {
                    activity.onCountdownTick();
                }
            }
        }
    }

    private static class CountdownThread extends PausableTask {

        private final WeakReference<VIPOrderDetailsActivity> activityRef;

        CountdownThread(VIPOrderDetailsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void doTask() {
            try {
                // Waits one second, then posts message 1 through the activity's current handler.
                // Nothing is posted if the activity is gone or stopCountdown has cleared the
                // handler; an exception, including an interrupt during the sleep, is reported
                // instead of thrown.
                Thread.sleep(1000);
                VIPOrderDetailsActivity activity = activityRef.get();
                ActivityHandler activityHandler = activity == null ? null : activity.handler;
                if (activityHandler != null) {
                    Message msg = activityHandler.obtainMessage();
                    msg.what = 1;
                    msg.sendToTarget();
                }
            } catch (Exception e) {
                CrashReporter.reportException("我的订单详情列表==", e);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showVipOrderDetails(VIPOrderDetailsInfo model) {
        try {
            // On a non-success code the server message is shown as a toast and the page goes to
            // the empty state.
            if (ResponseCodeUtil.isSuccessOrBound(model.getCode())) {
                // 绑定数据
                VIPOrderDetailsInfo.DataBean detailList = model.getData();

                if (detailList == null) {
                    mBindView.recyclerLayout.setStateType(StateType.EMPTY);
                    return;
                }

                // These fields are kept before the views are filled so navigateToChoosePayType can
                // pass them on.
                serverTime = detailList.getNow();
                source = detailList.getSource();
                pattern = detailList.getPattern();
                createTime = detailList.getCreateTime();
                mBindView.statusText.setText(detailList.getName());
                mBindView.levelText.setText(orderSn);
                mBindView.totalText.setText(detailList.getUserAccount());
                mBindView.nameText.setText(createTime <= 0 ? "-" : DateUtil.formatTime(createTime, DateUtil.DATE_FORMAT));
                payType = detailList.getPayType();
                // A pay type other than 1 to 4 leaves countText as it was.
                switch (payType) {
                    case 1:
                        mBindView.countText.setText("微信支付");
                        break;
                    case 2:
                        mBindView.countText.setText("支付宝");
                        break;
                    case 3:
                        mBindView.countText.setText("线下支付");
                        break;
                    case 4:
                        mBindView.countText.setText("苹果支付");
                        break;
                }
                money = detailList.getMoney();
                String text = "¥" + NumberFormatUtil.format(money);
                mBindView
                        .codeText
                        .setText(text);
                int orderStatus = detailList.getOrderStatus();
                switch (orderStatus) {
                    case 1:
                        showStatus("购买成功", -1);
                        break;
                    case 2:
                        endOrderTime = detailList.getEndOrderTime();
                        // Example: a deadline 90,000 ms after the server time shows "剩余时间
                        // 00:01:30", and after 90 ticks the time left is zero.
                        remainingTime = endOrderTime - serverTime;
                        mBindView.hintText.setText("待支付");
                        if (remainingTime > 0) {
                            countdownFinished = false;
                            String remainingText = "剩余时间 " + formatRemainingTime(remainingTime);
                            mBindView
                                    .priceText
                                    .setText(remainingText);
                            // A running countdown is reused. The handler is rebuilt because
                            // stopCountdown may have set it to null, and CountdownThread only
                            // posts through a non-null handler.
                            if (countdownThread == null) {
                                if (handler == null) {
                                    handler = new ActivityHandler(this);
                                }
                                countdownThread = new CountdownThread(this);
                                countdownThread.start();
                            }
                        }
                        // A pending order whose deadline has already passed shows no timer and
                        // starts no countdown.
                        mBindView
                                .priceText.setVisibility(remainingTime <= 0L ? View.GONE : View.VISIBLE);
                        break;
                    case 3:
                        mBindView.hintText.setText("待确认");
                        break;
                    case 5:
                        mBindView.hintText.setText("已取消");
                        break;
                    default:
                        mBindView.hintText.setText("失败");
                        break;
                }
                // Any status but 2 stops a countdown left from an earlier pending load and hides
                // its time left.
                if (orderStatus != 2) {
                    // stopCountdown also clears the handler, so ticks still queued from the
                    // earlier countdown are not delivered.
                    stopCountdown();
                    mBindView.priceText.setVisibility(View.GONE);
                }
                updateButtons(orderStatus);
                mBindView.recyclerLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(model.getMsg());
                mBindView.recyclerLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // Any exception while binding is reported, and the page shows the empty state instead
            // of partly filled views.
            CrashReporter.reportException("=VIP订单详情=", e);
            mBindView.recyclerLayout.setStateType(StateType.EMPTY);
        }
    }

    @Override
    protected VipOrderDetailPresenter getMPresenter() {
        return new VipOrderDetailPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Back closes the page at once; pay and both cancel buttons first need a network
        // connection and show a toast without one.
        if (id == R.id.iv_back) {
            finish();
            return;
        }

        if (id == R.id.tv_pay) {
            if (!NetworkUtils.isConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
            navigateToChoosePayType();
        } else if (id == R.id.tv_cancel_order
                || id == R.id.tv_cancel_order_bottom) {
            if (!NetworkUtils.isConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
            showConfirmDialog();
        }
    }

    /** 显示取消支付订单确认弹窗 */
    private void showConfirmDialog() {
        try {
            // The dialog is built on first use and then reused, so its message comes from the type
            // held at that time.
            if (dialog == null) {
                dialog = new CustomDialog.CustomDialogBuilder(getContext());
                dialog.setLayoutId(R.layout.dialog_confirm)
                        .setCancelable(true)
                        .setImageResource(R.id.iv_dialog_icon, R.mipmap.ic_dialog_tip)
                        .setText(R.id.tv_dialog_content, type == 1 ? "确定放弃26项会员权益吗？" : "确定取消订单吗？")
                        .setText(R.id.tv_confirm, "确定")
                        .setText(R.id.tv_cancel, "取消")
                        .setOnClickListener(R.id.tv_confirm, view -> onConfirmClicked(view))
                        .setOnClickListener(R.id.tv_cancel, view -> onDismissClicked(view))
                        .setPercentSize(0.75f, -1);
            }

            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** 确认弹窗 -> 确定 */
    private void onConfirmClicked(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Only these four types send a cancel request; for any other type, confirming just closes
        // the dialog.
        if (type == 1
                || type == 6
                || type == 13
                || type == 14) {
            mPresenter.onVipOrderCancel();
            return;
        }
    }

    /** 确认弹窗 -> 取消 */
    private void onDismissClicked(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** 缺省页重试按钮 */
    private void onRetryClicked(View view) {
        loadOrderDetail();
    }

    public String formatRemainingTime(long millis) {
        // Example: 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds, returned as
        // "01:02:05"; each part under 10 gets a leading zero.
        long days = millis / (24 * 60 * 60 * 1000);
        long hours = (millis - (days * 24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minutes = (millis - (days * 24 * 60 * 60 * 1000) - (hours * 60 * 60 * 1000)) / (60 * 1000);
        long seconds = (millis - (days * 24 * 60 * 60 * 1000) - (hours * 60 * 60 * 1000) - (minutes * 60 * 1000)) / 1000;
        String hoursStr = (hours < 10 ? "0" : "") + hours;
        String minutesStr = (minutes < 10 ? "0" : "") + minutes;
        String secondsStr = (seconds < 10 ? "0" : "") + seconds;
        return hoursStr + ":" + minutesStr + ":" + secondsStr;
    }

    /** 根据订单状态更新底部按钮的显示 */
    private void updateButtons(int orderStatus) {
        // The bar with the pay and cancel actions and its divider show only for a pending order
        // (status 2); submitShape is always hidden.
        mBindView.shadowLayout.setVisibility(orderStatus == 2 ? View.VISIBLE : View.GONE);
        mBindView.bottomDivider.setVisibility(orderStatus == 2 ? View.VISIBLE : View.GONE);
        mBindView.submitShape.setVisibility(View.GONE);
        mBindView.bottomContainer.setVisibility(View.VISIBLE);
    }

    /** 停止倒计时并释放资源 */
    private void stopCountdown() {
        // The thread is stopped first and the handler queue cleared after, so a tick posted just
        // before stopping is removed before it reaches onCountdownTick.
        if (countdownThread != null) {
            countdownThread.stop();
            countdownThread.shutdownExecutor();
            countdownThread = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /** 从状态文本中提取会员名称 */
    private String getName() {
        return mBindView
                .statusText
                .getText()
                .toString();
    }

    @Override
    public void onDestroy() {
        try {
            stopCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // super.onDestroy runs in finally, so the base class still cleans up if stopping the
            // countdown throws.
            super.onDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because parseIntent reads getIntent, which would still return the
        // old intent.
        setIntent(intent);
        parseIntent();
    }

    /** 显示订单状态，停止倒计时并更新价格与按钮 */
    private void showStatus(String value, int orderStatus) {
        try {
            stopCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBindView.hintText.setText(value);
        mBindView.priceText.setVisibility(View.GONE);
        // -1 leaves the bottom buttons unchanged; showVipOrderDetails updates them itself after
        // calling this.
        if (orderStatus != -1) {
            updateButtons(orderStatus);
        }
    }

    @Override
    public void showVipOrderResult(BaseResponseModel model) {
        showToast(model.getMsg());
        // On success, other EventBus subscribers are told to refresh, and the page switches to
        // cancelled with status 5, which hides the pay and cancel bar.
        if (ResponseCodeUtil.isSuccessOrBound(model.getCode())) {
            EventBus.getDefault().post(new RefreshEventMessage(6));
            showStatus("已取消", 5);
        }
    }

    @Override
    public String getVipOrderToken() {
        // The order number from the intent, used by the presenter to identify which order to load
        // or cancel.
        return orderSn;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /** 倒计时每秒调用，更新剩余时间、格式化显示、到期后刷新页面 */
    public void onCountdownTick() {
        // Each tick adds one second to the server clock and recomputes the time left. When it
        // reaches zero the timer is hidden and the details reload once; countdownFinished blocks
        // further reloads until a load shows the order pending with time left again.
        serverTime += 1000;
        remainingTime = endOrderTime - serverTime;
        String text = "剩余时间 " + formatRemainingTime(remainingTime);
        mBindView.priceText.setText(text);
        if (remainingTime <= 0) {
            mBindView.priceText.setVisibility(View.GONE);
            if (!countdownFinished) {
                countdownFinished = true;
                loadOrderDetail();
            }
        }
    }

}
