/*
 * Runs the app's main bottom-tab screen. It swaps the tab fragments in one container and shows the
 * login, VIP, update, benefit and monitor-report popups. It also routes push extras, deep links
 * and EventBus messages to other screens. Startup is a chain: initData fires the region, banner,
 * agreement and version requests. Each view callback (showUpdateInfo, showBounded, showVipExpire,
 * showMemberActivity, showMonitorStatus) then either stops at a popup or issues the next presenter
 * request. A weak-reference Handler carries delayed navigation by message code, and fields such as
 * monitorParam, reminderData, reportItems and verifyStarted link the push, report and
 * one-click-login paths across these callbacks.
 */
package com.zensavik.jsk.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.contract.MineContract;
import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.VerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;
import cn.fly.verify.ui.component.CommonProgressDialog;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zensavik.common.adapter.HeaderRecyclerAdapter;
import com.zensavik.common.adapter.RecyclerViewHolder;
import com.zensavik.common.base.WeakReferenceHandler;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.view.BaseActivity;
import com.zensavik.common.components.BaseDialogComponent;
import com.zensavik.common.entity.MessageEvent;
import com.zensavik.common.util.AppVersionUtil;
import com.zensavik.common.util.CodeUtil;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.DailyTaskRunner;
import com.zensavik.common.util.DateUtil;
import com.zensavik.common.util.GlideUtil;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.Navigator;
import com.zensavik.common.util.NetworkUtils;
import com.zensavik.common.util.ResourceUtils;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.StringHasher;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.dialog.CustomDialog;
import com.zensavik.common.view.GradualChangeTextShape;
import com.zensavik.common.view.RadiuImageView;
import com.app.resources.R;
import com.zensavik.jsk.bean.AgreementInfo;
import com.zensavik.jsk.bean.AppVersionUpdateInfo;
import com.zensavik.jsk.bean.BannerBean;
import com.zensavik.jsk.bean.MonitorPopupStatusInfo;
import com.zensavik.jsk.bean.QueryBoundedInfo;
import com.zensavik.jsk.bean.QuerySendMemberActivityInfo;
import com.zensavik.jsk.bean.ReminderMonitorReportPopupInfo;
import com.zensavik.jsk.bean.SubcribeResultUnreadInfo;
import com.zensavik.jsk.bean.UserBehaviorCountInfo;
import com.zensavik.jsk.bean.UserVipExpireMsgInfo;
import com.zensavik.jsk.databinding.ContentLayoutBinding2;
import com.zensavik.jsk.ui.home.HomeFragment;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;
import com.zensavik.jsk.ui.home.home.presenter.UserPresenter;
import com.zensavik.jsk.ui.mine.PersonalCenterFragment;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.jsk.ui.mine.entity.RefreshEventMessage;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import com.zensavik.jsk.ui.mine.monitor.MonitorCompanyAdDialogActivity;
import com.zensavik.jsk.ui.mine.monitor.UserMonitorCompanyActivity;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.mine.user.ContactUsActivity;
import com.zensavik.jsk.ui.niche.NicheFragment;
import com.zensavik.jsk.ui.notice.NoticeFragment;
import com.zensavik.jsk.ui.vip.MemberStatusReminderDialogActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;
import com.zensavik.jsk.util.ResponseCodeUtil;
import com.zensavik.jsk.util.UiSettingsFactory;
import com.zensavik.jsk.util.OAuthLoginPage;
import com.zensavik.jsk.util.UserSessionUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import ui.ActivityStack;

// 主页面，承载底部选项卡
public class MainActivity extends BaseActivity<ContentLayoutBinding2, UserPresenter> implements View.OnClickListener, MineContract.MineDataView {

    /**
     * Set in initView. getAppUniqueCode reads the device id from it, so that method returns null
     * if it is called before initView has run.
     */
    private CloudPushService pushService;
    /**
     * The tab fragments are created lazily by switchTab on the first visit to their tab and reused
     * afterwards. A null field means that tab has never been opened in this activity instance.
     */
    private HomeFragment homeFragment;
    private NicheFragment nicheFragment;
    private NoticeFragment noticeFragment;
    private PersonalCenterFragment mineFragment;
    /**
     * Assigned in initView just before the first switchTab(0). Every switchTab call begins a
     * transaction on it, so it must be set before any tab switch.
     */
    private FragmentManager fragmentManager;
    /**
     * Index of the tab last shown in the container: 0, 2, 3 or 4. The query button in onClick does
     * not change it, which lets handler message 3 move the highlight back to the tab that is
     * really visible.
     */
    private int currentTab;
    /**
     * Written by FlyVerifyCallback.onComplete and handed out through getFlyVerifyResult. It stays
     * null until a verification completes.
     */
    private VerifyResult verifyResult;
    /**
     * JSON text taken from a monitor-report push. While it is non-empty, a report jump is pending
     * and showUpdateInfo posts message 5. openMonitorFromPush clears it whether or not the user id
     * matches, and event 4 also clears it, so a push opens at most one report.
     */
    private String monitorParam;
    /**
     * Holds only the sub-account-cancel dialog. showAlertDialog and showStatusDialog build local
     * builders, so dismissAllPopups and closeDialog(View) can reach this dialog alone.
     */
    private CustomDialog.CustomDialogBuilder dialog;
    /**
     * Each popup component is built on its first show and reused on later shows. dismissAllPopups
     * closes whichever of them exist.
     */
    private BaseDialogComponent homePopup;
    private BaseDialogComponent exclusivePopup;
    private BaseDialogComponent boundedPopup;
    /**
     * Read by the bounded popup's bindContent. Keeping the text in a field lets the reused
     * component show the latest text rather than the one captured when it was first built.
     */
    private String boundedText;
    /**
     * Data behind the monitor-report popup and its company rows. While it is null, openMonitorPage
     * and openCompanyDetail close the popup instead of navigating.
     */
    private ReminderMonitorReportPopupInfo.DataBean reminderData;

    // 消息处理Handler
    private MainHandler handler = new MainHandler(this);

    /**
     * 静态内部类，使用弱引用防止内存泄漏
     */
    private static class MainHandler extends WeakReferenceHandler<MainActivity> {
        MainHandler(MainActivity activity) {
            super(activity);
        }

