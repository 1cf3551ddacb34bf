package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zensavik.jsk.ui.MainActivityTest.started;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.common.util.UserSession;
import com.zensavik.jsk.ui.mine.monitor.UserMonitorCompanyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** Startup popups of MainActivity: the bound-benefit popup, the monitor report popup, the removed sub-account notice; the agreement version check; a member-centre link opens the member centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainActivityStartupPopupsTest {

    private static boolean served;

    /** One stand-in for the class: the API clients keep the address of the first one they meet. */
    private static void serveOnce() throws Exception {
        if (!served) Screens.serve();
        served = true;
    }

    static MainActivity main;
    private static ActivityController<MainActivity> screen;

    /** Ends the screen, so that it no longer answers the next test's start events. */
    @After
    public void end() {
        endScreen();
    }

    static void endScreen() {
        if (screen != null) screen.pause().stop().destroy();
        screen = null;
    }

    /** Starts MainActivity past the home tab's first run and waits until a popup showing the text is up. */
    static Dialog startAndWaitForPopup(String text) throws InterruptedException {
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        endScreen();
        main = (screen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        Dialog[] shown = {null};
        Screens.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Screens.texts(d.getWindow().getDecorView()).contains(text)
                    && (shown[0] = d) != null;
        });
        return shown[0];
    }


    /** A browser's jianchayun://…?type=1 link reaches MainActivity, which opens the member centre for a signed-in user. */
    @Test
    public void memberCentreLinkOpensTheMemberCentre() throws Exception {
        serveOnce();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jianchayun://open?type=1")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        endScreen();
        MainActivity activity = (screen = Robolectric.buildActivity(MainActivity.class, link.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup()).get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Intent opened = started(shadowOf(activity), CommonAgentWeb.class);
        assertNotNull(opened);
        assertTrue(opened.getBundleExtra("actionBundleFlag").getString("path").contains("memberCenter"));
    }

    @Test
    public void boundBenefitPopupShowsTheBenefitUntilConfirmed() throws Exception {
        serveOnce();
        Screens.signIn("4", "13800000004");
        Dialog popup = startAndWaitForPopup("VIP会员 7天");
        assertNotNull(popup);
        Screens.tapText(popup.getWindow().getDecorView(), "确定");
        assertFalse(popup.isShowing());
    }

    @Test
    public void monitorReportPopupTotalsAndOpensTheReportTab() throws Exception {
        serveOnce();
        Screens.signIn("5", "13800000005");
        Dialog popup = startAndWaitForPopup("虚构水利建设有限公司");
        assertNotNull(popup);
        // An opaque card under its title; totals of the two companies beside their labels: negative 2, neutral 5, positive 5, warnings 4; each row 6 and 10 动态.
        String texts = Screens.texts(popup.getWindow().getDecorView());
        assertTrue(texts, texts.startsWith("监控报告|负面|2|中性|5|正面|5|警示|4|") && texts.contains("假想路桥工程有限公司|6|条动态|"));
        assertNotNull(((android.view.ViewGroup) popup.findViewById(com.app.resources.R.id.rv_report_list).getParent()).getBackground());
        Screens.tapText(popup.getWindow().getDecorView(), "查看报告");
        Intent report = started(shadowOf(main), UserMonitorCompanyActivity.class);
        assertNotNull(report);
        Bundle bundle = report.getBundleExtra("actionBundleFlag");
        assertEquals("2026-12-07", bundle.getString("beginTime"));
        assertEquals("2026-12-13", bundle.getString("endTime"));
        assertEquals(2, bundle.getInt("selectCurrentItem"));
        assertFalse(popup.isShowing());
    }

    /** A sub-account that the administrator removed is told so; the notice closes on its button. */
    @Test
    public void removedSubAccountIsTold() throws Exception {
        serveOnce();
        Screens.signIn("6", "13800000006");
        Dialog notice = startAndWaitForPopup("您已被管理员取消VIP会员子账号身");
        assertNotNull(notice);
        // Its title on top, the message, then its button, and nothing else.
        String texts = Screens.texts(notice.getWindow().getDecorView());
        assertTrue(texts, texts.startsWith("取消提醒|您已被管理员取消VIP会员子账号身") && texts.endsWith("份。|知道了|"));
        Screens.tapText(notice.getWindow().getDecorView(), "知道了");
        assertFalse(notice.isShowing());
    }

    /** The agreement versions: a first start keeps the consent just given; a newer version than the one stored asks for it again. */
    @Test
    public void newerAgreementAsksForConsentAgain() throws Exception {
        serveOnce();
        SharedPrefs prefs = SharedPrefs.getInstance();
        prefs.init(RuntimeEnvironment.getApplication());
        UserSession.setPrivacyAgreed(true);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> prefs.getInt("privacyCode") == 1);
        assertEquals(1, prefs.getInt("privacyCode"));
        assertTrue(UserSession.isPrivacyAgreed());

        prefs.putInt2("privacyCode", 0);
        endScreen();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.waitFor(() -> !UserSession.isPrivacyAgreed());
        assertFalse(UserSession.isPrivacyAgreed());
    }
}
