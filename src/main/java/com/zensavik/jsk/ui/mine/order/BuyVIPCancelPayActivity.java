/*
 * Shows a VIP order whose payment was cancelled, counts down its 24-hour pay window and lets the
 * user resubmit and pay again. initBundle reads the order fields from a JSON string in the
 * launching intent. initData fixes the deadline and starts a background ticker, which posts to
 * CountdownHandler so that updateCountdown refreshes the label on the main thread. Resubmitting
 * goes through the presenter, and its response reaches showSubmitInfo, which either sends a WeChat
 * Pay request or runs Alipay on a single-thread executor and routes the result to
 * PayResultHandler. releaseResources stops the ticker and drops the countdown handler when the
 * order expires or the activity is destroyed.
 */
package com.zensavik.jsk.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.zensavik.common.base.PausableTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.PayResult;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.bean.TradeVipSubmitInfo;
import com.zensavik.jsk.databinding.TextShapeLayoutBinding;
import com.zensavik.jsk.ui.mine.entity.WxPayBean;
import com.zensavik.jsk.ui.mine.user.presenter.VipSubmitPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import app.ui.contract.TradeVipContract;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @desc : 购买VIP取消订单页面
 */
public class BuyVIPCancelPayActivity extends BaseActivity<TextShapeLayoutBinding, VipSubmitPresenter>
        implements TradeVipContract.TradeVipView, View.OnClickListener {
    /**
     * 微信支付对象
     **/
    private IWXAPI wxApi;
    /**
     * Single-thread pool created in initView, and created again in showSubmitInfo if null, so that
     * the blocking Alipay call runs off the main thread; onDestroy shuts it down.
     */
    private ExecutorService executor;
    /**
     * Not final because releaseResources sets it to null; after that getActivityHandler returns
     * null and the ticker stops posting ticks.
     */
    private CountdownHandler handler = new CountdownHandler(this);
    /**
     * Holds a simulated wall-clock time rather than an elapsed span: initData sets it to the
     * current time, and each updateCountdown call advances it by 1000 ms instead of reading the
     * clock again.
     */
    private long elapsedMillis = 0;
    /**
     * The value -1 means the deadline is not yet resolved; resolvePayDeadline fills it once and
     * returns the cached value after that.
     */
    private long payDeadline = -1;
    /**
     * Receives messages with what 0 from the executor thread, each carrying the Alipay result map.
     */
    private final PayResultHandler payHandler = new PayResultHandler(this);
    public final int stateCode = 0;

    /**
     * Order fields that initBundle fills from the extData JSON; buildPayInfoJson writes them back
     * into a PayTypeInfo.
     */
    private String serviceCode;
    private String orderSn;
    private double payMoney;
    private String orderSource;
    /**
     * Not read from the incoming JSON; showSubmitInfo sets it from the submit response before the
     * payment request is built.
     */
    private long vipEndTime;
    private int payType;
    private int orderType;
    private long createOrderTime;
    private int entranceType;

    /**
     * Example: createOrderTime 5,000 gives a deadline of 5,000 + 86,400,000 = 86,405,000. A
     * createOrderTime of zero or less gives 0, so the remaining time is negative at once and the
     * order shows as expired.
     */
    private long resolvePayDeadline() {
        if (payDeadline != -1) return payDeadline;
        if (createOrderTime <= 0) return setPayDeadline(0);
        return setPayDeadline(createOrderTime + (24 * 60 * 60 * 1000));
    }

    /**
     * Takes orderSource and serviceCode through getVipName and getVipCode, which return those same
     * fields. The JSON goes into WeChat's extData and into the success screen's bundle.
     */
    private String buildPayInfoJson() {
        PayTypeInfo payTypeInfo = new PayTypeInfo();
        payTypeInfo.setOrderSn(orderSn);
        payTypeInfo.setVipEndTime(vipEndTime);
        payTypeInfo.setPayMoney(payMoney);
        payTypeInfo.setOrderType(orderType);
        payTypeInfo.setOrderSource(getVipName());
        payTypeInfo.setServiceCode(getVipCode());
        payTypeInfo.setEntranceType(entranceType);
        payTypeInfo.setCreateOrderTime(createOrderTime);
        payTypeInfo.setPayType(payType);
        return GsonUtil.getGson().toJson(payTypeInfo);
    }

    private void navigateBackToOrders() {
        // Only entrance types 3 and 6 bring the order list back to the front, clearing the
        // activities above it. Every other type just closes this screen.
        if (entranceType == 3 || entranceType == 6) {
            try {
                Intent intent = new Intent(this, UserNewOrderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    /**
     * Builds the same bundle keys for each details screen; orderType alone chooses which screen
     * opens.
     */
    private void openOrderDetails() {
        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("orderSn", orderSn);
        bundle.putInt("type", orderType);
        bundle.putInt("entranceType", entranceType);

        // Order types not listed here open nothing, and the method only finishes.
        switch (orderType) {
            case 1:
            case 6:
                try {
                    Intent intent = new Intent(this, VIPOrderDetailsActivity.class);
                    intent.putExtra("actionBundleFlag", bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    Intent intent = new Intent(this, ZhaoShangJiOrderDetailsActivity.class);
                    intent.putExtra("actionBundleFlag", bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 13:
            case 14:
                try {
                    Intent intent = new Intent(this, EnterpriseVIPOrderDetailsActivity.class);
                    intent.putExtra("actionBundleFlag", bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        finish();
    }

    @Override
    protected VipSubmitPresenter getMPresenter() {
        return new VipSubmitPresenter(this);
    }

    /**
     * @return layout的id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_buy_vip_cancel_pay;
    }

    /**
     * Expects an "actionBundleFlag" bundle holding a PayTypeInfo JSON under "extData". If either
     * is missing, the fields keep their defaults, and createOrderTime 0 makes the order expire
     * immediately.
     */
    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        /**得到订单编号*/
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundl = intent.getBundleExtra("actionBundleFlag");
            if (bundl != null) {
                String payInfoJson = bundl.getString("extData");
                if (!TextUtils.isEmpty(payInfoJson)) {
                    PayTypeInfo payTypeInfo = GsonUtil.fromJson2(payInfoJson, PayTypeInfo.class);
                    this.createOrderTime = payTypeInfo.getCreateOrderTime();
                    this.orderSn = payTypeInfo.getOrderSn();
                    this.serviceCode = payTypeInfo.getServiceCode();
                    this.orderSource = payTypeInfo.getOrderSource();
                    this.payType = payTypeInfo.getPayType();
                    this.orderType = payTypeInfo.getOrderType();
                    this.payMoney = payTypeInfo.getPayMoney();
                    this.entranceType = payTypeInfo.getEntranceType();
                }
            }
        }
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        mBindView.includedLayout.textLabel.setText("提交订单");
        // Created before any payment can start, so the Alipay branch normally finds it non-null.
        executor = Executors.newFixedThreadPool(1);
        // 1.获取手机应用对象
        // 2.为应用注册支付appid
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Seeds the simulated clock; resolvePayDeadline must run before updateCountdown so that
        // payDeadline is no longer -1.
        elapsedMillis = System.currentTimeMillis();
        resolvePayDeadline();
        // This first call already adds 1000 ms, so the first label shows one second less than the
        // real remaining time.
        long remainingTime = updateCountdown();
        // The ticker starts only while time remains. An already-expired order has been handled
        // inside updateCountdown, which also released the handler.
        if (remainingTime > 0) {
            if (ticker == null) {
                ticker = new CountdownThread(this);
            }
            ticker.start();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();//关闭当前页面
        } else if (viewId == R.id.tv_resubmit_order) {
            // When offline, only the message changes and nothing is submitted.
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast("网络开小差了");
                mBindView.endText.setText("请检查网络，重新提交订单");
            } else {
                mBindView.endText.setText("您已取消支付");
                // Resubmits only for order types 1, 2, 6, 13 and 14, the same types the detail and
                // success screens handle; any other type just gets the new text.
                if (orderType == 1 || orderType == 2 || orderType == 6 || orderType == 13 || orderType == 14) {
                    mPresenter.submitVipOrder();
                }
            }
        } else if (viewId == R.id.tv_view_order) {
            openOrderDetails();
        }
    }

    private CountdownThread ticker;

    /**
     * 倒计时消息，每秒刷新剩余支付时间
     */
    private static class CountdownHandler extends WeakReferenceHandler<BuyVIPCancelPayActivity> {
        CountdownHandler(BuyVIPCancelPayActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(BuyVIPCancelPayActivity activity, Message msg) {
            if (msg.what == 1 && activity != null) {
                activity.updateCountdown();
            }
        }
    }

    /**
     * Each doTask run waits one second and then posts one tick. How often doTask repeats, and stop
     * and shutdownExecutor, come from PausableTask.
     */
    private static class CountdownThread extends PausableTask {
        private final WeakReference<BuyVIPCancelPayActivity> activityRef;

        CountdownThread(BuyVIPCancelPayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void doTask() {
            try {
                // The sleep sets the one-second pace. The tick is posted rather than applied here
                // because updateCountdown touches views, which must happen on the main thread.
                Thread.sleep(1000);
                BuyVIPCancelPayActivity activity = activityRef.get();
                // Finds no handler once the activity is gone or releaseResources has run, so late
                // ticks are dropped.
                CountdownHandler countdownHandler = activity == null ? null : activity.getActivityHandler();
                if (countdownHandler != null) {
                    Message mMessage = countdownHandler.obtainMessage();
                    mMessage.what = 1;
                    mMessage.sendToTarget();
                }
            } catch (Exception e) {
                CrashReporter.reportException("我的订单详情列表==", e);
            }
        }
    }

    private CountdownHandler getActivityHandler() {
        return handler;
    }

    /**
     * Example: with 3,601,000 ms left before the call, it advances the clock 1000 ms and shows
     * "剩余支付时间 01:00:00". Zero or below switches to the expired state. The return value lets
     * initData decide whether to start the ticker.
     */
    public long updateCountdown() {
        elapsedMillis += 1000;
        long remainingMillis = payDeadline - elapsedMillis;
        String timeString = "剩余支付时间 " + formatCountdown(remainingMillis);
        mBindView.startText.setText(timeString);
        if (remainingMillis <= 0) {
            showOrderExpired();
        }
        return remainingMillis;
    }

    /**
     * Releasing first stops further ticks, so they cannot overwrite the expired text; the payment
     * controls in primaryShape are then hidden.
     */
    private void showOrderExpired() {
        try {
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBindView.startText.setText("订单已过期");
        mBindView.primaryShape.setVisibility(View.GONE);
    }

    /**
     * The finally block makes sure super.onDestroy runs even if the release fails. The executor is
     * stopped afterwards, which interrupts a pending Alipay task.
     */
    @Override
    public void onDestroy() {
        try {
            releaseResources();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
        try {
            if (executor != null) {
                executor.shutdown();
            }
            if (executor != null) {
                executor.shutdownNow();
            }
        } catch (Exception e) {
            if (executor != null) {
                executor.shutdownNow();
            }
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Safe to call twice, for example on expiry and again in onDestroy, because both references
     * are set to null after they are released. Removing all handler messages drops any tick
     * already queued.
     */
    private void releaseResources() {
        if (ticker != null) {
            ticker.stop();
            ticker.shutdownExecutor();
            ticker = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * These three getters expose order fields under the contract's names: the name is orderSource,
     * the code is serviceCode and the token is orderSn.
     */
    @Override
    public String getVipName() {
        return orderSource;
    }

    @Override
    public String getVipCode() {
        return serviceCode;
    }

    @Override
    public String getVipToken() {
        return orderSn;
    }

    /**
     * Handles the submit response. A success or pending code with non-empty pay data leads to a
     * payment launch chosen by payType: 1 for WeChat, 2 for Alipay, and nothing for other values.
     * Every failure path shows a toast, and any unexpected exception is reported.
     */
    @Override
    public void showSubmitInfo(TradeVipSubmitInfo info) {
        try {
            if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                TradeVipSubmitInfo.DataBean tradeVipSubmitInfo = info.getData();
                if (tradeVipSubmitInfo == null) {
                    showToast("获取订单支付信息失败");
                } else {
                    vipEndTime = tradeVipSubmitInfo.getVipOverTime();
                    Object wxpay = tradeVipSubmitInfo.getPayData();
                    // The pay data is untyped: either a ready string or an object parsed from the
                    // response.
                    if (wxpay == null || "".equals(wxpay)) {
                        showToast("获取订单支付信息失败");
                    } else {
                        switch (payType) {
                            case 1:
                                try {
                                    String obj;
                                    // A non-string object is serialized back to JSON so that both
                                    // forms can be parsed into WxPayBean the same way.
                                    if (wxpay instanceof String) {
                                        obj = String.valueOf(wxpay);
                                    } else {
                                        obj = GsonUtil.getGson().toJson(wxpay);
                                    }
                                    WxPayBean wxEntity = GsonUtil.fromJson2(obj, WxPayBean.class);
                                    if (wxEntity == null) {
                                        showToast("获取订单支付信息失败");
                                    } else {
                                        String payExtra = buildPayInfoJson();
                                        if (TextUtils.isEmpty(payExtra)) {
                                            showToast("获取订单支付信息失败");
                                            return;
                                        }
                                        PayReq request = new PayReq();
                                        request.appId = "YOUR_WECHAT_APP_ID";
                                        request.appId = wxEntity.getAppid();
                                        request.partnerId = (wxEntity.getPartnerid());
                                        request.prepayId = (wxEntity.getPrepayid());
                                        request.nonceStr = (wxEntity.getNoncestr());
                                        request.timeStamp = (wxEntity.getTimestamp());
                                        request.packageValue = (wxEntity.getPackageX());
                                        request.sign = (wxEntity.getSign());
                                        // Carries the order JSON through the WeChat request, so
                                        // whatever receives the WeChat result can rebuild the
                                        // order.
                                        request.extData = payExtra;
                                        wxApi.sendReq(request);
                                    }
                                } catch (Exception e) {
                                    showToast("订单异常,调取支付失败");
                                    return;
                                }
                                break;
                            case 2:
                                // Recreates the pool if it is missing, so the payment does not
                                // fail with a null pointer.
                                if (executor == null) {
                                    executor = Executors.newFixedThreadPool(1);
                                }
                                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on
                                // the executor; its result map is then handed to the main thread.
                                executor.execute(() -> {
                                    if (payHandler == null) {
                                        return;
                                    }
                                    PayTask alipay = new PayTask(this);//调用支付宝支付的方法
                                    // 调用支付接口，获取支付结果
                                    Map<String, String> result = alipay.payV2(String.valueOf(wxpay), true);
                                    // The message is built on the worker thread but handled by
                                    // PayResultHandler on the main thread.
                                    Message msg = payHandler.obtainMessage();
                                    msg.what = 0;
                                    msg.obj = result;
                                    msg.sendToTarget();
                                });
                                break;
                            default:
                                break;
                        }
                    }
                }
            } else {
                showToast(info.getMsg());
            }
        } catch (Exception e) {
            CrashReporter.reportException("=vip订单提交=", e);
        }
    }

    /**
     * 处理支付宝支付结果
     */
    private static class PayResultHandler extends WeakReferenceHandler<BuyVIPCancelPayActivity> {
        public PayResultHandler(BuyVIPCancelPayActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(BuyVIPCancelPayActivity activity, Message msg) {
            switch (msg.what) {
                case 0:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    PayResult alipayResult = new PayResult(result);
                    String resultStatus = alipayResult.getResultStatus();
                    Bundle b = Navigator.getInstance().getCleanBundle();
                    String res = "";
                    switch (Integer.parseInt(resultStatus)) {
                        // Success opens a success screen only for types 1, 2, 6, 13 and 14. Other
                        // types get neither a screen nor a toast, because of the return.
                        case 9000:
                            switch (activity.getOrderType()) {
                                case 1:
                                case 2:
                                case 6:
                                    try {
                                        b.putString("extData", activity.buildPayInfoJsonFor());
                                        Intent intent = new Intent(activity, BuyVIPSuccessPayActivity.class);
                                        intent.putExtra("actionBundleFlag", b);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 13:
                                case 14:
                                    try {
                                        b.putString("extData", activity.buildPayInfoJsonFor());
                                        Intent intent = new Intent(activity, EnterpriseVIPSuccessPayActivity.class);
                                        intent.putExtra("actionBundleFlag", b);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                            // Returning here skips the toast below, so a successful payment never
                            // shows a message.
                            return;
                        case 4000:
                            res = "支付失败";
                            break;
                        case 8000:
                            res = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                            break;
                        case 6001:
                            res = "取消支付";
                            break;
                        case 6002:
                            res = "网络连接出错";
                            break;
                        case 6004:
                            res = "支付结果未知（有可能已经支付成功），请查询支付记录信息中订单的支付状态";
                            break;
                        default:
                            res = "其它支付错误";
                            break;
                    }
                    // Reached for every non-success status; unlisted codes show the generic error
                    // text.
                    activity.showToast(res);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest launch data.
        setIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first runs navigateBackToOrders and then passes the event on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            navigateBackToOrders();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 支付超时时间，创建订单时间24小时
     */
    public long setPayDeadline(long payDeadline) {
        // Returns the assigned value, so resolvePayDeadline can set and return the deadline in one
        // expression.
        return this.payDeadline = payDeadline;
    }

    /**
     * Example: 3,725,000 ms gives days 0, hours 1, minutes 2 and seconds 5, which becomes
     * "01:02:05". The days are subtracted but not printed, so only the time within the day is
     * shown.
     */
    public String formatCountdown(long remainingMs) {
        long dayInMs = 24 * 60 * 60 * 1000;//一天的毫秒数
        long days = remainingMs / dayInMs;//计算差多少天
        long hours = (remainingMs - days * dayInMs) / (60 * 60 * 1000);//计算差多少小时
        long minutes = (remainingMs - days * dayInMs - hours * 60 * 60 * 1000) / (60 * 1000);//计算差多少分钟
        long seconds = (remainingMs - days * dayInMs - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000;//计算差多少秒
        String hours_s = hours < 10 ? "0" + hours : hours + "";
        String minutes_s = minutes < 10 ? "0" + minutes : minutes + "";
        String seconds_s = seconds < 10 ? "0" + seconds : seconds + "";
        return hours_s + ":" + minutes_s + ":" + seconds_s;
    }

    /**
     * 阻止输入光标显示
     *
     * @return true -阻止显示，false -显示
     */
    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    /**
     * Private accessor used by the static PayResultHandler to choose the success screen.
     */
    private int getOrderType() {
        return this.orderType;
    }

    /**
     * Lets PayResultHandler put the current order JSON, including vipEndTime from the response,
     * into the success screen's bundle.
     */
    private String buildPayInfoJsonFor() {
        return this.buildPayInfoJson();
    }
}
