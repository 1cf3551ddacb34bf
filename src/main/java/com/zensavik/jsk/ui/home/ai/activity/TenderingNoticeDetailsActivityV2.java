/*
 * Shows the details of one tendering notice, loaded by the presenter for the id that initBundle
 * reads from the launching intent. showDetails binds the result: the title, the issue time and the
 * limit text, plus the body as an HTML page in the WebView, a PDF link in a TextView, or a
 * placeholder. It also fills two contact rows in the list and a countdown header. While the
 * countdown runs, CountdownTask sleeps a second on its own thread and posts message 1 to
 * RefreshHandler, which calls updateCountdown on the main thread. onDestroy stops the task, drops
 * pending messages and destroys the WebView.
 */
package com.zensavik.jsk.ui.home.ai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zensavik.common.adapter.BaseViewHolder;
import com.zensavik.common.adapter.SimpleListAdapter;
import com.zensavik.common.base.PausableTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.PhoneUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.widgets.recycler.StateType;
import com.zensavik.jsk.bean.MainBodyMechanismInfo;
import com.zensavik.jsk.bean.TenderingNoticeDetailsInfo;
import com.zensavik.jsk.databinding.ArticleDetailBinding;
import com.app.resources.ResourceIds;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.home.ai.presenter.TenderingNoticeDetailsPresenter;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.tencent.bugly.crashreport.CrashReport;

import contract.TenderingNoticeDetailsContract.TenderingNoticeDetailsView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 招标公告详情
 */
public class TenderingNoticeDetailsActivityV2 extends BaseActivity<ArticleDetailBinding, TenderingNoticeDetailsPresenter> implements View.OnClickListener, TenderingNoticeDetailsView {
    /**
     * Set only from the "bid" string inside the intent's "actionBundleFlag" bundle, and returned
     * by getId; it stays null if the intent or that bundle is missing.
     */
    private String bid;
    /**
     * Deadline on the System.currentTimeMillis() scale, so subtracting the current time gives the
     * milliseconds left; it is set from getOverTime in showDetails.
     */
    private long overTime;
    private boolean isDataLoaded = false;
    private String originalUrl;
    /**
     * Starts as an empty bean so onKeyfocusSet and onActivityResult can read and write counts
     * before any load; showDetails replaces the whole object.
     */
    private TenderingNoticeDetailsInfo.DataBean detailsData = new TenderingNoticeDetailsInfo.DataBean();
    /**
     * Backing list of the adapter; showDetails clears it and refills it with two rows on every
     * successful load.
     */
    private final List<MainBodyMechanismInfo> dataList = new ArrayList<>();
    private SimpleListAdapter<MainBodyMechanismInfo> adapter;

