/*
 * Robolectric tests of MainActivity's bottom tab bar and its startup version check, run against
 * the test server from Screens.serve. The static helpers are shared with other tests in the
 * package: started scans the shadow's queue of started intents for one class, tapTab taps a tab's
 * word inside the bottom bar, and shownFragment names the fragment that is both visible and
 * resumed. Tests put gui_home_first and, where needed, a token into SharedPrefs before building
 * the activity, because setup runs create, start and resume at once.
 */
package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.app.resources.App;
import androidx.fragment.app.Fragment;

import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.home.combined.CombinedQueryHomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;
import testsupport.Screens;

/** Main tabs: each tab opens; a guest is sent to login from the login-only tabs; the startup version check opens the update dialog for a newer version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    /** The first started activity of that class, or null (the startup chain may start others). */
    static Intent started(ShadowActivity shadow, Class<?> cls) {
        // Each getNextStartedActivity call removes its intent, so intents of other classes passed
        // over here are gone for later calls; a second call for the same class finds a later
        // start, not the same one again.
        for (Intent i; (i = shadow.getNextStartedActivity()) != null; ) {
            // Intents with no component, such as implicit ones, are skipped rather than
            // dereferenced.
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void guestIsSentToLoginFromLoginOnlyTabs() throws Exception {
        Screens.serve();
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that never holds makes waitFor run for its whole wait, giving startup work
        // time to finish before the queue is emptied.
        Screens.waitFor(() -> false);
        ShadowActivity shadow = shadowOf(activity);
        // Drains every start made during startup, so the checks below see only starts caused by
        // the taps.
        while (shadow.getNextStartedActivity() != null) { }
        tapTab(activity, "商机");
        assertNotNull(started(shadow, RegisterActivity.class));
        tapTab(activity, "我的");
        // Unlike 商机, the Mine tab starts no login screen for a guest; it shows its fragment.
        assertEquals(null, started(shadow, RegisterActivity.class));
        assertEquals("PersonalCenterFragment", shownFragment(activity));
    }

    /** A finger on the word of a tab in the bar at the bottom. */
    static void tapTab(MainActivity activity, String word) {
        // Searching only inside linearTop keeps a label with the same word elsewhere on screen
        // from being tapped.
        Screens.tap(Screens.findText(activity.mBindView.linearTop, word));
    }

    static String shownFragment(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Requiring both flags skips fragments that are attached but hidden; the first match
            // in the manager's order wins, and null means none is showing.
            if (f.isVisible() && f.isResumed()) return f.getClass().getSimpleName();
        }
        return null;
    }

    @Test
    public void signedInUserOpensEachTab() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        // Stores the token the server gives user "1" under "token", where the app reads it.
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("HomeFragment", shownFragment(activity));
        // The tab words sit in the bar at the bottom; a tap on each shows its page.
        String[][] tabs = {{"商机", "NicheFragment"}, {"消息", "NoticeFragment"}, {"我的", "PersonalCenterFragment"}, {"首页", "HomeFragment"}};
        // Each pair is a tab word and the expected fragment's simple name; the word doubles as the
        // assertion message, and ending on 首页 checks the return to home.
        for (String[] tab : tabs) {
            tapTab(activity, tab[0]);
            assertEquals(tab[0], tab[1], shownFragment(activity));
        }
        // The query tab opens its own screen.
        tapTab(activity, "查询");
        // The query tab starts an activity instead of switching fragments, and for a signed-in
        // user it sends no one to login.
        assertNotNull(started(shadow, CombinedQueryHomeActivity.class));
        assertEquals(null, started(shadow, RegisterActivity.class));
    }

    private static Intent updateDialogOnStart() throws InterruptedException {
        // Builds a fresh activity on every call, so a second call is a second app start against
        // the same server setup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Intent[] found = {null};
        // The condition stores its match in the array, which gives the lambda a slot it can write,
        // so the intent is kept after waiting.
        Screens.waitFor(() -> (found[0] = started(shadow, AppVersionUpdateDialogActivity.class)) != null);
        return found[0];
    }

    @Test
    public void newerVersionOpensUpdateDialogUntilClosed() throws Exception {
        // Overrides only the version route; isCompulsion 0 marks the update as not forced, which
        // the bundle check below expects as false.
        Screens.serve("{\"routes\":{\"app/user/versionUpdateReminder\":{\"op\":\"object\",\"data\":"
                + "{\"status\":1,\"version\":\"99.9.9\",\"content\":\"修复已知问题\",\"url\":\"http://127.0.0.1/files/app.apk\",\"isCompulsion\":0}}}}");
        Intent found = updateDialogOnStart();
        assertNotNull(found);
        Bundle bundle = found.getBundleExtra("actionBundleFlag");
        assertEquals("99.9.9", bundle.getString("version"));
        assertEquals("修复已知问题", bundle.getString("content"));
        assertTrue(!bundle.getBoolean("isCompulsion"));

        // Closing a non-forced update snoozes it: the next start shows no dialog.
        AppVersionUpdateDialogActivity dialog = Robolectric.buildActivity(AppVersionUpdateDialogActivity.class, found).setup().get();
        Screens.tapText(dialog.getWindow().getDecorView(), "以后再说");
        // Runs main-looper tasks posted with delays of up to 100 ms before checking that the
        // dialog finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(dialog.isFinishing());
        assertEquals(null, updateDialogOnStart());
    }
}
