/*
 * Runs the confirm-order and payment screen for a report export. The launch bundle supplies the
 * company id, service name, company name and file type; reloadOrder shows a loading state and
 * calls the presenter, and showConfirmOrder binds prices and contact fields when the order data
 * arrives. The contract getters expose the form state, including email, phone, pay channel, report
 * type and amount. When a submit result arrives, its pay data goes to the WeChat SDK, to Alipay on
 * a single-thread executor whose result comes back through PayResultHandler, or to
 * OfflinePayActivity for the Stripe channel. mName doubles as a loaded marker: reloadOrder fetches
 * only while it is empty, and the refresh hooks clear it.
 */
package com.zensavik.jsk.ui.mine.report;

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
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.NumberFormatUtil;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.widgets.recycler.StateType;
import com.app.resources.R;
import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.PayResult;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.bean.ReportConfirmOrderInfo;
import com.zensavik.jsk.databinding.ShadowListBinding;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.mine.entity.WxPayBean;
import com.zensavik.jsk.ui.mine.presenter.ReportConfirmPresenter;
import com.zensavik.jsk.ui.mine.unionpay.OfflinePayActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import app.ReportConfirmContract;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 报告导出确认订单/支付页
 */
public class ReportConfirmOrderActivity
        extends BaseActivity<ShadowListBinding, ReportConfirmPresenter> implements ReportConfirmContract.ReportConfirmPresenter, View.OnClickListener {

    public final int mode = 0;
    /**
     * Query map returned by getExtraParams; initBundle clears it and puts only companyId, so after
     * a launch bundle is read it holds exactly one entry.
     */
    private final Map<String, Object> mCompanyModelQuery = new HashMap<>();
    private IWXAPI mApi;
    /**
     * Taken from the bundle key serviceName and handed out by getEndDate.
     */
    private String mId;
    /**
     * Indent name from the order data; while it is empty, reloadOrder and loadError treat the
     * order as not yet loaded.
     */
    private String mName;
    private String mCompany;
    /**
     * Price picked in bindOrderInfo (VIP price when isVip > 0, otherwise the normal price);
     * returned by getTotalAmount and written into the pay JSON as payMoney.
     */
    private double mMoney;
    /**
     * Raw isVip value from the order data, handed out by getExportScope.
     */
    private int mLevel;
    /**
     * Pay channel string, starting as the Alipay value; the pay-channel clicks replace it and
     * getPayTypeCode maps it to 1, 2 or 3.
     */
    private String mPayType = "ALIPAY_APP";
    /**
     * Set by selectType: file type 1 gives 1, file type 2 gives 0; returned by getReportType.
     */
    private int mType = 1;
    /**
     * Receives the Alipay result map posted from the executor thread and runs its handling on the
     * handler's thread.
     */
    private final PayResultHandler handler = new PayResultHandler(this);
    /**
     * 初始化订单号
     */
    private String mOrderSn;
    /**
     * 初始化订单号时间
     */
    private long mCreateOrderTime;
    /**
     * Single-thread pool for the blocking Alipay call; created in initData, recreated in
     * showSubmitResult if null, shut down in onDestroy.
     */
    private ExecutorService mExecutor;

    @Override
    protected int getLayoutId() {
        return R.layout.act_report_confirm_order;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected ReportConfirmPresenter getMPresenter() {
        return new ReportConfirmPresenter(this);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getBundleExtra("actionBundleFlag");
            if (null != bundle) {
                String companyId = bundle.getString("companyId");
                mId = bundle.getString("serviceName");
                mCompany = bundle.getString("companyName");
                // getInt yields 0 when the key is absent; selectType ignores 0, so mType stays 1
                // and rowThree remains visible.
                int type = bundle.getInt("supportFileType");

                // Clearing first keeps only the current companyId, even when the bundle is read
                // again.
                mCompanyModelQuery.clear();
                mCompanyModelQuery.put("companyId", companyId);
                this.selectType(type);
                mBindView.rowThree.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
            }
        }
    }


    @Override
    protected void initData() {
        mExecutor = Executors.newFixedThreadPool(1);

        // mApi must exist before a WeChat submit, since showSubmitResult calls sendReq on it
        // without a null check.
        this.mApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), null);
        this.mApi.registerApp("YOUR_WECHAT_APP_ID");

        this.reloadOrder();
    }

    @Override
    public String getCurrentUserId() {
        return UserSession.getUserId();
    }

    @Override
    public void showConfirmOrder(ReportConfirmOrderInfo mInfo) {
        try {
            if (mInfo == null) {
                mBindView.listLayout.setStateType(StateType.EMPTY);
                return;
            }
            if (ResponseCodeUtil.isSuccessOrBound(mInfo.getCode())) {
                ReportConfirmOrderInfo.DataBean data = mInfo.getData();
                if (data != null) {
                    this.bindOrderInfo(data);
                } else {
                    mBindView.listLayout.setStateType(StateType.EMPTY);
                }
            } else {
                mBindView.listLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            // Exceptions from binding are reported under this tag instead of crashing the screen,
            // then the page falls back to EMPTY.
            CrashReporter.reportException("数据导出=订单初始化接口", e);
            mBindView.listLayout.setStateType(StateType.EMPTY);
        }
    }

    @Override
    protected void initView() {
        mBindView.toolbar.textLabel.setText("确认订单");
    }

    @Override
    protected void getVerificationRefresh(int type) {
        super.getVerificationRefresh(type);
        // reloadOrder skips when mName is non-empty, so it must be cleared here or the refresh
        // would not fetch anything.
        mName = "";
        this.reloadOrder();
    }

    @Override
    protected void getLoginUserLevelChangeRefresh() {
        super.getLoginUserLevelChangeRefresh();
        mName = "";
        this.reloadOrder();
    }

    /**
     * The guard makes repeat calls no-ops once bindOrderInfo has stored a non-empty indent name.
     * If the server returns an empty indent name, each call fetches again.
     */
    private void reloadOrder() {
        if (TextUtils.isEmpty(this.getProjectName())) {
            mBindView.listLayout.showLoading(null, true);
            mPresenter.onAgreementChanged(false);
        }
    }

    /**
     * Example: isVip 1, vipPrice 9.9, normalPrice 19.9 gives mMoney 9.9, and the price label and
     * pay button both use the formatted VIP price. With isVip 0, mMoney is 19.9 and the VIP hint
     * footer appears.
     */
    private void bindOrderInfo(ReportConfirmOrderInfo.DataBean data) {
        if (null == data) return;
        this.mName = data.getIndentName();
        this.mLevel = data.getIsVip();
        double price = data.getIsVip() > 0 ? data.getVipPrice() : data.getNormalPrice();
        this.mMoney = price;
        mBindView.subtitleText.setText(data.getIndentName());
        if (!TextUtils.isEmpty(this.mCompany)) {
            mBindView.titleText.setText(this.mCompany);
        }

        String vipPrice = NumberFormatUtil.formatAmount(data.getVipPrice(), "0");
        String nPrice = NumberFormatUtil.formatAmount(data.getNormalPrice(), "0");
        String vipOldprice = NumberFormatUtil.formatAmount(data.getVipOldprice(), "0");

        String formatMoney = "¥" + (data.getIsVip() > 0 ? vipPrice : nPrice) + "/份";
        mBindView.titleShape.setText(formatMoney);

        // The hint text is only set for non-VIP users; for VIP the next line hides the footer, so
        // its text does not matter.
        if (data.getIsVip() <= 0) {
            String vipPayTip = "VIP仅需¥" + vipPrice;
            mBindView.footShape.setText(vipPayTip);
        }
        mBindView.footShape.setVisibility(data.getIsVip() > 0 ? View.GONE : View.VISIBLE);
        // 删除线，抗锯齿
        mBindView.subtitleShape.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // 抗锯齿
        mBindView.subtitleShape.getPaint().setAntiAlias(true);

        String vipOld = "¥" + vipOldprice;
        mBindView.subtitleShape.setText(vipOld);
        mBindView.subtitleShape.setVisibility(data.getIsVip() > 0 ? View.VISIBLE : View.GONE);

        // The email put here is read back trimmed by getStartDate and becomes the extData name in
        // the WeChat and Alipay callbacks.
        mBindView.nameInput.setText(data.getEmail());
        // Falls back to the session phone when the order carries none; getProjectId reads this
        // field back.
        String mobile = TextUtils.isEmpty(data.getPhone()) ? UserSession.getPhone() : data.getPhone();
        mBindView.phoneInput.setText(mobile);

        String s = "立即支付￥" + (data.getIsVip() > 0 ? vipPrice : nPrice);
        mBindView.footText.setText(s);

        // This is the only place the list layout leaves loading for NORMAL.
        mBindView.listLayout.setStateType(StateType.NORMAL);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    /**
     * The null checks let the same helpers serve views that a layout may not contain.
     */
    private void setCheckedIcon(ImageView view) {
        if (view != null) {
            view.setImageResource(R.drawable.icon_pay_checked);
        }
    }

    private void setUncheckedIcon(ImageView view) {
        if (view != null) {
            view.setImageResource(R.drawable.icon_pay_unchecked);
        }
    }


    /**
     * Only 1 and 2 are handled; any other value leaves mType and both icons unchanged.
     */
    private void selectType(int type) {
        switch (type) {
            case 1:
                mType = 1;
                this.setCheckedIcon(mBindView.iconFifth);
                this.setUncheckedIcon(mBindView.iconFourth);
                break;
            case 2:
                mType = 0;
                this.setUncheckedIcon(mBindView.iconFifth);
                this.setCheckedIcon(mBindView.iconFourth);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Exactly one of three icons stays checked for the pay channel: iconSixth for WeChat,
        // iconFirst for Alipay and iconSecond for Stripe.
        int vId = v.getId();
        if (vId == R.id.header_left_icon) {
            this.finish();
        } else if (vId == R.id.btn_pay_now) {
            // A missing network stops the submit before the presenter is called.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                this.showToast("网络开小差了");
                return;
            }

            mPresenter.onSubmitted();

        } else if (vId == R.id.layout_wechat_pay) {
            mPayType = "WXPAY_APP";
            this.setCheckedIcon(mBindView.iconSixth);
            this.setUncheckedIcon(mBindView.iconFirst);
            this.setUncheckedIcon(mBindView.iconSecond);

        } else if (vId == R.id.layout_alipay) {
            mPayType = "ALIPAY_APP";
            this.setCheckedIcon(mBindView.iconFirst);
            this.setUncheckedIcon(mBindView.iconSixth);
            this.setUncheckedIcon(mBindView.iconSecond);

        } else if (vId == R.id.layout_stripe_pay) {
            mPayType = "STRIPE_PAY";
            this.setCheckedIcon(mBindView.iconSecond);
            this.setUncheckedIcon(mBindView.iconSixth);
            this.setUncheckedIcon(mBindView.iconFirst);

        } else if (vId == R.id.layout_report_type_first) {
            selectType(1);
        } else if (vId == R.id.layout_report_type_second) {
            selectType(2);
        } else if (vId == R.id.layout_member_center) {
            // 会员中心
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", "https://app.example/pages/memberCenter/vip");
            bundle.putString("title", "会员中心");
            bundle.putString("type", "VIP");
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != mExecutor) {
                mExecutor.shutdown();
            }
            if (null != mExecutor) {
                mExecutor.shutdownNow();
            }
        } catch (Exception e) {
            if (null != mExecutor) {
                mExecutor.shutdownNow();
            }
            Thread.currentThread().interrupt();
        }
    }


    @Override
    public String getStartDate() {
        Editable text = this.mBindView.nameInput.getText();
        return text != null ? text.toString().trim() : "";
    }

    @Override
    public String getEndDate() {
        return mId;
    }

    @Override
    public String getFileName() {
        return "REPORT";
    }

    @Override
    public int getExportScope() {
        return this.mLevel;
    }

    @Override
    public String getProjectName() {
        return mName;
    }

    @Override
    public String getProjectId() {
        Editable mPhone = this.mBindView.phoneInput.getText();
        return mPhone != null ? mPhone.toString().trim() : "";
    }

    @Override
    public String getRemark() {
        return mPayType;
    }

    @Override
    public Map<String, Object> getExtraParams() {
        return mCompanyModelQuery;
    }

    @Override
    public double getTotalAmount() {
        return mMoney;
    }

    @Override
    public int getReportType() {
        return this.mType;
    }

    @Override
    public void showSubmitResult(DataExportSubmitInfo mInfo) {
        try {
            if (ResponseCodeUtil.isSuccessOrBound(mInfo.getCode())) {
                DataExportSubmitInfo.DataBean data = mInfo.getData();
                if (data != null) {
                    //初始化订单号
                    mOrderSn = data.getOrderSn();
                    //初始化订单号时间
                    mCreateOrderTime = data.getCreateOrderTime();
                    // Only the Stripe branch puts anything in this bundle.
                    Bundle bundle = Navigator.getInstance().getCleanBundle();

                    Object payData = data.getPayData();
                    // Pay data may be a String or a parsed object; null and the empty string both
                    // stop here with a toast.
                    if (payData == null || "".equals(payData)) {
                        showToast("获取订单支付信息失败");
                        return;
                    }
                    int mPayTypeCode = getPayTypeCode();
                    switch (mPayTypeCode) {
                        case 1:
                            //微信支付
                            WxPayBean mPayBean;
                            try {
                                // A String is parsed as is; any other object is first turned back
                                // into JSON by Gson and then read into WxPayBean.
                                String payInfo = payData instanceof String ? String.valueOf(payData) : GsonUtil.getGson().toJson(payData);
                                mPayBean = GsonUtil.fromJson2(payInfo, WxPayBean.class);
                                if (null == mPayBean) {
                                    showToast("获取订单支付信息失败");
                                    return;
                                }
                                // extData carries the order details and the email field so the
                                // WeChat callback can identify the order.
                                String extData = this.buildPayJson(this.getStartDate());
                                if (TextUtils.isEmpty(extData)) {
                                    showToast("获取订单支付信息失败");
                                    return;
                                }

                                PayReq request = new PayReq();
                                request.appId = "YOUR_WECHAT_APP_ID";
                                request.appId = mPayBean.getAppid();
                                request.partnerId = mPayBean.getPartnerid();
                                request.prepayId = mPayBean.getPrepayid();
                                request.nonceStr = mPayBean.getNoncestr();
                                request.timeStamp = mPayBean.getTimestamp();
                                request.packageValue = mPayBean.getPackageX();
                                request.sign = mPayBean.getSign();
                                request.extData = extData;
                                // sendReq only hands the request to WeChat; the payment result is
                                // not handled in this class.
                                mApi.sendReq(request);
                            } catch (Exception e) {
                                showToast("订单异常,调取支付失败");
                            }
                            break;
                        case 2:
                            // 支付宝支付
                            if (mExecutor == null) {
                                mExecutor = Executors.newFixedThreadPool(1);
                            }
                            // payV2 blocks until Alipay finishes, so it runs on the executor and
                            // not on the main thread.
                            mExecutor.execute(() -> startAlipay(payData));
                            break;
                        case 3:
                            // STRIPE
                            bundle.putString("extData", buildPayJson(this.getProjectName()));
                            Navigator.getInstance().startActivityWithExtra(getContext(), OfflinePayActivity.class, bundle);
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // A failed code shows the server message and no payment starts.
                this.showToast(mInfo.getMsg());
            }
        } catch (Exception e) {
            CrashReporter.reportException("数据导出-提交订单", e);
        }
    }

    /**
     * Runs on the executor thread; payData is passed through String.valueOf, so a non-String
     * object must render as the Alipay order string.
     */
    private void startAlipay(Object payData) {
        if (handler == null) {
            return;
        }
        // 构造PayTask 对象
        PayTask alipay = new PayTask(this);
        // 调用支付接口，获取支付结果
        Map<String, String> mPayResult = alipay.payV2(String.valueOf(payData), true);
        // 发送消息给Handler
        Message msg = handler.obtainMessage();
        // what 0 is the only code dispatchMessage acts on.
        msg.what = 0;
        msg.obj = mPayResult;
        msg.sendToTarget();
    }


    /**
     * Turns the Alipay result map into a PayResult and routes on resultStatus, either to a result
     * screen or to a toast.
     */
    private static class PayResultHandler extends WeakReferenceHandler<ReportConfirmOrderActivity> {
        public PayResultHandler(ReportConfirmOrderActivity reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(ReportConfirmOrderActivity reference, Message msg) {
            Objects.requireNonNull(reference);
            if (msg.what == 0) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();

                String mc = "";
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                // resultStatus must be numeric text, since parseInt is not guarded here.
                switch (Integer.parseInt(resultStatus)) {
                    // Success and cancel both rebuild extData from the email field, start a result
                    // screen with NEW_TASK|CLEAR_TOP, finish this activity, and return before the
                    // toast.
                    case 9000://支付成功
                        try {
                            bundle.putString("extData", buildExtDataFor(reference, reference.getStartDate()));
                            Intent intent = new Intent(reference, ReportSubmittedOrderSuccessActivity.class);
                            intent.putExtra("actionBundleFlag", bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            reference.startActivity(intent);
                            reference.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 4000://支付失败
                        mc = "支付失败";
                        break;
                    case 6001://用户取消
                        try {
                            bundle.putString("extData", buildExtDataFor(reference, reference.getStartDate()));
                            Intent intent = new Intent(reference, ReportCancelPayActivity.class);
                            intent.putExtra("actionBundleFlag", bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            reference.startActivity(intent);
                            reference.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 6002://网络连接出错
                        mc = "网络连接出错";
                        break;
                    case 6004://支付结果未知(有可能已经支付成功)，请查询支付记录信息中订单的支付状态
                        mc = "支付结果未知（有可能已经支付成功），请查询支付记录信息中订单的支付状态";
                        break;
                    case 8000://正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                        mc = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                        break;
                    default://其他支付错误
                        mc = "其它支付错误";
                        break;
                }

                // Only the statuses that break out of the switch reach this toast.
                reference.showToast(mc);
            }
        }
    }


    // 支付方式 (1, 微信), (2, 支付宝支付), (3, STRIPE)
    private int getPayTypeCode() {
        // Example: STRIPE_PAY gives 3, while any unknown string gives -1, which lands in the
        // do-nothing default branch of showSubmitResult. The code is also written into the pay
        // JSON.
        if (this.getRemark().equals("WXPAY_APP")) {
            return 1;
        } else if (this.getRemark().equals("ALIPAY_APP")) {
            return 2;
        } else if (this.getRemark().equals("STRIPE_PAY")) {
            return 3;
        } else {
            return -1;
        }
    }

    /**
     * Static bridge so the static nested handler can call the private instance method buildPayJson
     * on its referenced activity.
     */
    static String buildExtDataFor(ReportConfirmOrderActivity context, String projectName) {
        return context.buildPayJson(projectName);
    }

    // 初始化支付回调信息
    private String buildPayJson(String name) {
        // Order number and time come from the last successful showSubmitResult, so before any
        // submit they are null and 0. Order type and entrance type are fixed values.
        PayTypeInfo payTypeInfo = new PayTypeInfo();
        payTypeInfo.setOrderSn(this.mOrderSn);
        payTypeInfo.setPayMoney(this.getTotalAmount());
        payTypeInfo.setOrderType(5);
        payTypeInfo.setOrderSource(getRemark());
        payTypeInfo.setEntranceType(4);
        payTypeInfo.setCreateOrderTime(mCreateOrderTime);
        payTypeInfo.setPayType(getPayTypeCode());
        payTypeInfo.setExtData(name);

        return GsonUtil.getGson().toJson(payTypeInfo);
    }

    /**
     * The error view with retry appears only while no order info is bound; once mName is set,
     * later errors leave the bound page in place.
     */
    @Override
    // 报错的时候再次请求调用
    public void loadError(Object mCodeMsg) {
        super.loadError(mCodeMsg);
        if (TextUtils.isEmpty(this.getProjectName())) {
            mBindView.listLayout.showError(mCodeMsg, this::onRetryClick);
        }
    }

    /**
     * Retry goes through reloadOrder, so the same empty-name guard applies.
     */
    private void onRetryClick(View view) {
        this.reloadOrder();
    }
}
