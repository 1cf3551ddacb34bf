/*
 * Shows one order's details and, while the order is pending payment (status 2), counts down to its
 * end time once per second. readIntentExtras takes orderSn, type and entranceType from the
 * "actionBundleFlag" bundle and calls requestOrderDetail, which shows the loading state and calls
 * the presenter. showVipOrderDetails, from the view contract, fills the labels, status text and
 * buttons and may start a CountdownTask. That task posts ticks through CountdownHandler to
 * onCountdownTick, which requests the details again once the time runs out. releaseCountdown stops
 * the task and drops the handler; it runs on any non-pending status, after a successful cancel and
 * on destroy.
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
import com.zensavik.common.util.ClipboardUtils;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.VIPOrderDetailsInfo;
import com.zensavik.jsk.databinding.DetailPageBinding5;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.user.presenter.VipOrderDetailPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;

import app.ui.contract.VipOrderContract;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * VIP详情
 */
public class EnterpriseVIPOrderDetailsActivity extends BaseActivity<DetailPageBinding5, VipOrderDetailPresenter>
        implements VipOrderContract.VipOrderView {
    private static final String TAG = "=VIP订单详情=";

    /**
     * Sent to the pay screen; getVipOrderToken also returns it.
     */
    private String orderSn;
    /**
     * Read from the bundle's "type" key, which gives 0 when absent. It picks the cancel dialog
     * text and decides whether a confirmed cancel reaches the presenter.
     */
    private int orderType;
    /**
     * Defaults to 3 when the bundle lacks the key, and is passed on to the pay screen.
     */
    private int entranceType;

    private String source;
    private String pattern;

    /**
     * Both values are in milliseconds, which is the unit formatCountdown assumes. currentTime
     * starts at the reply's "now" and is advanced locally by 1000 per tick, so the countdown
     * follows that reported time rather than the device clock.
     */
    private long endTime;
    private long currentTime = 0;
    private long remainingTime;
    private double money;
    /**
     * Boxed value, unboxed by the "<= 0" check in showVipOrderDetails and by putLong in
     * goToChoosePayType.
     */
    private Long createTime;
    private int payType;

    /**
     * Null whenever no countdown is running; showVipOrderDetails checks this so a reload cannot
     * start a second task.
     */
    private CountdownTask countdownTask;
    /**
     * Created with the activity. releaseCountdown sets it to null, and the pending branch of
     * showVipOrderDetails creates it again.
     */
    private CountdownHandler handler = new CountdownHandler(this);
    private CustomDialog.CustomDialogBuilder contactDialog;
    /**
     * Makes sure an expired countdown triggers only one reload. It is reset each time a pending
     * order with time left is shown.
     */
    private boolean expiredHandled;

    /**
     * Holds the activity weakly. It ignores messages once the activity is finishing, and treats
     * only what == 1 as a tick.
     */
    private static class CountdownHandler extends WeakReferenceHandler<EnterpriseVIPOrderDetailsActivity> {

        CountdownHandler(EnterpriseVIPOrderDetailsActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(EnterpriseVIPOrderDetailsActivity activity, Message msg) {
            if (activity.isFinishing()) {
                return;
            }
            if (msg.what == 1) {
                activity.onCountdownTick();
            }
        }
    }

    /**
     * Keeps only a weak reference, so a sleeping task does not keep a closed activity alive.
     */
    private static class CountdownTask extends PausableTask {
        private final WeakReference<EnterpriseVIPOrderDetailsActivity> activityRef;

        CountdownTask(EnterpriseVIPOrderDetailsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // Posts one tick message to the activity's handler after a one second pause
        @Override
        protected void doTask() {
            try {
                Thread.sleep(1000);
                EnterpriseVIPOrderDetailsActivity activity = activityRef.get();
                // The handler is null after releaseCountdown until a new countdown starts, so a
                // sleep that ends in between posts nothing.
                CountdownHandler countdownHandler = activity == null ? null : activity.handler;
                if (countdownHandler != null) {
                    Message msg = countdownHandler.obtainMessage();
                    msg.what = 1;
                    msg.sendToTarget();
                }
            } catch (Exception e) {
                CrashReporter.reportException("我的订单详情列表==", e);
            }
        }
    }

    /**
     * Days are subtracted but not printed, so hours stay in 0..23. For example, 93,784,000 ms is 1
     * day, leaving 7,384,000, which gives 2 h, then 3 min, then 4 s, and prints "02:03:04".
     */
    public String formatCountdown(long time) {
        long remaining = time;

        long daysMillis = 86400000;
        long daysLeft = remaining / daysMillis;
        remaining -= daysLeft * daysMillis;

        long hoursMillis = 3600000;
        long hoursLeft = remaining / hoursMillis;
        remaining -= hoursLeft * hoursMillis;

        long minutesMillis = 60000;
        long minutesLeft = remaining / minutesMillis;
        remaining -= minutesLeft * minutesMillis;

        long secondsLeft = remaining / 1000;

        return (hoursLeft < 10 ? ("0" + hoursLeft) : ("" + hoursLeft)) + ":" +
                (minutesLeft < 10 ? ("0" + minutesLeft) : ("" + minutesLeft)) + ":" +
                (secondsLeft < 10 ? ("0" + secondsLeft) : ("" + secondsLeft));
    }

    @Override
    protected VipOrderDetailPresenter getMPresenter() {
        return new VipOrderDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_enterprise_vip_order_details;
    }

    /**
     * Handles the cancel reply. The message is always toasted. On a success or pending code it
     * posts a refresh event and shows the cancelled text. Its button state 5 makes updateButtons
     * hide the cancel row.
     */
    @Override
    public void showVipOrderResult(BaseResponseModel baseResponseModel) {
        showToast(baseResponseModel.getMsg());
        if (ResponseCodeUtil.isSuccessOrPending(baseResponseModel.getCode())) {
            EventBus.getDefault().post(new RefreshEventMessage(6));
            showOrderStatus("已取消", 5);
        }
    }

    /**
     * Ticks keep arriving after expiry until a later load releases the task. The expiredHandled
     * flag limits those ticks to a single detail request.
     */
    public void onCountdownTick() {
        currentTime += 1000;
        remainingTime = endTime - currentTime;
        String countdown = "剩余时间 " + formatCountdown(remainingTime);
        mBindView.label7.setText(countdown);
        if (remainingTime <= 0) {
            mBindView.label7.setVisibility(View.GONE);
            if (!expiredHandled) {
                expiredHandled = true;
                requestOrderDetail();
            }
        }
    }

    @Override
    public void showVipOrderDetails(VIPOrderDetailsInfo info) {
        // Any exception while binding is reported and the list switches to the empty state, so a
        // partly filled screen is never marked NORMAL.
        try {
            if (!ResponseCodeUtil.isSuccessOrBound(info.getCode())) {
                showToast(info.getMsg());
                mBindView.listLayout.setStateType(StateType.EMPTY);
                return;
            }

            VIPOrderDetailsInfo.DataBean data = info.getData();
            if (data == null) {
                mBindView.listLayout.setStateType(StateType.EMPTY);
                return;
            }

            // Resyncs the local clock to the server's time on every load. This corrects drift
            // built up from the one-second sleeps.
            currentTime = data.getNow();
            source = data.getSource();
            pattern = data.getPattern();
            createTime = data.getCreateTime();

            mBindView.label3.setText(data.getName());
            mBindView.label4.setText(orderSn);
            mBindView.label10.setText(data.getUserAccount());

            // A creation time of zero or less shows a dash instead of a formatted date.
            String orderTimeDisplay = createTime <= 0
                    ? "-"
                    : DateUtil.formatDate(createTime, DateUtil.DEFAULT_PATTERN);
            mBindView.label1.setText(orderTimeDisplay);

            payType = data.getPayType();

            // A pay type outside 1 to 4 leaves label5 with whatever it showed before.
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
            }
            money = data.getMoney();
            String moneyDisplay = "¥" + NumberFormatUtil.formatMoney(money);
            mBindView.label2.setText(moneyDisplay);
            int orderStatus = data.getOrderStatus();
            switch (orderStatus) {
                case 1:
                    mBindView.shadowCard.setVisibility(View.VISIBLE);
                    showOrderStatus("购买成功", -1);
                    break;
                case 2:
                    // Example: end 1,000,000 and now 940,000 leave 60,000 ms, which shows
                    // "00:01:00". An end at or before now hides the time left and starts no task.
                    endTime = data.getEndOrderTime();
                    remainingTime = endTime - currentTime;
                    mBindView.label6.setText("待支付");
                    if (remainingTime > 0) {
                        expiredHandled = false;
                        String countdown = "剩余时间 " + formatCountdown(remainingTime);
                        mBindView.label7.setText(countdown);
                        // If a task is already running, a reload only resyncs the times and the
                        // existing task keeps ticking.
                        if (countdownTask == null) {
                            // releaseCountdown leaves the handler null, and without it the task's
                            // ticks would be dropped.
                            if (handler == null) {
                                handler = new CountdownHandler(this);
                            }
                            countdownTask = new CountdownTask(this);
                            countdownTask.start();
                        }
                    }
                    mBindView.label7.setVisibility(remainingTime > 0 ? View.VISIBLE : View.GONE);
                    break;
                case 3:
                    mBindView.label6.setText("待确认");
                    break;
                case 5:
                    mBindView.label6.setText("已取消");
                    break;
                default:
                    mBindView.label6.setText("失败");
                    break;
            }
            // Any status but 2 stops a countdown left from an earlier pending load and hides its
            // time left.
            if (orderStatus != 2) {
                releaseCountdown();
                mBindView.label7.setVisibility(View.GONE);
            }
            // Buttons follow the numeric status: only status 2 keeps the cancel row.
            updateButtons(orderStatus);
            mBindView.listLayout.setStateType(StateType.NORMAL);
        } catch (Exception e) {
            CrashReporter.reportException(TAG, e);
            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
    }

    /**
     * Idempotent. Removing pending messages and setting the handler to null means a tick that is
     * still asleep in doTask finds no handler and posts nothing.
     */
    private void releaseCountdown() {
        if (countdownTask != null) {
            countdownTask.stop();
            countdownTask.shutdownExecutor();
            countdownTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void initView() {
        mBindView.includeBody.textLabel.setText("订单详情");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        readIntentExtras();
    }

    /**
     * If the intent or bundle is missing, the previous order fields stay in place. The details are
     * requested in either case.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                orderSn = bundle.getString("orderSn");
                orderType = bundle.getInt("type");
                entranceType = bundle.getInt("entranceType", 3);
            }
        }
        requestOrderDetail();
    }

    /**
     * setIntent must come first so that readIntentExtras, through getIntent, reads the new order
     * and not the old one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntentExtras();
    }

    private void requestOrderDetail() {
        mBindView.listLayout.showLoading(null, true);
        mPresenter.onVipOrderPaid();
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
     * After the base class handles the verification, the details are loaded again.
     */
    @Override
    protected void getVerificationRefresh(int verificationType) {
        super.getVerificationRefresh(verificationType);
        requestOrderDetail();
    }

    /**
     * The name is read back from label3, so it is whatever the last load displayed. The other
     * values also come from the last showVipOrderDetails.
     */
    private void goToChoosePayType() {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", orderType);
        bundle.putDouble("money", money);
        bundle.putString("name", getName());
        bundle.putInt("payType", payType);
        bundle.putString("source", source);
        bundle.putString("pattern", pattern);
        bundle.putLong("createOrderTime", createTime);
        bundle.putInt("entranceType", entranceType);
        Navigator.getInstance().startActivityWithExtra(mContext,
                ChoosePayTypeDetailsActivity.class, bundle);
    }

    private String getName() {
        return mBindView.label3.getText().toString();
    }

    /**
     * A single-thread executor, created on the first contact-button click and shut down in
     * onDestroy.
     */
    private ExecutorService executor;
    private CustomDialog.CustomDialogBuilder confirmDialog;

    /**
     * Runs on the executor thread, and the 500 ms sleep happens there, not on the caller. Any
     * exception, including an interrupt during the sleep, ends in the same install-prompt toast as
     * a missing app.
     */
    private void launchWeChat() {
        try {
            Thread.sleep(500);
            boolean isAppInstalled = TextFormatUtils.isAppInstalled(mContext, "com.tencent.mm");
            if (isAppInstalled) {
                if (contactDialog != null) {
                    contactDialog.dismissIfShowing();
                }
                showToast("正在唤起微信....");
                TextFormatUtils.launchApp(mContext, "com.tencent.mm");
            } else {
                showToast("请安装微信客户端");
            }
        } catch (Exception e) {
            showToast("请安装微信客户端");
        }
    }

    /**
     * Every click queues one more launchWeChat run on the same single worker, so repeated clicks
     * run one after another.
     */
    private void launchWeChatAsync(View v) {
        if (this.executor == null) {
            this.executor = Executors.newFixedThreadPool(1);
        }
        this.executor.execute(() -> launchWeChat());
    }

    /**
     * Built once and then reused, so the click listener is set only on the first call.
     */
    private void showContactDialog() {
        if (contactDialog == null) {
            View contactView = View.inflate(mContext, R.layout.dialog_contact_wechat, null);
            GradualChangeTextShape contactButton = contactView.findViewById(R.id.contactWechatButton);
            contactButton.setGradientColors(R.color.gradient_start, R.color.gradient_end);
            contactDialog = new CustomDialog.CustomDialogBuilder(getContext());
            contactDialog.setView(contactView)
                    .setCancelable(true)
                    .setOnClickListener(R.id.contactWechatButton, this::launchWeChatAsync)
                    .setPercentSize(-1.0f, -1.0f)
                    .show();
        } else {
            contactDialog.show();
        }
    }

    /**
     * The dialog is cached, so its text stays the one chosen from orderType when it was first
     * built. orderType 1 gets a different prompt than every other type.
     */
    private void showConfirmDialog() {
        try {
            if (this.confirmDialog == null) {
                this.confirmDialog = new CustomDialog.CustomDialogBuilder(getContext());
                String hintText;
                if (this.orderType == 1) {
                    hintText = "确定放弃26项会员权益吗？";
                } else {
                    hintText = "确定取消订单吗？";
                }
                confirmDialog.setLayoutId(R.layout.dialog_confirm)
                        .setCancelable(true)
                        .setImageResource(R.id.dialogStatueImage, R.mipmap.dialog_status_image)
                        .setText(R.id.resetContentTextView, hintText)
                        .setText(R.id.confirmButton, "确定")
                        .setText(R.id.cancelButton, "取消")
                        .setOnClickListener(R.id.confirmButton, view -> onConfirmCancelClick(view))
                        .setOnClickListener(R.id.cancelButton, view -> onDismissPayDialogClick(view))
                        .setPercentSize(0.75f, -1.0f);
            }
            if (this.confirmDialog != null) {
                this.confirmDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the dialog in every case. Only order types 1, 6, 13 and 14 send a cancel request; any
     * other type just closes it.
     */
    private void onConfirmCancelClick(View view) {
        if (confirmDialog != null) {
            confirmDialog.dismissIfShowing();
        }
        boolean isVipOrder = orderType == 1
                || orderType == 6
                || orderType == 13
                || orderType == 14;

        if (isVipOrder) {
            mPresenter.onVipOrderCancel();
        }
    }
    private void onDismissPayDialogClick(View view) {
        if (confirmDialog != null) {
            confirmDialog.dismissIfShowing();
        }
    }

    /**
     * Pay and cancel both check the network first and only toast when offline. The contact button
     * copies the ID to the clipboard before opening its dialog.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backView) {
            finish();
        } else if (id == R.id.payButton) {
            boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(getContext());
            if (!isNetworkAvailable) {
                showToast("网络开小差了");
                return;
            }
            goToChoosePayType();
        } else if (id == R.id.cancelOrderButton || id == R.id.cancelOrderText) {
            boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(getContext());
            if (!isNetworkAvailable) {
                showToast("网络开小差了");
                return;
            }
            showConfirmDialog();
        } else if (id == R.id.contactWechatButton) {
            String contactWechat = "demo-wechat-id";
            ClipboardUtils.copyText(contactWechat);
            showContactDialog();
        } else if (id == R.id.callServiceView) {
            String customerPhone = "13000000000";
            PhoneUtils.openDialer(this, customerPhone);
        }
    }

    /**
     * Any running countdown is released before the status is replaced. A buttonState of -1 leaves
     * the buttons as they are.
     */
    private void showOrderStatus(String status, int buttonState) {
        try {
            releaseCountdown();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBindView.label6.setText(status);
        mBindView.label7.setVisibility(View.GONE);

        if (buttonState != -1) {
            updateButtons(buttonState);
        }
    }

    @Override
    public String getVipOrderToken() {
        return orderSn;
    }

    /**
     * The error view's retry runs the same request path as the first load.
     */
    @Override
    public void loadError(Object error) {
        super.loadError(error);
        mBindView.listLayout.showError(error, view -> onRetryClick(view));
    }

    private void onRetryClick(View view) {
        requestOrderDetail();
    }

    /**
     * The cancel row and divider show only for status 2. textShapeSecond is always hidden and
     * rowTwo is always shown.
     */
    private void updateButtons(int orderStatus) {
        boolean cancel = orderStatus == 2;
        mBindView.rowOne.setVisibility(cancel ? View.VISIBLE : View.GONE);
        mBindView.divider.setVisibility(cancel ? View.VISIBLE : View.GONE);
        mBindView.textShapeSecond.setVisibility(View.GONE);
        mBindView.rowTwo.setVisibility(View.VISIBLE);
    }

    /**
     * The finally block makes super.onDestroy run even if releasing the countdown or shutting down
     * the executor throws.
     */
    @Override
    public void onDestroy() {
        try {
            releaseCountdown();
            if (executor != null) {
                executor.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
