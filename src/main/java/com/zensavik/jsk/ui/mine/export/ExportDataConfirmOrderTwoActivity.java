/*
 * Shows the order confirmation for a data export, lets the user pick a payment channel, submits
 * the order and starts payment. loadData shows the loading state and asks the presenter for order
 * info. showConfirmOrder binds the returned prices, free quota, email and phone into views and
 * fields, and the contract's getter overrides expose those values. After the submit tap calls
 * onSubmitted, showSubmitResult either skips payment when a free quota remains, or dispatches on
 * payChannel to WeChat Pay, to Alipay on a one-thread executor, or to the offline payment screen.
 * Alipay results return through PayResultHandler, which opens the success or cancel screen or
 * shows a toast.
 */
package com.zensavik.jsk.ui.mine.export;

import android.content.Intent;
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
import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.ExportDataConfirmOrderInfo;
import com.zensavik.jsk.bean.PayResult;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.databinding.DetailLayoutBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.mine.entity.WxPayBean;
import com.zensavik.jsk.ui.mine.presenter.ExportDataConfirmPresenter;
import com.zensavik.jsk.ui.mine.report.ReportCancelPayActivity;
import com.zensavik.jsk.ui.mine.report.ReportSubmittedOrderSuccessActivity;
import com.zensavik.jsk.ui.mine.unionpay.OfflinePayActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import app.DataExportConfirmContract;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 数据导出-确认订单
 */