    /**
     * Created on the first load whose countdown is positive, so it is null until then and every
     * lifecycle callback checks it first.
     */
    private CountdownTask countdownTask;
    /**
     * Set to null in onDestroy, so a tick that CountdownTask sends afterwards finds no handler and
     * posts nothing.
     */
    private RefreshHandler handler = new RefreshHandler(this);
    /**
     * Shows the loading state before the request; the reply arrives in showDetails or loadError.
     * Called from initData, the error retry and getVerificationRefresh.
     */
    private void loadData() {
        mBindView.recyclerLayout.showLoading(null,true);
        mPresenter.loadDetail(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(WebView webView) {
        // Clears the view by loading an empty document before any settings are applied.
        mBindView.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        // 禁用JavaScript
        WebSettings ws = webView.getSettings();
        // With scripts off, page scripts in the loaded content do not run.
        ws.setJavaScriptEnabled(false);

        webView.canGoBack();
        webView.canGoForward();

        // 不保存密码
        ws.setSavePassword(false);
        //允许js自动打开窗口
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        // Base font size for content that sets none; setTextZoom(100) below keeps it unscaled.
        ws.setDefaultFontSize(13);
        //隐藏放大缩小按钮
        ws.setDisplayZoomControls(false);

        // The progress callback is empty, so load progress is not shown anywhere.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        //不允许在WebView中使用file://格式的URL
        ws.setAllowFileAccess(false);
        //单列布局
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //支持屏幕自适应
        ws.setUseWideViewPort(true);
        // Together with the wide viewport, the page is zoomed out to fit the screen width.
        ws.setLoadWithOverviewMode(true);
        //禁用缩放
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);

        //设置弹出窗口状态
        ws.setSupportMultipleWindows(false);
        // DOM storage, the database path and the geolocation path below use app directories from
        // getDir in private mode (0).
        ws.setDomStorageEnabled(true);
        //启用地理定位
        ws.setGeolocationEnabled(true);

        //设置数据库路径
        ws.setDatabasePath(this.getDir("databases",0).getPath());
        //设置定位的数据库路径
        ws.setGeolocationDatabasePath(this.getDir("geolocation", 0)
                .getPath());
        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // 控制缩放比例
        ws.setTextZoom(100);
        // 拦截页面内的所有跳转
        webView.setWebViewClient(new WebViewClient() {
            // Returning true cancels every navigation the page starts, so tapping in the content
            // never leaves the loaded HTML.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    /**
     * Retry callback handed to the error view in loadError; it runs the same loading path as the
     * first load.
     */
    private void onRetryClick(View view){
        loadData();
    }

    /**
     * Holds the activity through WeakReferenceHandler, so queued messages do not keep a finished
     * activity alive. Message 1 is the countdown tick, and any other value is ignored.
     */
    private static class RefreshHandler extends WeakReferenceHandler<TenderingNoticeDetailsActivityV2> {

        RefreshHandler(TenderingNoticeDetailsActivityV2 reference) {
            super(reference);
        }

        @Override
        protected void dispatchMessage(TenderingNoticeDetailsActivityV2 reference, Message msg) {
            switch (msg.what) {
                case 1:
                    // The activity may already be collected when a tick is handled.
                    if (reference != null) {
                        reference.updateCountdown();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs off the main thread: each doTask call blocks for one second and then posts message 1.
     * UI work happens only in the handler, never in this task.
     */
    private static class CountdownTask extends PausableTask {
        private final WeakReference<TenderingNoticeDetailsActivityV2> activityRef;
        CountdownTask(TenderingNoticeDetailsActivityV2 activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        protected void doTask() {
                try {
                    Thread.sleep(1000);
                    // Read through the weak reference after the sleep, since the activity may be
                    // gone by then; its handler may also be null after onDestroy.
                    TenderingNoticeDetailsActivityV2 activity = activityRef.get();
                    RefreshHandler handler = activity == null ? null : activity.handler;
                    if(handler != null){
                        Message mes = handler.obtainMessage();
                        mes.what = 1;
                        mes.sendToTarget();
                    }
                } catch (Exception e) {
                    // Any exception, including an interrupt during the sleep, is reported and
                    // swallowed, so the task never throws.
                    CrashReporter.report("=智能招投标-项目详情==",e);
                }
        }
    }

    /**
     * Splits a millisecond span into zero-padded days, hours, minutes and seconds, joined by
     * commas. For example, 90,061,000 ms takes one 86,400,000 ms day, leaving 3,661,000 ms, which
     * is 1 h, 1 min and 1 s, giving "01,01,01,01". Leftover milliseconds below a second are
     * truncated. A day count of 100 or more prints three digits. The int products all fit in int,
     * and multiplying them by a long day count is done in long.
     */
    public String formatCountdown(long mms) {
        long days = mms / (1000 * 60 * 60 * 24);
        long hours = (mms - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mms - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long sencodes = (mms - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);
        String temp_day = "" + days;
        String temp_hour = "" + hours;
        String temp_minute = "" + minutes;
        String temp_sencode = "" + sencodes;
        if (days < 10)
            temp_day = "0" + days;
        if (hours < 10)
            temp_hour = "0" + hours;
        if (minutes < 10)
            temp_minute = "0" + minutes;
        if (sencodes < 10)
            temp_sencode = "0" + sencodes;
        // The comma layout is what updateCountdown splits into exactly four parts.
        return temp_day + "," + temp_hour + "," + temp_minute + "," + temp_sencode;
    }

    /**
     * Called on the main thread, both directly from showDetails and from RefreshHandler on each
     * tick.
     */
    public void updateCountdown() {
        try {
            long mms = overTime - System.currentTimeMillis();
            if (mms > 0) {
                String cutDownStr = formatCountdown(mms);
                if (!TextUtils.isEmpty(cutDownStr)) {
                    String[] countDownValue = cutDownStr.split(",");
                    // The four fields go into views named timeText, tagText, readCountText and
                    // sourceText, which this layout uses for days, hours, minutes and seconds.
                    mBindView.timeText.setText(countDownValue[0]);//天
                    mBindView.tagText.setText(countDownValue[1]);//时
                    mBindView.readCountText.setText(countDownValue[2]);//分
                    mBindView.sourceText.setText(countDownValue[3]);//秒
                }
            } else {
                // Once the deadline has passed, the header is hidden and the task is stopped and
                // its executor shut down, so no further ticks are produced.
                mBindView.headerLayout.setVisibility(View.GONE);
                try {
                    if (countdownTask != null) {
                        countdownTask.stop();
                        countdownTask.shutdownExecutor();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReporter.report(getClass().getName(),e);
                }
            }
        } catch (Exception e) {
            CrashReporter.report("=项目详情倒计时异常=",e);
        }
    }

    /**
     * Wraps the body in a page whose viewport is fixed to the device width with user scaling off.
     * The CSS caps images at the view width and drops link underlines.
     */
    private String wrapHtml(String content) {
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>" +
                "img{max-width: 100%; width:auto; height:auto!important;}" +
                "a{ text-decoration:none" + "" +
                "}" +
                "</style>" +
                "</head>" +
                "<body>" + content + "</body></html>";
    }


    @Override
    protected TenderingNoticeDetailsPresenter getMPresenter() {
        return new TenderingNoticeDetailsPresenter(this);
    }

    /**
     * Presenter callback after a focus toggle: it always toasts the server message and updates the
     * local state only on a success code.
     */
    @Override
    public void onKeyfocusSet(BaseResponseModel baseResponseModel, int keyfocusState) {
        try {
            showToast(baseResponseModel.getMsg());
            if (ResponseCodeUtil.isSuccess(baseResponseModel.getCode())) {
                // The count changes according to the old flag, so it must run before
                // setIsKeyfocus. For example, a flag of 1 with count 5 gives 4, and any other flag
                // with count 5 gives 6.
                detailsData.setKeyfocusCount(detailsData.getIsKeyfocus() == 1 ? detailsData.getKeyfocusCount() - 1 : detailsData.getKeyfocusCount() + 1);
                detailsData.setIsKeyfocus(keyfocusState);
                updateKeyfocusView(detailsData.getIsKeyfocus(), detailsData.getKeyfocusCount());
            }
        } catch (Exception e) {
            CrashReporter.report("=智能招投标=设置重点关注=数据回调",e);
        }
    }

    @Override
    protected int defaultStatusBarColor() {
        return ResourceIds.Ids.statusBarColor;
    }

    @Override
    public String getId() {
        // May be null when the intent carried no bid.
        return bid;
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Colors.activityTenderingNoticeDetails;
    }

    @Override
    protected void getVerificationRefresh(int position) {
        super.getVerificationRefresh(position);
        // Reloads the details after the base class finishes its refresh handling.
        loadData();
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Tags crash reports raised from this screen with a fixed scene number.
        CrashReport.setUserSceneTag(mContext, 146074);
        Intent intent = getIntent();
        if(intent != null){
            Bundle actionBundle = intent.getBundleExtra("actionBundleFlag");
            if(actionBundle != null){
                bid = actionBundle.getString("bid");
            }
        }
    }

    @Override
    protected void initData() {
        // Each row shows the name, with "-" for an empty company or contact name. The phone is
        // rendered from HTML, is "-" when empty, and is clickable only when a number exists.
        adapter = new SimpleListAdapter<MainBodyMechanismInfo>(mContext, dataList, ResourceIds.Colors.itemMainBodyMechanism) {

            @Override
            public void convert(BaseViewHolder viewHolder, View itemView, ViewGroup parent, MainBodyMechanismInfo item, int position) {
                viewHolder.setHtmlText(ResourceIds.Ids2.nameText, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                viewHolder.setHtmlText(ResourceIds.Ids2.companyNameText, TextUtils.isEmpty(item.getCompanyName()) ? "-" : item.getCompanyName());
                viewHolder.setHtmlText(ResourceIds.Ids2.contactsNameText, TextUtils.isEmpty(item.getContactsName()) ? "-" : item.getContactsName());
                TextView contactNumberTxt = viewHolder.findView(ResourceIds.Ids2.contactNumberText);
                contactNumberTxt.setText(!TextUtils.isEmpty(item.getContactNumber()) ? Html.fromHtml(item.getContactNumber()) : "-");
                contactNumberTxt.setOnClickListener(v -> callNumber(contactNumberTxt, v));
                contactNumberTxt.setClickable(!TextUtils.isEmpty(item.getContactNumber()));
            }

            private void callNumber(TextView contactNumberTxt, View itemView) {
                // Reads the displayed text rather than the raw field, so HTML markup in the number
                // is already stripped before dialing.
                String phone = contactNumberTxt.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    PhoneUtils.dial(TenderingNoticeDetailsActivityV2.this,phone);
                }
            }
        };
        // The adapter is attached and the WebView configured before loadData, so showDetails finds
        // both ready when the reply arrives.
        mBindView.listView.setAdapter(adapter);
        setupWebView(mBindView.webView);
        loadData();
    }

    @Override
    protected void initView() {
        try {
            // Turns off nested scrolling on the list, the WebView and the countdown views. The
            // calls are wrapped so that a failure here is reported without stopping the rest of
            // initView.
            mBindView.listView.setNestedScrollingEnabled(false);
            mBindView.webView.setNestedScrollingEnabled(false);
            mBindView.headerLayout.setNestedScrollingEnabled(false);
            mBindView.timeText.setNestedScrollingEnabled(false);
            mBindView.tagText.setNestedScrollingEnabled(false);
            mBindView.readCountText.setNestedScrollingEnabled(false);
            mBindView.sourceText.setNestedScrollingEnabled(false);
        } catch (Exception e) {
            CrashReporter.report(getClass().getSimpleName()+"=项目详情",e);
        }
        // Both the back icon and the comment container are routed to onClick, which branches on
        // the clicked view's id.
        mBindView.toolbar.iconA.setOnClickListener(this);
        mBindView.toolbar.text.setText(ResourceUtils.getString(ResourceIds.Strings.detailsTitle));
        mBindView.commentContainer.setOnClickListener(this);
        //实现可滚动点击
        mBindView.actionText.setMovementMethod(LinkMovementMethod.getInstance());
        mBindView.titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void loadError(Object o) {
        super.loadError(o);
        // Replaces the content with the error state; its retry action calls loadData again.
        mBindView.recyclerLayout.showError(o,this::onRetryClick);
    }

    @Override
    protected int navigationBarColor() {
        return ResourceIds.Ids.navigationBarColor;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 11111 with a non-null result. When "status" is true,
        // "selectionNumber" (default 0) is added to the local subscribe count.
        if(requestCode == 11111 && data != null){
            try {
                boolean isSubscribe = data.getBooleanExtra("status",false);
                if(isSubscribe){
                    //订阅
                    int selectionNumber = data.getIntExtra("selectionNumber",0);
                    detailsData.setSubscribeCount(detailsData.getSubscribeCount() + selectionNumber);
                    int subCount = detailsData.getSubscribeCount();
                }
            } catch (Exception e) {
                CrashReporter.report("=帮TA订阅=数据增加=",e);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the screen. The original-link branch shows a toast when no URL arrived, and
        // otherwise opens the URL in CommonAgentWeb with zoom allowed and no added parameters.
        if (id == ResourceIds.Ids2.backView) {
            finish();
        } else if (id == ResourceIds.Ids2.originalLinkView) {
            if (TextUtils.isEmpty(originalUrl)) {
                showToast("暂无原文链接");
                return;
            }
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", originalUrl);
            bundle.putString("title", "原文链接");
            bundle.putBoolean("isSupportZoom", true);
            bundle.putBoolean("isSplicingParameters", false);
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class,bundle);
        }
    }

    @Override
    protected void onDestroy() {
        // The task is stopped before the handler is cleared, and pending messages are removed, so
        // no tick reaches views being torn down.
        if (countdownTask != null) {
            countdownTask.stop();
            countdownTask.shutdownExecutor();
            countdownTask = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        try {
            // WebView teardown is guarded so that an exception is reported, while the finally
            // block still always calls super.onDestroy.
            mBindView.webView.stopLoading();
            mBindView.webView.removeAllViewsInLayout();
            mBindView.webView.removeAllViews();
            CookieSyncManager.getInstance().stopSync();
            mBindView.webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.report(getClass().getName(),e);
        }finally {
            super.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the task only if a load has already created it; before the first load, the
        // countdown starts from showDetails instead.
        if (countdownTask != null) {
            countdownTask.resume();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        if (countdownTask != null) {
            // Restarts an existing countdown when the screen becomes visible again.
            countdownTask.start();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int setStatusBar() {
        return 7;
    }

    /**
     * Has three outcomes: a success with data binds everything and shows the NORMAL state. A
     * success with null data shows EMPTY, and a failure code toasts the message and also shows
     * EMPTY.
     */
    @Override
    public void showDetails(TenderingNoticeDetailsInfo detailsInfo) {
        try {
            if (ResponseCodeUtil.isSuccess(detailsInfo.getCode())) {
                if (detailsInfo.getData() != null) {
                    isDataLoaded = true;
                    detailsData = detailsInfo.getData();
                    overTime = detailsData.getOverTime();
                    // The positive countdown field decides whether the timer and header run, while
                    // overTime decides how much time is shown.
                    if (detailsData.getCountdown() > 0) {
                        // Updates once right away, so the header is filled before the first tick a
                        // second later.
                        updateCountdown();
                        if (countdownTask == null) {
                            countdownTask = new CountdownTask(this);
                        }
                        countdownTask.start();
                    } else {
                        if (countdownTask != null) {
                            countdownTask.stop();
                            countdownTask.shutdownExecutor();
                        }
                    }
                    updateKeyfocusView(detailsData.getIsKeyfocus(), detailsData.getKeyfocusCount());
                    mBindView.headerLayout.setVisibility(detailsData.getCountdown() <= 0 ? View.GONE : View.VISIBLE);
                    mBindView.contentText.setPunctuationConvert(true);
                    String hmlContent = "";
                    mBindView.contentText.setText(TextUtils.isEmpty(detailsData.getTitle()) ? "" : Html.fromHtml(detailsData.getTitle()));
                    //发布时间
                    mBindView.summaryText.setText(detailsData.getIssueTime());
                    // The chosen content is the HTML body if present, otherwise an anchor whose
                    // text and href are the PDF URL, otherwise an empty string.
                    if (TextUtils.isEmpty(detailsData.getContent())) {
                        if (!TextUtils.isEmpty(detailsData.getPdfUrl())) {
                            hmlContent = "<a href=" + detailsData.getPdfUrl() + ">" + detailsData.getPdfUrl() + "</a>";
                        }
                    } else {
                        hmlContent = detailsData.getContent();
                    }
                    mBindView.actionText.setText(Html.fromHtml(TextUtils.isEmpty(detailsData.getLimit()) ? "暂无信息" : detailsData.getLimit()));
                    //省份
                    mBindView.footerText.setText(detailsData.getProvince());
                    //无内容
                    if (TextUtils.isEmpty(detailsData.getPdfUrl()) && TextUtils.isEmpty(detailsData.getContent())) {
                        mBindView.titleText.setText(Html.fromHtml("暂无信息"));
                        mBindView.titleText.setVisibility(View.VISIBLE);
                        mBindView.webView.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(detailsData.getPdfUrl()) && TextUtils.isEmpty(detailsData.getContent())) {
                        //显示PDF链接
                        mBindView.webView.setVisibility(View.GONE);
                        mBindView.titleText.setText(Html.fromHtml(hmlContent));
                        mBindView.titleText.setVisibility(View.VISIBLE);
                    } else {//显示 html文本
                        mBindView.titleText.setVisibility(View.GONE);
                        mBindView.webView.setVisibility(View.VISIBLE);
                        // Replaces every "#00C" with "#000" and turns anchors into paragraphs, so
                        // that "<a href=x>y</a>" becomes "<p href=x>y</p>" and shows as plain
                        // text.
                        hmlContent = hmlContent.replace("#00C", "#000").replace("<a", "<p").replace("/a>", "/p>");
                        mBindView.webView.loadDataWithBaseURL(null, wrapHtml(hmlContent), "text/html", "utf-8", null);
                    }
                    // Clearing first keeps repeated loads from stacking rows; the list always ends
                    // with the purchaser row, then the agency row.
                    dataList.clear();
                    dataList.add(new MainBodyMechanismInfo(0, "采购人",
                            detailsData.getTenderee(),
                            detailsData.getContact(),
                            detailsData.getContactTel()));
                    dataList.add(new MainBodyMechanismInfo(0, "招标代理机构",
                            detailsData.getAgency(),
                            detailsData.getAgencyContact(),
                            detailsData.getAgencyContactTel()));
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // The original-link entry is shown only when the URL is non-empty, which
                    // matches the empty check in onClick.
                    originalUrl = detailsData.getUrl();
                    mBindView.commentContainer.setVisibility(TextUtils.isEmpty(originalUrl) ? View.GONE : View.VISIBLE);
                    mBindView.recyclerLayout.setStateType(StateType.NORMAL);
                } else {
                    mBindView.recyclerLayout.setStateType(StateType.EMPTY);
                }
            } else {
                showToast(detailsInfo.getMsg());
                isDataLoaded = false;
                mBindView.recyclerLayout.setStateType(StateType.EMPTY);
            }
        } catch (Exception e) {
            CrashReporter.report("=详情项目=绑定数据异常=",e);
        }
    }

    /**
     * Receives the focus flag and count after each load and after each successful focus change.
     */
    private void updateKeyfocusView(int isKeyfocus, int keyfocusCount) {
    }
}
