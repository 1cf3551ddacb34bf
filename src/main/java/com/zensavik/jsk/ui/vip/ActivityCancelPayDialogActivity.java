/*
 * Shows a dialog-styled page where the user either pays for an existing VIP order again or
 * cancels. The order details arrive as JSON in the launching intent's bundle. Tapping pay asks
 * VipSubmitPresenter to submit the order. Its reply comes back through showSubmitInfo, which
 * either sends a WeChat pay request or runs the Alipay PayTask on a one-thread executor. The
 * Alipay result is posted to PayResultHandler on the main thread, which opens the success page or
 * shows a toast. onDestroy clears the handler before shutting the executor down, so late Alipay
 * results are dropped.
 */
package com.zensavik.jsk.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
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
import com.zensavik.jsk.ui.mine.entity.WxPayBean;
import com.zensavik.jsk.ui.mine.order.BuyVIPSuccessPayActivity;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;
import com.zensavik.jsk.ui.mine.user.presenter.VipSubmitPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.databinding.ImageProgressBinding;
import app.ui.contract.TradeVipContract;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ActivityCancelPayDialogActivity extends BaseActivity<ImageProgressBinding, VipSubmitPresenter> implements TradeVipContract.TradeVipView, View.OnClickListener {
    /**
     * Single-thread pool used only to run the blocking Alipay call off the main thread. initView
     * creates it, and showSubmitInfo recreates it lazily if it is null.
     */
    private ExecutorService executor;
    /**
     * Read from the launching JSON. It decides whether pay submits at all (1, 2, 6, 13, 14) and
     * whether an Alipay success opens the success page (1, 2, 6). It stays 0 when no JSON came, so
     * pay then does nothing.
     */
    private int orderType;//订单类型
    private double payMoney;
    private String orderSn;
    private String serviceCode;
    private String orderSource;
    /**
     * Taken from the submit reply, not from the intent, so buildPayInfoJson carries 0 here until a
     * reply has arrived.
     */
    private long vipEndTime;
    private IWXAPI wxApi;
    /**
     * showSubmitInfo sends a WeChat request for 1 and runs Alipay for 2. Any other value still
     * submits the order but starts no payment.
     */
    private int payType;
    /**
     * Values 3 and 6 make exitPayPage open the order list before this page closes.
     */
    private int entranceType;
    private  long createOrderTime;
    private boolean activeState;

    public final int defaultCode = 0;

    /**
     * Reaches the activity through WeakReferenceHandler and handles only what == 0, the Alipay
     * result posted by runAlipay.
     */
    private static class PayResultHandler extends WeakReferenceHandler<ActivityCancelPayDialogActivity> {
        public PayResultHandler(ActivityCancelPayDialogActivity context) {
            super(context);
        }

        @Override
        protected void dispatchMessage(ActivityCancelPayDialogActivity activity, Message msg) {
            switch (msg.what) {
                case 0:
                    // msg.obj is the Map returned by payV2. Its status string is parsed as an int
                    // to pick a branch.
                    String resultStatus = new PayResult((Map<String, String>) msg.obj).getResultStatus();
                    // A clean Navigator bundle; it is only filled and used on the 9000 path.
                    Bundle navigatorBundle = Navigator.getInstance().getCleanBundle();
                    switch (Integer.parseInt(resultStatus)) {
                        case 9000:
                            int orderType = getOrderType(activity);
                            // Only order types 1, 2 and 6 open the success page. Types 13 and 14
                            // can also be submitted in onClick, but nothing navigates here for
                            // them.
                            if (orderType == 1 || orderType == 2 || orderType == 6) {
                                try {
                                    // The JSON is rebuilt at this moment, so it includes the
                                    // vipEndTime that showSubmitInfo stored before the payment
                                    // started.
                                    navigatorBundle.putString("extData", getOrderJson(activity));
                                    Intent intent = new Intent(activity, BuyVIPSuccessPayActivity.class);
                                    intent.putExtra("actionBundleFlag", navigatorBundle);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    activity.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 8000:
                            activity.showToast("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                            break;
                        case 6004:
                            activity.showToast("支付结果未知（有可能已经支付成功），请查询支付记录信息中订单的支付状态");
                            break;
                        // 6001 shows no toast, while every other non-9000 status does.
                        case 6001:
                            break;
                        case 6002:
                            activity.showToast("网络连接出错");
                            break;
                        case 4000:
                            activity.showToast("支付失败");
                            break;
                        default:
                            activity.showToast("其它支付错误");
                            break;

                    }
                    break;
            }
        }
    }

    /**
     * Set to null by clearHandler in onDestroy. runAlipay checks it before and after the blocking
     * pay call.
     */
    private PayResultHandler handler = new PayResultHandler(this);

    /**
     * Runs on the executor thread. payV2 blocks until the Alipay flow returns, and the result map
     * is then handed to the main-thread handler.
     */
    private void runAlipay(Object payData) {
        if (handler == null) {
            return;
        }
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(String.valueOf(payData), true);

        // The field is re-read into a local because onDestroy may null it while payV2 was
        // blocking. The null check and the send then act on the same object.
        PayResultHandler resultHandler = handler;
        if (resultHandler == null) {
            return;
        }
        Message m = resultHandler.obtainMessage();
        m.what = 0;
        m.obj = result;
        m.sendToTarget();
    }

    /**
     * Shown in onClick just before submitting, and hidden first thing when the submit reply
     * arrives.
     */
    private void setLoadingVisible(boolean b) {
        mBindView.loadingBar.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSubmitInfo(TradeVipSubmitInfo submitInfo) {
        try {
            setLoadingVisible(false);
            // Other codes toast the server message. Any exception in this method is reported to
            // CrashReporter rather than thrown to the caller.
            if (ResponseCodeUtil.isSuccessOrBound(submitInfo.getCode())) {
                TradeVipSubmitInfo.DataBean dataBean = submitInfo.getData();
                if (null == dataBean) {
                    showToast("获取订单支付信息失败");
                    return;
                }
                vipEndTime = dataBean.getVipOverTime();
                Object payData = dataBean.getPayData();
                if (null == payData || "".equals(payData)) {
                    showToast("获取订单支付信息失败");
                    return;
                }
                switch (payType) {
                    case 1: {
                        try {
                            // payData may be a JSON string or an already-parsed object.
                            // Non-strings are serialised back to JSON so one parser handles both
                            // forms.
                            WxPayBean pay = GsonUtil.fromJson2(payData instanceof String ? String.valueOf(payData) : GsonUtil.getGson().toJson(payData), WxPayBean.class);
                            if (null == pay) {
                                showToast("获取订单支付信息失败");
                                return;
                            }

                            // The WeChat request carries the same order JSON in extData that the
                            // Alipay success path passes to the success page.
                            String payInfoJson = buildPayInfoJson();
                            if (!TextUtils.isEmpty(payInfoJson)) {
                                PayReq request = new PayReq();
                                request.appId = "YOUR_WECHAT_APP_ID";
                                request.appId = pay.getAppid();
                                request.partnerId = pay.getPartnerid();
                                request.prepayId = pay.getPrepayid();
                                request.nonceStr = pay.getNoncestr();
                                request.timeStamp = pay.getTimestamp();
                                request.packageValue = pay.getPackageX();
                                request.sign = pay.getSign();
                                request.extData = payInfoJson;
                                wxApi.sendReq(request);  //申请微信支付
                            } else {
                                showToast("获取订单支付信息失败");
                            }
                        } catch (Exception e) {
                            showToast("订单异常,调取支付失败");
                        }
                    }
                    break;
                    case 2: {
                        // Recreated here in case the pool is missing when the reply arrives.
                        if (executor == null) {
                            executor = Executors.newFixedThreadPool(1);
                        }
                        executor.execute(() -> runAlipay(payData));
                    }
                    break;
                }
            } else {
                showToast(submitInfo.getMsg());
            }
        } catch (Exception e) {
            CrashReporter.reportException("=vip订单提交=", e);
        }
    }

    @Override
    public String getVipName() {
        return orderSource;
    }

    @Override
    public String getVipCode() {
        return serviceCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_activity_cancel_pay_dialog;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (null != intent) {
            Bundle navigatorBundle = intent.getBundleExtra("actionBundleFlag");
            if (null != navigatorBundle) {
                String payInfoJson = navigatorBundle.getString("extData");
                if (!TextUtils.isEmpty(payInfoJson)) {
                    PayTypeInfo payTypeInfo = GsonUtil.fromJson2(payInfoJson, PayTypeInfo.class);
                    createOrderTime = payTypeInfo.getCreateOrderTime();
                    orderSn = payTypeInfo.getOrderSn();
                    serviceCode = payTypeInfo.getServiceCode();
                    orderSource = payTypeInfo.getOrderSource();
                    payType = payTypeInfo.getPayType();
                    orderType = payTypeInfo.getOrderType();
                    payMoney = payTypeInfo.getPayMoney();
                    entranceType = payTypeInfo.getEntranceType();
                    activeState = payTypeInfo.isActiveState();
                }
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Runs once per instance: creates the Alipay executor and registers the WeChat API before
        // any pay tap.
        executor = Executors.newFixedThreadPool(1);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null); //初始化微信api
        wxApi.registerApp("YOUR_WECHAT_APP_ID"); //注册appid
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.color_dialog_bar;
    }

    @Override
    protected int navigationBarColor() {
        return R.color.color_dialog_bar;
    }

    @Override
    public void onClick(View v) {
        // Pay first checks connectivity, then submits only for the listed order types, showing the
        // loading bar until showSubmitInfo hides it.
        if (v.getId() == R.id.btn_pay) {//发起支付
            //做一次网络错误判断
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
            int orderType = getOrderType(this);
            if (orderType == 1 || orderType == 2 || orderType == 6
                    || orderType == 13 || orderType == 14) {//可以直接发起提交请求
                setLoadingVisible(true);
                mPresenter.submitVipOrder();
            }
        } else if (v.getId() == R.id.btn_cancel) {
            finish();
            overridePendingTransition(R.anim.fade_in_none, R.anim.fade_out);
        }
    }

    /**
     * These static accessors let PayResultHandler read state from the activity it got through its
     * weak reference.
     */
    private static int getOrderType(ActivityCancelPayDialogActivity activity) {
        return activity.orderType;
    }

    private static String getOrderJson(ActivityCancelPayDialogActivity activity) {
        return activity.buildPayInfoJson();
    }

    /**
     * Mirrors the fields read in initBundle, plus vipEndTime from the submit reply. For example, a
     * launch with orderType 2 and payType 2, followed by a reply whose vipOverTime is T, gives
     * JSON with orderType 2, payType 2, vipEndTime T and the same orderSn.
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
        payTypeInfo.setActiveState(activeState);
        return GsonUtil.getGson().toJson(payTypeInfo);
    }

    /**
     * Entrance types 3 and 6 open the order list with CLEAR_TOP. Every entrance type then finishes
     * with the fade-out animation.
     */
    private void exitPayPage() {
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
        overridePendingTransition(R.anim.fade_in_none, R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPayPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces getIntent() so later reads see the new intent. Fields from the first initBundle are
     * not re-read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }

    @Override
    protected VipSubmitPresenter getMPresenter() {
        return new VipSubmitPresenter(this);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    private void clearHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The order number doubles as the token given to the presenter through the TradeVipView
     * contract.
     */
    @Override
    public String getVipToken() {
        return orderSn;
    }

    /**
     * A change in the logged-in user's level closes this payment page.
     */
    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        finish();
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    /**
     * The handler is cleared first, inside try/finally so super.onDestroy runs even if clearing
     * throws. shutdownNow then tries to interrupt a worker still blocked in payV2.
     */
    @Override
    public void onDestroy() {
        try {
            clearHandler();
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
}