        /**
         * Routes delayed navigation by message code: 1 opens the VIP center and 2 opens the
         * subscribe list. Codes 3 and 4 restore the tab highlight, 5 reloads user info with the
         * report flag, and 6 reopens the page saved before a kick-out. A null or finishing
         * activity drops the message, so a jump posted shortly before leaving the screen does
         * nothing. Unknown codes are ignored.
         */
        @Override
        protected void dispatchMessage(MainActivity activity, Message msg) {
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            switch (msg.what) {
                case 1:
                    activity.openVipCenter();
                    break;
                case 2:
                    activity.openSubscribeList();
                    break;
                case 3:
                case 4:
                    // Repaints every tab in the normal style, then highlights currentTab. This
                    // undoes the temporary query-tab highlight set in onClick.
                    activity.resetTabColors();
                    activity.updateTabIcons(activity.currentTab);
                    break;
                case 5:
                    // Reloads user info with the flag set to true. showUserInfo opens the pushed
                    // report through openMonitorFromPush only when its isLoadReport argument is
                    // true.
                    activity.mPresenter.loadUserBaseInfo(true);
                    break;
                case 6:
                    activity.openPendingPath();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 静态内部类实现 FlyVerify 回调，使用弱引用防止内存泄漏
     */
    private static class FlyVerifyCallback extends VerifyCallback {
        private final WeakReference<MainActivity> activityRef;

        public FlyVerifyCallback(MainActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * Each callback first looks up the activity and drops the event if the activity is gone or
         * finishing, then clears the loading state with loadCompleted. On success, the result is
         * stored before the phone number is requested, because showMobilePhone's later quickLogin
         * relies on the verification result that getFlyVerifyResult exposes.
         */
        @Override
        public void onComplete(VerifyResult data) {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            activity.loadCompleted();

            activity.verifyResult = data;
            if (activity.verifyResult != null) {
                activity.mPresenter.loadMobilePhone();
            }
        }

        @Override
        public void onFailure(VerifyException e) {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            // startFlyVerify turns automatic closing off, so the authorization page stays open
            // until finishOAuth is called. Failure and cancel both close it here.
            activity.loadCompleted();

            activity.finishOAuth();
        }

        /**
         * otherLoginAutoFinishOAuthPage(false) is set and this callback does not call finishOAuth,
         * so the authorization page is left open for the other login path to handle.
         */
        @Override
        public void onOtherLogin() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            activity.loadCompleted();
        }

        @Override
        public void onUserCanceled() {
            MainActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            activity.loadCompleted();

            activity.finishOAuth();
        }
    }

    @Override
    protected int setStatusBar() {
        return 5;
    }

    @Override
    protected int getLayoutId() {
        setTheme(R.style.AppTheme_Main);
        return R.layout.activity_main;
    }

    @Override
    protected UserPresenter getMPresenter() {
        return new UserPresenter(this);
    }

    /**
     * ActivityStack level -1 means handleLaunchIntent has never run, so the launch did not come
     * through the splash screen. The splash screen is started and this instance is finished.
     * finish() only schedules the close, so the method returns normally.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // 未经过启动页时回到启动页
        if (ActivityStack.getInstance().getLevel() == -1) {
            Navigator.getInstance().startActivity(this, SplashActivity.class);
            finish();
        }
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // The isRegistered guard prevents EventBus from throwing on a second registration of the
        // same subscriber. onDestroy unregisters it.
        super.initBundle(bundle);

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Bugly
        try {
           // Failures to tag crash reports are printed and reported, not rethrown, so screen setup
           // goes on.
           CrashReport.setUserSceneTag(getContext(), 146077);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * For a logged-in user, verifyStarted is set here so that startFlyVerify returns at once for
     * the whole life of this instance.
     */
    @Override
    protected void initData() {
        // 已登录用户不需要一键登录
        if (UserSession.isLoggedIn()) {
            verifyStarted = true;
        }

        // The four results come back through showDataRegion, showBanner, showAgreement and
        // showUpdateInfo. The version result starts the popup chain.
        mPresenter.loadDataRegion();   // 加载地区列表
        mPresenter.loadLoginBanner();  // 加载广告图片
        mPresenter.loadAgreement();    // 加载协议更新
        mPresenter.loadVersionUpdate(); // 加载版本信息
    }

    @Override
    protected void initView() {

        // 推送服务
        pushService = PushServiceFactory.getCloudPushService();

        // 初始化一键登录
        preVerify();

        // 首页
        this.fragmentManager = this.getSupportFragmentManager();
        // Shows the home tab first. fragmentManager has been assigned on the line above, which
        // switchTab needs.
        this.switchTab(0);
        // All bottom entries share one listener; onClick tells them apart by view id.
        mBindView.relativeBody.setOnClickListener(this);
        mBindView.linearBottom.setOnClickListener(this);
        mBindView.linearMiddle.setOnClickListener(this);
        mBindView.relativeHeader.setOnClickListener(this);
        mBindView.relativeFooter.setOnClickListener(this);

        // Intent
        handleLaunchIntent(1);

        // 每日任务
        this.checkDailyTask();

        // MobSDK 隐私政策
        try {
            // The privacy grant is reported to the SDK only after the user has agreed. preVerify
            // uses the same check before pre-fetching.
            if (UserSession.isPrivacyAgreed()) {
                MobSDK.submitPolicyGrantResult(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }

        // 清除本地存储的被顶号之前的页面路径
        UserSession.clearReopenPath();
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initImmersionBar() {
        // Sets light status-bar text and the navigation bar color from navigationBarColor().
        // switchTab calls this for the home, notice and mine tabs, while the niche tab reapplies
        // its own style instead. Exceptions are reported and swallowed.
        try {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .navigationBarColor(navigationBarColor())
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    @Override
    public void onClick(View v) {
        // The whole bar ignores taps until isGuiHomeFirst() returns true.
        if (!UserSession.isGuiHomeFirst()) {
            return;
        }

        int vId = v.getId();
        // panelItem1 opens tab 0, panelRow2 opens the query screen, panelRow3 opens tab 2,
        // panelItem2 opens tab 3 and panelItem3 opens tab 4. Guests who tap the query entry, tab 2
        // or tab 3 are sent to registration instead. The home and mine tabs open without a login.
        if (vId == R.id.panelItem1) {
            this.switchTab(0);
        } else if (vId == R.id.panelRow2) {
            if (!UserSession.isLoggedIn()) {
                Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                return;
            }
            // The query entry is an activity, not a fragment. Its icon is highlighted, the
            // activity is started, and message 3 is posted 600 ms later to repaint currentTab.
            // Example: on tab 4, tapping query lights the query icon, and 600 ms later the mine
            // icon is lit again.
            this.resetTabColors();
            this.updateTabIcons(1);
            Navigator.getInstance().startActivity(mContext, CombinedQueryHomeActivity.class);
            if (handler != null) {
                Message restoreTabMessage = Message.obtain();
                restoreTabMessage.what = 3;
                handler.sendMessageDelayed(restoreTabMessage, 600);
            }
        } else if (vId == R.id.panelRow3) {
            if (!UserSession.isLoggedIn()) {
                Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                return;
            }
            this.switchTab(2);
        } else if (vId == R.id.panelItem2) {
            if (!UserSession.isLoggedIn()) {
                Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                return;
            }
            this.switchTab(3);
        } else if (vId == R.id.panelItem3) {
            this.switchTab(4);
        }

    }

    // 切换选项卡
    private void switchTab(int id) {
        // currentTab is stored first. attachFragments then hides every created fragment and caps
        // it at STARTED, and the target is shown and raised to RESUMED in the same transaction.
        // Only one fragment is ever RESUMED after the commit.
        currentTab = id;
        // 重置所有文本的选中状态
        this.resetTabColors();
        FragmentTransaction trans = fragmentManager.beginTransaction();
        attachFragments(trans);

        this.updateTabIcons(id);
        switch (id) {
            case 0:
                // Home and notice are added only when isAdded() is false and are then shown
                // explicitly. This also covers a fragment object that exists but was never
                // attached.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                if (!homeFragment.isAdded()) {
                    trans.add(R.id.panelContainer, homeFragment);
                }

                trans.show(homeFragment);
                trans.setMaxLifecycle(homeFragment, Lifecycle.State.RESUMED);

                // 沉浸式状态栏
                initImmersionBar();

                // 登录 - 注册 标记来自于首页列表
                UserSession.saveReferrer("首页列表页面");
                break;
            // Tab 1 has no fragment, so a switchTab(1) call would only hide the other fragments.
            case 1:
                break;
            case 2:
                // Niche and mine are added on first creation without a show() call; a newly added
                // fragment is not hidden, so it is visible. On later visits they are shown again,
                // and niche reapplies its status-bar style while mine refetches its data. Neither
                // of those calls runs on the first visit.
                if (nicheFragment == null) {
                    nicheFragment = new NicheFragment();
                    trans.add(R.id.panelContainer, nicheFragment);
                } else {
                    trans.show(nicheFragment);
                    nicheFragment.reapplyStatusBarStyle();
                }
                trans.setMaxLifecycle(nicheFragment, Lifecycle.State.RESUMED);
                break;
            case 3:
                if (noticeFragment == null) {
                    noticeFragment = new NoticeFragment();
                }
                if (!noticeFragment.isAdded()) {
                    trans.add(R.id.panelContainer, noticeFragment);
                }

                trans.show(noticeFragment);
                trans.setMaxLifecycle(noticeFragment, Lifecycle.State.RESUMED);

                // 沉浸式状态栏
                initImmersionBar();
                break;
            case 4:
                if (mineFragment == null) {
                    mineFragment = new PersonalCenterFragment();
                    trans.add(R.id.panelContainer, mineFragment);
                } else {
                    trans.show(mineFragment);
                    mineFragment.fetchData();
                }
                trans.setMaxLifecycle(mineFragment, Lifecycle.State.RESUMED);
                // 沉浸式状态栏
                initImmersionBar();
                // 登录 - 注册 标记来自于首页我的页面
                UserSession.saveReferrer("首页我的页面");
                break;
        }

        // commit() runs the transaction asynchronously on the main thread, so the fragment changes
        // take effect after switchTab has returned.
        trans.commit();
    }


    // --- 跳转VIP权益中心 ---
    private void openVipCenter() {
        // Guests are sent to registration. Otherwise the member-center web page opens with its
        // path and title. Callers include handler message 1, the dialog confirm buttons and event
        // 205.
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }

        Bundle bundle = Navigator.getInstance().getCleanBundle();
        bundle.putString("path", "https://wrap.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
    }

    // --- 显示监控报告弹窗 ---
    private void showHomePopup() {
        // The popup is built once. bindContent reads the reminderData field when it runs rather
        // than a captured copy, so a reused popup shows the totals from the latest
        // showMonitorPopup.
        if (homePopup == null){
            homePopup = new BaseDialogComponent() {
                @Override
                public void bindContent(View root) {

                    TextView tvPositive = root.findViewById(R.id.tv_positive_count);
                    tvPositive.setText(String.valueOf(reminderData.getTotalPositiveCount()));
                    TextView tvNeutral = root.findViewById(R.id.tv_neutral_count);
                    tvNeutral.setText(String.valueOf(reminderData.getTotalNeutralCount()));
                    TextView tvWarn = root.findViewById(R.id.tv_warn_count);
                    tvWarn.setText(String.valueOf(reminderData.getTotalWarnCount()));
                    TextView tvNegative = root.findViewById(R.id.tv_negative_count);
                    tvNegative.setText(String.valueOf(reminderData.getTotalNegativeCount()));

                    // Close dismisses only this popup. The report and more links both call
                    // openMonitorPage(1, null), which ignores the null bundle, builds its own and
                    // closes the popup after starting the screen.
                    root.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
                    root.findViewById(R.id.tv_view_report).setOnClickListener(this::onDetailClick);
                    root.findViewById(R.id.tv_view_more).setOnClickListener(this::onDetailFooterClick);

                    RecyclerView recyclerView = root.findViewById(R.id.rv_report_list);
                    // Binds the rows to reportItems, which holds at most the first five report
                    // entries.
                    setupReportList(recyclerView);
                }

                private void onCloseClick(View view) {
                    closeHomePopup();
                }

                private void onDetailClick(View view) {
                    openMonitorPage(1, null);
                }

                private void onDetailFooterClick(View view) {
                    openMonitorPage(1, null);
                }
            };
        }
        homePopup.show(getContext(), R.layout.dialog_monitor_report, true, false);
    }

    // --- 距上次提醒超过24小时时执行每日任务 ---
    private void checkDailyTask() {
        // 上次提醒时间
        long pTime = UserSession.getPromptingTime();
        // 当前时间
        long cTime = System.currentTimeMillis();
        // One day is 24 * 60 * 60 * 1000 = 86,400,000 ms. A stored time of 0 means no earlier
        // prompt, so the task runs. Example: with the last prompt 90,000,000 ms ago, time is at
        // least 86,400,000, so the task is due. Nothing in this method updates the prompting time.
        long time = cTime - pTime;
        if (pTime == 0 || time >= 24 * 60 * 60 * 1000) {
            try {
                // runIfDue gets an empty callback, so only its own work happens. Any exception is
                // reported and swallowed.
                DailyTaskRunner.runIfDue(getContext(), () -> {
                });
            } catch (Exception e){
                e.printStackTrace();
                CrashReporter.reportException(this.getClass().getName(), e);
            }
        }
    }

    @Override
    public void showUserBean(UserBean data) {
        // The progress dialog and loading state are cleared before any code is checked, so they
        // close on every outcome.
        CommonProgressDialog.dismissProgressDialog();
        this.loadCompleted();
        // Codes 300 and 10402 show the server message and stop. Any other code with a non-null
        // body logs the user in, and any other code with a null body does nothing more.
        if (data.getCode() == 300) {
            showToast(data.getMsg());
            return;
        }
        if (data.getCode() == 10402) {
            showToast(data.getMsg());
            return;
        }

        if (data.getData() != null) {
            // 设置用户信息
            showToast("登录成功");
            UserSessionUtil.setLoginData(data);
        }

    }

    /**
     * The two sources that feed the tab red dot. Each response callback resets its own count to 0
     * before reading, so a failed or empty response removes its share of the dot. refreshUserData
     * zeroes both for guests.
     */
    private int redStatus = 0;
    private int unreadSubscribeCount = 0;

    /**
     * 更新本地红点显示状态
     * 综合系统红点和订阅未读数决定是否显示小红点
     */
    private void updateRedDot(){
        // Example: redStatus 0 and unreadSubscribeCount 3 give a total of 3, so the dot is
        // VISIBLE; both 0 give GONE.
        int unreadTotal = redStatus + unreadSubscribeCount;
        mBindView.dividerBottom.setVisibility(unreadTotal > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUnread(SubcribeResultUnreadInfo data) {
        // A null response leaves the count at 0 with no message. A failing code also leaves it at
        // 0 but shows the server message.
        unreadSubscribeCount = 0;

        if (data != null) {
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                unreadSubscribeCount = data.getData();
            } else {
                showToast(data.getMsg());
            }
        }

        updateRedDot();

    }

    @Override
    public void showBehaviorCount(UserBehaviorCountInfo data) {
        // Only a successful response with a non-null body sets the status. Unlike showUnread, a
        // failure shows no message.
        redStatus = 0;

        if (data != null && ResponseCodeUtil.isSuccess(data.getCode())) {
            UserBehaviorCountInfo.DataBean model = data.getData();
            if (model != null) {
                redStatus = model.getRedStatus();
            }
        }

        this.updateRedDot();

    }

    @Override
    public void showResponse(BaseResponseModel data) {
        try {

            // Code 200 and 11001 return silently. 11200 and 10202 have no break, so after
            // showAlertDialog runs, control falls into the 11001 label and returns. 11201 shows
            // the status dialog type 1 and 11203 shows type 3. Any other code shows the server
            // message, and exceptions are reported under this class's tag.
            switch (data.getCode()) {
                case 11200:
                case 10202:
                    showAlertDialog();
                case 11001:
                    return;
                case 11201:
                    showStatusDialog(1);
                    return;
                case 11203:
                    showStatusDialog(3);
                    return;
                case 200:
                    return;
                default:
                    showToast(data.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getSimpleName() + "获取双十一活动状态", e);
        }
    }

    /**
     * Region data is requested in initData but ignored by this screen.
     */
    @Override
    public void showDataRegion(Object data) {

    }

    @Override
    public void showAgreement(AgreementInfo data) {
        // 对比协议版本号判断是否需要更新用户协议
        if (data != null) {
            // For each "privacy" and "user" entry, the server code is stored, and an update is
            // flagged when the stored code is not -1 and the server code is higher. Example:
            // stored privacy code 3 and server code 4 flag an update; a stored -1 just gets
            // overwritten with no update. pCode and uCode are read before the loop, so duplicate
            // entries are each compared with the original stored value.
            List<AgreementInfo.DataBean> list = data.getData();
            if (list != null && list.size() > 0) {
                boolean isUpdate = false;
                int pCode = SharedPrefs.getInstance().getInt("privacyCode");
                int uCode = SharedPrefs.getInstance().getInt("userCode");
                for (AgreementInfo.DataBean item : list) {
                    if ("privacy".equals(item.getValue())) {
                        SharedPrefs.getInstance().putInt2("privacyCode", item.getCodeX());
                        if (pCode != -1 && item.getCodeX() > pCode) {
                            isUpdate = true;
                        }
                    }
                    if ("user".equals(item.getValue())) {
                        SharedPrefs.getInstance().putInt2("userCode", item.getCodeX());
                        if (uCode != -1 && item.getCodeX() > uCode) {
                            isUpdate = true;
                        }
                    }
                }

                // Runs only when at least one of the two codes rose.
                if (isUpdate) {
                    // 清除协议标记
                    UserSession.clearPrivacyAgreement();
                }
            }

        }

    }

    @Override
    public void showVipExpire(UserVipExpireMsgInfo data) {
        // Status 2 shows the sub-account-cancel dialog and still falls through to
        // loadMonitorBounced. Any other status may launch the reminder dialog, and if it does, the
        // method returns and the chain stops. A failing code shows the server message and the
        // chain goes on.
        if (data != null) {
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                UserVipExpireMsgInfo.DataBean model = data.getData();
                if (model != null) {
                    int status = model.getStatus();
                    if (status == 2) {
                        showSubAccountCancelDialog(model.getRole());
                    } else if (showVipExpireReminder(model)) {
                        return;
                    }

                }
            } else {
                showToast(data.getMsg());
            }
        }

        // 加载监控弹窗状态
        this.mPresenter.loadMonitorBounced();

    }


    @Override
    public void showMonitorPopup(ReminderMonitorReportPopupInfo data) {
        // The body is read without a null check on data. A failing code shows the server message.
        // A success with a null body does nothing, not even clearing the list.
        if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
            ReminderMonitorReportPopupInfo.DataBean model = data.getData();
            if (null != model) {
                reportItems.clear();
                int reportType = model.getReportType();
                String reportTime = model.getReportTime();

                // 赋值开始时间和结束时间
                if (!TextUtils.isEmpty(reportTime)) {
                    // Type 1 uses reportTime as both begin and end. Types 2 and 3 split it on "至":
                    // "A 至 B" gives begin "A" and end "B" after trimming. With fewer than two
                    // parts, or any other type, the dates are left as the model had them.
                    switch (reportType) {
                        case 1:
                            model.setBeginTime(reportTime.trim());
                            model.setEndTime(reportTime.trim());
                            break;
                        case 2:
                        case 3:
                            String[] timeArr = reportTime.split("至");
                            if (timeArr.length >= 2){
                                model.setBeginTime(timeArr[0].trim());
                                model.setEndTime(timeArr[1].trim());
                            }
                            break;
                    }
                }

                    int positiveCount = 0;
                    int neutralCount = 0;
                    int negativeCount = 0;
                    int warnCount = 0;
                    List<ReminderMonitorReportPopupInfo.DataBean.ReportDataBean> reportData = model.getReportData();
                    if (null != reportData){
                        // The totals are summed over every entry, but only the first five (i < 5)
                        // go into reportItems. Example: seven entries with one negative each give
                        // a negative total of 7 and five list rows.
                        for (int i = 0, k = reportData.size(); i < k; i++) {
                            ReminderMonitorReportPopupInfo.DataBean.ReportDataBean item = reportData.get(i);
                            negativeCount += item.getNegativeCount();
                            neutralCount += item.getNeutralCount();
                            positiveCount += item.getPositiveCount();
                            warnCount += item.getWarnCount();
                            if (i < 5) reportItems.add(item);
                        }
                    }

                    model.setTotalPositiveCount(positiveCount);
                    model.setTotalNeutralCount(neutralCount);
                    model.setTotalWarnCount(warnCount);
                    model.setTotalNegativeCount(negativeCount);

                    // 弹窗
                    reminderData = model;
                    this.showHomePopup();

            }
        } else {
            showToast(data.getMsg());
        }
    }

    /**
     * The list object handed to the report adapter. showMonitorPopup clears and refills this same
     * object rather than assigning a new one.
     */
    private final List<ReminderMonitorReportPopupInfo.DataBean.ReportDataBean> reportItems = new ArrayList<>();

    private void setupReportList(RecyclerView recycler) {
        // A null RecyclerView is ignored. Each row shows a logo, an HTML-formatted name and the
        // sum of the four counts, and a tap on the name opens that company's details.
        if (null == recycler) return;
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(new HeaderRecyclerAdapter<ReminderMonitorReportPopupInfo.DataBean.ReportDataBean>(getContext(), reportItems) {
            @Override
            public void convert(RecyclerViewHolder holder, boolean isSelected, ReminderMonitorReportPopupInfo.DataBean.ReportDataBean data, int position) {
                // 图标
                GlideUtil.loadCompanyLogo((RadiuImageView) holder.getView(R.id.iv_company_logo), data.getLogoUrl());

                // 标题
                holder.setHtmlContent(R.id.tv_company_name, data.getCompanyOrstaffName());

                // 舆情总数
                int total = data.getNegativeCount() + data.getNeutralCount() + data.getPositiveCount() + data.getWarnCount();
                // Example: negative 2, neutral 3, positive 0 and warn 1 give a total of 6.
                holder.setText3(R.id.tv_total_count, String.valueOf(total));

                // 点击事件
                holder.setOnClick(R.id.tv_company_name, v -> openCompanyDetail(data, v));
            }

            @Override
            public int getLayoutType(ReminderMonitorReportPopupInfo.DataBean.ReportDataBean data, int position) {
                return R.layout.item_monitor_report_company;
            }

            /**
             * 查看单个公司详情
             */
            private void openCompanyDetail(ReminderMonitorReportPopupInfo.DataBean.ReportDataBean data, View view) {
                // Rows with a non-positive id ignore taps. A null reminderData closes the popup. A
                // user level of 0 goes to the report screen in mode 1 instead of the company page.
                if (data.getCompanyOrstaffId() <= 0) return;
                if (null == reminderData) {
                    closeHomePopup();
                    return;
                }
                // 未开通
                if (reminderData.getUserLevel() == 0) {
                    openMonitorPage(1, null);
                    return;
                }

                // Builds the web-page bundle with the current user, the report's date range and
                // the company id. Mode 3 then opens it without closing the popup.
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("path", "https://wrap.example/pages/montior/companyDetails");
                bundle.putString("title", "企业动态");
                bundle.putString("userCode", UserSession.getUserId());
                bundle.putString("beginTime", reminderData.getBeginTime());
                bundle.putString("endTime", reminderData.getEndTime());
                bundle.putString("companyOrstaffId", String.valueOf(data.getCompanyOrstaffId()));
                openMonitorPage(3, bundle);
            }
        });
    }

    /**
     * 查看更多报告数据详情
     * @param selectCurrentItem 1=跳转监控报告详情，3=跳转h5页面
     */
    private void openMonitorPage(int selectCurrentItem, Bundle bundle) {
        // The checks run in order. With no network, a message is shown and the popup stays open. A
        // guest is sent to registration and the popup closes. A null reminderData just closes the
        // popup.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            showToast(ResourceUtils.getString2(R.string.network_unavailable));
            return;
        }
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            this.closeHomePopup();
            return;
        }

        if (null == reminderData) {
            this.closeHomePopup();
            return;
        }

        // Mode 1 discards any passed bundle and builds its own; isReportDetails is true when
        // userLevel is above 0. It starts the report screen, then closes the popup. Mode 3 opens
        // the web page with the caller's bundle and leaves the popup open. Any other mode does
        // nothing.
        switch (selectCurrentItem){
            case 1:
                bundle = Navigator.getInstance().getCleanBundle();
                bundle.putString("beginTime", reminderData.getBeginTime());
                bundle.putString("endTime", reminderData.getEndTime());
                bundle.putInt("type", reminderData.getReportType());
                bundle.putBoolean("isReportDetails", reminderData.getUserLevel() > 0);
                bundle.putInt("selectCurrentItem", 2);
                Navigator.getInstance().startActivityWithExtra(mContext, UserMonitorCompanyActivity.class, bundle);
                closeHomePopup();
                break;
            case 3:
                Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
                break;
        }
    }

    // --- 关闭监控报告弹窗 ---
    private void closeHomePopup() {
        // Closes only the monitor-report popup; dismissAllPopups covers the others.
        if (homePopup != null) homePopup.dismiss();
    }

    // --- 关闭所有弹窗 ---
    private void dismissAllPopups() {
        // Closes the three popup components and the sub-account dialog. The alert and status
        // dialogs are local builders, so they are not reached here. Called on events 4 and 206 and
        // from onDestroy.
        if (homePopup != null) homePopup.dismiss();
        if (exclusivePopup != null) exclusivePopup.dismiss();
        if (boundedPopup != null) boundedPopup.dismiss();
        if (dialog != null) dialog.dismissIfShowing();
    }

    // --- 打开被顶号之前的页面 ---
    private void openPendingPath() {
        // The stored path is cleared before the page opens, so each saved path opens at most once.
        // An empty path does nothing. Reached through handler message 6.
        String path = UserSession.getReopenPath();
        if (!TextUtils.isEmpty(path)) {
            UserSession.clearReopenPath();
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putString("path", path);
            Navigator.getInstance().startActivityWithExtra(mContext, CommonAgentWeb.class, bundle);
        }
    }

    @Override
    public void showMonitorStatus(MonitorPopupStatusInfo data) {
        // When monitorBounced is true, the ad dialog activity starts with the dialog animation and
        // the method returns. In every other case, including a failing code, the monitor report is
        // requested, but only for a logged-in user.
        if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
            MonitorPopupStatusInfo.DataBean model = data.getData();
            if (null != model){
                boolean monitorBounced = model.isMonitorBounced();
                if (monitorBounced) {
                    Intent intent = new Intent(getContext(), MonitorCompanyAdDialogActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                }
                if (monitorBounced) return;
            }
        } else {
            showToast(data.getMsg());
        }

        // 加载监控报告
        if (UserSession.isLoggedIn()) {
            this.mPresenter.loadMonitorReport();
        }
    }

    @Override
    public void showUserInfo(GetUserInfo data, boolean isLoadReport) {
        // On success, user info is stored when present, and the pushed report opens only if
        // isLoadReport is true. Codes 401 and 10401 stay silent; other failures show the server
        // message.
        if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
            if (data.getData() != null) {
                // 设置用户信息
                UserSessionUtil.setUserInfoData(data);
            }

            if (isLoadReport) this.openMonitorFromPush();

        } else if (data.getCode() != 401 && data.getCode() != 10401) {
            showToast(data.getMsg());
        }
    }

    @Override
    public void showMobilePhone(Object data) {
        // The response is serialized back to JSON text with Gson and parsed with org.json to read
        // code, data.phone and msg. A missing key throws, and the exception is caught and printed,
        // so login does not go on. A non-empty phone starts quickLogin.
        String jsonStr = GsonUtil.getGson().toJson(data);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (ResponseCodeUtil.isSuccess(jsonObj.getInt("code"))) {
                JSONObject dataObj = jsonObj.getJSONObject("data");
                String phone = dataObj.getString("phone");
                if (!TextUtils.isEmpty(phone)) {
                    if (this.mPresenter != null) {
                        this.mPresenter.quickLogin(phone);
                    }
                }
            } else {
                showToast(jsonObj.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public VerifyResult getFlyVerifyResult() {
        // Returns the latest verification result, or null before any completes.
        return verifyResult;
    }

    @Override
    public String getAppUniqueCode() {
        // Returns null until initView has fetched the push service.
        if (pushService != null) {
            return pushService.getDeviceId();
        }
        return null;
    }

    @Override
    public void showMemberActivity(QuerySendMemberActivityInfo info) {

        // The stored end time is removed first, so a stale value never survives a new response. A
        // positive parsed end time is stored. If that time is still in the future, the
        // member-center title refresh event is posted and the 24-hour gate is checked.
        if (ResponseCodeUtil.isSuccessOrPending(info.getCode())) {
            SharedPrefs sp = SharedPrefs.getInstance();
            sp.remove2("limited_time_exclusive_for_new_customers"); // 先清除再更新
            QuerySendMemberActivityInfo.DataBean model = info.getData();
            if (null != model) {
                QuerySendMemberActivityInfo.DataBean.ValueBean value = model.getValue();
                if (null != value) {
                    String endTime = value.getEndTime();
                    if (!TextUtils.isEmpty(endTime)) {
                        // 把结束时间转换为毫秒
                        long endCode = DateUtil.parseToMillis(endTime, DateUtil.DATE_TIME_PATTERN);
                        // Example: an end time one hour ahead gives endCode - now of about
                        // 3,600,000 ms, which is positive, so the event and the popup check
                        // follow. A past end time is stored but nothing more happens.
                        if (endCode > 0) {
                            sp.putLong2("limited_time_exclusive_for_new_customers", endCode);
                            if (endCode - System.currentTimeMillis() > 0){

                                try {
                                    // 发送通知更新会员中心顶部标题的显示状态
                                    EventBus.getDefault().post(new RefreshEventMessage(32));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Uses the timestamp that showExclusivePopup writes. A value of 0
                                // means no earlier popup, so it shows at once. When the popup
                                // shows, the method returns, which skips startFlyVerify and
                                // loadMonitorBounced; the popup's close button starts verification
                                // instead.
                                long nextTime = sp.getLong("next_show_dialog_timestamp");
                                long murTime = System.currentTimeMillis() - nextTime;
                                // 距上次弹出满24小时后再显示
                                if (nextTime == 0 || murTime >= 24 * 60 * 60 * 1000){

                                    // 显示专属 popup
                                    showExclusivePopup();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            showToast(info.getMsg());
        }

        // 一键登录
        this.startFlyVerify();
        // 加载监控弹窗状态
        this.mPresenter.loadMonitorBounced();
    }

    // --- 加载最新广告图片 ---
    @Override
    public void showBanner(BannerBean data) {
        // Only the first banner is used. Its picture path gets the file host prefix, and id,
        // imgUrl, adUrl and adName go into a JSON string. A failing code, an empty list or a
        // missing picture leaves params empty, so the stored ad is removed. A null response leaves
        // storage untouched.
        if (null != data) {                     // 判断data非空
            String params = "";
            if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
                List<BannerBean.DataBean> bannerList = data.getData();
                if (bannerList != null && bannerList.size() > 0) {
                    BannerBean.DataBean bannerBean = bannerList.get(0);
                    if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getPic())) {
                        String picByUrl = "https://files.example/" + bannerBean.getPic();
                        HashMap<String, Object> arr = new HashMap<>();
                        arr.put("id", bannerBean.getId());
                        arr.put("imgUrl", picByUrl);
                        arr.put("adUrl", bannerBean.getAdUrl());
                        arr.put("adName", bannerBean.getAdName());
                        params = GsonUtil.getGson().toJson(arr);   // 转化成JSONString

                        // Preloads the picture into Glide's disk cache with the application
                        // context, so the request is not tied to this activity. Errors are printed
                        // and the JSON is still stored.
                        try {   // 预加载
                            Glide.with(getApplicationContext())
                                    .load(picByUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .preload();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            // 存储预加载的广告图片，广告名，广告链接
            SharedPrefs prefs = SharedPrefs.getInstance();
            // An empty params value removes the stored ad.
            if (!TextUtils.isEmpty(params)) {
                prefs.putString2("advertisingDataJson", params);
            } else {
                prefs.remove2("advertisingDataJson");
            }
        }

    }

    @Override
    public void showBounded(QueryBoundedInfo data) {
        // The benefit popup shows only when bouncedStatus is 0 and roleName is non-empty, and
        // showing it returns before the VIP-expiry request. Every other outcome, including a
        // failing code, goes on to loadVipExpireMessage.
        if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {

            QueryBoundedInfo.DataBean model = data.getData();

            if (model != null && model.getBouncedStatus() == 0 && !TextUtils.isEmpty(model.getRoleName())) {
                // Example: roleName "R", timeNum 7 and timeDescribe "D" give "R 7D". This local
                // shadows the boundedText field; showBoundedPopup copies it into the field.
                String boundedText = model.getRoleName() + " " + model.getTimeNum() + model.getTimeDescribe();
                this.showBoundedPopup(boundedText);
                return;
            }
        } else {
            showToast(data.getMsg());
        }

        this.mPresenter.loadVipExpireMessage();   // 加载会员到期信息
    }

    /**
     * 显示弹框
     */
    private void showBoundedPopup(String text) {
        // Stored before show() because the reused component's bindContent reads the field rather
        // than the parameter.
        boundedText = text;
        if (boundedPopup == null){
            boundedPopup = new BaseDialogComponent() {

                @Override public boolean isFullScreen() { return true; }

                @Override
                public void bindContent(View root) {

                    ((TextView) root.findViewById(R.id.tv_content)).setText(boundedText);
                    ((TextView) root.findViewById(R.id.tv_subtitle)).setText("体验权益已到账，快来使用吧");

                    GradualChangeTextShape tvOK = root.findViewById(R.id.tv_confirm);
                    tvOK.setGradient(GradientDrawable.Orientation.TOP_BOTTOM, R.color.bounded_button_start, R.color.bounded_button_end);
                    // The confirm button only dismisses the popup; it starts no further request.
                    tvOK.setOnClickListener(this::okClick);
                }

                private void okClick(View view) { this.dismiss(); }

            };
        }
        boundedPopup.show(getContext(), R.layout.dialog_bounded_benefit, true, false);
    }

    /**
     * 显示新客专属弹窗
     */
    private void showExclusivePopup() {
        // The timestamp is recorded when the popup is shown, not when it is closed, and the
        // 24-hour gate in showMemberActivity counts from it.
        SharedPrefs.getInstance().putLong2("next_show_dialog_timestamp", System.currentTimeMillis());
        if (exclusivePopup == null) {
            exclusivePopup = new BaseDialogComponent() {

                @Override public boolean isFullScreen() { return true; }

                @Override
                public void bindContent(View root) {
                    root.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

                    GradualChangeTextShape tvLogin = root.findViewById(R.id.tv_login_now);
                    tvLogin.setGradient(GradientDrawable.Orientation.TOP_BOTTOM, R.color.exclusive_button_start, R.color.exclusive_button_end);
                    tvLogin.setOnClickListener(this::onLoginClick);
                }

                // Close also starts one-click verification, which showMemberActivity skipped when
                // it returned to show this popup.
                private void onCloseClick(View view) {
                    this.dismiss();
                    startFlyVerify();
                }

                // The login button dismisses the popup and sends guests to registration without
                // starting one-click verification.
                private void onLoginClick(View view) {
                    this.dismiss();
                    if (!UserSession.isLoggedIn()) {
                        Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
                    }
                }
            };
        }
        exclusivePopup.show(getContext(), R.layout.dialog_new_customer_exclusive, true, false);
    }


    /**
     * 显示通用弹窗
     */
    private synchronized void showAlertDialog() {
        // A new builder is made on every call and never stored, so repeated calls can stack
        // dialogs, and dismissAllPopups cannot close them. It is not cancelable, so only the close
        // and open-VIP buttons end it. The open-VIP button dismisses it and then calls
        // openVipCenter.
        CustomDialog.CustomDialogBuilder mDialog = new CustomDialog.CustomDialogBuilder(getContext());
        mDialog
                .setLayoutId(R.layout.dialog_vip_activity)
                .setPercentSize(-1, -1)
                .setWidthMatchParent()
                .setCancelable(false)
                .setOnClickListener(R.id.btn_close, v -> this.closeDialog(v, mDialog))
                .setOnClickListener(R.id.btn_open_vip, v -> this.dialogConfirmOnClick(mDialog, v)).show();
    }

    /**
     * 显示会员状态弹窗
     */
    private synchronized void showStatusDialog(int type) {
        CustomDialog.CustomDialogBuilder mDialog = new CustomDialog.CustomDialogBuilder(getContext());
        // Type 3 uses the lapsed layout; every other type uses the notice layout.
        int layoutId = type == 3 ? R.layout.dialog_vip_status_lapsed : R.layout.dialog_vip_status_notice;
        mDialog
                .setLayoutId(layoutId)
                .setPercentSize(-1, -1)
                .setWidthMatchParent()
                .setCancelable(false)
                .setOnClickListener(R.id.btn_close, v -> this.closeDialog(v, mDialog))
                .setOnClickListener(R.id.btn_renew_vip, v -> this.dialogConfirmOnClick(mDialog, v)).show();
    }

    /**
     * The one-argument form closes the stored sub-account dialog. The two-argument form closes the
     * builder it is given.
     */
    private void closeDialog(View v) {
        if (dialog != null) dialog.dismissIfShowing();
    }

    private void closeDialog(View v, CustomDialog.CustomDialogBuilder mDialog) {
        mDialog.dismissIfShowing();
    }

    /**
     * The dialog is dismissed before navigating, so it is not left behind over the VIP center
     * page.
     */
    private void dialogConfirmOnClick(CustomDialog.CustomDialogBuilder mDialog, View v) {
        mDialog.dismissIfShowing();
        this.openVipCenter();
    }

    @Override
    public void showUpdateInfo(AppVersionUpdateInfo data) {
        // If an update dialog was launched, the chain stops here. A failing code shows the server
        // message and the chain still goes on.
        if (ResponseCodeUtil.isSuccessOrPending(data.getCode())) {
            AppVersionUpdateInfo.DataBean model = data.getData();
            if (model != null && this.showUpdateDialog(model)) {
                return;
            }
        } else {
            showToast(data.getMsg());
        }

        // A pending push report posts message 5, which reloads user info with the report flag.
        // Guarding on handler stops posting after onDestroy has set it to null.
        if (!TextUtils.isEmpty(monitorParam) && handler != null) {
            Message msg = Message.obtain();
            msg.what = 5;
            handler.sendMessage(msg);
        }

        // Logged-in users go to the launch popup request, and guests go to the member activity
        // quota check handled in showMemberActivity.
        if (UserSession.isLoggedIn()) {
            this.mPresenter.loadDouble11Activity();
        } else {
            // 加载会员活动信息
            this.mPresenter.loadMemberActivity();
        }

    }

    private void openSubscribeList() {
        // Guests are sent to registration. Otherwise the subscribe list starts with dataType 5 and
        // the NEW_TASK and CLEAR_TOP flags.
        if (!UserSession.isLoggedIn()) {
            Navigator.getInstance().startActivity(mContext, RegisterActivity.class);
            return;
        }

        Intent subscribeListIntent = new Intent(getContext(), UserSubscribeListActivity.class);
        subscribeListIntent.putExtra("dataType", 5);
        subscribeListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(subscribeListIntent);
    }

    private boolean showVipExpireReminder(UserVipExpireMsgInfo.DataBean model) {
        // Only reminderStatus 0 launches the reminder dialog activity and returns true, which
        // makes showVipExpire stop the chain. isExpired is put only for status 0 (false) or 1
        // (true); any other status leaves it absent from the bundle.
        int reminderStatus = model.getReminderStatus();
        if (reminderStatus == 0) {
            Bundle bundle = Navigator.getInstance().getCleanBundle();
            bundle.putInt("userRole", CodeUtil.getVipLevelCode(model.getType()));

            int i = model.getStatus();
            if (i == 0) {
                bundle.putBoolean("isExpired", false); // 会员未过期
            }
            if (i == 1) {
                bundle.putBoolean("isExpired", true); // 会员已过期
            }

            bundle.putString("content", model.getColorText());
            bundle.putInt("dataType", model.getDataType());
            bundle.putInt("id", model.getId());
            bundle.putInt("accountType", model.getAccountType());
            bundle.putString("phone", model.getPhone());

            Navigator.getInstance().startActivityWithExtra(mContext, MemberStatusReminderDialogActivity.class, bundle);
            return true;
        }

        return false;
    }

    private void showSubAccountCancelDialog(String roleName) {
        // Any earlier sub-account dialog is dismissed before the field is replaced, so only one is
        // tracked. The role name is put into the message text.
        if (dialog != null) dialog.dismissIfShowing();

        dialog = new CustomDialog.CustomDialogBuilder(getContext());
        dialog.setLayoutId(R.layout.dialog_sub_account_cancel).setCancelable(false)
                .setPercentSize(-1, -1).setText(R.id.tv_title, "取消提醒").setText(R.id.tv_content, "您已被管理员取消" + roleName + "子账号身" + "\n" + "份。")
                .setOnClickListener(R.id.tv_dismiss, v -> closeDialog(v)).show();
    }

    private boolean showUpdateDialog(AppVersionUpdateInfo.DataBean model) {
        // An update can be offered only when status is 1. The dots are stripped from the server
        // version and the rest is parsed as a number. Example: "2.3.1" gives 231, which must be
        // above the installed version code, and a download URL must be present.
        Integer status = model.getStatus();
        boolean isShow = false;
        if (status == 1) {
            int currentVersionCode = 0;
            String apiVersion = model.getVersion();
            if (!TextUtils.isEmpty(apiVersion)) {
                // An empty result leaves currentVersionCode at 0, which never exceeds the
                // installed version code, so no dialog is shown.
                String versionDigits = apiVersion.replace(".", "");
                if (!TextUtils.isEmpty(versionDigits)) {
                    currentVersionCode = Integer.parseInt(versionDigits);
                }
            }
            if (currentVersionCode > AppVersionUtil.getVersionCode(getContext()) && !TextUtils.isEmpty(model.getUrl())) {
                int version;
                boolean isCompulsion = false;
                if (model.getIsCompulsion() != null) {
                    version = model.getIsCompulsion();
                    if (version == 1) {
                        isCompulsion = true;
                    }
                }
                // Only non-forced updates check the snooze key made from the encoded version. This
                // method reads and removes that key but never writes it. A forced update, where
                // isCompulsion is 1, always shows.
                if (!isCompulsion) {
                    String versionCode = StringHasher.encode(apiVersion, "utf-8");
                    if (!TextUtils.isEmpty(versionCode)) {
                        SharedPrefs sp = SharedPrefs.getInstance();
                        if (null != sp) {
                            long time = sp.getLong(versionCode);
                            if (time > 0) {
                                long betweenTime = System.currentTimeMillis() - time;
                                // Three days is 259,200,000 ms. Example: a key written one day ago
                                // keeps the dialog hidden; one written four days ago is removed
                                // and the dialog shows.
                                if (betweenTime >= 3 * 24 * 60 * 60 * 1000) {
                                    sp.remove2(versionCode);
                                } else {
                                    // Returning false here lets showUpdateInfo go on with the
                                    // rest of the startup chain, as if no update existed.
                                    return false;
                                }
                            }
                        }
                    }
                }
                Bundle bundle = Navigator.getInstance().getCleanBundle();
                bundle.putBoolean("isCompulsion", isCompulsion);
                bundle.putString("version", model.getVersion());
                bundle.putString("content", model.getContent());
                bundle.putString("url", model.getUrl());
                bundle.putString("apiVersion", apiVersion);

                // The bundle travels as the actionBundleFlag extra, and the screen opens with the
                // dialog animation.
                Intent version_up = new Intent(getContext(), AppVersionUpdateDialogActivity.class);
                version_up.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                version_up.putExtra("actionBundleFlag", bundle);
                startActivity(version_up);
                overridePendingTransition(R.anim.dialog_enter, R.anim.dialog_exit);
                isShow = true;
            }
        }
        return isShow;
    }

    /**
     * 刷新登录用户的数据
     */
    @Override
    protected void onResume() {
        // Exceptions from the refresh are printed and swallowed. super.onResume sits in finally
        // because Android requires it on every path.
        try {
            refreshUserData();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when refreshUserData throws.
            super.onResume();
        }
    }

    /**
     * 登录后按用户信息加载。
     */
    private void refreshUserData() {
        // Guests get both counts zeroed and the dot hidden right away, without any request.
        if (!UserSession.isLoggedIn()) {
            redStatus = 0;
            unreadSubscribeCount = 0;
            updateRedDot();
            return;
        }

        // Offline, nothing is requested, so the dot keeps its last counts.
        if (!NetworkUtils.isNetworkAvailable(getContext())) return;

        // 加载用户行为红点状态
        this.mPresenter.loadBrowseCollectCount();

        // 加载未读订阅数量
        this.mPresenter.loadUnreadSubscribeCount();

        // 加载用户数据，防止状态不同步的问题
        this.mPresenter.loadUserBaseInfo(false);
    }

    /**
     * 将已创建的 Fragment 交给事务处理，并把生命周期限制在 STARTED
     */
    private void attachFragments(FragmentTransaction transaction) {
        // Covers only fragments already created. A fragment that switchTab creates in the same
        // transaction is added after this call, so it is never hidden or capped here.
        if (this.homeFragment != null) {
            transaction.hide(homeFragment);
            transaction.setMaxLifecycle(homeFragment, Lifecycle.State.STARTED);
        }

        if (this.nicheFragment != null) {
            transaction.hide(nicheFragment);
            transaction.setMaxLifecycle(nicheFragment, Lifecycle.State.STARTED);
        }

        if (this.noticeFragment != null) {
            transaction.hide(noticeFragment);
            transaction.setMaxLifecycle(noticeFragment, Lifecycle.State.STARTED);
        }

        if (this.mineFragment != null) {
            transaction.hide(mineFragment);
            transaction.setMaxLifecycle(mineFragment, Lifecycle.State.STARTED);
        }
    }

    private void preVerify() {
        try {
            // Pre-fetching runs only after privacy consent. Both results are ignored, and
            // exceptions are reported and swallowed.
            if (UserSession.isPrivacyAgreed()) {
                FlyVerify.preVerify(
                        new PreVerifyCallback() {
                            @Override
                            public void onComplete(Void data) {
                                // 预取号成功，无需处理
                            }

                            @Override
                            public void onFailure(VerifyException e) {
                                // 预取号失败，无需处理
                            }

                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }


    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Every branch runs inside one try, and exceptions are reported with this class's tag.
        // Several cases first restart MainActivity with NEW_TASK and CLEAR_TOP, which clears
        // activities stacked above it in its task, then open the next screen on top.
        try {
            int messageType = messageEvent.getMessageType();
            switch (messageType){
                case 1:
                    // 刷新我的页面数据
                    if (null != this.mineFragment)
                        this.mineFragment.fetchData();

                    // Case 1 refreshes the mine tab, if it exists, and brings this screen forward.
                    // Case 2 does the same and then opens registration.
                    Intent restartIntent = new Intent(getContext(), MainActivity.class);
                    restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(restartIntent);
                    break;
                case 2:
                    // 刷新我的页面数据
                    if (null != this.mineFragment)
                        this.mineFragment.fetchData();

                    Intent restartForLoginIntent = new Intent(getContext(), MainActivity.class);
                    restartForLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(restartForLoginIntent);

                    Navigator.getInstance().startActivity(getContext(), RegisterActivity.class);
                    break;
                case 3:
                    this.switchTab(0);
                    break;
                case 4:
                case 13:
                    // Events 4 and 13 both request the bounded benefit info, and showBounded
                    // continues the chain from there.
                    this.mPresenter.loadBoundedInfo();
                    // Event 4 alone also closes any authorization page, drops the pending push
                    // report and dismisses all popups. It then reruns the chain from the version
                    // check and, if a reopen path is saved, opens it 800 ms later through message
                    // 6.
                    if (messageEvent.getMessageType() == 4) {
                        finishOAuth();
                        monitorParam = null;
                        dismissAllPopups();
                        this.mPresenter.loadVersionUpdate();
                        if (!TextUtils.isEmpty(UserSession.getReopenPath()) && handler != null) {
                            Message reopenPathMessage = Message.obtain();
                            reopenPathMessage.what = 6;
                            handler.sendMessageDelayed(reopenPathMessage, 800);
                        }
                    }
                    break;
                case 5:
                    Navigator.getInstance().startActivity(mContext, ContactUsActivity.class);
                    break;
                case 6:
                    Navigator.getInstance().startActivity(mContext, UserUpgradeVIPPopupActivity.class);
                    break;
                case 7:
                    // 刷新我的页面数据
                    if (null != this.mineFragment)
                        this.mineFragment.fetchData();
                    break;
                case 9:
                    // Event 9 resets the notice tab's inner tabs to the first one, but only if
                    // that fragment exists.
                    if (noticeFragment != null) noticeFragment.scrollTabToStart();
                    break;
                case 200:
                    // Event 200 brings this screen forward and opens the mine tab. Event 202 does
                    // the same for the home tab, and event 201 opens registration instead.
                    Intent restartForMineTabIntent = new Intent(getContext(), MainActivity.class);
                    restartForMineTabIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(restartForMineTabIntent);

                    // 跳转我的选项卡
                    this.switchTab(4);
                    break;
                case 201:
                    Intent restartForRegisterIntent = new Intent(getContext(), MainActivity.class);
                    restartForRegisterIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(restartForRegisterIntent);

                    Navigator.getInstance().startActivity(getContext(), RegisterActivity.class);
                    break;
                case 202:
                    Intent restartForHomeTabIntent = new Intent(getContext(), MainActivity.class);
                    restartForHomeTabIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getContext().startActivity(restartForHomeTabIntent);

                    // 切换首页选项卡
                    this.switchTab(0);
                    break;
                case 203:
                    // Still limited by verifyStarted, so it does nothing once verification was
                    // tried in this instance or the user was logged in at initData.
                    this.startFlyVerify();
                    break;
                case 204:
                    getContext().startActivity(new Intent(getContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    // Event 204 opens registration with removeReopenH5Path set to false.
                    Bundle bundle = Navigator.getInstance().getCleanBundle();
                    bundle.putBoolean("removeReopenH5Path", false);
                    Navigator.getInstance().startActivityWithExtra(getContext(), RegisterActivity.class, bundle);
                    break;
                case 205:
                    getContext().startActivity(new Intent(getContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    this.openVipCenter();
                    break;
                case 206:
                    // Event 206 clears the popups and reruns the chain from the version check,
                    // without event 4's login-related steps.
                    dismissAllPopups();
                    this.mPresenter.loadVersionUpdate();
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getSimpleName() + "=", e);
        }
    }


    /**
     * 重置所有Tab图标和文字颜色
     */
    private void resetTabColors() {
        // Sets every label to the normal color and every icon to its normal drawable.
        // updateTabIcons then lights one of them, so the pairs used in both methods must stay in
        // step.
        int color = ResourceUtils.getColor(R.color.tab_text_normal);
        mBindView.labelThree.setTextColor(color);
        mBindView.labelOne.setTextColor(color);
        mBindView.titleText.setTextColor(color);
        mBindView.labelTwo.setTextColor(color);
        mBindView.subtitleText.setTextColor(color);
        mBindView.imageBottom.setImageResource(R.drawable.ic_tab_home_normal);
        mBindView.imageRight.setImageResource(R.drawable.ic_tab_query_normal);
        mBindView.imageLeft.setImageResource(R.drawable.ic_tab_niche_normal);
        mBindView.imageTop.setImageResource(R.drawable.ic_tab_notice_normal);
        mBindView.imageClose.setImageResource(R.drawable.ic_tab_mine_normal);
    }

    /**
     * 刷新Tab图标
     */
    private void updateTabIcons(int tab) {
        // The pairs are: tab 0 is imageBottom and labelThree, 1 is imageRight and labelOne, 2 is
        // imageLeft and titleText, 3 is imageTop and labelTwo, and 4 is imageClose and
        // subtitleText. Any other value lights nothing.
        switch (tab) {
            case 0:
                mBindView.imageBottom.setImageResource(R.drawable.ic_tab_home_selected);
                mBindView.labelThree.setTextColor(ResourceUtils.getColor(R.color.tab_text_selected));
                break;
            case 1:
                mBindView.imageRight.setImageResource(R.drawable.ic_tab_query_selected);
                mBindView.labelOne.setTextColor(ResourceUtils.getColor(R.color.tab_text_selected));
                break;
            case 2:
                mBindView.imageLeft.setImageResource(R.drawable.ic_tab_niche_selected);
                mBindView.titleText.setTextColor(ResourceUtils.getColor(R.color.tab_text_selected));
                break;
            case 3:
                mBindView.imageTop.setImageResource(R.drawable.ic_tab_notice_selected);
                mBindView.labelTwo.setTextColor(ResourceUtils.getColor(R.color.tab_text_selected));
                break;
            case 4:
                mBindView.imageClose.setImageResource(R.drawable.ic_tab_mine_selected);
                mBindView.subtitleText.setTextColor(ResourceUtils.getColor(R.color.tab_text_selected));
                break;
        }
    }


    private void handleLaunchIntent(int inx) {
        // Level 0 marks that this screen was reached, which onCreate checks against -1. Push
        // extras and deep links are handled only for logged-in users. inx is 1 on first launch
        // from initView and 2 from onNewIntent.
        ActivityStack.getInstance().setLevel(0);
        if (UserSession.isLoggedIn()) {  // 已登录
            Intent intent = getIntent();
            if (null != intent){
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    handlePushExtras(bundle, inx);
                }
                handleDeepLink(intent, inx);
            }
        }
    }


    /**
     * 未登录时启动一键登录
     */
    private void startFlyVerify() {
        try {
            // The flag is set before the login and network checks, so even a skipped attempt, for
            // example a guest offline, uses up the one attempt of this instance.
            if (verifyStarted) return;
            verifyStarted = true;
            if (UserSession.isLoggedIn()) return;
            if (!NetworkUtils.isNetworkAvailable(getContext())) return;
            // A 2 * 1000 = 2000 ms timeout with dialog-style UI settings and a custom page
            // adapter.
            FlyVerify.setTimeOut(2 * 1000);
            FlyVerify.setUiSettings(UiSettingsFactory.createDialogUiSettings());
            FlyVerify.setDebugMode(false);
            // Automatic closing is off for both paths, so FlyVerifyCallback and event 4 close the
            // page with finishOAuth.
            FlyVerify.autoFinishOAuthPage(false);
            FlyVerify.otherLoginAutoFinishOAuthPage(false);
            FlyVerify.setAdapterClass(OAuthLoginPage.class);
            FlyVerify.verify(new FlyVerifyCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True after the first startFlyVerify call, or from initData for a user already logged in.
     */
    private boolean verifyStarted = false;

    private void finishOAuth() {
        try {
            // Errors are printed and swallowed, so calling it with no page open, as event 4 can,
            // is harmless.
            FlyVerify.finishOAuthPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 处理 Scheme 跳转，type=1 时打开会员中心
     */
    private void handleDeepLink(Intent intent, int inx) {

        try {
            Uri data = intent.getData();
            if (null != data) {
                // 获取type值
                String type = data.getQueryParameter("type");
                // Only the query parameter type=1 schedules the VIP center, 2000 ms after first
                // launch or 800 ms on a new intent. Other values and URIs without data are
                // ignored.
                if ("1".equals(type)) {
                    if (null != handler) {
                        Message vipCenterMessage = Message.obtain();
                        vipCenterMessage.what = 1;
                        handler.sendMessageDelayed(vipCenterMessage, inx == 1 ? 2000 : 800);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * 接收阿里云推送处理
     */
    private void handlePushExtras(Bundle bundle, int inx) {
        try {
            // A missing pushSourceType reads as -1 and is ignored. Only sources 1 and 2 are
            // parsed.
            int pushSourceType = bundle.getInt("pushSourceType", -1);

            if (pushSourceType == 1 || pushSourceType == 2) {
                String jsonStr = bundle.getString("jsk-notification-data");
                if (!TextUtils.isEmpty(jsonStr)) {
                    // Malformed JSON or a missing pushType throws and is reported, and the rest of
                    // the push is skipped.
                    JSONObject obj = new JSONObject(jsonStr);
                    int pushType = obj.getInt("pushType");
                    if (pushType == 1) {
                        // A type-1 push stores the report parameters. On a new intent, user info
                        // loads at once with the report flag; on first launch it waits for
                        // showUpdateInfo to post message 5.
                        monitorParam = obj.getString("monitorParam");

                        // On a new intent the user info is loaded at once. On first launch the
                        // report waits for the version check in showUpdateInfo.
                        if (inx == 2)
                            this.mPresenter.loadUserBaseInfo(true);
                    }
                    // A type-2 push opens the subscribe list 800 ms later through message 2.
                    if (pushType == 2 && handler != null) {
                        Message subscribeListMessage = Message.obtain();
                        subscribeListMessage.what = 2;
                        handler.sendMessageDelayed(subscribeListMessage, 800);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        }
    }

    /**
     * 处理推送带来的监控报告跳转
     */
    private void openMonitorFromPush() {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        if (TextUtils.isEmpty(monitorParam)) {
            return;
        }
        try {
            JSONObject obj = new JSONObject(monitorParam);

            String userId = obj.getString("userId");

            // A push meant for another user id is discarded without navigating.
            if (!UserSession.getUserId().equals(userId)) {
                monitorParam = null;
                return;
            }
            // Cleared before any navigation, so a parse failure further on still leaves no pending
            // report.
            monitorParam = null;

            int reportType = obj.getInt("reportType");
            Bundle bundle = new Bundle();

            // Types 1 to 3 pass the date range and open the screen's item 2. Type 4 opens item 1.
            // Any other type starts the screen with an empty bundle.
            switch (reportType) {
                case 1:
                case 2:
                case 3:
                    String beginTime = obj.getString("beginTime");
                    String endTime = obj.getString("endTime");
                    bundle.putString("beginTime", beginTime);
                    bundle.putString("endTime", endTime);
                    bundle.putInt("type", reportType);
                    bundle.putBoolean("isReportDetails", UserSession.hasMemberRole());
                    bundle.putInt("selectCurrentItem", 2);
                    break;
                case 4:
                    bundle.putInt("selectCurrentItem", 1);
                    break;
            }
            // Starts in every case that reaches here, including unknown report types.
            Navigator.getInstance().startActivityWithExtra(getContext(), UserMonitorCompanyActivity.class, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are always consumed and never finish this activity. When ActivityStack is
        // enabled, the process is killed; otherwise the task moves to the background. Other keys
        // keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            try {
                if (ActivityStack.getInstance().isEnabled()) {
                    SophixManager.getInstance().killProcessSafely();
                } else {
                    moveTaskToBack(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Without a super call, nothing is written to outState, including the fragment manager's
     * state. A recreated activity therefore restores no fragments, and switchTab creates them
     * again.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // 不保存页面状态
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first because handleLaunchIntent reads the extras through getIntent().
        setIntent(intent);
        handleLaunchIntent(2);

    }

    @Override
    protected void onDestroy() {
        try {
            dismissAllPopups();
            EventBus.getDefault().unregister(this);
            // removeCallbacksAndMessages(null) drops every pending delayed message, and nulling
            // the field makes every handler != null check skip posting afterwards.
            Handler mainHandler = handler;
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReporter.reportException(this.getClass().getName(), e);
        } finally {
            // super.onDestroy runs even if the cleanup throws.
            super.onDestroy();
        }
    }

}
