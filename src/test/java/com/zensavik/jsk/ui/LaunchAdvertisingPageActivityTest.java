/*
 * Tests LaunchAdvertisingPageActivity under Robolectric. Each test stores the ad as JSON under
 * "advertisingDataJson" in SharedPrefs, or stores nothing, then builds the activity through setup
 * and reads the activities it started from its shadow. The countdown test swaps RxJava's
 * computation scheduler for a TestScheduler and its IO scheduler for trampoline, so time moves
 * only when the test advances the clock. The After hook resets those handlers and stops Screens,
 * so one test's schedulers do not carry into the next.
 */
package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Launch: the ad page counts down from 3 with a skip button and then opens MainActivity; tapping the ad (its picture from the file host) opens its page; without an ad it goes straight on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LaunchAdvertisingPageActivityTest {

    @After
    public void stop() {
        // Undoes the handlers set in countdownSkipOpensMain; without this, later tests in the same
        // JVM would schedule computation work on a TestScheduler that nobody advances.
        RxJavaPlugins.reset();
        Screens.stop();
    }

    /**
     * Each call removes one intent from the shadow's queue of started activities; asserting
     * non-null makes a missing start fail here rather than as a NullPointerException.
     */
    private static String next(LaunchAdvertisingPageActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    public void countdownSkipOpensMain() throws Exception {
        // The countdown's clock is a test clock, so a slow machine can't count on by itself.
        TestScheduler clock = new TestScheduler();
        // Installed before the activity is built, so whatever it schedules on the computation
        // scheduler lands on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Trampoline runs IO-scheduled work at once on the calling thread instead of a background
        // pool.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        String base = Screens.serve().getBaseUrl();
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        SharedPrefs.getInstance().putString("advertisingDataJson", "{\"id\":1,\"imgUrl\":\"" + base
                + "/files/ad.png\",\"adUrl\":\"" + base + "/files/ad.html\",\"adName\":\"示例广告\"}");
        LaunchAdvertisingPageActivity activity = Robolectric.buildActivity(LaunchAdvertisingPageActivity.class).setup().get();
        // triggerActions runs only the tasks due at the clock's current time, without advancing
        // it; the looper idle then drains main-thread posts so "跳过 3" is on screen.
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("跳过 3"));
        // One second is exactly one tick, 3 to 2, and the activity must still be open, so the
        // countdown alone has not ended it.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("跳过 2"));
        assertTrue(!activity.isFinishing());
        Screens.tap(activity.mBindView.shapeText);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void tappingTheAdOpensItsPage() throws Exception {
        String base = Screens.serve().getBaseUrl();
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        // The picture is on the app's file host, which the stand-in serves.
        SharedPrefs.getInstance().putString("advertisingDataJson", "{\"id\":1,\"imgUrl\":\"https://files.example/ad/1.png"
                + "\",\"adUrl\":\"" + base + "/files/ad.html\",\"adName\":\"示例广告\"}");
        LaunchAdvertisingPageActivity activity = Robolectric.buildActivity(LaunchAdvertisingPageActivity.class).setup().get();
        // No test clock here, so the picture loads on real schedulers; the tap waits until the
        // image view holds it.
        Screens.waitFor(() -> activity.mBindView.imageView.getDrawable() != null);
        assertNotNull(activity.mBindView.imageView.getDrawable());
        Screens.tap(activity.mBindView.imageView);
        assertTrue(activity.isFinishing());
        // The most recent start first: the ad's page, over MainActivity.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), page.getComponent().getClassName());
        // The ad's adUrl from the JSON travels as "path" inside the "actionBundleFlag" bundle.
        assertEquals(base + "/files/ad.html", page.getBundleExtra("actionBundleFlag").getString("path"));
        // A second pop yields MainActivity, so one tap starts two activities.
        assertEquals(MainActivity.class.getName(), next(activity));
    }

    @Test
    public void noAdGoesStraightToMain() {
        // Nothing is stored as ad data here, so setup alone must finish the activity and start
        // MainActivity, with no waiting or clock steps.
        LaunchAdvertisingPageActivity activity = Robolectric.buildActivity(LaunchAdvertisingPageActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), next(activity));
    }
}
