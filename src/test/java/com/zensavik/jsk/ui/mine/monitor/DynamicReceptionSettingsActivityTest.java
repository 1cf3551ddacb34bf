package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
// Real font metrics, as on a phone: the period wheel takes its height from them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DynamicReceptionSettingsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    /** The stored push day and period show; a period picked in its popup, a day picked and the WeChat switch tapped are saved together. */
    @Test
    public void thePickedPushDayIsSavedWithTheWechatSwitch() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        DynamicReceptionSettingsActivity screen = Robolectric.buildActivity(DynamicReceptionSettingsActivity.class).setup().get();
        Screens.waitForText(screen, "8:00 至 18:00");
        assertTrue(picked(screen, R.id.push_day_option_one));
        CompoundButton wechat = screen.findViewById(R.id.wechat_push_switch);
        // The switch shows once the follow status (its own answer) says the official account is followed.
        Screens.waitFor(wechat::isShown);
        assertFalse(wechat.isChecked());
        // Each setting sits at the right of its label, in the label's row.
        for (android.view.View value : new android.view.View[]{screen.findViewById(R.id.push_day_option_two), screen.findViewById(R.id.push_time_period), wechat}) {
            android.view.View label = ((android.view.ViewGroup) value.getParent()).getChildAt(0);
            assertTrue(((TextView) label).getText().toString().matches("推送日期|推送时段|微信推送") && value.getLeft() > label.getLeft());
        }

        // 推送时段: an opaque card, 开始 至 结束 in one row under its title; a start, then an end, picked by a finger
        // dragging the wheel on by two hours, come back to the settings and are saved with them.
        Screens.tap(screen.findViewById(R.id.push_time_period));
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String shown = Screens.texts(card);
        assertTrue(shown, shown.contains("推送时段|确定|8:00|至|18:00|") && ((View) card.findViewById(R.id.dtp_root).getParent()).getBackground() != null);
        TextView start = card.findViewById(R.id.dtp_tv_start), end = card.findViewById(R.id.dtp_tv_end);
        Screens.tap(start);
        dragTwoHoursOn(card.findViewById(R.id.dtp_wheelview));
        Screens.waitFor(() -> "10:00".contentEquals(start.getText()));
        Screens.tap(end);
        dragTwoHoursOn(card.findViewById(R.id.dtp_wheelview));
        Screens.waitFor(() -> "13:00".contentEquals(end.getText()));
        Screens.tapText(card, "确定");
        String set = Screens.waitForText(screen, "10:00 至 13:00");
        assertTrue(set, set.contains("推送时段|10:00 至 13:00"));

        Screens.tap(screen.findViewById(R.id.push_day_option_two));
        Screens.tap(wechat);
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);

        DynamicReceptionSettingsActivity again = Robolectric.buildActivity(DynamicReceptionSettingsActivity.class).setup().get();
        CompoundButton stored = again.findViewById(R.id.wechat_push_switch);
        Screens.waitFor(stored::isChecked);
        assertTrue(stored.isChecked());
        assertTrue(picked(again, R.id.push_day_option_two));
        String back = Screens.texts(again.getWindow().getDecorView());
        assertTrue(back, back.contains("推送时段|10:00 至 13:00"));
        assertFalse(picked(again, R.id.push_day_option_one));
        Screens.tap(screen.findViewById(R.id.image_text_first_image));
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }

    /** A finger drags the wheel up by two of its five rows. */
    private static void dragTwoHoursOn(View wheel) {
        View root = wheel.getRootView();
        Screens.texts(root);
        Rect at = new Rect(0, 0, wheel.getWidth(), wheel.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(wheel, at);
        float x = at.centerX(), y = at.centerY(), to = y - 2 * at.height() / 5f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, to, 0));
    }

    private static boolean picked(Activity screen, int option) {
        Drawable mark = ((TextView) screen.findViewById(option)).getCompoundDrawables()[0];
        return mark != null && shadowOf(mark).getCreatedFromResId() == R.drawable.ic_option_checked;
    }
}
