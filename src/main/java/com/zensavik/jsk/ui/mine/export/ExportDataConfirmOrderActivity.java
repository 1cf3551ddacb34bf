/*
 * Shows a data-export order for confirmation, lets the user pick a payment channel, submits the
 * order, and then either skips payment, hands off to WeChat or Alipay, or opens the
 * offline-payment screen. Order details arrive in showConfirmOrder from DataExportPresenter and
 * are copied into fields by bindOrderData. The presenter reads those fields back through the
 * DataExportContract getters. When the submit button calls mPresenter.onSubmitted,
 * showSubmitResult stores orderSn and createOrderTime, which buildPayTypeJson needs, and then
 * branches on freeLimit and payChannel. Alipay runs on a one-thread executor and posts its result
 * map to PayResultHandler, which opens the success or cancel screen or shows a toast.
 */
package com.zensavik.jsk.ui.mine.export;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.ExportDataConfirmOrderInfo;
import com.zensavik.jsk.bean.PayResult;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.ShadowFormBinding;
import com.zensavik.jsk.ui.mine.entity.WxPayBean;
import com.zensavik.jsk.ui.mine.presenter.DataExportPresenter;
import com.zensavik.jsk.ui.mine.report.ReportCancelPayActivity;
import com.zensavik.jsk.ui.mine.report.ReportSubmittedOrderSuccessActivity;
import com.zensavik.jsk.ui.mine.unionpay.OfflinePayActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import app.DataExportContract;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExportDataConfirmOrderActivity extends BaseActivity<ShadowFormBinding, DataExportPresenter> implements
        DataExportContract.DataExportPresenter, View.OnClickListener {
    /**
     * Read from the launching bundle with -1 when absent; getEndDate turns it into a name through
     * CodeUtil.
     */
    private int entryType;
    /**
     * Message code that startAlipayPay sends and PayResultHandler accepts; messages with any other
     * what are ignored.
     */
    public final int defaultState = 0;
    private String companyName;
    /**
     * Free downloads left, as returned with the order; any value above 0 makes submission skip
     * payment entirely.
     */
    private int freeLimit;
    private int vipFlag;
    /**
     * Null until bindOrderData runs, so refreshOrder uses its emptiness to tell whether the order
     * has loaded.
     */
    private String indentName;
    private double amount;
    private int quantity;
    /**
     * Filled from the launching bundle's "objectMap" and exposed to the presenter through
     * getExtraParams; cleared first so a second initBundle call does not keep stale keys.
     */
    private final Map<String, Object> extraData = new HashMap<>();
    /**
     * Selected payment channel; starts as Alipay, and onClick only ever sets one of the three
     * strings getPayTypeCode recognises.
     */
    private String payChannel = "ALIPAY_APP";
    /**
     * Created with the activity and handed to a weak-reference handler, so a message delivered
     * after the activity is gone does not keep it alive.
     */
    private final PayResultHandler payHandler = new PayResultHandler(this);
    private ExecutorService executor;
    private IWXAPI wxApi;
    /**
     * Both set by a successful showSubmitResult; before that buildPayTypeJson would carry null and
     * 0.
     */
    private String orderSn;
    private long createOrderTime;

    private static class PayResultHandler extends WeakReferenceHandler<ExportDataConfirmOrderActivity> {
        public PayResultHandler(ExportDataConfirmOrderActivity owner) {
            super(owner);
        }

        @Override
        protected void dispatchMessage(ExportDataConfirmOrderActivity owner, Message msg) {
            // Builds a PayResult from the Alipay map and branches on its numeric status. Status
            // 9000 opens the success screen and 6001 opens the cancel screen, each carrying the
            // PayTypeInfo JSON and closing this screen. Every other status only shows a toast and
            // leaves the user here to retry.
            if (msg.what == owner.defaultState) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                final Bundle actionBundle = Navigator.getInstance().getCleanBundle();
                String result;
                switch (Integer.parseInt(resultStatus)) {
                    case 9000:
                        try {
                            String extData = owner.buildPayTypeJson(owner.getStartDate());
                            actionBundle.putString("extData", extData);
                            Intent intent = new Intent(owner,
                                    ReportSubmittedOrderSuccessActivity.class);
                            intent.putExtra("actionBundleFlag", actionBundle);
                            // NEW_TASK plus CLEAR_TOP, combined with finish(), leaves no confirm
                            // screen on the back stack after the result page opens.
                            intent.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            owner.startActivity(intent);
                            owner.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 8000:
                        result = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                        break;
                    case 4000:
                        result = "支付失败";
                        break;
                    case 6001:
                        try {
                            String extData = owner.buildPayTypeJson(owner.getStartDate());
                            actionBundle.putString("extData", extData);
                            Intent intent = new Intent(owner, ReportCancelPayActivity.class);
                            intent.putExtra("actionBundleFlag", actionBundle);
                            intent.setFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            owner.startActivity(intent);
                            owner.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 6004:
                        result = "支付结果未知（有可能已经支付成功），请查询支付记录信息中订单的支付状态";
                        break;
                    case 6002:
                        result = "网络连接出错";
                        break;
                    default:
                        result = "其它支付错误";
                        break;
                }
                owner.showToast(result);
            }
        }
    }

    /**
     * Loads the order only while indentName is still empty. Once bindOrderData has succeeded,
     * later calls from retry or verification refresh do nothing.
     */
    private void refreshOrder() {
        String projectName = getProjectName();
        if (TextUtils.isEmpty(projectName)) {
            // Shows the loading state before asking the presenter, so the panel is not left
            // showing an old error while the request runs.
            mBindView.listPanel.showLoading(null, true);
            mPresenter.onAgreementChanged(false);
        }
    }

    /**
     * Runs on the executor thread because PayTask.payV2 blocks until the Alipay flow finishes. The
     * result map is then sent to payHandler instead of touching views here.
     */
    private void startAlipayPay(Object payData) {
        if (payHandler == null) return;
        String data = String.valueOf(payData);
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(data, true);
        Message msg = payHandler.obtainMessage();
        msg.what = defaultState;
        msg.obj = result;
        msg.sendToTarget();
    }

    private void onRetry(View view) {
        refreshOrder();
    }

    /**
     * Copies the order into fields the contract getters return, then fills the views. The unit
     * price shown is the VIP price when isVip > 0 and the normal price otherwise. The quantity
     * label is the count plus "条", so 20 gives "20条".
     */
    private void bindOrderData(ExportDataConfirmOrderInfo.DataBean data) {
        if (data == null) {
            return;
        }
        // 绑定数据
        indentName = data.getIndentName();
        vipFlag = data.getIsVip();
        amount = data.getAmount();
        quantity = data.getNumber();
        mBindView.textFourth.setText(data.getIndentName());
        if (!TextUtils.isEmpty(companyName)) {
            mBindView.textSecond.setText(companyName);
        }
        mBindView.rowSecond.setVisibility(TextUtils.isEmpty(companyName) ? View.GONE : View.VISIBLE);
        String quantityLabel = data.getNumber() + "条";
        mBindView.textFifth.setText(quantityLabel);
        String vipPriceText = NumberFormatUtil.formatAmount(data.getVipPrice(), "0");
        String normalPriceText = NumberFormatUtil.formatAmount(data.getNormalPrice(), "0");
        String unitPrice = (data.getIsVip() > 0 ? vipPriceText : normalPriceText);
        String priceLabel = "\u00a5" + unitPrice + "/条";
        mBindView.textFirst.setText(priceLabel);
        // The "become VIP" prompt text is only set for non-VIP users, but both price badges are
        // hidden on the next two lines in every case.
        if (data.getIsVip() <= 0) {
            String memberPriceLabel = "成为VIP \u00a5" + vipPriceText + "/条";
            mBindView.shapeThird.setText(memberPriceLabel);
        }
        mBindView.shapeThird.setVisibility(View.GONE);
        mBindView.shapeSecond.setVisibility(View.GONE);
        String totalAmount = NumberFormatUtil.formatAmount(amount, "0");
        String amountLabel = "\u00a5" + totalAmount;
        mBindView.textSixth.setText(amountLabel);
        updateFreeDownloadInfo(data.getFreeLimit(), totalAmount);
        mBindView.editFirst.setText(data.getEmail());
        // Falls back to the logged-in user's phone when the order carries none.
        mBindView.editSecond.setText(TextUtils.isEmpty(data.getPhone()) ? UserSession.getPhone() :
                data.getPhone());
        // Switching the panel to NORMAL is the last step, so an exception thrown earlier in
        // binding leaves showConfirmOrder to show EMPTY instead.
        mBindView.listPanel.setStateType(StateType.NORMAL);
    }

    /**
     * Switches between the free-export layout and the paid layout. For example, limit 3 hides
     * rowFirst and rowSeventh, shows rowThird, and labels the button "立即导出". Limit 0 does the
     * reverse and labels it "立即支付 ¥" plus the formatted total.
     */
    private void updateFreeDownloadInfo(int limit, String totalAmount) {
        freeLimit = limit;
        boolean hasFreeDownload = limit > 0;
        mBindView.rowFirst.setVisibility(hasFreeDownload ? View.GONE : View.VISIBLE);
        mBindView.rowSeventh.setVisibility(hasFreeDownload ? View.GONE : View.VISIBLE);
        mBindView.rowThird.setVisibility(hasFreeDownload ? View.VISIBLE : View.GONE);
        String freeDownloadLabel = "免费下载次数：" + limit;
        mBindView.textThird.setText(freeDownloadLabel);
        String payButtonLabel = hasFreeDownload ? "立即导出" : "立即支付 \u00a5" + totalAmount;
        mBindView.textSeventh.setText(payButtonLabel);
    }

    private void setCheckedIcon(ImageView iconView) {
        if (iconView == null) return;
        iconView.setImageResource(ResourceIds.StringIds.iconChecked);
    }

    private void setUncheckedIcon(ImageView iconView) {
        if (iconView == null) return;
        iconView.setImageResource(ResourceIds.StringIds.iconUnchecked);
    }

    /**
     * Packs the current order into PayTypeInfo JSON that is passed to the next screen or to WeChat
     * as extData. It reads orderSn, amount, payChannel and createOrderTime, so it is only
     * meaningful after showSubmitResult has stored the order number. Order type 4 and entrance
     * type 5 are fixed.
     */
    private String buildPayTypeJson(String extData) {
        PayTypeInfo payTypeInfo = new PayTypeInfo();
        payTypeInfo.setOrderSn(orderSn);
        payTypeInfo.setPayMoney(getTotalAmount());
        payTypeInfo.setOrderType(4);
        payTypeInfo.setOrderSource(getRemark());
        payTypeInfo.setEntranceType(5);
        payTypeInfo.setCreateOrderTime(createOrderTime);
        payTypeInfo.setExtData(extData);
        payTypeInfo.setPayType(getPayTypeCode());
        return GsonUtil.getGson().toJson(payTypeInfo);
    }

    /**
     * Maps the channel string to 1 for WeChat, 2 for Alipay and 3 for Stripe, with -1 for anything
     * else. showSubmitResult's switch has no case for -1, so such a submission would do nothing.
     */
    private int getPayTypeCode() {
        int code = -1;
        if (getRemark().equals("WXPAY_APP")) {
            code = 1;
        } else if (getRemark().equals("ALIPAY_APP")) {
            code = 2;
        } else if (getRemark().equals("STRIPE_PAY")) {
            code = 3;
        }
        return code;
    }

    /**
     * The contract getters below feed field values to the presenter. For example, this one returns
     * freeLimit, which stays 0 until order data is bound.
     */
    @Override
    public int getExportType() {
        return freeLimit;
    }

    @Override
    public String getStartDate() {
        Editable text = mBindView.editFirst.getText();
        return text != null ? text.toString().trim() : "";
    }

    @Override
    public String getEndDate() {
        return CodeUtil.getEnterpriseTypeName(entryType);
    }

    @Override
    public String getFileName() {
        return "EXPORT";
    }

    @Override
    public int getExportScope() {
        return vipFlag;
    }

    @Override
    public String getProjectName() {
        return indentName;
    }

    @Override
    public String getRemark() {
        return payChannel;
    }

    @Override
    public Map<String, Object> getExtraParams() {
        return extraData;
    }

    @Override
    public String getProjectId() {
        Editable text = mBindView.editSecond.getText();
        return text != null ? text.toString().trim() : "";
    }

    @Override
    public double getTotalAmount() {
        return amount;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityExportDataConfirmOrder;
    }

    @Override
    public String getCurrentUserId() {
        return UserSession.getUserId();
    }

    /**
     * Re-runs refreshOrder after the base class's verification refresh, which matters only if the
     * order has not loaded yet.
     */
    @Override
    protected void getVerificationRefresh(int val) {
        super.getVerificationRefresh(val);
        refreshOrder();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                entryType = actionBundle.getInt("entryType", -1);
                companyName = actionBundle.getString("companyName");
                extraData.clear();
                Serializable serializable = actionBundle.getSerializable("objectMap");
                if (serializable != null) {
                    // Assumes "objectMap" holds a SerializableMapList; an empty or null inner map
                    // adds nothing.
                    HashMap<String, Object> paramMap = ((SerializableMapList) serializable).getHashMap();
                    if (paramMap != null && paramMap.size() > 0) {
                        extraData.putAll(paramMap);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        executor = Executors.newFixedThreadPool(1);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Strikes through the crossed-out price badge.
        mBindView.shapeSecond.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBindView.shapeSecond.getPaint().setAntiAlias(true);
        refreshOrder();
    }

    @Override
    protected void initView() {
        mBindView.footerInclude.textLabel.setText("确认订单");
    }

    @Override
    protected DataExportPresenter getMPresenter() {
        return new DataExportPresenter(this);
    }

    @Override
    public void showSubmitResult(DataExportSubmitInfo info) {
        try {
            if (!ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
                showToast(info.getMsg());
                return;
            }
            DataExportSubmitInfo.DataBean data = info.getData();
            if (data == null) {
                return;
            }
            orderSn = data.getOrderSn();
            double shouldAmount = data.getShouldAmount();
            createOrderTime = data.getCreateOrderTime();
            final Bundle actionBundle = Navigator.getInstance().getCleanBundle();
            if (freeLimit > 0) {
                try {
                    String extData = buildPayTypeJson(getStartDate());
                    actionBundle.putString("extData", extData);
                    Intent intent = new Intent(this, ReportSubmittedOrderSuccessActivity.class);
                    intent.putExtra("actionBundleFlag", actionBundle);
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (shouldAmount <= 0) {
                    showToast("支付金额不能为零");
                    return;
                }
                Object payData = data.getPayData();
                if (payData == null || "".equals(payData)) {
                    showToast("获取订单支付信息失败");
                    return;
                }
                // Stripe takes case 3 and opens OfflinePayActivity with extData built from the
                // order name rather than the email used elsewhere.
                switch (getPayTypeCode()) {
                    case 1:
                        try {
                            WxPayBean wxPayBean = GsonUtil.fromJson2(
                                    payData instanceof String ? String.valueOf(payData) : GsonUtil.getGson().toJson(payData),
                                    WxPayBean.class);
                            if (wxPayBean == null) {
                                showToast("获取订单支付信息失败");
                                return;
                            }
                            final String extData = buildPayTypeJson(getStartDate());
                            if (TextUtils.isEmpty(extData)) {
                                showToast("获取订单支付信息失败");
                                return;
                            }
                            PayReq request = new PayReq();
                            request.appId = "YOUR_WECHAT_APP_ID";
                            // appId ends up as the value from the server's pay bean, and extData
                            // carries the PayTypeInfo JSON along with the request.
                            request.appId = wxPayBean.getAppid();
                            request.partnerId = wxPayBean.getPartnerid();
                            request.prepayId = wxPayBean.getPrepayid();
                            request.nonceStr = wxPayBean.getNoncestr();
                            request.timeStamp = wxPayBean.getTimestamp();
                            request.packageValue = wxPayBean.getPackageX();
                            request.sign = wxPayBean.getSign();
                            request.extData = extData;
                            wxApi.sendReq(request);
                        } catch (Exception e) {
                            showToast("订单异常,调取支付失败");
                        }
                        break;
                    case 2:
                        // Recreates the executor if it is missing, since initData is where it is
                        // normally made.
                        if (executor == null) {
                            executor = Executors.newFixedThreadPool(1);
                        }
                        // payData is captured by the lambda, so the task pays with this reply's
                        // data even if another submission follows.
                        executor.execute(() -> startAlipayPay(payData));
                        break;
                    case 3:
                        actionBundle.putString("extData", buildPayTypeJson(getProjectName()));
                        Navigator.getInstance().startActivityWithExtra(getContext(),
                                OfflinePayActivity.class,
                                actionBundle);
                        finish();
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception in this flow is reported under this tag instead of crashing; no toast
            // is shown for it.
            CrashReporter.reportException("数据导出-提交订单", e);
        }
    }

    @Override
    public void loadError(Object tag) {
        super.loadError(tag);
        // The error view's retry calls onRetry, which goes through refreshOrder and its
        // not-yet-loaded check.
        mBindView.listPanel.showError(tag, this::onRetry);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResourceIds.Ids2.backButton) {
            finish();
        } else if (id == ResourceIds.Ids2.submitButton) {
            // Checks connectivity before submitting so an offline tap shows a toast instead of
            // sending a request.
            if (!NetworkUtils.isNetworkConnected(getContext())) {
                showToast("网络开小差了");
                return;
            }
            mPresenter.onSubmitted();
        } else if (id == ResourceIds.Ids2.wechatPayOption) {
            payChannel = "WXPAY_APP";
            setCheckedIcon(mBindView.iconSixth);
            setUncheckedIcon(mBindView.iconFirst);
            setUncheckedIcon(mBindView.iconSecond);
        } else if (id == ResourceIds.Ids2.alipayOption) {
            payChannel = "ALIPAY_APP";
            setCheckedIcon(mBindView.iconFirst);
            setUncheckedIcon(mBindView.iconSixth);
            setUncheckedIcon(mBindView.iconSecond);
        } else if (id == ResourceIds.Ids2.stripePayOption) {
            payChannel = "STRIPE_PAY";
            setCheckedIcon(mBindView.iconSecond);
            setUncheckedIcon(mBindView.iconSixth);
            setUncheckedIcon(mBindView.iconFirst);
        }else if (id == ResourceIds.Ids2.uncheckButton) {
            setUncheckedIcon(mBindView.iconFifth);
        }else if (id == ResourceIds.Ids2.checkButton) {
            setCheckedIcon(mBindView.iconFifth);
        }
    }

    @Override
    public int getChannelType() {
        return quantity;
    }

    @Override
    public void showConfirmOrder(ExportDataConfirmOrderInfo info) {
        try {
            if (info == null) {
                mBindView.listPanel.setStateType(StateType.EMPTY);
            } else {
                if (ResponseCodeUtil.isSuccessOrBound(info.getCode())) {
                    ExportDataConfirmOrderInfo.DataBean data = info.getData();
                    if (data != null) {
                        bindOrderData(data);
                    } else {
                        mBindView.listPanel.setStateType(StateType.EMPTY);
                    }
                } else {
                    mBindView.listPanel.setStateType(StateType.EMPTY);
                }
            }
        } catch (Exception e) {
            CrashReporter.reportException("数据导出=订单初始化接口", e);
            mBindView.listPanel.setStateType(StateType.EMPTY);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (executor != null) {
                executor.shutdown(); // 尝试优雅关闭
            }
            if (executor != null) {
                executor.shutdownNow();     // 立即中断任务
            }
        } catch (Exception ex) {
            if (executor != null) {
                executor.shutdownNow();     // 立即中断任务
            }
            Thread.currentThread().interrupt();
        } finally {
            super.onDestroy();
        }
    }
}
