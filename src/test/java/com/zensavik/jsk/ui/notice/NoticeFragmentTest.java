/*
 * Two tests render NoticeFragment inside a bare FragmentActivity against one stub server, whose
 * data file is written once for the class. That file holds two notices for user "1" and a route
 * that serves the notices collection unpaged for app/user/msgList. The server's base address is
 * put into the system property named by ServerUrls.SERVER_PROPERTY, and the property is cleared
 * when the class finishes. Each test seeds SharedPrefs with a token and phone, sets the app theme
 * before setup, commits the fragment synchronously and idles the main looper. The first test
 * checks layout order and the tab underline; the second checks how the renewal body is marked.
 */
package com.zensavik.jsk.ui.notice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.config.ServerUrls;

import com.app.resources.R;
import com.zensavik.common.BaseApplication;
import com.zensavik.common.util.SharedPrefs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * The notice tab, signed in, lists the system notifications that the stand-in holds, each title above its body, the tab's underline below its title;
 * a renewal notice marks only the days left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoticeFragmentTest {

    private static StubServer server;

    // One stand-in for the class: the app's API client keeps the address of the first one it meets.
    @BeforeClass
    public static void serve() throws Exception {
        // The JSON file is temporary and is removed when the JVM exits; the server is built from
        // it before any test runs.
        File data = File.createTempFile("notices", ".json");
        data.deleteOnExit();
        // Both notices share userId "1", msgType 1, createTime and an unread status; they differ
        // only in id, title and body.
        Files.write(data.toPath(), ("{\"users\": [], \"collections\": {\"notices\": ["
                + "{\"id\": 1, \"msgType\": 1, \"userId\": \"1\", \"createTime\": 1700000000000, \"msgTitle\": \"会员到期提醒\", \"data\": \"会员还剩5天\", \"readStatus\": 0},"
                + "{\"id\": 2, \"msgType\": 1, \"userId\": \"1\", \"createTime\": 1700000000000, \"msgTitle\": \"续费提醒\", \"data\": \"您的示例平台会员还剩5天到期，请于7天内续费\", \"readStatus\": 0}]},"
                + "\"routes\": {\"app/user/msgList\": {\"op\": \"list\", \"collection\": \"notices\", \"paged\": false}}}")
                .getBytes(StandardCharsets.UTF_8));
        server = new StubServer(data);
        // start() returns the base address; it is published as a system property before any
        // fragment is created.
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.start());
    }

    @AfterClass
    public static void stop() {
        server.stop();
        // Clearing the property as well keeps later classes in the same JVM from reaching this
        // stopped server.
        System.clearProperty(ServerUrls.SERVER_PROPERTY);
    }

    @Test
    public void signedInUserSeesTheSystemNotifications() throws Exception {
        // init must come before putString; the token "t1" and the phone are what mark the session
        // as signed in for the fragment.
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        SharedPrefs.getInstance().putString("token", "t1");
        SharedPrefs.getInstance().putString("phone", "13800000000");

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set after the controller is built but before setup, so it is in place when
        // the activity is created and when the fragment inflates later.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        NoticeFragment tab = new NoticeFragment();
        // commitNow attaches the fragment synchronously, so getView is non-null on the lines
        // below.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        String texts = Screens.waitForText(tab.getView(), "会员到期提醒");
        assertTrue(texts, texts.contains("会员到期提醒"));
        assertTrue(texts, texts.contains("系统通知") && !texts.contains("SmartRefreshLayout is empty"));
        // Screens.texts joins view texts with "|", so "title|body" holds only when the body's text
        // directly follows its title in view order.
        assertTrue("each notice shows its title above its body", texts.contains("会员到期提醒|会员还剩5天"));
        android.widget.TextView title = Screens.findText(tab.getView(), "系统通知");
        // The second child of the title's parent is taken as the underline; its top must be at or
        // below the title's bottom.
        assertTrue("the underline lies below the tab's title", ((android.view.ViewGroup) title.getParent()).getChildAt(1).getTop() >= title.getBottom());
    }

    @Test
    public void renewalNoticeMarksOnlyTheDaysLeft() throws Exception {
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        SharedPrefs.getInstance().putString("token", "t1");
        SharedPrefs.getInstance().putString("phone", "13800000000");

        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        NoticeFragment tab = new NoticeFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        String texts = Screens.waitForText(tab.getView(), "续费提醒");
        // The number after 还剩 is marked; the other 天 of the text is left as it is.
        assertTrue(texts, texts.contains("续费提醒|您的示例平台会员还剩 5 天到期，请于7天内续费"));
    }
}
