package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;
import android.widget.TextView;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DynamicReceptionSettingsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    /** The stored push day and period show; a day picked and the WeChat switch tapped are saved together. */
    @Test
    public void thePickedPushDayIsSavedWithTheWechatSwitch() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        DynamicReceptionSettingsActivity screen = Robolectric.buildActivity(DynamicReceptionSettingsActivity.class).setup().get();
        Screens.waitForText(screen, "8:00 至 18:00");
        assertTrue(picked(screen, R.id.push_day_option_one));
        CompoundButton wechat = screen.findViewById(R.id.wechat_push_switch);
        assertFalse(wechat.isChecked());
        // Each setting sits at the right of its label, in the label's row.
        for (android.view.View value : new android.view.View[]{screen.findViewById(R.id.push_day_option_two), screen.findViewById(R.id.push_time_period), wechat}) {
            android.view.View label = ((android.view.ViewGroup) value.getParent()).getChildAt(0);
            assertTrue(((TextView) label).getText().toString().matches("推送日期|推送时段|微信推送") && value.getLeft() > label.getLeft());
        }

        Screens.tap(screen.findViewById(R.id.push_day_option_two));
        Screens.tap(wechat);
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);

        DynamicReceptionSettingsActivity again = Robolectric.buildActivity(DynamicReceptionSettingsActivity.class).setup().get();
        CompoundButton stored = again.findViewById(R.id.wechat_push_switch);
        Screens.waitFor(stored::isChecked);
        assertTrue(stored.isChecked());
        assertTrue(picked(again, R.id.push_day_option_two));
        assertFalse(picked(again, R.id.push_day_option_one));
        Screens.tap(screen.findViewById(R.id.image_text_first_image));
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }

    private static boolean picked(Activity screen, int option) {
        Drawable mark = ((TextView) screen.findViewById(option)).getCompoundDrawables()[0];
        return mark != null && shadowOf(mark).getCreatedFromResId() == R.drawable.ic_option_checked;
    }
}
