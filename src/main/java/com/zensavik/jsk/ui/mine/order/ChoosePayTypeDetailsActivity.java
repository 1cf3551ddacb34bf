/*
 * Shows an order's amount and payee account, lets the user pick one of three pay types, and starts
 * payment for the chosen type. Order details come from the "actionBundleFlag" bundle of the
 * starting intent, and initData then asks the PaymentPresenter for payee data, which comes back
 * through showPayee or loadError. A tap on the pay button makes a presenter call chosen by
 * orderType and payType, and the server answer reaches showExport, showSubmitInfo or showStatus,
 * which opens a result screen or launches the WeChat or Alipay SDK. Alipay runs on a one-thread
 * executor and reports back through PayResultHandler, which maps the result status to a result
 * screen or a toast. buildPayInfoJson takes a snapshot of the order fields as JSON, which is
 * passed to the result screens and to WeChat as extData.
 */
package com.zensavik.jsk.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.DataExportCreditReportInfo;
import com.zensavik.jsk.bean.PayResult;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.bean.TradePayeeInfo;
import com.zensavik.jsk.bean.TradeVipSubmitInfo;
import com.zensavik.jsk.databinding.FormLayoutBinding;
import com.zensavik.jsk.ui.mine.entity.WxPayBean;
import com.zensavik.jsk.ui.mine.report.ReportCancelPayActivity;
import com.zensavik.jsk.ui.mine.report.ReportSubmittedOrderSuccessActivity;
import com.zensavik.jsk.ui.mine.unionpay.USubmittedOrderSuccessActivity;
import com.zensavik.jsk.ui.mine.user.presenter.PaymentPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.contract.TradePayeeContract;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChoosePayTypeDetailsActivity extends BaseActivity<FormLayoutBinding, PaymentPresenter> implements TradePayeeContract.TradePayeeView, View.OnClickListener {
    /**
     * Single-thread pool created in initView. It keeps the blocking Alipay call off the UI thread
     * and is shut down in onDestroy.
     */
    private ExecutorService executor;
    /**
     * Receives the Alipay result map as message what 0 and routes it. It is a static nested class
     * and gets this activity passed in as its reference.
     */
    private final PayResultHandler handler = new PayResultHandler(this);
    /**
     * Created and registered in initView and used by both WeChat paths, in showExport and in
     * showSubmitInfo.
     */
    private IWXAPI wxApi;
    /**
     * vipEndTime comes from the VIP submit answer and createOrderTime from the intent. Both are
     * written into buildPayInfoJson.
     */
    private long vipEndTime, createOrderTime;
    /**
     * payType follows this comment. orderType is the order kind from the intent's "type" key: 4
     * and 5 take the export/report path, while 1, 2, 6, 13 and 14 take the VIP path in onClick and
     * PayResultHandler.
     */
    private int payType, orderType;// 1=微信；2=支付宝；3=Stripe
    private String orderSn;
    /**
     * selectPayType sets this to a channel string, but readIntentBundle then replaces it with the
     * "pattern" extra. getPayeeAccount returns it.
     */
    private String orderSource;
    private String serviceCode;
    private double payMoney;
    /**
     * Holds the intent's "email" string and is sent as the extData member of PayTypeInfo. The
     * local strings named extData in other methods are the whole JSON snapshot instead.
     */
    private String extData;
    /**
     * Defaults to 3 when the intent does not carry it.
     */
    private int entranceType;
    public final int sdkPayFlag = 0;

    @Override
    protected void initData() {
        loadPayData();
    }

    /**
     * Puts the layout into its loading state, then calls the presenter. showPayee and loadError
     * replace that state. The same call serves the first load, retry and getVerificationRefresh.
     */
    private void loadPayData() {
        mBindView.recyclerLayout.showLoading(null, true);
        mPresenter.onCancelled();
    }

    /**
     * Runs on the executor thread because payV2 blocks until the Alipay flow ends. The result map
     * is then posted to the handler as what 0.
     */
    private void payAlipayForVip(Object data) {
        if (handler == null) return;
        final PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(String.valueOf(data), true);
        Message msg = handler.obtainMessage();
        msg.what = 0;
        msg.obj = result;
        msg.sendToTarget();
    }

    /**
     * Same steps as payAlipayForVip. Export and report payments end in the same handler case,
     * which tells them apart by orderType.
     */
    private void payAlipayForCreditReport(Object data) {
        if (handler == null) return;
        final PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(String.valueOf(data), true);
        Message msg = handler.obtainMessage();
        msg.what = 0;
        msg.obj = result;
        msg.sendToTarget();
    }

    @Override
    protected void initView() {
        // One worker is enough, since each tap starts at most one Alipay task.
        executor = Executors.newFixedThreadPool(1);
        // Registered with the application context, so the API object does not hold this activity.
        wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        mBindView.includedBinding.textLabel.setText("我的订单");
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // readIntentBundle writes to views, so the binding must already exist when initBundle
        // runs.
        readIntentBundle();
    }

    private void readIntentBundle() {
        Bundle bundle;
        Intent intent = getIntent();//获取上个页面传递的参数
        if (intent != null) {
            // All extras live in one nested bundle. If it or the intent is missing, every field
            // keeps its current value.
            bundle = intent.getBundleExtra("actionBundleFlag");
            if (bundle != null) {
                // Falls back to the current orderType, so a new intent without "type" keeps the
                // last order kind (0 on first launch).
                orderType = bundle.getInt("type", orderType);
                orderSn = bundle.getString("orderSn");
                // payMoney is read before selectPayType so that the button label built there shows
                // the amount.
                payMoney = bundle.getDouble("money");
                String tempOrder = bundle.getString("name");
                mBindView.label4.setText(tempOrder);
                mBindView.label3.setText(NumberFormatUtil.formatMoney(payMoney));

                // Defaults to 1, and the value 4 is also mapped to 1. For example, payType 4 in
                // the bundle selects the WeChat row.
                int payTypeExtra = bundle.getInt("payType", 1);
                if (payTypeExtra == 4) {
                    payTypeExtra = 1;
                }
                // selectPayType sets orderSource, but the "pattern" read just below replaces it.
                // The intent's value therefore wins until the user taps a pay row, and a missing
                // "pattern" leaves orderSource null.
                selectPayType(payTypeExtra);
                serviceCode = bundle.getString("source");
                orderSource = bundle.getString("pattern");
                createOrderTime = bundle.getLong("createOrderTime");
                entranceType = bundle.getInt("entranceType", 3);
                extData = bundle.getString("email");
            }
        }
    }

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void getVerificationRefresh(int code) {
        // Reloads the payee data once the base class reports a verification code.
        super.getVerificationRefresh(code);
        loadPayData();
    }

    @Override
    public void loadError(Object msg) {
        super.loadError(msg);
        // The error view's retry action calls loadPayData again.
        mBindView.recyclerLayout.showError(msg, this::onRetryClick);
    }

    private void onRetryClick(View v) {
        loadPayData();
    }

    @Override
    public void showPayee(TradePayeeInfo tradePayeeInfo) {
        try {
            // With an accepted code, the payee labels are filled and the normal state is shown. A
            // null data body gives the empty state, and a rejected code toasts the server message
            // and also shows empty.
            if (ResponseCodeUtil.isSuccessOrPending(tradePayeeInfo.getCode())) {
                TradePayeeInfo.DataBean respDataBean = tradePayeeInfo.getData();
                if (respDataBean == null) {
                    mBindView.recyclerLayout.setStateType(StateType.EMPTY);
                    return;
                }
                mBindView.label2.setText(respDataBean.getCompanyName());
                mBindView.label6.setText(respDataBean.getBank());
                // The account number is shown in the grouped form that formatSpacedId produces.
                mBindView.label5.setText(TextFormatUtils.formatSpacedId(respDataBean.getNumber()));
                mBindView.recyclerLayout.setStateType(StateType.NORMAL);
            } else {
                showToast(tradePayeeInfo.getMsg());
                mBindView.recyclerLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException("=收款方账户信息=", e);
            mBindView.recyclerLayout.setStateType(StateType.EMPTY);
        }
    }

    @Override
    protected PaymentPresenter getMPresenter() {
        return new PaymentPresenter(this);
    }


    @Override
    public void showExport(DataExportCreditReportInfo exportCreditReportInfo, int type) {//1=微信; 2=支付宝; 3=提交订单
        try {
            if (ResponseCodeUtil.isSuccessOrBound(exportCreditReportInfo.getCode())) {
                // Type 3 skips the pay data checks. It opens USubmittedOrderSuccessActivity with
                // the JSON snapshot, clears the stack above it and finishes this screen.
                if (type == 3) {
                    Intent intent;
                    try {
                        Bundle bundle = Navigator.getInstance().getCleanBundle();
                        String extData = buildPayInfoJson();
                        bundle.putString("extData", extData);
                        intent = new Intent(this, USubmittedOrderSuccessActivity.class);
                        intent.putExtra("actionBundleFlag", bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReporter.reportException(getClass().getName(), e);
                    }
                    return;
                }
                DataExportCreditReportInfo.DataBean dataBean = exportCreditReportInfo.getData();
                if (dataBean == null) {
                    showToast("获取订单支付信息失败");
                    return;
                }
                Object data = dataBean.getPayData();
                // Pay data is rejected when it is null or an empty string. Anything else goes to
                // the chosen SDK.
                if (data == null || "".equals(data)) {
                    showToast("获取订单支付信息失败");
                    return;
                }
                switch (type) {
                    case 2: {
                        // Recreates the executor if it is null, so an answer that arrives without
                        // initView having run can still start Alipay.
                        if (executor == null) {
                            executor = Executors.newFixedThreadPool(1);
                        }
                        executor.execute(() -> payAlipayForCreditReport(data));
                        break;
                    }
                    case 1: {
                        try {
                            WxPayBean bean;
                            // payData may be a raw JSON string or an object already parsed by
                            // Gson. An object is serialized again so that both forms parse into
                            // WxPayBean the same way.
                            if (data instanceof String) {
                                String json = (String) data;
                                bean = GsonUtil.fromJson2(json, WxPayBean.class);
                            } else {
                                String json = GsonUtil.getGson().toJson(data);
                                bean = GsonUtil.fromJson2(json, WxPayBean.class);
                            }
                            if (bean == null) {
                                showToast("获取订单支付信息失败");
                                return;
                            }
                            // The snapshot travels with the WeChat request as extData. An empty
                            // snapshot stops the payment with a toast.
                            String extData = buildPayInfoJson();
                            if (TextUtils.isEmpty(extData)) {
                                showToast("获取订单支付信息失败");
                                return;
                            }
                            // The request is filled from the server's WxPayBean, and every field,
                            // appId included, ends up with the bean's value.
                            PayReq request = new PayReq();
                            request.appId = "YOUR_WECHAT_APP_ID";
                            request.appId = bean.getAppid();
                            request.partnerId = bean.getPartnerid();
                            request.prepayId = bean.getPrepayid();
                            request.nonceStr = bean.getNoncestr();
                            request.timeStamp = bean.getTimestamp();
                            request.packageValue = bean.getPackageX();
                            request.sign = bean.getSign();
                            request.extData = extData;
                            // Hands off to the WeChat app. This class never receives the WeChat
                            // result.
                            wxApi.sendReq(request);
                            break;
                        } catch (Exception e) {
                            showToast("订单异常,调取支付失败");
                        }
                    }
                }
            } else {
                showToast(exportCreditReportInfo.getMsg());
            }
        } catch (Exception e) {
            // Any other failure, including a null answer, is only reported and gives no toast.
            CrashReporter.reportException("=订单提交-数据导出,信用报告=", e);
        }
    }

    @Override
    public void showSubmitInfo(TradeVipSubmitInfo submitInfo) {
        try {
            if (ResponseCodeUtil.isSuccessOrBound(submitInfo.getCode())) {
                TradeVipSubmitInfo.DataBean dataBean = submitInfo.getData();
                if (dataBean == null) {
                    showToast("获取订单支付信息失败");
                    return;
                }
                // Stored before the pay data check, so vipEndTime stays set even when the pay data
                // turns out to be missing.
                vipEndTime = dataBean.getVipOverTime();
                Object data = dataBean.getPayData();
                if (data == null || "".equals(data)) {
                    showToast("获取订单支付信息失败");
                    return;
                }
                // payType 3 has no case here, because onClick sends that type to onRetry instead
                // of onSubmit.
                switch (payType) {
                    case 1://微信
                        try {
                            WxPayBean bean;
                            if (data instanceof String) {
                                String json = String.valueOf(data);
                                bean = GsonUtil.fromJson2(json, WxPayBean.class);
                            } else {
                                String json = GsonUtil.getGson().toJson(data);
                                bean = GsonUtil.fromJson2(json, WxPayBean.class);
                            }
                            if (bean == null) {
                                showToast("获取订单支付信息失败");
                                return;
                            }
                            String extData = buildPayInfoJson();
                            if (TextUtils.isEmpty(extData)) {
                                showToast("获取订单支付信息失败");
                                return;
                            }
                            PayReq request = new PayReq();
                            request.appId = "YOUR_WECHAT_APP_ID";
                            request.appId = bean.getAppid();
                            request.partnerId = bean.getPartnerid();
                            request.prepayId = bean.getPrepayid();
                            request.nonceStr = bean.getNoncestr();
                            request.timeStamp = bean.getTimestamp();
                            request.packageValue = bean.getPackageX();
                            request.sign = bean.getSign();
                            request.extData = extData;
                            wxApi.sendReq(request);
                            break;
                        } catch (Exception e) {
                            showToast("订单异常,调取支付失败");
                        }
                        break;
                    case 2://支付宝
                        if (executor == null) {
                            executor = Executors.newFixedThreadPool(1);
                        }
                        // The lambda captures data, which is effectively final, and runs the
                        // blocking Alipay call on the worker.
                        executor.execute(() -> payAlipayForVip(data));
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
    public String getPayeeToken() {
        // Returns the order number read from the intent.
        return orderSn;
    }

    @Override
    public String getPayeeName() {//输入框中的文本
        // Returns the trimmed text of the input field, or an empty string when there is no
        // Editable.
        Editable editable = mBindView.editTextShape.getText();
        if (editable != null) return editable.toString().trim();
        return "";
    }


    @Override
    public String getPayeeAccount() {
        // Returns orderSource as it stands now: the intent's "pattern" value, or the channel
        // string of the last tapped pay row.
        return orderSource;
    }

    @Override
    public String getPayeeCode() {
        // Returns the "source" extra from the intent.
        return serviceCode;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.id.back_button) {
            finish();
        } else if (id == ResourceIds.id.pay_button) {
            // Network availability is checked before any presenter call, so offline taps only show
            // a toast.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast("网络开小差了");
                return;
            }
            // Order kinds 4 and 5 pass payType to onPageChanged. The VIP kinds choose a call by
            // payType. Any other orderType or payType makes the tap do nothing.
            switch (orderType) {
                case 4:
                case 5:
                    mPresenter.onPageChanged(payType);
                    break;
                case 1:
                case 2:
                case 6:
                case 13:
                case 14:
                    switch (payType) {
                        case 1: //微信
                        case 2://支付宝
                            mPresenter.onSubmit();
                            break;
                        case 3:  //Stripe
                            mPresenter.onRetry();
                            break;
                    }
                    break;
            }
        } else if (id == ResourceIds.id.wechat_pay_item) {//wx
            selectPayType(1);
        } else if (id == ResourceIds.id.alipay_item) {//zfb
            selectPayType(2);
        } else if (id == ResourceIds.id.stripe_pay_item) {//stripe
            selectPayType(3);
        }
    }

    /**
     * Stores the choice and updates the rows: icon4 is WeChat, icon1 Alipay and icon2 type 3, and
     * layout2 is visible only for type 3. Any other value changes only payType and the button
     * label.
     */
    private void selectPayType(int type) {
        payType = type;
        switch (type) {
            case 1:
                orderSource = "WXPAY_APP";
                selectPayImage(mBindView.icon4);
                resetPayImage(mBindView.icon1);
                resetPayImage(mBindView.icon2);
                mBindView.layout2.setVisibility(View.GONE);
                break;
            case 2:
                orderSource = "ALIPAY_APP";
                selectPayImage(mBindView.icon1);
                resetPayImage(mBindView.icon4);
                resetPayImage(mBindView.icon2);
                mBindView.layout2.setVisibility(View.GONE);
                break;
            case 3:
                orderSource = "STRIPE_PAY";
                selectPayImage(mBindView.icon2);
                resetPayImage(mBindView.icon4);
                resetPayImage(mBindView.icon1);
                mBindView.layout2.setVisibility(View.VISIBLE);
                break;
        }
        // For example, payType 2 with payMoney 99.5 gives "立即支付￥99.5", while type 3 gives "提交订单".
        refreshPayButtonText();
    }

    @Override
    protected void onDestroy() {
        // shutdown stops new tasks from being accepted. shutdownNow then interrupts an Alipay task
        // that is still running.
        super.onDestroy();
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
            // Restores the interrupt flag after a failure during shutdown.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.form_layout;
    }

    private static class PayResultHandler extends WeakReferenceHandler<ChoosePayTypeDetailsActivity> {
        public PayResultHandler(ChoosePayTypeDetailsActivity reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(ChoosePayTypeDetailsActivity reference, Message msg) {
            switch (msg.what) {
                case 0: {
                    // Wraps the SDK map in PayResult. The status string is parsed to an int: 9000
                    // is success, as the comment says, and 6001 is Alipay's user-cancel code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();// 判断resultStatus 为9000则代表支付成功
                    // The bundle is built once before the switch, so whichever screen opens
                    // receives the same JSON snapshot under "extData".
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    String extData = reference.buildPayInfoJson();
                    bundle.putString("extData", extData);
                    int resultType = Integer.parseInt(resultStatus);
                    String message;
                    switch (resultType) {
                        case 9000:
                            // On success, each group of order kinds opens its own success screen
                            // and finishes this one. An orderType outside these cases returns with
                            // no screen and no toast.
                            int orderType = reference.orderType;
                            switch (orderType) {
                                case 4:
                                case 5: {
                                    Intent intent;
                                    try {
                                        intent = new Intent(reference, ReportSubmittedOrderSuccessActivity.class);
                                        intent.putExtra("actionBundleFlag", bundle);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        reference.startActivity(intent);
                                        reference.finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                }
                                case 1:
                                case 2:
                                case 6: {
                                    Intent intent;
                                    try {
                                        intent = new Intent(reference, BuyVIPSuccessPayActivity.class);
                                        intent.putExtra("actionBundleFlag", bundle);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        reference.startActivity(intent);
                                        reference.finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                }
                                case 13:
                                case 14: {
                                    Intent intent;
                                    try {
                                        intent = new Intent(reference, EnterpriseVIPSuccessPayActivity.class);
                                        intent.putExtra("actionBundleFlag", bundle);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        reference.startActivity(intent);
                                        reference.finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                }
                            }
                            return;
                        case 6001:
                            orderType = reference.orderType;
                            // On cancel, kinds 13 and 14 share the VIP cancel screen with 1, 2 and
                            // 6, unlike the success routing.
                            switch (orderType) {
                                case 4:
                                case 5:
                                    Intent intent;
                                    try {
                                        intent = new Intent(reference, ReportCancelPayActivity.class);
                                        intent.putExtra("actionBundleFlag", bundle);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        reference.startActivity(intent);
                                        reference.finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                                case 1:
                                case 2:
                                case 6:
                                case 13:
                                case 14:
                                    Intent vipCancelIntent;
                                    try {
                                        vipCancelIntent = new Intent(reference, BuyVIPCancelPayActivity.class);
                                        vipCancelIntent.putExtra("actionBundleFlag", bundle);
                                        vipCancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        reference.startActivity(vipCancelIntent);
                                        reference.finish();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return;
                            }
                            return;
                        case 6002:
                            // The remaining codes only set a toast message. The default branch
                            // covers any code not listed.
                            message = "网络连接出错";
                            break;
                        case 4000:
                            message = "支付失败";
                            break;
                        case 6004:
                            message = "支付结果未知（有可能已经支付成功），请查询支付记录信息中订单的支付状态";
                            break;
                        case 8000:
                            message = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                            break;
                        default:
                            message = "其它支付错误";
                            break;
                    }
                    reference.showToast(message);
                    break;
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes getIntent in readIntentBundle see the new extras. String extras missing
        // from the new bundle become null, and a missing money becomes 0.
        super.onNewIntent(intent);
        this.setIntent(intent);
        readIntentBundle();
    }

    /**
     * Serializes the current field values at call time, so a later change of payType does not
     * alter JSON already handed out. orderSource and serviceCode are read through their getters,
     * which return the same fields.
     */
    private String buildPayInfoJson() {
        PayTypeInfo extPayInfo = new PayTypeInfo();
        extPayInfo.setOrderSn(orderSn);
        extPayInfo.setVipEndTime(vipEndTime);
        extPayInfo.setPayMoney(payMoney);
        extPayInfo.setOrderType(orderType);
        extPayInfo.setOrderSource(getPayeeAccount());
        extPayInfo.setServiceCode(getPayeeCode());
        extPayInfo.setEntranceType(entranceType);
        extPayInfo.setCreateOrderTime(createOrderTime);
        extPayInfo.setPayType(payType);
        extPayInfo.setExtData(extData);
        return GsonUtil.getGson().toJson(extPayInfo);
    }

    @Override
    public void showStatus(BaseResponseModel error) {
        try {
            if (ResponseCodeUtil.isSuccessOrBound(error.getCode())) {
                Intent intent;
                try {
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    String extData = buildPayInfoJson();
                    bundle.putString("extData", extData);
                    intent = new Intent(this, USubmittedOrderSuccessActivity.class);
                    intent.putExtra("actionBundleFlag", bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast(error.getMsg());
            }
        } catch (Exception e) {
            CrashReporter.reportException("=线下支付-提交=", e);
        }
    }

    private void refreshPayButtonText() {
        // The amount is joined as the double's default string, for example 100.0 shows as "100.0".
        mBindView.label7.setText(payType == 3 ? "提交订单" : "立即支付￥" + payMoney);
    }

    private void selectPayImage(ImageView imageView) {
        // Both image helpers skip a null view, so a layout without that icon does not crash.
        if (imageView != null) imageView.setImageResource(ResourceIds.StringIds.pay_type_checked);
    }

    private void resetPayImage(ImageView imageView) {
        if (imageView != null) imageView.setImageResource(ResourceIds.StringIds.pay_type_unchecked);
    }
}
