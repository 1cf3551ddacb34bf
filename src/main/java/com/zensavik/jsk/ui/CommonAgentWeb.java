/*
 * Hosts a web page in an AgentWeb view and lets the page's scripts drive native actions through a
 * bridge object registered under the name "android". The launch extras, read in initBundle, decide
 * the URL, the title and the zoom and back behaviour; by default the login token, the version and
 * the id fields are appended to the URL as query parameters before initData loads it. Each bridge
 * call checks its activity reference, then hands an action index to invokeActionWithBundle, which
 * opens a screen, shows a share dialog, sends a WeChat request or posts an EventBus event. Member
 * purchases go through VipOrderPresenter, which calls back showPayment; Alipay results come back
 * through PayHandler, and WeChat Pay requests go straight to the WeChat app.
 */
package com.zensavik.jsk.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BottomShareDialog;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.BitmapUtils;
import com.zensavik.common.util.ClickUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.LogUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.ScreenshotUtil;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.common.util.UserSession;
import com.app.resources.R;
import com.zensavik.jsk.bean.CommonPaymentInfo;
import com.zensavik.jsk.bean.PayResult;
import com.zensavik.jsk.bean.PayTypeInfo;
import com.zensavik.jsk.databinding.DetailInfoBinding;
import com.zensavik.jsk.databinding.ShareFooterBinding;
import com.zensavik.jsk.databinding.TextGridBinding;
import com.zensavik.jsk.databinding.TextGroupLayoutBinding;
import com.zensavik.jsk.databinding.ToolbarBinding;
import com.zensavik.jsk.ui.home.bid.BidWinningDetailsActivity;
import com.zensavik.jsk.ui.home.bid.ZhongBiaoNewsFlashDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyJiangxiZhujianyunDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.LandInfoDetailsActivity;
import com.zensavik.jsk.ui.home.company.activity.WaterConservancyDetailsActivity;
import com.zensavik.jsk.ui.home.highway.activity.HighwayCompanyAchievementsDetailsActivity;
import com.zensavik.jsk.ui.home.highway.activity.HighwayProjectBodyDetailsActivity;
import com.zensavik.jsk.ui.home.provincial.activity.ProvincialIntegrationDetailsActivityV2;
import com.zensavik.jsk.ui.home.sky.activity.SKYAchievementDetailsActivity;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.jsk.ui.mine.entity.WxPayBean;
import com.zensavik.jsk.ui.mine.presenter.VipOrderPresenter;
import com.zensavik.jsk.ui.news.ArticleDetailsActivity;
import com.zensavik.jsk.ui.vip.CommonPayFailActivity;
import com.zensavik.jsk.ui.vip.CommonPaySucceededActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UserSessionUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebViewClient;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.UserInfoContract;
import app.config.WebUrls;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * @Description: WebView
 */
