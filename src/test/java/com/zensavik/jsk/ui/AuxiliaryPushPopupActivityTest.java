/*
 * Covers two ways into the app. A popup activity built from a subscription push starts
 * MainActivity, and that intent is replayed into a real MainActivity, which should open the
 * subscription list. A MainActivity started with a type=1 link should open the member-centre page.
 * Each test signs in first and moves the main looper's clock forward so delayed work runs before
 * MainActivityTest.started searches the started intents.
 */
package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Open a push notification or link: a subscription push (pushType 2) goes through MainActivity to the subscription list; a type=1 link opens the member centre. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AuxiliaryPushPopupActivityTest {

    /**
     * Static, so the flag survives from one test to the next in this class.
     */
    private static boolean served;

    /** One stand-in for the class: the API clients keep the address of the first one they meet. */
    private static void serveOnce() throws Exception {
        if (!served) Screens.serve();
        served = true;
    }

    @Test
    public void subscriptionPushOpensSubscriptionList() throws Exception {
        serveOnce();
        Screens.signIn("1", "13800000000");
        // pushType is passed as the string "2", not as a number.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), AuxiliaryPushPopupActivity.class)
                .putExtra("title", "订阅更新").putExtra("summary", "您订阅的商机有新内容").putExtra("pushType", "2");
        AuxiliaryPushPopupActivity popup = Robolectric.buildActivity(AuxiliaryPushPopupActivity.class, push).setup().get();
        // Running the posted work makes the popup's start of MainActivity show up before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(popup).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // One second of looper time lets MainActivity's delayed work start the list screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent list = MainActivityTest.started(shadowOf(activity), UserSubscribeListActivity.class);
        assertNotNull(list);
    }

    /** A link with type=1 opens the member centre, two seconds after a first start. */
    @Test
    public void memberCentreLinkOpensMemberCentre() throws Exception {
        serveOnce();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse("https://h5.example/app?type=1"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // Two seconds of looper time, since the member centre opens only after that delay on a
        // first start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent centre = MainActivityTest.started(shadowOf(activity), CommonAgentWeb.class);
        assertNotNull(centre);
        // The page path is on the wrap host, not on the link's own h5.example host.
        assertEquals("https://wrap.example/pages/memberCenter/vip", centre.getBundleExtra("actionBundleFlag").getString("path"));
    }
}
