/*
 * Shows how long the user has left to pay an unpaid order, and lets them pay again or phone
 * customer service. Order fields arrive as PayTypeInfo JSON in the launch intent. initData sets a
 * deadline 24 hours after the order was created, then starts a CountdownThread that posts ticks to
 * TimerHandler, which calls updateCountdown until the time runs out. Tapping pay asks
 * RepayPresenter for payment data; showCreditExport passes it to the WeChat SDK, or to Alipay's
 * PayTask on a one-thread executor whose result returns through PayResultHandler. The back key and
 * the Alipay success path open other screens chosen by entranceType and orderType.
 */
package com.zensavik.jsk.ui.mine.report;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.adapter.TopSpacingItemDecoration;
import com.zensavik.common.base.PausableTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.PhoneUtils;
import com.app.resources.R;
import com.zensavik.jsk.bean.DataExportCreditReportInfo;
import com.zensavik.jsk.bean.PayResult;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.databinding.TextShapeBinding6;
import com.zensavik.jsk.ui.mine.entity.CustomerServiceInfo;
import com.zensavik.jsk.ui.mine.entity.WxPayBean;
import com.zensavik.jsk.ui.mine.export.ExportDataOrderDetailsActivity;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;
import com.zensavik.jsk.ui.mine.user.presenter.RepayPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.contract.CreditReportContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：订单取消支付页面
 */
public class ReportCancelPayActivity extends BaseActivity<TextShapeBinding6, RepayPresenter> implements CreditReportContract.CreditReportView, View.OnClickListener{

    /**
     * Built lazily by showServicePopup and set back to null by dismissPopup, so each opening after
     * a dismissal builds a fresh popup.
     */
    private PopupWindow popupWindow;
    private IWXAPI wxApi;
    private final List<CustomerServiceInfo> serviceList = new ArrayList<>();

    /**
     * Set to null by releaseCountdown, which makes CountdownThread stop posting ticks because
     * getTimerHandler then returns null.
     */
    private TimerHandler timerHandler = new TimerHandler(this);
    /**
     * Despite the name, this holds epoch milliseconds; updateCountdown advances it by 1000 per
     * tick instead of reading the clock again.
     */
    private long nowSeconds = 0;

    private CountdownThread countdownThread;
    private double payMoney;
    /**
     * Filled from the launch JSON in initBundle; if no JSON arrives, all of these keep their
     * default zero or null values.
     */
    private int orderType,payType,entranceType;
    private String orderSource,orderSn,extData;

    private long createOrderTime;
    private ExecutorService executor;

    /**
     * -1 means the deadline has not been computed yet; getPayDeadline replaces it on first use.
     */
    private long payDeadline = -1L;

    public final int defaultType = 0;
    /**
     * Receives what 0 carrying the Alipay result map posted from the executor thread in
     * payWithAlipay.
     */
    private final PayResultHandler payResultHandler = new PayResultHandler(this);

    /**
     * Caches the deadline on first call. Example: createOrderTime 1,000,000 gives 1,000,000 +
     * 86,400,000 = 87,400,000. A missing or non-positive creation time gives 0, so the countdown
     * is already expired.
     */
    public long getPayDeadline() {
        if(payDeadline!=-1){
            return payDeadline;
        }
        if(createOrderTime<=0){
            return setPayDeadline(0L);
        }
        return setPayDeadline(createOrderTime+(1000L * 60 * 60 * 24));
    }

    /**
     * Stores and returns the same value, so getPayDeadline can cache and return in one expression.
     */
    public long setPayDeadline(long payDeadline) {
        this.payDeadline = payDeadline;
        return payDeadline;
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_report_cancel_pay;
    }

    @Override
    protected RepayPresenter getMPresenter() {
        return new RepayPresenter(this);
    }

    @Override
    protected boolean isHideInputCursor() {
        return true;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);

