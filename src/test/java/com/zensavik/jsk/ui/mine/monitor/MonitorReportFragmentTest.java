package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** The monitoring reports tab (J28) lists the reports that the stand-in holds, with their companies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MonitorReportFragmentTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void theReportsTabListsTheReports() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        UserMonitorCompanyActivity screen = Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get();
        screen.mBindView.tabLayout.getTabAt(2).select();
        // The pager scrolls to the tab with an animation, which runs on the clock of the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String texts = Screens.waitForText(screen, "家企业发生");
        assertTrue(texts, texts.contains("2026-12-01"));
        assertTrue(texts, texts.contains("1 家企业发生 2 条动态"));
    }
}
