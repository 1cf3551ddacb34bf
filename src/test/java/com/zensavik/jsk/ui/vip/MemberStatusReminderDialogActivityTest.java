/*
 * Drives the member status reminder dialog through Robolectric against one stub server shared by
 * the class. Each test signs in, packs the reminder's fields into a Bundle under the
 * "actionBundleFlag" extra, builds the activity from that intent and taps one control. The expired
 * case checks the shown texts, then checks that the restore button starts CommonAgentWeb with type
 * SVIP and finishes the dialog. The other case checks that 联系客服 starts a dial intent for the
 * platform number when the bundle names no phone.
 */
package com.zensavik.jsk.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Member status reminder: an expired member is offered to restore the membership, which opens the member centre for the level held; 联系客服 dials the service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MemberStatusReminderDialogActivityTest {

    // One stand-in for the class: the app's client keeps the base URL it was first built with.
    @BeforeClass
    public static void serve() throws Exception {
        // Screens.serve keeps the server in a static field and sets the server system property;
        // stop clears both once every test here has run.
        Screens.serve();
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void expiredMemberRestoresInMemberCentre() throws Exception {
        // Writes token, userId and phone into SharedPrefs, with the token taken from the running
        // server's tokenFor, so requests the dialog sends go out as user 1.
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        // With isExpired set, the dialog is expected to show 会员到期 and 恢复权益 beside the content text
        // given here.
        bundle.putBoolean("isExpired", true);
        // The test pairs userRole 5 with type SVIP in the intent that the restore button starts.
        bundle.putInt("userRole", 5);
        bundle.putString("content", "您的会员已于昨日到期");
        bundle.putInt("id", 7);
        bundle.putInt("accountType", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberStatusReminderDialogActivity.class)
                .putExtra("actionBundleFlag", bundle);
        MemberStatusReminderDialogActivity activity = Robolectric.buildActivity(MemberStatusReminderDialogActivity.class, intent).setup().get();
        // texts lays the window out at 1080x1920 and joins the visible texts with '|', so the
        // contains checks can span views; the joined string doubles as the failure message.
        String shown = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("会员到期") && shown.contains("恢复权益") && shown.contains("您的会员已于昨日到期"));

        // tap sends a down/up pair to the view's centre through the window root and idles the main
        // looper, so the click handler has run before the started activity is read.
        Screens.tap(activity.findViewById(R.id.flUpgrade));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), next.getComponent().getClassName());
        assertEquals("SVIP", next.getBundleExtra("actionBundleFlag").getString("type"));
        // Restoring closes the reminder, unlike the query-limit dialog's member path, which stays
        // open.
        assertTrue(activity.isFinishing());
    }

    /** A reminder that names no phone: 联系客服 dials the platform's number. */
    @Test
    public void contactServiceWithoutPhoneDialsThePlatformNumber() throws Exception {
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        // Not expired, and the bundle has no phone key, so the number asserted below cannot come
        // from the bundle.
        bundle.putBoolean("isExpired", false);
        bundle.putInt("userRole", 5);
        bundle.putString("content", "您的会员即将到期");
        bundle.putInt("id", 8);
        bundle.putInt("accountType", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberStatusReminderDialogActivity.class)
                .putExtra("actionBundleFlag", bundle);
        MemberStatusReminderDialogActivity activity = Robolectric.buildActivity(MemberStatusReminderDialogActivity.class, intent).setup().get();
        // tapText waits up to ten seconds for the text to show, then taps the view whose text is
        // exactly that string.
        Screens.tapText(activity.getWindow().getDecorView(), "联系客服");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("联系客服 opens no dialer", next);
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and places no
        // call.
        assertEquals("tel:400-000-0000", next.getDataString());
    }
}
