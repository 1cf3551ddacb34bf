/*
 * Shows the details of a credit report order and tracks the report's generation progress. Loading
 * starts from the intent extras and goes through the presenter. showReportOrder fills the labels;
 * while a paid order's report is still in a processing state, it starts a DelayedRefreshTask whose
 * message reaches RefreshHandler, which calls the presenter's onCancelled. Progress answers arrive
 * in onDataChanged, which moves a 12-step bar and reloads the details at step 12, after which
 * showReportOrder releases the task and handler. Clicks lead to cancelling, paying, resending with
 * a 60-second RxJava countdown, or opening the report.
 */
package com.zensavik.jsk.ui.mine.report;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.zensavik.common.base.PausableTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.ReportOrderDetailsInfo;
import com.zensavik.jsk.databinding.OrderDetailBinding2;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.order.ChoosePayTypeDetailsActivity;
import com.zensavik.jsk.ui.mine.presenter.ReportOrderDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import app.ReportOrderDetailsContract;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 信用报告 - 订单详情
 */
public class ReportOrderDetailsActivity extends BaseActivity<OrderDetailBinding2, ReportOrderDetailsPresenter> implements ReportOrderDetailsContract.ReportOrderDetailsPresenter, View.OnClickListener {

    /**
     * Non-null only while a processing report is being polled; showReportOrder checks it so that
     * repeated loads never start a second task, and releaseResources stops it and sets it back to
     * null.
     */
    private DelayedRefreshTask refreshTask;
    private String title;
    private String orderSn;
    private int orderType;
    private double money;
    private int payType;
    private int orderStatus;
    private long createTime;
    /**
     * Seconds left before resend is allowed again; 0 means idle, and the resend click is ignored
     * while it is non-zero.
     */
    private int countdown = 0;
    /**
     * Holds the current countdown subscription so that a new countdown or onDestroy can dispose
     * it.
     */
    private Disposable countdownDisposable;
    /** 进入订单详情的入口类型 */
    private int entranceType;
    /**
     * Built on the first cancel click and reused afterwards, so its listeners are attached only
     * once.
     */
    private CustomDialog.CustomDialogBuilder cancelDialog;
    /** 用户邮箱地址 */
    private String email;
    /** 信用报告地址 */
    private String path;
    /**
     * Like money, title, createTime and email, this is filled by showReportOrder and forwarded to
     * the payment page; before the first successful load these hold their defaults.
     */
    private String pattern;
    /** 进度到达 12 后不再更新进度条 */
    private boolean progressFinished;

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activity_report_order_details;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Reading the extras here also triggers the first load, so orderSn must be set before
        // loadOrderDetails asks the presenter.
        readIntentExtras();
    }

    @Override
    protected void initView() {
        mBindView.footer.textLabel.setText("订单详情");
    }

    /** 收到消息后查询报告生成进度 */
    private RefreshHandler refreshHandler = new RefreshHandler(this);


    @Override
    protected void initData() {
        mBindView.label12.setOnClickListener(this);
        // A determinate bar is needed because showReportOrder sets a maximum of 12 and
        // onDataChanged sets concrete step values.
        mBindView.progressBar.setIndeterminate(false);
    }

    /**
     * Static setters used by the anonymous Observer in startResendCountdown to store its
     * disposable on this activity.
     */
    static void setCountdownDisposable(ReportOrderDetailsActivity activity, Disposable disposable) { activity.countdownDisposable = disposable; }
    /**
     * Lets the countdown's onError and onComplete restore the enabled resend button through
     * setResendButton.
     */
    static void applyResendState(ReportOrderDetailsActivity activity, boolean enabled, String text) { activity.setResendButton(enabled, text); }

    /**
     * Runs the presenter's onCancelled on receiving message 1, so the background
     * DelayedRefreshTask never touches the presenter directly.
     */
    private static class RefreshHandler extends WeakReferenceHandler<ReportOrderDetailsActivity> {
        RefreshHandler(ReportOrderDetailsActivity activity) {
            super(activity);
        }

        /**
         * Returns early when the activity is gone or already finishing, so no request is started
         * for a closing page.
         */
        @Override
        protected void dispatchMessage(ReportOrderDetailsActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (msg.what == 1) {
                activity.mPresenter.onCancelled();
            }
        }
    }

    /** 等待 2 秒后通知页面查询报告生成进度 */
    private static class DelayedRefreshTask extends PausableTask {
        /**
         * A weak reference keeps the sleeping task from holding the activity alive after it is
         * destroyed.
         */
        private final WeakReference<ReportOrderDetailsActivity> activityRef;

        DelayedRefreshTask(ReportOrderDetailsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Each run waits two seconds, then posts message 1 to the activity's current handler; if
         * releaseResources has already nulled the handler, or the activity has been collected,
         * nothing is sent.
         */
        @Override
        protected void doTask() {
            try {
                Thread.sleep(2000);
                ReportOrderDetailsActivity activity = activityRef.get();
                if (activity == null) return;
                // The handler is read from the activity at send time, not stored in the task, so
                // nulling the field in releaseResources is enough to stop delivery.
                RefreshHandler handler = activity.refreshHandler;
                if (handler == null)  return;
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.sendToTarget();
            } catch (Exception e) {
                CrashReporter.reportException("信用报告订单详情==", e);
            }
        }
    }

    /** 读取 Intent 携带的订单参数，并重新加载详情 */
    private void readIntentExtras() {
        // Called from initBundle and onNewIntent; any extra that is absent keeps its previous
        // value, except that entranceType falls back to 3 when the bundle exists but lacks the
        // key.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                orderSn = bundle.getString("orderSn");
                orderType = bundle.getInt("type");
                entranceType = bundle.getInt("entranceType", 3);
            }
        }
        // Reloads even when no bundle was found, using whatever orderSn is already held.
        loadOrderDetails();
    }

    /** 取消进行中的重发倒计时订阅 */
    private void disposeCountdown() {
        if (countdownDisposable != null) countdownDisposable.dispose();
        countdownDisposable = null;
    }

    /**
     * Reloads the details whenever the base class reports a verification refresh.
     */
    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        loadOrderDetails();
    }

    /**
     * 显示信用报告订单详情
     */
    @Override
    public void showReportOrder(ReportOrderDetailsInfo data) {
        try {
            // A failed code or a missing data object leaves the container in the EMPTY state; any
            // exception thrown while binding does the same through the catch below.
            if (!ResponseCodeUtil.isSuccessOrBound(data.getCode())) {
                showToast(data.getMsg());
                mBindView.container.setStateType(StateType.EMPTY);
                return;
            }
            ReportOrderDetailsInfo.DataBean dataBean = data.getData();
            if (dataBean == null) {
                mBindView.container.setStateType(StateType.EMPTY);
                return;
            }
            money = dataBean.getMoney();
            title = dataBean.getTitle();
            pattern = dataBean.getPattern();
            createTime = dataBean.getCreateTime();
            email = dataBean.getEmail();
            path = dataBean.getPath();

            mBindView.label6.setText(dataBean.getOrderSn());
            mBindView.label3.setText(dataBean.getEmail());
            String time = DateUtil.formatTime(createTime, DateUtil.PATTERN_DEFAULT);
            mBindView.label2.setText(TextUtils.isEmpty(time) ? "-" : time);
            String mon = "¥" + NumberFormatUtil.formatNumber(dataBean.getMoney(), "0");
            mBindView.label4.setText(mon);
            mBindView.label1.setText(!TextUtils.isEmpty(dataBean.getCompanyName()) ? dataBean.getCompanyName() : "-");
            mBindView.label5.setText(dataBean.getTitle());
            orderStatus = dataBean.getOrderStatus();

            int reportStatus = dataBean.getReportStatus();
            // The status label appears only for report states -1, 0, 1 and 2; other report states
            // hide it regardless of the order status text.
            mBindView.label7.setVisibility(reportStatus == -1 || reportStatus == 0 || reportStatus == 1 || reportStatus == 2 ? View.VISIBLE : View.GONE);
            //订单状态 ( 1-已支付 2-待支付 3-待收款方确认 5-取消 )
            switch (orderStatus) {
                // Any order status other than 1, 2, 3 or 5 is shown as a failure. For example,
                // order 1 with report 1 reads "交易完成", and order 1 with report 0 reads "支付成功".
                default:
                    mBindView.label7.setText("失败");
                    break;
                case 5:
                    mBindView.label7.setText("取消支付");
                    break;
                case 1:
                    mBindView.label7.setText(reportStatus == 1 ? "交易完成" : "支付成功");
                    break;
                case 2:
                    mBindView.label7.setText("待支付");
                    break;
                case 3:
                    mBindView.label7.setText("待收款方确认中");
                    break;
            }
            // && binds tighter than ||, so the separators show for a paid order with a finished
            // report, or for any order awaiting payment.
            boolean showLine = orderStatus == 1 && reportStatus == 1 || orderStatus == 2;
            mBindView.shadowTop.setVisibility(showLine ? View.VISIBLE : View.GONE);
            mBindView.divider.setVisibility(showLine ? View.VISIBLE : View.GONE);

            /*
            报告生成中，查看报告为文字显示
            报告生成中或已完成 且 订单已支付 才显示‘查看报告’
             */
            boolean isProcessing = orderStatus == 1 && (reportStatus == -1 || reportStatus == 0 || reportStatus == 2);
            mBindView.secondRow.setVisibility(isProcessing ? View.VISIBLE : View.GONE);
            // The report link shows only for paid orders. It reads as grey progress text while the
            // report is processing and as a tappable link once reportStatus is 1.
            mBindView.label10.setVisibility((isProcessing || reportStatus == 1) && orderStatus == 1 ? View.VISIBLE : View.GONE);
            mBindView.label10.setText(isProcessing ? "生成中.." : "查看报告 >");
            mBindView.label10.setTextColor(ResourceUtils.getColor(isProcessing ? ResourceIds.Ids.text_report_generating : ResourceIds.Ids.text_report_link));
            // Report status 1 ends polling; -1, 0 and 2 on a paid order restart the bar from zero
            // on every load and query progress at once. Any other value leaves the task state
            // unchanged.
            switch (reportStatus) {
                case 1:
                    releaseResources();
                    break;
                case -1:
                case 0:
                case 2:
                    if (orderStatus == 1) {
                        // Clearing the flag lets onDataChanged accept progress again after a
                        // previous run reached 12.
                        progressFinished=false;
                        mPresenter.onCancelled();
                        mBindView.progressBar.setMax(12);
                        mBindView.progressBar.setProgress(0);
                        mBindView.label9.setText("0%");
                        if (refreshTask == null) {
                            // The handler may have been nulled by an earlier releaseResources, so
                            // it is recreated before a new task needs it.
                            if (refreshHandler == null) refreshHandler = new RefreshHandler(this);
                            refreshTask = new DelayedRefreshTask(this);
                            refreshTask.start();
                        }
                    }
                    break;
            }
            payType = dataBean.getPayType();
            // Runs last because it switches the container to NORMAL, which ends the loading state
            // only after every label has been filled.
            updateButtonVisibility(payType, orderStatus, reportStatus);
        } catch (Exception e) {
            CrashReporter.reportException("=数据导出-订单详情=", e);
            mBindView.container.setStateType(StateType.EMPTY);
        }
    }

    /** 更新重新发送按钮的背景和文案 */
    private void setResendButton(boolean enabled, String text) {
        mBindView.label11.setBackground(ResourceUtils.getDrawable(enabled ? ResourceIds.DrawableIds2.bg_resend_enabled : ResourceIds.DrawableIds2.bg_resend_disabled));
        mBindView.label11.setText(text);
    }

    /**
     * 根据订单状态和报告状态显示/隐藏按钮
     */
    private void updateButtonVisibility(int payType, int orderStatus, int reportStatus) {
        // The pay and cancel row appears only for orders awaiting payment (status 2).
        mBindView.firstRow.setVisibility(orderStatus == 2 ? View.VISIBLE : View.GONE);
        mBindView.shadowBottom.setVisibility(orderStatus == 1 && reportStatus == 1 ? View.VISIBLE : View.GONE);
        mBindView.container.setStateType(StateType.NORMAL);
    }

    /** 停止延迟刷新任务并清理待处理的消息 */
    private void releaseResources() {
        // Stops and shuts down the task before dropping it, then clears queued messages and nulls
        // the handler, so a message already posted cannot reach the presenter.
        if (refreshTask != null) {
            refreshTask.stop();
            refreshTask.shutdownExecutor();
            refreshTask = null;
        }
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
        }
    }

    @Override
    public void loadError(Object message) {
        super.loadError(message);
        // Shows the error in the container with retryLoad as the retry action, which repeats
        // loadOrderDetails.
        mBindView.container.showLoadError(message, this::retryLoad);
    }

    @Override
    public void onCancelResult(BaseResponseModel model) {
        showToast(model.getMsg());
        if (ResponseCodeUtil.isSuccessOrBound(model.getCode())) {
            // Only a successful or bound response code starts the 60-second resend lock; otherwise
            // the server message is shown and the button stays enabled.
            startResendCountdown();
        }
    }

    @Override
    public void onDeleteResult(BaseResponseModel model) {
        showToast(model.getMsg());
        if (ResponseCodeUtil.isSuccessOrBound(model.getCode())) {
            // Posts a RefreshEventMessage with code 6 on the EventBus, then reloads this page's
            // own details.
            EventBus.getDefault().post(new RefreshEventMessage(6));
            loadOrderDetails();
        }
    }

    /** 监听报告生成进度回调，并在进度满 12 格时重新加载订单详情 */
    @Override
    public void onDataChanged(Object object) {
        if (object == null) return;
        String resultText = String.valueOf(object);
        try {
            JSONObject jsonObject = new JSONObject(resultText);
            int code = jsonObject.getInt("code");
            if (!ResponseCodeUtil.isSuccessOrBound(code))  return;
            JSONObject progressData = new JSONObject(jsonObject.getString("data"));
            String dataProgress = progressData.getString(orderSn);
            if (TextUtils.isEmpty(dataProgress)) return;
            int progress = Integer.parseInt(dataProgress);
            if (progressFinished)  return;
            if (progress >= 12) {
                progressFinished =true;
            }
            // 设置当前进度
            mBindView.progressBar.setProgress(progress);
            // 计算并显示百分比（100/12 ≈ 8.3%）
            int percent = (int) ((progress / 12.0f) * 100);
            mBindView.label9.setText(percent + "%");
            // Exactly 12 reloads the details through the same presenter call as loadOrderDetails,
            // so showReportOrder sees the finished report status and releases polling.
            if (progress==12){
                Thread.sleep(10);
                mPresenter.onToggled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected ReportOrderDetailsPresenter getMPresenter() {
        return new ReportOrderDetailsPresenter(this);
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
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids2.back) {
            finish();
        } else if (id == ResourceIds.Ids2.cancel_order) {
            showCancelOrderDialog();
        } else if (id == ResourceIds.Ids2.pay_now) {
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
            openPayTypeDetails();
        } else if (id == ResourceIds.Ids2.resend) {
            // Resend is allowed only for a paid order with no countdown running, which blocks
            // repeated submissions during the 60 seconds.
            if (orderStatus==1&&countdown==0){
                mPresenter.onSubmitted();
            }
        } else if (id == ResourceIds.Ids2.view_report) {
            if (TextUtils.isEmpty(path)) {
                showToast("获取信用报告地址失败");
                return;
            }
            // Opens the report viewer with type 2, passing the order number under the key
            // "theOnlyKey".
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", path);
            bundle.putInt("type", 2);
            bundle.putString("theOnlyKey", orderSn);
            Navigator.getInstance().startActivityWithExtra(mContext, CreditReportViewSampleActivity.class, bundle);
        }
    }

    /** 打开支付方式页，并把订单标题、金额和入口类型一并传入 */
    private void openPayTypeDetails() {
        // Uses the values from the last successful showReportOrder together with orderType and
        // entranceType from the intent.
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", orderType);
        bundle.putDouble("money", money);
        bundle.putString("name", title);
        bundle.putInt("payType", payType);
        bundle.putString("pattern", pattern);
        bundle.putLong("createOrderTime", createTime);
        bundle.putString("email", email);
        bundle.putInt("entranceType", entranceType);
        Navigator.getInstance().startActivityWithExtra(mContext, ChoosePayTypeDetailsActivity.class, bundle);
    }

    /** 展示取消订单确认弹窗 */
    private void showCancelOrderDialog() {
        try {
            if (cancelDialog == null) {
                (cancelDialog = new CustomDialog.CustomDialogBuilder(getContext()))
                        .setLayoutId(ResourceIds.Colors.dialog_cancel_order)
                        .setCancelable(true)
                        .setImageResource(ResourceIds.Ids2.dialog_icon, ResourceIds.StringIds.cancel_order_icon)
                        .setText(ResourceIds.Ids2.dialog_message, "确定取消订单吗？")
                        .setText(ResourceIds.Ids2.dialog_confirm, "确定")
                        .setText(ResourceIds.Ids2.dialog_cancel, "取消")
                        .setOnClickListener(ResourceIds.Ids2.dialog_confirm, this::confirmCancelOrder)
                        .setOnClickListener(ResourceIds.Ids2.dialog_cancel, this::dismissCancelDialog)
                        .setPercentSize(0.75f, -1);
            }
            if (cancelDialog != null) {
                cancelDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始重发倒计时
     */
    private void startResendCountdown() {
        // The countdown is set before the subscription starts; onNext reads it to compute the
        // remaining seconds, and onClick reads it to block resends.
        countdown = 60;
        setResendButton(false, "重新发送（" + countdown + "s）");
        // 取消旧的订阅
        disposeCountdown();
        // interval(0, 1s).take(60) emits ticks 0 to 59, starting immediately. AutoDispose ends the
        // stream at ON_DESTROY, and the label is updated on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdown)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Tick n shows 60 − (n + 1): the first tick shows 59s and the last shows
                        // 0s, after which onComplete re-enables the button.
                        long curr = countdown - (aLong + 1);
                        String newText = "重新发送（" + curr + "s）";
                        mBindView.label11.setText(newText);
                    }

                    @Override public void onError(Throwable e) {
                        // Errors and completion both reset countdown to 0 and restore the enabled
                        // button, so resend is never left locked.
                        countdown = 0;
                        applyResendState(ReportOrderDetailsActivity.this, true, "重新发送");
                    }

                    @Override
                    public void onComplete() {
                        countdown = 0;
                        applyResendState(ReportOrderDetailsActivity.this, true, "重新发送");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stores the new disposable; any older one was already disposed before
                        // this subscription started.
                        setCountdownDisposable(ReportOrderDetailsActivity.this, disposable);
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required because readIntentExtras reads getIntent, which would otherwise
        // still return the original intent.
        setIntent(intent);
        readIntentExtras();
    }

    private void loadOrderDetails() {
        // Every load goes through here: it shows the loading state and asks the presenter, whose
        // result arrives in showReportOrder or loadError.
        mBindView.container.showLoading(null, true);
        mPresenter.onToggled(false);
    }

    private void confirmCancelOrder(View view) {
        // Dismisses the dialog before asking the presenter to cancel; the result comes back in
        // onCancelResult.
        if (cancelDialog != null) cancelDialog.dismissIfShowing();
        mPresenter.onEmpty();
    }

    private void dismissCancelDialog(View view) {
        if (cancelDialog != null) cancelDialog.dismissIfShowing();
    }

    private void retryLoad(View view) {
        loadOrderDetails();
    }

    /**
     * 销毁时取消倒计时并释放延迟刷新任务
     */
    @Override
    protected void onDestroy() {
        // Disposes the countdown and releases the refresh task and handler; finally ensures
        // super.onDestroy runs even if cleanup throws.
        try {
            disposeCountdown();
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public String getOrderId() {
        // Supplies the order number read from the intent extras.
        return orderSn;
    }

}
