package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** The bulk-monitor popup: a signed-in start opens it where the stand-in says so; it lists the recommended companies, and its worded "全部监控" adds every one of them, which 我监控的企业 then lists in the 默认分组; its close icon closes it, and the next start on that device shows the monitor report instead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MonitorCompanyAdDialogActivityTest {

    private static boolean served;

    /** One stand-in for the class: the API clients keep the address of the first one they meet. */
    private static void serveOnce() throws Exception {
        // User 2 holds a monitor report too, which the start shows once the popup is no longer due.
        if (!served) Screens.serveWith("{\"collections\": {\"monitorReports\": [{\"userId\": \"2\", \"reportType\": 1, \"reportTime\": \"2026-12-13\", \"userLevel\": 1,"
                + " \"reportData\": [{\"companyOrstaffId\": 11, \"companyOrstaffName\": \"假想路桥工程有限公司\", \"negativeCount\": 1, \"neutralCount\": 0, \"positiveCount\": 0, \"warnCount\": 0}]}]}}");
        served = true;
    }

    @Test
    public void monitorsAllRecommendedCompanies() throws Exception {
        serveOnce();
        Screens.signIn("1", "13800000000");

        MonitorCompanyAdDialogActivity popup = Robolectric.buildActivity(MonitorCompanyAdDialogActivity.class).setup().get();
        String texts = Screens.waitForText(popup, "假想市政建设有限公司");
        assertTrue(texts, texts.startsWith("推荐监控企业|"));
        assertTrue(texts, texts.contains("虚构建工集团有限公司|监控"));
        Screens.tap(((android.view.View) Screens.findText(popup.getWindow().getDecorView(), "虚构建工集团有限公司").getParent()).findViewById(com.app.resources.R.id.monitorLayout));
        texts = Screens.waitForText(popup, "虚构建工集团有限公司|已监控");
        assertTrue(texts, texts.contains("假想市政建设有限公司|监控"));

        Screens.tapText(popup.getWindow().getDecorView(), "全部监控");
        texts = Screens.waitForText(popup, "假想市政建设有限公司|已监控");
        assertTrue(texts, texts.contains("虚构建工集团有限公司|已监控"));
        // 我监控的企业 opens 我的监控, which lists them in the user's 默认分组.
        Screens.tap(popup.mBindView.priceShape);
        texts = Screens.waitForText(Screens.open(shadowOf(popup).getNextStartedActivity()), "假想市政建设有限公司");
        assertTrue(texts, texts.contains("虚构建工集团有限公司|存续|监控分组 默认分组|假想市政建设有限公司|存续|监控分组 默认分组"));
    }

    /** User 2 has no membership notice to show, so the start chain asks the monitor step, which the stand-in answers with the popup. */
    @Test
    public void signedInStartOpensThePopup() throws Exception {
        serveOnce();
        Screens.signIn("2", "13900000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        ShadowActivity main = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        Intent[] opened = {null};
        Screens.waitFor(() -> {
            for (Intent i; (i = main.getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && MonitorCompanyAdDialogActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        MonitorCompanyAdDialogActivity popup = (MonitorCompanyAdDialogActivity) Screens.open(opened[0]);
        Screens.tap(popup.mBindView.iconImage);
        assertTrue("the close icon closes the popup", popup.isFinishing());

        // The next start on this device doesn't open it again: the monitor report shows instead.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().getOwnerActivity() == again
                && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("假想路桥工程有限公司"));
        for (Intent i; (i = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent() != null && MonitorCompanyAdDialogActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }
}
