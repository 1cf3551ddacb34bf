package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zensavik.jsk.ui.MainActivityTest.started;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.vip.CommonPaySucceededActivity;
import com.zensavik.jsk.ui.vip.MemberStatusReminderDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;

/** MainActivity and membership: the startup reminder of an expiring membership; back from a payment to the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainActivityMembershipTest {

    private static boolean served;

    /** One stand-in for the class: the API clients keep the address of the first one they meet. */
    private static void serveOnce() throws Exception {
        if (!served) Screens.serve();
        served = true;
    }

    /** A signed-in start reads the membership status once the home tab is up; an unread expiry reminder opens with its text. */
    @Test
    public void expiringMembershipOpensReminderOnStart() throws Exception {
        serveOnce();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        ShadowActivity shadow = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        Intent[] found = {null};
        Screens.waitFor(() -> (found[0] = started(shadow, MemberStatusReminderDialogActivity.class)) != null);
        assertNotNull(found[0]);
        Bundle bundle = found[0].getBundleExtra("actionBundleFlag");
        assertEquals("您的会员还剩5天到期，请及时续费", bundle.getString("content"));
        assertTrue(!bundle.getBoolean("isExpired", true));
    }

    /** Paid: the success page's return (its bar's left text) brings the user to the Mine tab. */
    @Test
    public void paySucceededReturnOpensMineTab() throws Exception {
        serveOnce();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("HomeFragment", MainActivityTest.shownFragment(activity));
        Screens.tap(Robolectric.buildActivity(CommonPaySucceededActivity.class).setup().get().findViewById(R.id.tv_left));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PersonalCenterFragment", MainActivityTest.shownFragment(activity));
    }
}
