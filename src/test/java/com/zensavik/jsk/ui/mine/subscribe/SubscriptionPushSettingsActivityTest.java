/*
 * Checks that push settings persist. A first screen loads the stored settings, then a tap turns
 * SMS on and the test waits for the server to accept it. A second, fresh screen must read SMS back
 * as on. On that second screen, the WeChat row turns its switch on, and the follow-account row
 * shows a toast because no WeChat client is present. The test finishes by closing the first
 * screen, which is still open.
 */
package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** Subscription push settings: the stored settings show, a tap on the SMS switch is stored for the next visit, the WeChat row turns WeChat push on, and following the account asks for WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SubscriptionPushSettingsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void tappingTheSmsSwitchStoresIt() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        SubscriptionPushSettingsActivity screen = Robolectric.buildActivity(SubscriptionPushSettingsActivity.class).setup().get();
        // This text shows once the settings have loaded; reading the switch earlier could see its
        // default rather than the stored value.
        Screens.waitForText(screen, "每日推送");
        CompoundButton sms = screen.findViewById(R.id.switchTwo);
        // The seeded user starts with SMS push off, so a checked switch afterwards can only come
        // from the tap.
        assertFalse(sms.isChecked());
        Screens.tap(sms);
        Screens.waitFor(sms::isChecked);
        assertTrue("the switch turns on once the server accepts", sms.isChecked());

        // A new instance must fetch the settings again, so a checked switch here proves the value
        // was stored, not just kept in the view.
        SubscriptionPushSettingsActivity again = Robolectric.buildActivity(SubscriptionPushSettingsActivity.class).setup().get();
        CompoundButton stored = again.findViewById(R.id.switchTwo);
        Screens.waitFor(stored::isChecked);
        assertTrue(stored.isChecked());
        CompoundButton wechat = again.findViewById(R.id.switchThree);
        // The row's label is tapped rather than the switch itself, which checks that the whole row
        // toggles WeChat push.
        Screens.tapText(again.getWindow().getDecorView(), "微信推送");
        Screens.waitFor(wechat::isChecked);
        assertTrue("WeChat push is stored on through its row", wechat.isChecked());
        Screens.tapText(again.getWindow().getDecorView(), "关注公众号");
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Screens.texts ends each text with "|", so the toast's single message compares with one
        // trailing bar.
        assertEquals("请安装微信客户端|", Screens.texts(ShadowToast.getLatestToast().getView()));
        // The first screen is still alive, so its back arrow can be tapped after the second screen
        // was built.
        Screens.tap(screen.findViewById(R.id.image_text_first_image));
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }
}