public class ExportDataConfirmOrderTwoActivity extends BaseActivity<DetailLayoutBinding, ExportDataConfirmPresenter>
        implements DataExportConfirmContract.DataExportConfirmPresenter, View.OnClickListener {
    /**
     * Read from the launch bundle with -1 when absent, and turned into a name by getEndDate.
     */
    private int entryType;
    /**
     * Set only by the three channel taps in onClick; it starts as ALIPAY_APP, so without a tap
     * getPayTypeCode yields 2 and the Alipay branch runs.
     */
    private String payChannel = "ALIPAY_APP";
    /**
     * Filled by bindOrderInfo from the order info; freeLimit also decides in showSubmitResult
     * whether payment is skipped.
     */
    private int number,freeLimit,isVip;
    /**
     * Passed as the string "0" to NumberFormatUtil.formatNumber when the prices are formatted.
     */
    public final int defaultValue = 0;
    private String orderName,orderSn;
    /**
     * The unit price actually charged, chosen in bindOrderInfo from the VIP or normal price.
     */
    private double payAmount;
    /**
     * orderSn and createOrderTime are set in showSubmitResult before any buildPayInfoJson call
     * that serializes them.
     */
    private long createOrderTime;
    /**
     * One worker thread so the blocking Alipay call in startAliPay stays off the UI thread; shut
     * down in onDestroy.
     */
    private ExecutorService executor;
    private IWXAPI iwxapi;
    /**
     * Registered with the WeChat API in initData.
     */
    private static final String APPID = "YOUR_WECHAT_APP_ID";
    /**
     * Created with the activity, so startAliPay can post results as soon as a payment starts.
     */
    private final PayResultHandler payResultHandler = new PayResultHandler(this);
    /**
     * Final and reused: initBundle clears and refills it, and getExtraParams returns this same
     * instance.
     */
    private final Map<String, Object> objectMaps = new HashMap<>();

    /**
     * Shows the full-screen loading state, which bindOrderInfo replaces with NORMAL, and which
     * showConfirmOrder's failure paths and loadError replace with the empty or error state.
     */
    private void loadData() {
        mBindView.ordinaryLayout.showLoading(null, true);
        mPresenter.onAgreementChanged(false);
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    public int getChannelType() {
        // Returns the number bound from the order info, 0 before it loads.
        return number;
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    public int getExportType() {
        // Returns the isVip flag from the order info.
        return  isVip;
    }
    @Override
    public String getStartDate() {
        // Reads the email field bound in bindOrderInfo and returns "" when the text is null; this
        // value also becomes the extData of most payment payloads.
        Editable editable = mBindView.nameEdit.getText();
        return editable != null ? editable.toString().trim() : "";
    }
    @Override
    public String getEndDate() {
        // Returns the enterprise type name for the entryType read from the launch bundle.
        return CodeUtil.getEnterpriseTypeName(entryType);
    }

    @Override
    public String getProjectName() {
        // Returns the order name from the order info; only the offline payment branch puts it into
        // extData.
        return orderName;
    }
    @Override
    public String getProjectId() {
        // Reads the phone field, trimmed, or "" when the text is null.
        Editable editable = mBindView.phoneEdit.getText();
        return editable != null ? editable.toString().trim() : "";
    }
    @Override
    public String getFileName() {
        return "ARTICLE_EXPORT";
    }
    @Override
    public int getExportScope() {
        // Returns the free download count, which is 0 until order info is bound.
        return  freeLimit;
    }

    @Override
    public double getTotalAmount() {
        return payAmount;
    }
    @Override
    public String getRemark() {
        // Returns the selected payment channel string; getPayTypeCode and buildPayInfoJson both
        // read it through this method.
        return payChannel;
    }

    @Override
    public String getCurrentUserId() {
        return UserSession.getUserId();
    }
    @Override
    public Map<String, Object> getExtraParams() {
        return objectMaps;
    }
    /**
     * Reloads after a login level change so the VIP flag and prices bound from the order info are
     * fetched again.
     */
    @Override  protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.layoutConfirmOrder;
    }

    @Override
    protected ExportDataConfirmPresenter getMPresenter() {
        return new ExportDataConfirmPresenter(this);
    }

    @Override
    protected void getVerificationRefresh(int type) {
        // Reloads the order info after a verification refresh for the same reason.
        super.getVerificationRefresh(type);
        loadData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // Expects the extras inside a nested bundle under "actionBundleFlag"; without it,
        // entryType stays 0 and objectMaps stays empty.
        super.initBundle(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if (actionBundle != null) {
                entryType = actionBundle.getInt("entryType", -1);
                // Cleared first so a repeated init never keeps keys from an earlier launch bundle.
                objectMaps.clear();
                Serializable serializable = actionBundle.getSerializable("objectMap");
                if (serializable != null) {
                    Map<String, Object> mapFromSerializable = ((SerializableMapList) serializable).getHashMap();
                    // An empty or null map from the wrapper leaves objectMaps empty.
                    if (null != mapFromSerializable && mapFromSerializable.size() > 0) {
                        objectMaps.putAll(mapFromSerializable);
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The executor and the WeChat registration must exist before any submit result arrives, so
        // both are set up ahead of the first load.
        executor = Executors.newFixedThreadPool(1);
        /* 注册微信支付 */
        iwxapi = WXAPIFactory.createWXAPI(this.getApplicationContext(), null);
        iwxapi.registerApp(APPID);
        // 加载订单信息
        loadData();
    }

    @Override
    protected void initView() {
        mBindView.includedItem.textLabel.setText("确认订单");
    }


    @Override
    public void showSubmitResult(DataExportSubmitInfo orderSubmitInfo) {
        try {
            // Failure codes only show the server message; every exception in this method is
            // reported instead of crashing the screen.
            if (ResponseCodeUtil.isSuccessOrPending(orderSubmitInfo.getCode())) {
                DataExportSubmitInfo.DataBean dataBean = orderSubmitInfo.getData();
                if (null == dataBean) {
                    return;
                }
                // These are stored before any payload is built, because buildPayInfoJson reads
                // them from the fields.
                orderSn = dataBean.getOrderSn();
                createOrderTime = dataBean.getCreateOrderTime();
                Object dataList = dataBean.getPayData();
                double shouldAmount = dataBean.getShouldAmount();
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // A remaining free quota skips payment entirely: the success screen opens
                // directly, with the email-based payload, and this screen finishes.
                if(freeLimit > 0){
                    try {
                        bundle.putString("extData", buildPayInfoJson(getStartDate()));
                        Intent intent = new Intent(this, ReportSubmittedOrderSuccessActivity.class);
                        intent.putExtra("actionBundleFlag", bundle);
                        // NEW_TASK with CLEAR_TOP clears activities above the target in the back
                        // stack before the result screen opens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }catch (Exception e) {
                        try {
                            e.printStackTrace();
                        }catch (Exception ex) {
                            CrashReporter.reportException("数据导出-提交订单", ex);
                        }
                    }
                }else{
                    // On the paid path, a zero or negative amount and a null or empty pay data
                    // object stop before any channel is tried.
                    if (shouldAmount <= 0) {
                        showToast("支付金额不能为零");
                        return;
                    }
                    if (null == dataList || "".equals(dataList)) {
                        showToast("获取订单支付信息失败");
                        return;
                    }
                    // Dispatches on the code from getPayTypeCode; an unknown channel gives -1 and
                    // falls to default, so nothing happens.
                    switch (getPayTypeCode()) {
                        case 1:
                            WxPayBean wxPayBean;
                            try {
                                // 转换微信支付信息
                                String json;
                                // Pay data may arrive as a raw JSON string or as an already parsed
                                // object; an object is serialized back to JSON so one parser
                                // handles both.
                                if (dataList instanceof String) {
                                    json = String.valueOf(dataList);
                                } else {
                                    json = GsonUtil.getGson().toJson(dataList);
                                }
                                wxPayBean = GsonUtil.fromJson2(json, WxPayBean.class);
                                if (null == wxPayBean) {
                                    showToast("获取订单支付信息失败");
                                    return;
                                }
                                // 发起微信支付
                                String extData = buildPayInfoJson(getStartDate());
                                // The request is sent only when the payload serializes, and that
                                // payload travels in req.extData.
                                if (!TextUtils.isEmpty(extData)) {
                                    PayReq req = new PayReq();
                                    //请填入微信开放平台申请成功后生成的AppID
                                    req.appId = APPID;
                                    // The request takes its ids, nonce, timestamp, package and
                                    // sign from the server's pay data.
                                    req.appId = wxPayBean.getAppid();
                                    req.partnerId = wxPayBean.getPartnerid();
                                    req.prepayId = wxPayBean.getPrepayid();
                                    req.nonceStr = wxPayBean.getNoncestr();
                                    req.timeStamp = wxPayBean.getTimestamp();
                                    req.packageValue = wxPayBean.getPackageX();
                                    req.sign = wxPayBean.getSign();
                                    req.extData = extData;
                                    iwxapi.sendReq(req);
                                } else {
                                    showToast("获取订单支付信息失败");
                                }
                            } catch (Exception e) {
                                showToast("订单异常,调取支付失败");
                                return;
                            }
                            break;
                        case 2:
                            // The executor is recreated here if it is missing, so an Alipay
                            // payment never runs on a null executor.
                            if (null == executor) {
                                executor = Executors.newFixedThreadPool(1);
                            }
                            executor.execute(() -> startAliPay(dataList));
                            break;
                        case 3:
                            // The offline branch carries the order name, not the email, in extData
                            // and finishes this screen.
                            bundle.putString("extData", buildPayInfoJson(getProjectName()));
                            Navigator.getInstance().startActivityWithExtra(getContext(), OfflinePayActivity.class, bundle);
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            }else {
                showToast(orderSubmitInfo.getMsg());
            }
        } catch (Exception e) {
            CrashReporter.reportException("数据导出-提交订单", e);
        }
    }

    /**
     * Runs on the executor thread: payV2 blocks until the Alipay flow ends, so the result map is
     * handed to the handler as message 0 rather than used here.
     */
    private void startAliPay(Object dataList) {
        if (null == payResultHandler) {
            return;
        }
        Map<String, String> result = new PayTask(this).payV2(String.valueOf(dataList), true);
        Message message = payResultHandler.obtainMessage();
        message.what = 0;
        message.obj = result;
        message.sendToTarget();
    }

    /**
     * Builds the JSON payload that the result screens and the WeChat request receive: order
     * number, charged amount, channel, creation time, pay type code and the caller's text, plus
     * fixed order type and entrance type values.
     */
    private String buildPayInfoJson(String projectName) {
        PayTypeInfo payTypeInfo = new PayTypeInfo();
        payTypeInfo.setOrderSn(orderSn);
        payTypeInfo.setPayMoney(getTotalAmount());
        payTypeInfo.setOrderType(4);
        payTypeInfo.setOrderSource(getRemark());
        payTypeInfo.setEntranceType(5);
        payTypeInfo.setCreateOrderTime(createOrderTime);
        payTypeInfo.setExtData(projectName);
        payTypeInfo.setPayType(getPayTypeCode());
        return GsonUtil.getGson().toJson(payTypeInfo);
    }
    /**
     * Maps the channel to a code, for example WXPAY_APP gives 1, ALIPAY_APP gives 2 and STRIPE_PAY
     * gives 3; any other string gives -1.
     */
    private int getPayTypeCode() {
        int payType = -1;
        if (getRemark().equals("WXPAY_APP")) {
            payType = 1;
        } else if (getRemark().equals("ALIPAY_APP")) {
            payType = 2;
        } else if (getRemark().equals("STRIPE_PAY")) {
            payType = 3;
        }
        return payType;
    }

    /**
     * 请求异常
     */
    @Override
    public void loadError(final Object o) {
        super.loadError(o);
        // The error view's retry reloads the order info through onRetryClick; it does not
        // resubmit.
        mBindView.ordinaryLayout.showError(o, this::onRetryClick);
    }

    @Override
    public void showConfirmOrder(final ExportDataConfirmOrderInfo newsListInfo) {
        try {
            // A null response, a failure code, a null data bean or any exception all end in the
            // EMPTY state.
            if (null == newsListInfo) {
                // 订单初始化接口-返回异常
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                return;
            }

            // Besides plain success, the code check here also accepts the bound response code.
            if (ResponseCodeUtil.isSuccessOrBound(newsListInfo.getCode())) {
                ExportDataConfirmOrderInfo.DataBean dataBean = newsListInfo.getData();
                if (null != dataBean) {
                    bindOrderInfo(dataBean);
                } else {
                    mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
                }
            } else {
                mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.reportException("数据导出=订单初始化接口", e);
            mBindView.ordinaryLayout.setStateType(StateType.EMPTY);
        }
    }

    @Override
    public void onClick(View v) {
        // The retry id acts as the submit button; it checks the network before the presenter
        // submits the order.
        int ii = v.getId();
        if (ii == ResourceIds.Ids2.resIdBack) {
            finish();
        } else if (ii == ResourceIds.Ids2.resIdRetry) {
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast("网络开小差了");
                return;
            }
            // 提交订单
            mPresenter.onSubmitted();
        }else if (ii == ResourceIds.Ids2.resIdWxPay) {
            /* 微信 */
            payChannel = "WXPAY_APP";
            // Each channel tap sets payChannel and checks its own icon while unchecking the other
            // two, so exactly one channel icon shows checked.
            showCheckedIcon(mBindView.imageSix);
            showUncheckedIcon(mBindView.imageOne);
            showUncheckedIcon(mBindView.imageTwo);
        }else if (ii == ResourceIds.Ids2.resIdAliPay) {
            /* 支付宝 */
            payChannel = "ALIPAY_APP";
            showCheckedIcon(mBindView.imageOne);
            showUncheckedIcon(mBindView.imageSix);
            showUncheckedIcon(mBindView.imageTwo);
        }else if (ii == ResourceIds.Ids2.resIdStripe) {
            /* 斯特瑞普 */
            payChannel = "STRIPE_PAY";
            showCheckedIcon(mBindView.imageTwo);
            showUncheckedIcon(mBindView.imageSix);
            showUncheckedIcon(mBindView.imageOne);
        }
        else if (ii == ResourceIds.Ids2.resIdUnchecked) {
            // These two taps only swap imageFive's icon; no field records the choice.
            showUncheckedIcon(mBindView.imageFive);
        }else if (ii == ResourceIds.Ids2.resIdChecked) {
            showCheckedIcon(mBindView.imageFive);
        }else if (ii == ResourceIds.Ids2.resIdVipCenter) {
            // Opens the member center web page in the in-app web activity, with title and type
            // passed in the bundle.
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", "https://app.example/pages/memberCenter/vip");
            bundle.putString("title", "会员中心");
            bundle.putString("type", "VIP");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        }
    }
    /**
     * 网络异常-点击
     */
    private void onRetryClick(View v) {
        // Reloads the order info after a load error.
        loadData();
    }

    /**
     * Tolerates a null view, so icon updates are skipped while a binding view is missing.
     */
    private void showCheckedIcon(ImageView imageView) {
        if (null == imageView) {
            return;
        }
        imageView.setImageResource(ResourceIds.StringIds.iconChecked);
    }

    private void showUncheckedIcon(ImageView imageView) {
        if (null == imageView) {
            return;
        }
        imageView.setImageResource(ResourceIds.StringIds.iconUnchecked);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Stops the Alipay worker; a payment still blocked in payV2 may finish after the activity
        // is gone, and its result goes through the handler.
        try {
            if (null != executor) {
                executor.shutdown();
            }
            if (executor != null) {
                executor.shutdownNow();
            }
        } catch (Exception e) {
            if (null != executor) {
                executor.shutdownNow();
            }
            Thread.currentThread().interrupt();
        }
    }
    private void bindOrderInfo(ExportDataConfirmOrderInfo.DataBean dataBean) {
        if (null == dataBean) {
            return;
        }
        orderName = dataBean.getIndentName();
        isVip = dataBean.getIsVip();
        number = dataBean.getNumber();
        mBindView.textThree.setText(dataBean.getIndentName());
        // Only isVip equal to 1 selects the VIP price; for example, VIP 5.0 and normal 8.0 give
        // payAmount 5.0 when isVip is 1 and 8.0 when it is 0.
        payAmount = dataBean.getIsVip() == 1 ? dataBean.getVipPrice() : dataBean.getNormalPrice();
        String vipPrice = NumberFormatUtil.formatNumber(dataBean.getVipPrice(),defaultValue +"");
        // The VIP upsell text and its visibility both key on isVip being at most zero, so VIP
        // members never see it.
        if(dataBean.getIsVip() <=0 ) {
            mBindView.textFive.setText("成为VIP ¥" + vipPrice + "/份");
        }
        mBindView.textFive.setVisibility(dataBean.getIsVip() >0 ? View.GONE : View.VISIBLE);
        // The pay button and the unit label use payAmount, so a VIP member sees the VIP price
        // here.
        String normalPrice = NumberFormatUtil.formatNumber(payAmount,defaultValue +"");
        mBindView.textOne.setText("¥" + normalPrice + "/份");
        updateFreeLimitView(dataBean.getFreeLimit(), normalPrice);
        mBindView.nameEdit.setText(dataBean.getEmail());
        String profile = dataBean.getPhone();
        // Falls back to the session's phone when the order info has no phone.
        mBindView.phoneEdit.setText(TextUtils.isEmpty(profile) ? UserSession.getPhone() : profile);
        mBindView.ordinaryLayout.setStateType(StateType.NORMAL);
    }

    /**
     * Also stores the quota in the field that showSubmitResult reads. For example, 3 hides both
     * payment channel layouts, shows the free layout and labels the button "立即导出"; 0 shows the
     * channels and "立即支付 ¥" plus the price.
     */
    private void updateFreeLimitView(int freeLimit, String normalPrice) {
        this.freeLimit = freeLimit;
        mBindView.layoutOne.setVisibility(freeLimit > 0 ? View.GONE : View.VISIBLE);
        mBindView.layoutSix.setVisibility(freeLimit > 0 ? View.GONE : View.VISIBLE);
        mBindView.layoutTwo.setVisibility(freeLimit > 0 ? View.VISIBLE : View.GONE);
        mBindView.textTwo.setText("免费下载次数：" + freeLimit);
        mBindView.textFour.setText(freeLimit > 0 ? "立即导出" : "立即支付 ¥" + normalPrice);
    }

    /**
     * Static nested, so it holds no implicit reference to the activity; the activity reaches
     * dispatchMessage as a parameter instead.
     */
    private static class PayResultHandler extends WeakReferenceHandler<ExportDataConfirmOrderTwoActivity> {
        public PayResultHandler(ExportDataConfirmOrderTwoActivity activity) {
            super(activity);
        }

        @Override
        protected void dispatchMessage(ExportDataConfirmOrderTwoActivity activity, Message msg) {
            // Only message 0 from startAliPay is handled; anything else is ignored.
            if (msg.what == 0) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务器端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResultStatus();
                String tipInfo;
                // 判断resultStatus 为9000则代表支付成功
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // The status string is parsed as an int to pick a branch: 9000 opens the success
                // screen and 6001 the cancel screen, both finishing this activity. Every other
                // status only shows a toast and keeps the user here.
                switch (Integer.parseInt(resultInfo)) {
                    case 6002:
                        tipInfo = "网络连接出错";
                        break;
                    case 6004:
                        tipInfo = "支付结果未知（有可能已经支付成功），请查询支付记录信息中订单的支付状态";
                        break;
                    case 8000:
                        tipInfo = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                        break;
                    case 4000:
                        tipInfo = "支付失败";
                        break;
                    case 6001:
                        try {
                            // The cancel screen gets the same email-based payload as the success
                            // screen.
                            bundle.putString("extData", activity.buildPayInfoJson(activity.getStartDate()));
                            Intent intent = new Intent(activity, ReportCancelPayActivity.class);
                            intent.putExtra("actionBundleFlag", bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 9000:
                        try {
                            bundle.putString("extData", activity.buildPayInfoJson(activity.getStartDate()));
                            Intent intent = new Intent(activity, ReportSubmittedOrderSuccessActivity.class);
                            intent.putExtra("actionBundleFlag", bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(intent);
                            activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    default:
                        tipInfo = "其它支付错误";
                        break;
                }
                activity.showToast(tipInfo);
            }
        }
    }

}