        // Expects a Bundle under "actionBundleFlag" holding PayTypeInfo JSON under "extData"; if
        // any part is missing, the fields keep their defaults.
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle nBundle = intent.getBundleExtra("actionBundleFlag");
            if (nBundle != null) {
                String dataJson = nBundle.getString("extData");
                if(!TextUtils.isEmpty(dataJson)){
                    PayTypeInfo has =   GsonUtil.fromJson(dataJson, PayTypeInfo.class);
                    // createOrderTime must be set before initData runs, because getPayDeadline
                    // reads it there.
                    this.createOrderTime = has.getCreateOrderTime();
                    orderSn= has.getOrderSn();
                    orderSource= has.getOrderSource();
                    payType= has.getPayType();
                    orderType= has.getOrderType();
                    payMoney= has.getPayMoney();
                    entranceType = has.getEntranceType();

                    // The order's own extData string is kept so buildPayInfoJson can pass it on
                    // unchanged.
                    extData = has.getExtData();
                }
            }
        }
    }

    @Override
    protected void initView() {
        mBindView.headerBar.textLabel.setText("取消支付");
        // A single worker thread keeps the Alipay calls off the UI thread and runs them one at a
        // time.
        executor  = Executors.newFixedThreadPool(1);
        // The API handle has to be registered here before showCreditExport can send a PayReq
        // through it.
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(),null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initData() {
        // Seeds the running clock that updateCountdown advances by one second per tick.
        nowSeconds = System.currentTimeMillis();

        // This call is needed for its side effect: updateCountdown reads the payDeadline field
        // directly, and if it were still -1 the first tick would report the order as expired.
        getPayDeadline();
        //initiate countdown
        if(updateCountdown()>0){
            if(countdownThread == null){
                countdownThread = new CountdownThread(this);
            }
            countdownThread.start();
        }
    }

    @Override
    public void showCreditExport(DataExportCreditReportInfo dataExportCreditReportInfo, int payType) {
        try{
            if(ResponseCodeUtil.isSuccess(dataExportCreditReportInfo.getCode())){
                DataExportCreditReportInfo.DataBean dataBean = dataExportCreditReportInfo.getData();
                if(dataBean ==null){
                    showToast("获取订单支付信息失败");
                    return;
                }
                //alipay and wechat
                Object payData = dataBean.getPayData();
                // An empty string counts as missing pay data, just like null.
                if(payData==null || "".equals(payData)){
                    showToast("获取订单支付信息失败");
                    return;
                }
                switch (payType){
                    case 1:{
                        try{
                            String wxPayInfoJson = "";
                            // The server may send the WeChat parameters as a JSON string or as an
                            // already parsed object; an object is turned back into JSON so that
                            // both forms parse the same way into WxPayBean.
                            if(payData instanceof String){
                                wxPayInfoJson = String.valueOf(payData);
                            }else{
                                wxPayInfoJson = GsonUtil.getGson().toJson(payData);
                            }
                            WxPayBean wxPayBean = GsonUtil.fromJson(wxPayInfoJson, WxPayBean.class);
                            if(wxPayBean ==null){
                                showToast("获取订单支付信息失败");
                                return;
                            }
                            // The order summary is attached to the request's extData so the order
                            // details go along with the payment request.
                            String payInfoJson = buildPayInfoJson();
                            if(TextUtils.isEmpty(payInfoJson)){
                                showToast("获取订单支付信息失败");
                                return;
                            }

                            PayReq request = new PayReq();
                            request.appId = "YOUR_WECHAT_APP_ID";
                            // The appId actually sent is the one the server returned.
                            request.appId = wxPayBean.getAppid();
                            request.partnerId = wxPayBean.getPartnerid();
                            request.prepayId = wxPayBean.getPrepayid();
                            request.nonceStr = wxPayBean.getNoncestr();
                            request.timeStamp = wxPayBean.getTimestamp();
                            request.packageValue = wxPayBean.getPackageX();
                            request.sign = wxPayBean.getSign();

                            request.extData = payInfoJson;
                            wxApi.sendReq(request);
                        }catch (Exception e){
                            showToast("订单异常,调取支付失败");
                        }

                    }
                    break;
                    case 2:{
                            // onDestroy shuts the executor down but does not null it; this check
                            // covers the case where initView has not run yet.
                            if(executor==null){
                                executor = Executors.newFixedThreadPool(1);
                            }
                            executor.execute(()->{
                                payWithAlipay(payData);
                            });
                    }
                    break;
                }
            }else{
                showToast(dataExportCreditReportInfo.getMsg());
            }
        }catch (Exception e){
            CrashReporter.report("=订单提交-数据导出,信用报告=",e);
        }
    }

    /**
     * Rebuilds a PayTypeInfo from the stored order fields. entranceType is always written as 3 and
     * vipEndTime as 0, whatever this screen was opened with.
     */
    private String buildPayInfoJson() {
        PayTypeInfo payTypeInfo = new PayTypeInfo();
        payTypeInfo.setOrderSn(orderSn);
        payTypeInfo.setVipEndTime(0L);
        payTypeInfo.setPayMoney(payMoney);
        payTypeInfo.setOrderType(orderType);
        payTypeInfo.setEntranceType(3);
        payTypeInfo.setCreateOrderTime(createOrderTime);
        payTypeInfo.setPayType(payType);
        payTypeInfo.setExtData(extData);
        return GsonUtil.getGson().toJson(payTypeInfo);
    }

    /**
     * Runs on the executor thread: payV2 waits for the Alipay flow to finish, and the result map
     * is then handed to payResultHandler as message 0.
     */
    private void payWithAlipay(Object payTradeInfo) {
            if(payResultHandler ==null){
                return  ;
            }
            PayTask payTask = new PayTask(this);
            Map<String, String> resultMap  = payTask.payV2(String.valueOf(payTradeInfo), true);

            Message msg = payResultHandler.obtainMessage();
            msg.what =0;
            msg.obj = resultMap;
            msg.sendToTarget();
    }

    @Override
    public String getCreditToken() {
        return orderSn;
    }

    @Override
    public String getCreditCode() {
        return orderSource;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId() ;
        if (id == R.id.cancel_order){
            fileList();

        }else if (id == R.id.tv_title|| id == R.id.iv_close) {
            dismissPopup();

        } else if (id == R.id.contact_service) {//showServicePopup
            showServicePopup();

        }else if(id == R.id.pay_now){
            // Without a connection the presenter is not called at all.
            if (!NetworkUtils.isConnected(getContext())){
                showToast("网络开小差了");
                return;
            }
            // Uses the payType field that came from the launch JSON.
            mPresenter.onCreditPage(payType);
        }
    }

    private void showServicePopup() {
        // The window is dimmed before the popup appears; onDismiss undoes this through the dismiss
        // listener.
        setWindowAlpha(0.7f);
        if (popupWindow == null) {
            View inflate = View.inflate(this.getContext(),R.layout.popup_customer_service, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            inflate.findViewById(R.id.iv_close).setOnClickListener(this);
            tvTitle.setOnClickListener(this);
            RecyclerView recyclerView = inflate.findViewById(R.id.rv_customer_service);
            // Must run before the popup is created, because the list is filled into the inflated
            // view.
            setupServiceList(recyclerView);
            // -1 and -2 are the values of MATCH_PARENT width and WRAP_CONTENT height.
            popupWindow = new PopupWindow(inflate, -1, -2);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            // With focus and outside touches enabled, a tap outside or the back key closes the
            // popup and fires onDismiss.
            popupWindow.setFocusable(true);
            tvTitle.setText("拨打电话");
            popupWindow.setOnDismissListener(() -> onDismiss());
        }
        showPopup();

    }

    /**
     * Nulling the field after dismissal makes the next showServicePopup inflate and fill a new
     * popup.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
    }

    private void showPopup() {
        try {
            if (popupWindow != null) {
                // Slides the popup in and anchors it to the bottom of the activity's decor view; a
                // failure here is only printed.
                popupWindow.setAnimationStyle(R.style.AnimBottomInPop);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void onDismiss() {
        setWindowAlpha(1f);
    }

    /**
     * Alpha is applied to the whole activity window: 0.7 while the popup is shown, 1 after it
     * closes.
     */
    private void setWindowAlpha(float alpha) {
        try{
            Window window = getWindow();
            if(window==null){
                return;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            if(lp ==null){
                return;
            }
            lp.alpha = alpha;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * desc: 设置弹窗列表数据
     */
    public void setupServiceList(RecyclerView recyclerView) {
        try{
            // Clearing first keeps the single entry from being added again each time the popup is
            // rebuilt.
            this.serviceList.clear();
            CustomerServiceInfo serviceInfo = new CustomerServiceInfo(0,"400-000-0000","",1);
            this.serviceList.add(serviceInfo);

            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new TopSpacingItemDecoration(2, true));
                recyclerView.setAdapter(new HeaderRecyclerAdapter<CustomerServiceInfo>(getContext(), serviceList) {
                    @Override
                    public void convert(RecyclerViewHolder holder, boolean isH, CustomerServiceInfo customerServiceInfo, int position) {
                        // The phone number and the description are joined and rendered as HTML in
                        // a single text view.
                        holder.setHtmlContent(R.id.tv_customer_service, customerServiceInfo.getTelephone() + customerServiceInfo.getDescribe());
                        holder.setTextColor2(R.id.tv_customer_service,R.color.service_phone_text);
                        holder.setOnClick(R.id.tv_customer_service, v -> callServicePhone(customerServiceInfo, v));
                    }

                    @Override
                    public int getLayoutType(CustomerServiceInfo customerServiceInfo, int position) {
                        return R.layout.item_customer_service;
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * desc: 拨打电话
     */
    private void callServicePhone(CustomerServiceInfo info, View v) {
        // The dialer opens only when a number exists; the popup is dismissed either way.
        if (!TextUtils.isEmpty(info.getTelephone())) {
            PhoneUtils.openDialer(this, info.getTelephone());
        }
        dismissPopup();
    }

    @Override
    public void onDestroy() {
        try{
            // The countdown is released first, so no tick can update views while the activity is
            // being destroyed.
            releaseCountdown();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            super.onDestroy();
        }

        try{
            // Stops the executor; an Alipay call already running is sent an interrupt.
            if(executor!=null){
                executor.shutdown();
            }

            if(executor!=null){
                executor.shutdownNow();
            }
        }catch (Exception e){
            if(executor!=null){
                executor.shutdownNow();
            }
            Thread.currentThread().interrupt();
        }

    }
    /**
     * Each call moves the clock forward one second and returns the milliseconds left. Example:
     * deadline 87,400,000 and nowSeconds 87,398,000 become 87,399,000, leaving 1000, which shows
     * as 00:00:01. A result of 0 or less expires the order.
     */
    public long updateCountdown() {
        nowSeconds = nowSeconds + 1000L;
        long msecond = payDeadline - nowSeconds;
        String text = "剩余支付时间 " + formatCountdown(msecond);
        mBindView.actionText.setText(text);
        if (msecond <= 0) {
            onCountdownExpired();
        }
        return msecond;
    }
    private void releaseCountdown() {
        // Stops the task and clears both references so that later calls do nothing.
        if (countdownThread != null) {
            countdownThread.stop();
            countdownThread.shutdownExecutor();
            countdownThread = null;
        }
        if (timerHandler != null) {
            // Removes ticks that are already queued so that none arrive after release.
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }
    /**
     * Splits milliseconds into fields, but only hours, minutes and seconds are printed. Example:
     * 3,661,000 gives 1 h, 1 min, 1 s, shown as "01:01:01". Days are split off first, so
     * 90,061,000 also prints "01:01:01".
     */
    public String formatCountdown(long ms) {
        long day = ms / (1000 * 60 * 60 * 24);
        long leftMs = ms - day * (1000 * 60 * 60 * 24);
        long hour = leftMs / (1000 * 60 * 60);
        long leftmin = leftMs - hour * (1000 * 60 * 60);
        long min = leftmin / (1000 * 60);
        long sec = (leftmin - min * (1000 * 60)) / 1000;
        String houstr = hour < 10 ? "0" + hour : "" + hour;
        String minstr = min < 10 ? "0" + min : "" + min;
        String secstr = sec < 10 ? "0" + sec : "" + sec;
        return "" + houstr + ":" + minstr + ":" + secstr;
    }
    /**
     * Stops the ticking, shows the expired text and hides the left label.
     */
    private void onCountdownExpired() {
        try{
            releaseCountdown();
        }catch (Exception e){
            e.printStackTrace();
        }
        mBindView.actionText.setText("订单已过期");
        mBindView.leftLabel.setVisibility(View.GONE);

    }

    /**
     * entranceType 4 or 5 opens the order detail screen for orderType 4 or 5, with the order
     * number, type and entrance in the bundle. entranceType 3 or 6 opens the order list. Any other
     * combination opens nothing.
     */
    private void navigateBack(){
        switch (entranceType){
            case 4:
            case 5:{
                Bundle dataBundle = Navigator.getInstance().newBundle();
                dataBundle.putString("orderSn",orderSn);
                dataBundle.putInt("type",orderType);
                dataBundle.putInt("entranceType",entranceType);
                switch (orderType){
                    case 4:{
                        try {
                            Intent intent = new Intent(this,ExportDataOrderDetailsActivity.class);
                            intent.putExtra("actionBundleFlag",dataBundle);
                            // NEW_TASK with CLEAR_TOP removes the screens above an existing
                            // instance of the target, and this activity finishes itself
                            // afterwards.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 5:{
                        try {
                            Intent intent = new Intent(this,ReportOrderDetailsActivity.class);
                            intent.putExtra("actionBundleFlag",dataBundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            }
            break;
            case 3:
            case 6:{
                try {
                    Intent intent = new Intent(this, UserNewOrderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // The navigation runs first, and super still handles the key afterwards, so the
            // default back behaviour applies as well.
            navigateBack();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the newest launch data.
        setIntent(intent);
    }


    /**
     * Holds the activity weakly through WeakReferenceHandler and turns Alipay result codes into a
     * screen change or a toast.
     */
    private static class PayResultHandler extends WeakReferenceHandler<ReportCancelPayActivity> {
        public PayResultHandler(ReportCancelPayActivity jumpActivity) {
            super(jumpActivity);
        }

        @Override
        protected void dispatchMessage(ReportCancelPayActivity outActivity, Message inMsg) {
            int what = inMsg.what;
            switch (what){
                case  0:{
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) inMsg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                     */
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Bundle dataBundle = Navigator.getInstance().newBundle();
                    // The success screen gets a fresh order summary under "extData", the same key
                    // initBundle reads.
                    dataBundle.putString("extData",getPayInfoJson(outActivity));
                    // resultStatus has to be a decimal string; parseInt throws if it is not.
                    switch (Integer.parseInt(resultStatus)){
                        case 9000:{
                            int orderType= getOrderType(outActivity);
                            // On 9000 only order types 4 and 5 open the success screen; for other
                            // types the user stays on this screen with no message.
                            switch (orderType){
                                case 4:
                                case 5:{
                                    try {
                                        Intent intent = new Intent(outActivity,ReportSubmittedOrderSuccessActivity.class);
                                        intent.putExtra("actionBundleFlag",dataBundle);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        outActivity.startActivity(intent);
                                        outActivity.finish();
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                break;

                                default:
                                break;
                            }
                        }
                        break;

                        case 4000:{
                            outActivity.showToast("支付失败");
                        }
                        break;

                        case 6001:{
                            outActivity.showToast("取消支付");
                        }
                        break;

                        case 6002:{
                            outActivity.showToast("网络连接出错");
                        }
                        break;

                        case 6004:{
                            outActivity.showToast("支付结果未知（有可能已经支付成功），请查询支付记录信息中订单的支付状态");
                        }
                        break;

                        case 8000:{
                            outActivity.showToast("正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态");
                        }
                        break;

                        default:{
                            outActivity.showToast("其它支付错误");
                        }
                        break;
                    }
                }
                break;
            }

        }
    }
    /**
     * Runs countdown ticks; what 1 is the only message it handles, and it ignores ticks once the
     * activity is gone or finishing.
     */
    private static class TimerHandler extends WeakReferenceHandler<ReportCancelPayActivity> {
        TimerHandler(ReportCancelPayActivity paymentForOderActivity) {
            super(paymentForOderActivity);
        }

        @Override
        protected void dispatchMessage(ReportCancelPayActivity activity, Message msg) {
            if (msg.what == 1) {
                if(activity==null){
                    return;
                }
                if(activity.isFinishing()){
                    return;
                }
                activity.updateCountdown();
            }
        }
    }
    /**
     * Each run of doTask sleeps one second and then posts a what 1 tick, but only while both the
     * activity and its timerHandler are still there.
     */
    private static class CountdownThread extends PausableTask {
        /**
         * A weak reference, so the thread does not keep a destroyed activity alive.
         */
        private final WeakReference<ReportCancelPayActivity> activityRef;

        CountdownThread(ReportCancelPayActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void doTask() {
            try {
                Thread.sleep(1000L);
                ReportCancelPayActivity activity = this.activityRef.get();
                // After releaseCountdown has nulled timerHandler, this yields null and no tick is
                // sent.
                TimerHandler handler = activity != null ? getTimerHandler(activity) : null;
                if (handler != null) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.sendToTarget();
                }
            } catch (Exception exception) {
                CrashReporter.report("我的订单详情列表==", exception);
            }
        }
    }
    /**
     * Static accessors give the nested handler and thread classes the activity's state: the
     * current timerHandler, the orderType, and a freshly built order summary JSON.
     */
    static TimerHandler getTimerHandler(ReportCancelPayActivity t){
        return t.timerHandler;
    }
    static int getOrderType(ReportCancelPayActivity t){
        return t.orderType;
    }
    static String getPayInfoJson(ReportCancelPayActivity t){
        return t.buildPayInfoJson();
    }
}
