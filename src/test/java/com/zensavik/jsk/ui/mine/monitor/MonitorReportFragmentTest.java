package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** The monitoring reports tab lists the reports that the stand-in holds, with their companies and labelled counts; 查看报告 opens its web report list. */
@RunWith(RobolectricTestRunner.class)
// The window is phone-sized (1080x1920 px), the size at which Screens lays the views out: a window of another size
// leaves the pager's scroll to a tapped tab between pages, so that tab's page never resumes and never loads.
@Config(application = App.class)
public class MonitorReportFragmentTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheReportsAndOpensOne() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        UserMonitorCompanyActivity screen = Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get();
        Screens.waitForText(screen, "示例路桥建设有限公司");
        Screens.tapNearest(Screens.findText(screen.getWindow().getDecorView(), "监控报告"));
        // The pager scrolls to the tab with an animation, which runs on the clock of the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String texts = Screens.waitForText(screen, "家企业发生");
        assertTrue(texts, texts.contains("2026-12-01"));
        assertTrue(texts, texts.contains("1 家企业发生 2 条动态"));
        // The bar keeps its 设置 (with its word); 添加 goes with its mark on this tab.
        assertTrue(texts, texts.contains("|设置|") && !texts.contains("|添加|"));

        assertTrue("each count beside its label", texts.contains("1|正面|0|中性|0|警示|1|负面"));
        // The chosen period reads apart from the others.
        android.widget.TextView day = Screens.findText(screen.getWindow().getDecorView(), "日报"), week = Screens.findText(screen.getWindow().getDecorView(), "周报");
        assertTrue("日报 chosen, 周报 not", day.getCurrentTextColor() != week.getCurrentTextColor() && ((android.graphics.drawable.GradientDrawable) day.getBackground()).getColor().getDefaultColor() != ((android.graphics.drawable.GradientDrawable) week.getBackground()).getColor().getDefaultColor());
        Screens.tapText(screen.getWindow().getDecorView(), "查看报告");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("监控报告", next.getBundleExtra("actionBundleFlag").getString("title"));
    }
}