public class CommonAgentWeb extends BaseActivity<ToolbarBinding, VipOrderPresenter> implements View.OnClickListener,
        UserInfoContract.UserInfoPresenter {
    /**
     * open Activity index
     */
    private static final int INDEX_PAGE_CAW_ACTIVITY = 1;
    /**
     * Each INDEX_ constant, and ZHONG_BIAO_NEWS_FLASH_DETAILS, is only a case key for
     * invokeActionWithBundle. The values just have to be distinct. A new action needs an unused
     * number and a matching case, because an index with no case is ignored without any message.
     */
    private static final int INDEX_PAGE_COMPANY_DETAILS = 2;
    private static final int INDEX_PAGE_LAND_INFO_DETAILS = 3;
    private static final int INDEX_PAGE_BID_WINNING_DETAILS = 4;
    private static final int INDEX_PAGE_SKY_ACHIEVEMENT_DETAILS = 5;
    private static final int INDEX_PAGE_WATER_CONSERVANCY_DETAILS = 6;
    private static final int INDEX_PAGE_COMPANY_JIANGXI_ZHUJIANYUN_DETAILS = 7;
    private static final int INDEX_PAGE_PROVINCIAL_INTEGRATION_DETAILS = 8;
    private static final int INDEX_PERSONAL_CENTER = 9;
    private static final int INDEX_HIGHWAY_COMPANY_ACHIEVEMENTS_DETAILS = 10;
    private static final int INDEX_HIGHWAY_PROJECT_BODY_DETAILS = 11;
    private static final int INDEX_PAGE_WE_CHAT_APPLET = 12;
    private static final int ZHONG_BIAO_NEWS_FLASH_DETAILS = 13;
    private static final int INDEX_SHARE_WX_APPLET = 14;
    private static final int INDEX_SHARE_PLATFORMS = 15;
    private static final int INDEX_SHARE_PLATFORMS_IMAGE = 16;
    private static final int INDEX_RETURN_HOME_PAGE = 17;
    private static final int INDEX_PAGE_ONE_CLICK_LOGIN = 18;
    private static final int INDEX_PAGE_OPEN_VIP = 19;
    private static final int INDEX_MEMBER_CENTER = 20;
    private static final int INDEX_MEMBER_POP_CENTER = 21;
    /**
     * Comes from the launch extras and goes into the spliced URL as the companyId query parameter.
     * The companyId arguments of the bridge methods are separate locals and do not touch this
     * field.
     */
    private String companyId;
    /**
     * Brings Alipay results onto the main thread. requestAliPay runs the blocking payV2 on the
     * pool thread and sends its result map as a message with what 101, and this handler turns that
     * map into a result screen or a toast. The activity reaches dispatchMessage through the
     * WeakReferenceHandler base.
     */
    private static class PayHandler extends WeakReferenceHandler<CommonAgentWeb> {

        public PayHandler(CommonAgentWeb watch) {
            super(watch);
        }

        @Override
        protected void dispatchMessage(CommonAgentWeb watch, Message msg) {
            // 101 is the only code this class sends, from requestAliPay, and any other message is
            // ignored.
            if (msg.what == 101) {
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                // resultStatus is parsed as an int, so a null or non-numeric status throws
                // NumberFormatException here and never reaches the default branch.
                int status = Integer.parseInt(resultStatus);
                String resultTips;
                // 9000 opens the success screen and 4000 opens the failure screen, and both return
                // without a toast. 6001, 6002, 6004, 8000 and every other code set a fixed tip
                // that is shown below. For example, a status string "6002" parses to 6002 and
                // selects the second tip.
                switch (status) {
                    case 9000:
                        Navigator.getInstance().startActivity(watch, CommonPaySucceededActivity.class);
                        return;
                    case 4000:
                        Navigator.getInstance().startActivity(watch, CommonPayFailActivity.class);
                        return;
                    case 6001:
                        resultTips = "\u5df2\u53d6\u6d88\u4ed8\u6b3e";
                        break;
                    case 6002:
                        resultTips = "\u7f51\u7edc\u8fde\u63a5\u51fa\u9519";
                        break;
                    case 6004:
                        resultTips = "\u652f\u4ed8\u7ed3\u679c\u672a\u77e5\uff08\u6709\u53ef\u80fd\u5df2\u7ecf\u652f\u4ed8\u6210\u529f\uff09\uff0c\u8bf7\u67e5\u8be2\u652f\u4ed8\u8bb0\u5f55\u4fe1\u606f\u4e2d\u8ba2\u5355\u7684\u652f\u4ed8\u72b6\u6001";
                        break;
                    case 8000:
                        resultTips = "\u6b63\u5728\u5904\u7406\u4e2d\uff0c\u652f\u4ed8\u7ed3\u679c\u672a\u77e5\uff08\u6709\u53ef\u80fd\u5df2\u7ecf\u652f\u4ed8\u6210\u529f\uff09\uff0c\u8bf7\u67e5\u8be2\u5546\u6237\u8ba2\u5355\u5217\u8868\u4e2d\u8ba2\u5355\u7684\u652f\u4ed8\u72b6\u6001";
                        break;
                    default:
                        resultTips = "\u5176\u5b83\u652f\u4ed8\u9519\u8bef";
                        break;
                }
                // Only the branches that set resultTips reach this line, because the two
                // screen-opening cases have already returned.
                watch.showToast(resultTips);
            }
        }
    }

    /**
     * Methods exposed to page scripts under the name "android".
     */
    private static class JsBridge {

        /**
         * Weak, so the bridge object, which the WebView keeps while it is registered, does not
         * keep the activity reachable by itself.
         */
        private final WeakReference<CommonAgentWeb> webRef;

        private JsBridge(CommonAgentWeb ref) {
            webRef = new WeakReference<>(ref);
        }

        /**
         * Every bridge method starts here. A null result means the activity has been collected or
         * is finishing, and the call is then dropped with no effect and no error returned to the
         * script.
         */
        private CommonAgentWeb getActivity() {
            CommonAgentWeb activity = webRef.get();
            if (activity == null) {
                return null;
            }
            if (activity.isFinishing()) {
                return null;
            }
            return activity;
        }

        @JavascriptInterface
        public void startTokenExpired(String message) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // handleTokenExpired acts only while a user is logged in.
            activity.handleTokenExpired(message);
        }

        @JavascriptInterface
        public void startCompanyDetails(String companyId) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // Each launch starts from Navigator's clean bundle. The key differs by target:
            // companyId here, id for land info, water conservancy, Jiangxi, highway and news-flash
            // details, pid for the platform and provincial details, and projectId for bid winning.
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("companyId", companyId);
            activity.invokeActionWithBundle(INDEX_PAGE_COMPANY_DETAILS, cleanBundle);
        }

        @JavascriptInterface
        public void startLandInfoDetails(String companyId) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("id", companyId);
            activity.invokeActionWithBundle(INDEX_PAGE_LAND_INFO_DETAILS, cleanBundle);
        }

        @JavascriptInterface
        public void startBidWinningProjectDetails(String projectId) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            // entry_type is always 2 for bid-winning launches made from this bridge.
            cleanBundle.putInt("entry_type", 2);
            cleanBundle.putString("projectId", projectId);
            activity.invokeActionWithBundle(INDEX_PAGE_BID_WINNING_DETAILS, cleanBundle);
        }

        @JavascriptInterface
        public void startSikuPlatformDetails(String pid) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // A null or empty id stops here with a fixed toast, so no details screen opens without
            // an id. The same guard is repeated in the other detail launchers that take a pid.
            if (TextUtils.isEmpty(pid)) {
                activity.showToast("\u7f3a\u5c11\u8be6\u60c5id");
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("pid", pid);
            activity.invokeActionWithBundle(INDEX_PAGE_SKY_ACHIEVEMENT_DETAILS, cleanBundle);
        }


        @JavascriptInterface
        public void startWaterConservancyDetails(String pid) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(pid)) {
                activity.showToast("\u7f3a\u5c11\u8be6\u60c5id");
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("id", pid);
            activity.invokeActionWithBundle(INDEX_PAGE_WATER_CONSERVANCY_DETAILS, cleanBundle);
        }

        @JavascriptInterface
        public void startJiangxiZhujianyunDetails(String pid) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(pid)) {
                activity.showToast("\u7f3a\u5c11\u8be6\u60c5id");
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("id", pid);
            activity.invokeActionWithBundle(INDEX_PAGE_COMPANY_JIANGXI_ZHUJIANYUN_DETAILS, cleanBundle);
        }

        @JavascriptInterface
        public void startProvincialIntegrationDetails(String pid) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(pid)) {
                activity.showToast("\u7f3a\u5c11\u8be6\u60c5id");
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("pid", pid);
            activity.invokeActionWithBundle(INDEX_PAGE_PROVINCIAL_INTEGRATION_DETAILS, cleanBundle);
        }

        @JavascriptInterface
        public void startForcedDownlineTips(String message) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // handleForcedDownline does nothing unless a user is logged in, and the message
            // becomes the tip shown after logout.
            activity.handleForcedDownline(message);
        }


        @JavascriptInterface
        public void startHighwayDetails(int type, String pid) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // The id check comes before the type check, so an empty pid shows the toast whatever
            // the type is.
            if (TextUtils.isEmpty(pid)) {
                activity.showToast("\u7f3a\u5c11\u8be6\u60c5id");
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("id", pid);
            // Type 1 opens company achievements and type 2 opens project body details. Any other
            // type does nothing and shows no toast.
            if (type == 1) {
                activity.invokeActionWithBundle(INDEX_HIGHWAY_COMPANY_ACHIEVEMENTS_DETAILS, cleanBundle);
            }
            if (type == 2) {
                activity.invokeActionWithBundle(INDEX_HIGHWAY_PROJECT_BODY_DETAILS, cleanBundle);
            }
        }

        @JavascriptInterface
        public void startJumpPersonalCenter() {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            // A bundle is built, but the personal-center case only posts an EventBus event and
            // never reads it.
            activity.invokeActionWithBundle(INDEX_PERSONAL_CENTER, cleanBundle);
        }

        @JavascriptInterface
        public void startReturnHomePage() {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // invokeAction passes a null bundle, and the return-home case does not read it.
            activity.invokeAction(INDEX_RETURN_HOME_PAGE);
        }

        @JavascriptInterface
        public void startJumpArticleDetails(String articleId) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // Only the empty case is caught here. openArticleDetails parses the id as an int, so a
            // non-numeric id such as "12a" throws NumberFormatException on the bridge thread.
            if (TextUtils.isEmpty(articleId)) {
                activity.showToast("\u7f3a\u5c11\u6587\u7ae0\u8be6\u60c5id");
                return;
            }
            activity.openArticleDetails(articleId);
        }

        @JavascriptInterface
        public void startWebViewVisitLinks(String title, String path) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // Both title and path are required. If either is missing the call returns without a
            // toast, unlike the detail launchers.
            if (TextUtils.isEmpty(title)) {
                return;
            }
            if (TextUtils.isEmpty(path)) {
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("path", path);
            cleanBundle.putString("title", title);
            // These flags make the child page load path exactly as given, with no token or ids
            // appended. They also turn pinch zoom on and keep the title passed here instead of the
            // page's own title.
            cleanBundle.putBoolean("isSupportZoom", true);
            cleanBundle.putBoolean("isSplicingParameters", false);
            cleanBundle.putBoolean("isReceivedTitle", false);
            activity.invokeActionWithBundle(INDEX_PAGE_CAW_ACTIVITY, cleanBundle);
        }


        @JavascriptInterface
        public void startZhongBiaoNewsFlashDetails(String pid) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(pid)) {
                activity.showToast("\u7f3a\u5c11\u8be6\u60c5id");
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("id", pid);
            activity.invokeActionWithBundle(ZHONG_BIAO_NEWS_FLASH_DETAILS, cleanBundle);
        }


        @JavascriptInterface
        public void startShareWebpageImageUrl(String shareJsonData, String shareJsonData2, String shareJsonData3, String shareJsonData4) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // All four values must be non-empty. They are stored on the activity and read later by
            // the style-3 share dialog when the user picks a target.
            if (TextUtils.isEmpty(shareJsonData) || TextUtils.isEmpty(shareJsonData2) || TextUtils.isEmpty(shareJsonData3) || TextUtils.isEmpty(shareJsonData4)) {
                activity.showToast("\u7f3a\u5c11\u53c2\u6570");
                return;
            }
            // These fields are written on the bridge thread and read on the main thread when a
            // dialog item is chosen. A second call made before that choice replaces them.
            activity.shareTitle = shareJsonData;
            activity.shareName = shareJsonData2;
            activity.shareContent = shareJsonData3;
            activity.shareImageUrl = shareJsonData4;
            activity.invokeAction(INDEX_SHARE_PLATFORMS_IMAGE);
        }

        @JavascriptInterface
        public void startShareImageUrl(String shareJsonData) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(shareJsonData)) {
                activity.showToast("\u7f3a\u5c11\u53c2\u6570");
                return;
            }
            // Only the image URL is stored. The style-2 dialog then shares it through
            // shareImageUrl.
            activity.shareImageUrl = shareJsonData;
            activity.invokeAction(INDEX_SHARE_PLATFORMS);
        }


        @JavascriptInterface
        public void startWxAppletShare(String shareJsonData) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            if (TextUtils.isEmpty(shareJsonData)) {
                activity.showToast("\u7f3a\u5c11\u53c2\u6570");
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            // The JSON is not parsed here. parseAndShowShareJson reads it later on the main thread
            // and needs a "flag" int and a "data" object with "title".
            cleanBundle.putString("shareJsonData", shareJsonData);
            activity.invokeActionWithBundle(INDEX_SHARE_WX_APPLET, cleanBundle);
        }


        @JavascriptInterface
        public void startWeChatApplet(String path) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // An empty path returns with no toast, so nothing is launched.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("path", path);
            activity.invokeActionWithBundle(INDEX_PAGE_WE_CHAT_APPLET, cleanBundle);
        }

        @JavascriptInterface
        public void startOneClickLoginPage(String reopenPath) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // A non-empty reopenPath is saved under "reopenPath" before the open-VIP event is
            // posted. An empty one leaves any earlier saved value in place.
            if (!TextUtils.isEmpty(reopenPath)) {
                SharedPrefs.getInstance().putString2("reopenPath", reopenPath);
            }
            activity.invokeAction(INDEX_PAGE_OPEN_VIP);
        }


        @JavascriptInterface
        public void startOneClickLoginPage() {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // This overload posts the one-click-login event, while the one-argument overload above
            // posts the open-VIP event. The two are told apart by how many arguments the script
            // passes.
            activity.invokeAction(INDEX_PAGE_ONE_CLICK_LOGIN);
        }

        @JavascriptInterface
        public void getPurchaseMemberPayment(String myMemberId, String payMethod) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // The rapid-click guard, the field checks and the network check all happen in
            // startPurchase.
            activity.startPurchase(myMemberId, payMethod);
        }

        @JavascriptInterface
        public void startMemberCenter() {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.invokeAction(INDEX_MEMBER_CENTER);
        }

        @JavascriptInterface
        public void setPaymentStatus(boolean isPaymentSuccessful) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            // The value is stored even when it is false, so a later false call undoes an earlier
            // true one and the back key returns to normal history navigation.
            activity.paymentSucceeded = isPaymentSuccessful;
            if (activity.paymentSucceeded) {
                // Only a true value refreshes the presenter, and the refresh is posted to the main
                // thread because this method runs on the bridge thread.
                activity.runOnUiThread(() -> JsBridge.refreshPresenterMembership(activity));
            }
        }

        private static void refreshPresenterMembership(CommonAgentWeb activity) {
            activity.mPresenter.onRefresh();
        }

        @JavascriptInterface
        public void startMemberPopupActivity(String type) {
            CommonAgentWeb activity = getActivity();
            if (activity == null) {
                return;
            }
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            // "trigger" carries the script's type value unchecked, so null or empty values are
            // passed through as they are.
            cleanBundle.putString("trigger", type);
            activity.invokeActionWithBundle(INDEX_MEMBER_POP_CENTER, cleanBundle);
        }

    }

    /**
     * Built in initData. The back, reload and lifecycle handlers check it for null before use.
     */
    private AgentWeb agentWeb;
    private String title;
    /**
     * Set by the page through setPaymentStatus. While it is true, both the toolbar back button and
     * the back key post the personal-center event instead of going back.
     */
    private boolean paymentSucceeded = false;
    private String unitId;
    private String purchaserId;
    private String projectUnitId;
    private String staffId;

    private String id;
    private String type;

    private String userCode;
    private String beginTime;
    private String endTime;
    private String companyOrstaffId;
    /**
     * Taken from the "isKeyboardEnable" extra, default false, and returned to the base class by
     * isKeyboardEnable.
     */
    private boolean keyboardEnable = false;

    /**
     * Share card kind: 1 project, 2 tender, 3 staff, 4 honor.
     */
    private int flag;
    /**
     * shareTitle is written both by startShareWebpageImageUrl and by parseAndShowShareJson from
     * data.title. The mini-program share and the style-3 share therefore use whichever call wrote
     * it last.
     */
    private String shareTitle;
    private String shareContent;
    private String shareName;
    private String shareImageUrl;
    /**
     * Built by parseAndShowShareJson, which first resets it to null. If parsing fails it stays
     * null and no dialog opens.
     */
    private String pageUrl;
    /**
     * Share card views. Each one is inflated the first time its flag is used and then reused.
     * captureShareImageBase64 picks one by flag, and onDestroy clears the references.
     */
    private View projectView, tenderView, staffView, honorView;
    private IWXAPI mWxApi;
    /**
     * Single-thread executor for the blocking Alipay call. It is created in initView, created
     * again in payWithAlipay if it is null, and shut down in onDestroy.
     */
    private ExecutorService pool;
    /**
     * Created together with the activity, so it already exists when requestAliPay posts to it from
     * the pool thread.
     */
    private final PayHandler handler = new PayHandler(this);
    private JsBridge jsBridge;
    /**
     * The URL that initData loads. After initBundle it may carry the spliced query parameters.
     */
    private String path;
    /**
     * When it is true, closing the page opens controlReturnPath with controlReturnTitle in a new
     * instance instead of just finishing.
     */
    private boolean controlReturn;
    private String controlReturnPath;
    private String controlReturnTitle;
    /**
     * These defaults also hold when the intent carries no extras bundle, so a bare launch still
     * splices parameters and still takes the page title.
     */
    private boolean supportZoom = false;
    private boolean splicingParameters = true;
    private boolean receivedTitle = true;
    private String obj;
    /**
     * Created lazily by showShareDialog, reused for every style, and released in onDestroy.
     */
    private BottomShareDialog mShareHelper;

    @Override
    protected int setStatusBar() {
        return 8;
    }

    @Override
    protected int defaultStatusBarColor() {
        return R.color.status_bar_bg_view;
    }


    @Override
    protected int navigationBarColor() {
        return R.color._nav_view;
    }

    @Override
    protected boolean isKeyboardEnable() {
        return keyboardEnable;
    }

    @Override
    protected VipOrderPresenter getMPresenter() {
        // The presenter reports order payment data through showPayment and user data through
        // showUserInfo.
        return new VipOrderPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_common_agent_web;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Every extra is read from the nested bundle under "actionBundleFlag". Values put directly
        // on the intent are not read, and without that bundle the field defaults stay in place.
        Intent intent = getIntent();
        if (null != intent) {
            Bundle extraBundle = intent.getBundleExtra("actionBundleFlag");
            if (null != extraBundle) {
                companyId = extraBundle.getString("companyId");
                path = extraBundle.getString("path");
                title = extraBundle.getString("title");

                unitId = extraBundle.getString("unitId");
                purchaserId = extraBundle.getString("purchaserId");
                projectUnitId = extraBundle.getString("projectUnitId");
                staffId = extraBundle.getString("staffId");
                id = extraBundle.getString("id");
                type = extraBundle.getString("type");

                userCode = extraBundle.getString("userCode");

                beginTime = extraBundle.getString("beginTime");
                endTime = extraBundle.getString("endTime");
                companyOrstaffId = extraBundle.getString("companyOrstaffId");

                supportZoom = extraBundle.getBoolean("isSupportZoom", false);
                splicingParameters = extraBundle.getBoolean("isSplicingParameters", true);
                obj = extraBundle.getString("obj");

                // The return target is read only when isControlReturn is true, so
                // controlReturnPath and controlReturnTitle stay null otherwise.
                controlReturn = extraBundle.getBoolean("isControlReturn", false);
                if (controlReturn) {
                    controlReturnPath = extraBundle.getString("controlReturnPath");
                    controlReturnTitle = extraBundle.getString("controlReturnTitle");
                }

                receivedTitle = extraBundle.getBoolean("isReceivedTitle", true);
                keyboardEnable = extraBundle.getBoolean("isKeyboardEnable", false);
            }
        }

        // With splicing on, which is the default, the token, the version and every id field go
        // into the map whether they are null or not, and the result of WebUrls.appendPlatformQuery
        // is appended to path. Launches from startWebViewVisitLinks set isSplicingParameters to
        // false, so those paths load unchanged.
        if (splicingParameters) {
            Map<String, Object> map = new HashMap<>();
            map.put("token", UserSession.getToken());
            map.put("version", UserSession.getVersion());
            map.put("companyId", companyId);

            map.put("unitId", unitId);
            map.put("projectUnitId", projectUnitId);
            map.put("staffId", staffId);
            map.put("id", id);
            map.put("type", type);

            map.put("userCode", userCode);

            map.put("beginTime", beginTime);
            map.put("endTime", endTime);
            map.put("companyOrstaffId", companyOrstaffId);
            map.put("obj", obj);
            map.put("purchaserId", purchaserId);
            path += WebUrls.appendPlatformQuery(path, map);
        }
    }

    @Override
    protected void initData() {
        // The web view is added to toolbarLayout at index -1 with full width and height and the
        // default progress indicator. The chain ends with go(path), which starts loading the URL
        // built in initBundle.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBindView.toolbarLayout, -1, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String webTitle) {
                        super.onReceivedTitle(view, webTitle);
                        // The page title replaces the toolbar text only if it is non-empty, is not
                        // equal to one fixed string, does not contain the share host address, and
                        // receivedTitle is true. Otherwise the title set from the extras in
                        // initView stays.
                        if (TextUtils.isEmpty(webTitle)) {
                            return;
                        }
                        if ("\u7f51\u9875\u65e0\u6cd5\u6253\u5f00".equals(webTitle)) {
                            return;
                        }
                        if (webTitle.contains("https://wrap.share-host.example/")) {
                            return;
                        }
                        if (!receivedTitle) {
                            return;
                        }
                        mBindView.includeBar.titleText.setText(webTitle);
                    }
                })
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.layout_web_error, -1)
                .interceptUnkownUrl()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(path);
        // Tweaks made after loading starts: a white parent background, no scrollbars, and zoom
        // settings only when supportZoom is set. Each object is null-checked before use.
        WebCreator webCreator = agentWeb.getWebCreator();
        if (null != webCreator) {
            View mWebParentLayout = webCreator.getWebParentLayout();
            if (null != mWebParentLayout) {
                mWebParentLayout.setBackgroundColor(Color.WHITE);
            }
            WebView mWebView = webCreator.getWebView();
            if (null != mWebView) {
                mWebView.setHorizontalScrollBarEnabled(false);
                mWebView.setVerticalScrollBarEnabled(false);
                if (supportZoom) {
                    // Gesture zoom is enabled while the on-screen zoom buttons stay hidden.
                    WebSettings webSettings = mWebView.getSettings();
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setSupportZoom(true);
                    webSettings.setDisplayZoomControls(false);
                }
            }
        }
        // Registered under "android", which is the name page scripts use to call the bridge
        // methods. Changing it breaks every page call.
        jsBridge = new JsBridge(this);
        agentWeb.getJsInterfaceHolder().addJavaObject("android", jsBridge);
    }

    @Override
    protected void initView() {
        mBindView.includeBar.titleText.setText(title);
        // One worker thread, used by requestAliPay because payV2 blocks until the payment flow
        // finishes.
        pool = Executors.newFixedThreadPool(1);
        // Created with the application context and registered once. It serves both WeChat Pay
        // requests and mini-program launches.
        mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * A field initializer runs while the activity is constructed, so webViewClient is already set
     * when initData passes it to AgentWeb, even though it is declared below.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtil.logVerbose("jsk_logging=onPageFinished: ==url==>" + url);
        }

        // Left empty, so the base class's page-start handling does not run.
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only error code -2 reveals contentLayout, and other errors leave it as it is. The
            // reload button hides it again.
            if (error != null && error.getErrorCode() == -2) {
                mBindView.contentLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("intent://") && url.contains("com.youku.phone")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back button order: a recorded successful payment comes first, then page history. When
        // agentWeb.back() finds no history, closeWithControlReturn finishes the activity, with or
        // without a return target.
        if (id == R.id.back_button) {
            if (paymentSucceeded) {
                exitToPersonalCenter();
                return;
            }
            if (agentWeb != null && !agentWeb.back()) {
                closeWithControlReturn();
            }
            return;
        }
        if (id == R.id.reload_button) {
            // Reload needs a network; without one a toast is shown and the error layout stays
            // visible.
            if (!NetworkUtils.isNetworkAvailable(getContext())) {
                showToast(ResourceUtils.getString2(R.string.no_network));
                return;
            }
            if (agentWeb != null) {
                agentWeb.getWebCreator().getWebView().reload();
            }
            // Hides the error layout that onReceivedError showed, and the reload re-reveals it if
            // the same error occurs again.
            mBindView.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order: a recorded successful payment first, then page history through
        // handleKeyEvent, then the control-return target. If none of these applies, including when
        // agentWeb is null, the default Activity handling runs.
        if (agentWeb != null && keyCode == KeyEvent.KEYCODE_BACK) {
            if (paymentSucceeded) {
                exitToPersonalCenter();
                return true;
            }
            if (agentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            }
            if (controlReturn) {
                closeWithControlReturn();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens a new CommonAgentWeb for controlReturnPath and controlReturnTitle and then always
     * finishes this one. The new instance gets no isControlReturn extra, so its own back closes
     * normally, and because splicing defaults to true, the token and ids are appended to
     * controlReturnPath.
     */
    private void closeWithControlReturn() {
        if (controlReturn) {
            Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
            cleanBundle.putString("path", controlReturnPath);
            cleanBundle.putString("title", controlReturnTitle);
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, cleanBundle);
        }
        finish();
    }

    private void exitToPersonalCenter() {
        Bundle cleanBundle = Navigator.getInstance().getCleanBundle();
        invokeActionWithBundle(INDEX_PERSONAL_CENTER, cleanBundle);
    }

    /**
     * The id travels as an int extra. NEW_TASK plus CLEAR_TOP brings an existing article screen in
     * the task forward instead of stacking another one.
     */
    private void openArticleDetails(String articleCode) {
        Intent intent = new Intent(getContext(), ArticleDetailsActivity.class);
        intent.putExtra("id", Integer.parseInt(articleCode));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    /**
     * CLEAR_TOP brings MainActivity forward if it is already in the task and finishes the
     * activities above it, this one included.
     */
    private void returnToMainPage() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity and resumed before super.onResume, so page
        // timers follow the screen's visibility.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // All teardown sits inside try, so any failure is reported and super.onDestroy still runs
        // in finally.
        try {
            staffView = null;
            tenderView = null;
            projectView = null;
            honorView = null;
            if (mShareHelper != null) {
                mShareHelper.release();
            }
            mShareHelper = null;
            if (agentWeb != null) {
                // The session cookies, all cookies and the disk cache are cleared on every
                // destroy. WebView cookies are app-wide, so this also affects any other web view
                // in the app.
                agentWeb.clearWebCache();
                AgentWebConfig.removeSessionCookies();
                AgentWebConfig.removeAllCookies();
                AgentWebConfig.clearDiskCache(getContext());
                agentWeb.getWebLifeCycle().onDestroy();
            }
            jsBridge = null;
            // shutdown stops new tasks, and shutdownNow then interrupts a payV2 task that is still
            // running.
            try {
                if (pool != null) {
                    pool.shutdown();
                }
                if (pool != null) {
                    pool.shutdownNow();
                }
            } catch (Exception e) {
                if (pool != null) {
                    pool.shutdownNow();
                }
                Thread.currentThread().interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        } finally {
            super.onDestroy();
        }
    }

    /**
     * The lock covers only the logged-in check and the post. The logout itself runs later on the
     * main thread.
     */
    private synchronized void handleForcedDownline(String message) {
        if (UserSession.isLoggedIn()) {
            runOnUiThread(() -> logoutForcedDownline(message));
        }
    }

    private synchronized void handleTokenExpired(String message) {
        try {
            // Only a logged-in session is affected. The toast is shown first, and the stored token
            // is cleared afterwards on the main thread.
            if (UserSession.isLoggedIn()) {
                showToast(message);
                runOnUiThread(this::logoutAndClearToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    /**
     * The stored token and phone are removed first. A failure there is reported but does not stop
     * UserSession.logout or the tip from getForcedDownlineTips.
     */
    private void logoutForcedDownline(String extraTips) {
        try {
            SharedPrefs.getInstance().remove2("token");
            SharedPrefs.getInstance().remove2("phone");
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        UserSession.logout();
        getForcedDownlineTips(extraTips);
    }

    /**
     * Unlike the forced-downline path, this does not call UserSession.logout. It clears the stored
     * token and phone and posts MessageEvent 2 for subscribers elsewhere.
     */
    private void logoutAndClearToken() {
        try {
            SharedPrefs.getInstance().remove2("token");
            SharedPrefs.getInstance().remove2("phone");
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
        EventBus.getDefault().post(new MessageEvent(2));
    }

    /**
     * These four posts are static so they can be passed as method references.
     * invokeActionWithBundle calls them through runOnUiThread.
     */
    private static void postPersonalCenterEvent() {
        EventBus.getDefault().post(new MessageEvent(200));
    }

    private static void postOneClickLoginEvent() {
        EventBus.getDefault().post(new MessageEvent(201));
    }

    private static void postOpenVipEvent() {
        EventBus.getDefault().post(new MessageEvent(204));
    }

    private static void postMemberCenterEvent() {
        EventBus.getDefault().post(new MessageEvent(205));
    }

    /**
     * Runs on the bridge thread. A rapid repeat is dropped with no message, and then a missing
     * package, a missing pay method or no network each show a toast. Only a request that passes
     * all four checks reaches the presenter, on the main thread.
     */
    private void startPurchase(String myMemberId, String payMethod) {
        if (ClickUtil.isRapidAction()) {
            return;
        }
        if (TextUtils.isEmpty(myMemberId)) {
            showToast("\u8bf7\u9009\u62e9\u4f1a\u5458\u5957\u9910");
            return;
        }
        if (TextUtils.isEmpty(payMethod)) {
            showToast("\u8bf7\u9009\u62e9\u652f\u4ed8\u65b9\u5f0f");
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.no_network));
            return;
        }
        runOnUiThread(() -> purchaseMember(myMemberId, payMethod));
    }

    private void purchaseMember(String myMemberId, String payMethod) {
        mPresenter.showPaymentResult(myMemberId, payMethod);
    }

    /**
     * payData is used as it is when it is a String and is serialized to JSON with Gson otherwise.
     * For example, payType "WXPAY_APP" with a map payData becomes JSON text that payWithWxPay
     * parses into WxPayBean. Any payType other than the two checked does nothing.
     */
    @Override
    public void showPayment(CommonPaymentInfo info) {
        try {
            CommonPaymentInfo.DataBean dataBean = info.getData();
            if (null == dataBean) {
                showToast("\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u4fe1\u606f\u5931\u8d25");
                return;
            }
            Object obj = dataBean.getPayData();
            // A null payData and an empty string both end with the same fixed toast.
            if (null == obj || "".equals(obj)) {
                showToast("\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u4fe1\u606f\u5931\u8d25");
                return;
            }
            String orderInfo;
            if (obj instanceof String) {
                orderInfo = String.valueOf(obj);
            } else {
                orderInfo = GsonUtil.getGson().toJson(obj);
            }
            String payType = dataBean.getPayType();
            if ("ALIPAY_APP".equals(payType)) {
                payWithAlipay(orderInfo);
            }
            if ("WXPAY_APP".equals(payType)) {
                payWithWxPay(orderInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(getClass().getName(), e);
        }
    }

    @Override
    public void showUserInfo(GetUserInfo data) {
        // A success or pending code stores the user data when it is present, and any other code
        // shows the server message.
        if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
            if (null != data.getData()) {
                UserSessionUtil.setUserInfoData(data);
            }
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * Supplies the extData of the WeChat Pay request: a PayTypeInfo with orderType 100, serialized
     * by Gson.
     */
    private String buildPayTypeJson() {
        PayTypeInfo payTypeInfo = new PayTypeInfo();
        payTypeInfo.setOrderType(100);
        return GsonUtil.getGson().toJson(payTypeInfo);
    }

    private void payWithAlipay(String orderInfo) {
        // Recreated if it is missing, so the Alipay task always has a worker thread.
        if (pool == null) {
            pool = Executors.newFixedThreadPool(1);
        }
        pool.execute(() -> requestAliPay(orderInfo));
    }

    /**
     * Runs on the pool thread. payV2 blocks until the payment flow ends, and its result map then
     * becomes message 101 on handler, where PayHandler reads it on the main thread.
     */
    private void requestAliPay(String orderInfo) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = handler.obtainMessage();
        msg.what = 101;
        msg.obj = result;
        msg.sendToTarget();
    }

    private void payWithWxPay(String orderInfo) {
        try {
            // Parsing and sending share one try, so any exception shows a fixed tip. A null parse
            // result or empty extData also ends with a tip and nothing is sent.
            WxPayBean wxpay = GsonUtil.fromJson2(orderInfo, WxPayBean.class);
            if (wxpay == null) {
                showToast("\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u4fe1\u606f\u5931\u8d25");
                return;
            }
            String typeJson = buildPayTypeJson();
            if (TextUtils.isEmpty(typeJson)) {
                showToast("\u83b7\u53d6\u8ba2\u5355\u652f\u4ed8\u4fe1\u606f\u5931\u8d25");
                return;
            }
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.appId = wxpay.getAppid();
            request.partnerId = wxpay.getPartnerid();
            request.prepayId = wxpay.getPrepayid();
            request.nonceStr = wxpay.getNoncestr();
            request.timeStamp = wxpay.getTimestamp();
            request.packageValue = wxpay.getPackageX();
            request.sign = wxpay.getSign();
            request.extData = typeJson;
            // Hands the request to the WeChat app. The payment result does not come back through
            // this class.
            mWxApi.sendReq(request);
        } catch (Exception exception) {
            exception.printStackTrace();
            showToast("\u8ba2\u5355\u5f02\u5e38,\u8c03\u53d6\u652f\u4ed8\u5931\u8d25");
        }
    }

    /**
     * Used for actions that read no bundle. Giving a null bundle to a case that reads one, the
     * WeChat applet or the applet share, would throw NullPointerException.
     */
    private void invokeAction(int actionIndex) {
        invokeActionWithBundle(actionIndex, null);
    }

    /**
     * Before a login or VIP event, a user who is not logged in has this page's title and path
     * saved as referrer text.
     */
    private void logShareInfo() {
        if (!UserSession.isLoggedIn()) {
            UserSession.saveReferrer("\u6807\u9898=" + title + "\uff0c\u8def\u5f84=" + path);
        }
    }

    /**
     * Runs on the caller's thread, which is usually the bridge thread. Cases that post events or
     * show dialogs wrap their work in runOnUiThread, while screen launches go straight through
     * Navigator. An index with no case does nothing.
     */
    private void invokeActionWithBundle(int actionIndex, Bundle bundle) {
        switch (actionIndex) {
            case INDEX_PAGE_CAW_ACTIVITY:
                //WebView
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                break;
            case INDEX_PAGE_COMPANY_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyDetailsActivity.class, bundle);
                break;
            case INDEX_PAGE_LAND_INFO_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, LandInfoDetailsActivity.class, bundle);
                break;
            case INDEX_PAGE_BID_WINNING_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, BidWinningDetailsActivity.class, bundle);
                break;
            case INDEX_PAGE_SKY_ACHIEVEMENT_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, SKYAchievementDetailsActivity.class, bundle);
                break;
            case INDEX_PAGE_WATER_CONSERVANCY_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, WaterConservancyDetailsActivity.class, bundle);
                break;
            case INDEX_PAGE_COMPANY_JIANGXI_ZHUJIANYUN_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, CompanyJiangxiZhujianyunDetailsActivity.class, bundle);
                break;
            case INDEX_PAGE_PROVINCIAL_INTEGRATION_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, ProvincialIntegrationDetailsActivityV2.class, bundle);
                break;
            case INDEX_PERSONAL_CENTER:
                runOnUiThread(CommonAgentWeb::postPersonalCenterEvent);
                break;
            case INDEX_HIGHWAY_COMPANY_ACHIEVEMENTS_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, HighwayCompanyAchievementsDetailsActivity.class, bundle);
                break;
            case INDEX_HIGHWAY_PROJECT_BODY_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, HighwayProjectBodyDetailsActivity.class, bundle);
                break;
            case INDEX_PAGE_WE_CHAT_APPLET:
                // The mini-program launch stops if the API is missing, or with a toast if WeChat
                // is not installed. Otherwise it opens the release build at the page's path.
                if (null == mWxApi) {
                    return;
                }
                if (!mWxApi.isWXAppInstalled()) {
                    showToast("\u8bf7\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef");
                    return;
                }
                String path = bundle.getString("path");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID";
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                if (null != mWxApi) {
                    mWxApi.sendReq(req);
                }
                break;
            case ZHONG_BIAO_NEWS_FLASH_DETAILS:
                Navigator.getInstance().startActivityWithExtra(mContext, ZhongBiaoNewsFlashDetailsActivity.class, bundle);
                break;
            case INDEX_SHARE_WX_APPLET:
                String shareJsonData = bundle.getString("shareJsonData");
                // Empty share data is skipped here as well, although the bridge has already
                // checked it.
                if (!TextUtils.isEmpty(shareJsonData)) {
                    runOnUiThread(() -> shareWebPage(shareJsonData));
                }
                break;
            case INDEX_SHARE_PLATFORMS:
                runOnUiThread(CommonAgentWeb.this::showWxShareDialog);
                break;
            case INDEX_SHARE_PLATFORMS_IMAGE:
                runOnUiThread(CommonAgentWeb.this::showShareImageDialog);
                break;
            case INDEX_RETURN_HOME_PAGE:
                returnToMainPage();
                break;
            case INDEX_PAGE_OPEN_VIP:
                logShareInfo();
                runOnUiThread(CommonAgentWeb::postOpenVipEvent);
                break;
            case INDEX_PAGE_ONE_CLICK_LOGIN:
                logShareInfo();
                runOnUiThread(CommonAgentWeb::postOneClickLoginEvent);
                break;
            case INDEX_MEMBER_CENTER:
                runOnUiThread(CommonAgentWeb::postMemberCenterEvent);
                break;
            case INDEX_MEMBER_POP_CENTER:
                Navigator.getInstance().startActivityWithExtra(mContext, UserUpgradeVIPPopupActivity.class, bundle);
                break;
        }
    }

    /**
     * Renders the current share card view and returns it encoded for sharing.
     */
    private String captureShareImageBase64() {
        // Maps flag to a card view: 1 is project, 2 tender, 3 staff, 4 honor. It returns null for
        // a flag outside 1 to 4 or a view that has not been inflated yet; otherwise it captures
        // the view and returns what savePngToShare gives back.
        View shotView = null;
        if (flag == 1) {
            shotView = projectView;
        } else if (flag == 2) {
            shotView = tenderView;
        } else if (flag == 3) {
            shotView = staffView;
        } else if (flag == 4) {
            shotView = honorView;
        }
        if (shotView == null) {
            return null;
        }
        Bitmap bitmap = ScreenshotUtil.captureLayoutView(getContext(), shotView);
        if (bitmap != null) {
            return BitmapUtils.savePngToShare(bitmap);
        }
        return null;
    }

    private void showShareDialog(int mStyle) {
        // The dialog is built once and reused for every style. Its onItemSelected reads the share
        // fields at the moment of selection, so it always uses their latest values.
        if (mShareHelper == null) {
            mShareHelper = new BottomShareDialog() {

                @Override
                protected int getColumnCount() {
                    return 3;
                }

                @Override
                protected boolean isLongImageShown() {
                    return false;
                }

                @Override
                protected void onItemSelected(int dialogStyle, int shareTarget, String image) {
                    // Style 1 comes from parseAndShowShareJson. Target 2 captures the card and
                    // shares a mini program with pageUrl and shareTitle, and it is skipped when
                    // the capture is empty. Every other target shares a fixed title, text,
                    // download link and icon.
                    if (dialogStyle == 1) {
                        if (shareTarget == 2) {
                            String img = captureShareImageBase64();
                            if (!TextUtils.isEmpty(img)) {
                                shareMiniProgram(pageUrl, shareTitle, "https://m.app-host.example/download", img, null);
                            }
                        } else {
                            shareWebPage(image, "\u7b51\u6570\u901a-\u5efa\u7b51\u4ea7\u4e1a\u5927\u6570\u636e\u7efc\u5408\u670d\u52a1\u5e73\u53f0",
                                    "\u5efa\u7b51\u5168\u4ea7\u54c1\u94fe\u5feb\u901f\u67e5\u8be2\u5efa\u7b51\u4f01\u4e1a\u8d44\u8d28\u3001\u4e1a\u7ee9\u3001\u4eba\u5458\u3001\u5de5\u5546\u3001\u5b89\u8bb8\u8bc1\u7b49\u4fe1\u606f\u3002",
                                    "https://m.app-host.example/download", null, "https://imgs.app-host.example/avatar/1589683088940");
                        }
                    } else if (dialogStyle == 2) {
                        // Style 2 comes from startShareImageUrl and style 3 from
                        // startShareWebpageImageUrl, each using the fields those calls stored.
                        shareImageUrl(image, shareImageUrl);
                    } else if (dialogStyle == 3) {
                        shareWebPage(image, shareTitle, shareName, shareContent, null, shareImageUrl);
                    }
                }
            };
        }
        mShareHelper.onShow(mStyle, getContext());
    }

    private void showWxShareDialog() {
        showShareDialog(2);
    }

    private void showShareImageDialog() {
        showShareDialog(3);
    }

    private void shareWebPage(String shareJsonData) {
        parseAndShowShareJson(shareJsonData);
    }

    private void parseAndShowShareJson(String json) {
        try {
            // Cleared first, so an exception below leaves it null and the dialog check at the end
            // skips the dialog.
            pageUrl = null;
            JSONObject shareJson = new JSONObject(json);
            // getInt and getString throw JSONException when a key is missing. The exception is
            // caught below, so a missing "flag", "data", "title" or card field cancels the share.
            flag = shareJson.getInt("flag");
            JSONObject shareData = shareJson.getJSONObject("data");
            shareTitle = shareData.getString("title");
            Map<String, Object> map = new HashMap<>();
            // Every share URL carries isShareH5 and platForm, and each flag case adds id or
            // staffId, url and shareFriendTitle. For example, flag 1 with name "Tower A" adds id,
            // notShowCompanyName true, the project detail url and shareFriendTitle "Tower A".
            map.put("isShareH5", true);
            map.put("platForm", "WEIXIN");
            switch (flag) {
                case 4://honor award
                    if (honorView == null) {
                        honorView = View.inflate(getContext(), R.layout.share_thumbnail_honor_details_view, null);
                    }
                    // bind attaches to the cached view each time, so the same layout is refilled
                    // for every share of that kind.
                    TextGridBinding honorBinding = DataBindingUtil.bind(honorView);
                    if (honorBinding != null) {
                        String name = shareData.getString("name");
                        honorBinding.firstText.setText(name);
                        honorBinding.secondText.setText(shareData.getString("companyName"));
                        String honorType = shareData.getString("type");
                        honorBinding.fifthText.setText(honorType);
                        honorBinding.thirdText.setText(shareData.getString("level"));
                        honorBinding.fourthText.setText(shareData.getString("org"));

                        map.put("id", shareData.getString("id"));
                        map.put("url", "https://wrap.share-host.example/pages/goodBehavior/honorAwards/detail");
                        map.put("shareFriendTitle", honorType + "\u8be6\u60c5");
                    }
                    break;
                case 3://staff certificate
                    if (staffView == null) {
                        staffView = View.inflate(getContext(), R.layout.share_thumbnail_personnel_details_view, null);
                    }
                    ShareFooterBinding staffBinding = DataBindingUtil.bind(staffView);
                    if (staffBinding != null) {
                        String name = shareData.getString("name");
                        staffBinding.shapeText.setSolidColor(ResourceUtils.getColor(TextFormatUtils.randomAvatar()));
                        // The avatar shows the first character of the name. For example, "Ann"
                        // gives "A" and the tag "Ann", while an empty name gives "" and "-".
                        staffBinding.shapeText.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
                        staffBinding.tagText.setText(TextUtils.isEmpty(name) ? "-" : name);
                        String s = shareData.getString("companyName");
                        // Each value follows a fixed label and is styled #333333 through
                        // Html.fromHtml. An empty value is shown as "-".
                        String htmlText = "\u8bc1\u4e66\u6240\u5728\u5355\u4f4d <font color='#333333'>" + (TextUtils.isEmpty(s) ? "-" : s) + "</font>";
                        staffBinding.titleText.setText(Html.fromHtml(htmlText));
                        s = shareData.getString("registerInfo");
                        staffBinding.actionText.setText(TextUtils.isEmpty(s) ? "-" : s);
                        s = shareData.getString("noCert");
                        htmlText = "\u8bc1\u4e66\u7f16\u53f7\uff1a<font color='#333333'>" + (TextUtils.isEmpty(s) ? "-" : s) + "</font>";
                        staffBinding.priceText.setText(Html.fromHtml(htmlText));
                        s = shareData.getString("noSeal");
                        htmlText = "\u6267\u4e1a\u5370\u7ae0\u53f7\uff1a<font color='#333333'>" + (TextUtils.isEmpty(s) ? "-" : s) + "</font>";
                        staffBinding.countText.setText(Html.fromHtml(htmlText));
                        s = shareData.getString("major");
                        htmlText = "\u6ce8\u518c\u4e13\u4e1a\uff1a<font color='#333333'>" + (TextUtils.isEmpty(s) ? "-" : s) + "</font>";
                        staffBinding.subtitleText.setText(Html.fromHtml(htmlText));

                        map.put("staffId", shareData.getString("id"));
                        map.put("notShowCompanyName", true);
                        map.put("url", "https://wrap.share-host.example/pages/personnel/components/detail");
                        map.put("shareFriendTitle", name + "\u7684\u66f4\u591a\u4fe1\u606f");
                    }
                    break;
                case 2://tender
                    if (tenderView == null) {
                        tenderView = View.inflate(getContext(), R.layout.share_thumbnail_biao_xun_details_view, null);
                    }
                    DetailInfoBinding tenderBinding = DataBindingUtil.bind(tenderView);
                    if (tenderBinding != null) {
                        String name = shareData.getString("name");
                        // The name is read twice from the same key, once for the title text and
                        // once for shareFriendTitle.
                        tenderBinding.chickenIntroductionImageSeven.setText(shareData.getString("name"));
                        tenderBinding.chickenIntroductionImageSix.setText(shareData.getString("tenderee"));
                        tenderBinding.chickenIntroductionImageOne.setText(shareData.getString("contact"));
                        tenderBinding.chickenIntroductionImageTwo.setText(shareData.getString("contactTel"));
                        tenderBinding.chickenIntroductionImageFour.setText(shareData.getString("projectAmount"));
                        tenderBinding.chickenIntroductionImageThree.setText(shareData.getString("overTime"));

                        map.put("id", shareData.getString("id"));
                        map.put("url", "https://wrap.share-host.example/pages/business/detail");
                        map.put("notShowCompanyName", true);
                        map.put("shareFriendTitle", name + "\u7684\u6807\u8baf\u8be6\u60c5");
                    }
                    break;
                case 1://project
                    if (projectView == null) {
                        projectView = View.inflate(getContext(), R.layout.share_thumbnail_proposed_details_view, null);
                    }
                    TextGroupLayoutBinding projectBinding = DataBindingUtil.bind(projectView);
                    if (projectBinding != null) {
                        String name = shareData.getString("name");
                        projectBinding.textFive.setText(name);
                        projectBinding.textTwo.setText(shareData.getString("companyName"));
                        projectBinding.textThree.setText(shareData.getString("money"));
                        projectBinding.textFour.setText(shareData.getString("projectCategories"));
                        projectBinding.textOne.setText(shareData.getString("buildScale"));

                        map.put("id", shareData.getString("id"));
                        map.put("notShowCompanyName", true);
                        map.put("url", "https://wrap.share-host.example/pages/nj/detail");
                        map.put("shareFriendTitle", name);
                    }
                    break;
            }
            // A flag outside 1 to 4 matches no case and still gets a pageUrl with only the two
            // base keys. The dialog then opens, but the mini-program option finds no card to
            // capture.
            pageUrl = "page-companyNew/countH5/allDetails/allDetails" + WebUrls.toQueryString(map);
        } catch (Exception e) {
            // The error is only printed, not reported.
            e.printStackTrace();
        }
        // The dialog opens only after a successful parse. It uses style 1, which the item handler
        // treats as a card share.
        if (!TextUtils.isEmpty(pageUrl)) {
            showShareDialog(1);
        }
    }
}
