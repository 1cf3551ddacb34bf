package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import java.time.Duration;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.Screens;

/** The monitoring dynamics tab lists the dynamics of the monitored companies that the stand-in holds; a filter tried without the member option opens the member center; a member's filter (risk, date range) narrows the list. */
@RunWith(RobolectricTestRunner.class)
// The window is phone-sized (1080x1920 px), the size at which Screens lays the views out: a window of another size
// leaves the pager's scroll to a tapped tab between pages, so that tab's page never resumes and never loads.
@Config(application = App.class)
// Real font metrics, as on a phone: the date wheels take their height from them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonitorDynamicFragmentTest {

    // One stand-in for the class, with a member (role 2) that only this test holds, and its dynamics: one of today
    // (its time in epoch ms, late in the day) and one of long ago, inside or outside the range that the request carries (today to today).
    @BeforeClass
    public static void serve() throws Exception {
        long lateToday = java.time.LocalDate.now().atTime(23, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Screens.serveWith("{\"users\": [{\"userId\": \"9\", \"phone\": \"13800000009\", \"role\": \"2\"}], \"collections\": {\"monitorDynamics\": ["
                + "{\"id\": 8, \"userId\": \"9\", \"companyName\": \"会员甲公司\", \"parentId\": \"经营信息\", \"dimensionName\": \"中标信息\", \"riskLevel\": \"正向\", \"createTime\": \"" + lateToday + "\"},"
                + "{\"id\": 9, \"userId\": \"9\", \"companyName\": \"会员乙公司\", \"parentId\": \"风险信息\", \"dimensionName\": \"行政处罚\", \"riskLevel\": \"负向\", \"createTime\": \"946692000000\"}]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    private static UserMonitorCompanyActivity openDynamics(String userId, String phone, String shown) throws Exception {
        Screens.signIn(userId, phone);
        UserMonitorCompanyActivity screen = Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get();
        Screens.waitForText(screen, "监控动态");
        Screens.tapNearest(Screens.findText(screen.getWindow().getDecorView(), "监控动态"));
        // The pager scrolls to the tab with an animation, which runs on the clock of the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String texts = Screens.waitForText(screen, "行政处罚");
        assertTrue(texts, texts.contains("中标信息"));
        assertTrue(texts, texts.contains(shown));
        return screen;
    }

    private static UserMonitorCompanyActivity pickNegativeRisk(String userId, String phone, String shown) throws Exception {
        UserMonitorCompanyActivity screen = openDynamics(userId, phone, shown);
        Screens.tap(screen.findViewById(R.id.linearThird));
        PopupWindow risks = shadowOf(screen.getApplication()).getLatestPopupWindow();
        Screens.waitForText(risks.getContentView(), "负向");
        Screens.tap(((android.view.View) Screens.findText(risks.getContentView(), "负向").getParent()));
        return screen;
    }

    @Test
    public void aMemberFiltersTheDynamicsByRisk() throws Exception {
        UserMonitorCompanyActivity screen = pickNegativeRisk("9", "13800000009", "会员乙公司");
        Screens.waitFor(() -> !Screens.texts(screen.getWindow().getDecorView()).contains("会员甲公司"));
        String texts = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(texts, texts.contains("会员乙公司") && !texts.contains("会员甲公司"));
    }

    @Test
    public void aMemberFiltersTheDynamicsByMonitorType() throws Exception {
        UserMonitorCompanyActivity screen = openDynamics("9", "13800000009", "会员乙公司");
        Screens.tap(screen.findViewById(R.id.linearFirst));
        android.view.View types = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        // A finger on a name picks it: the first level opens its children, a child filters the list.
        Screens.tapText(types, "风险信息");
        Screens.tapText(types, "行政处罚");
        Screens.waitFor(() -> !Screens.texts(screen.getWindow().getDecorView()).contains("会员甲公司"));
        String texts = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(texts, texts.contains("会员乙公司") && !texts.contains("会员甲公司"));
    }

    @Test
    public void aMemberFiltersTheDynamicsByDateRange() throws Exception {
        UserMonitorCompanyActivity screen = openDynamics("9", "13800000009", "会员乙公司");
        Screens.tap(screen.findViewById(R.id.linearFourth));
        android.view.View dates = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        // A box tapped shows the wheels; a finger lifted from them settles on today, which fills that box.
        Screens.tap(dates.findViewById(R.id.tv_start_date));
        Screens.tap(dates.findViewById(R.id.wheel_day));
        Screens.tap(dates.findViewById(R.id.tv_end_date));
        Screens.tap(dates.findViewById(R.id.wheel_day));
        Screens.tapText(dates, "确定");
        Screens.waitFor(() -> !Screens.texts(screen.getWindow().getDecorView()).contains("会员乙公司"));
        String texts = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(texts, texts.contains("会员甲公司") && !texts.contains("会员乙公司"));
    }

    @Test
    public void listsTheDynamicsAndGatesTheRiskFilter() throws Exception {
        UserMonitorCompanyActivity screen = pickNegativeRisk("1", "13800000000", "样例水利工程有限公司");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("会员中心", next.getBundleExtra("actionBundleFlag").getString("title"));
    }
}
