/*
 * Builds the push settings screen as user 1, waits for the recommendation switch to show its
 * stored on value, then taps it off and checks where it sits beside its label. It then taps each
 * settings row in turn and checks which activity each one starts, and ends with the back arrow.
 */
package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Monitoring push settings: a tap on the recommendation switch turns it off once the stand-in stores it; the dimension, dynamics and report rows open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MonitoringPushSettingsActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void tappingTheRecommendationSwitchTurnsItOff() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        MonitoringPushSettingsActivity screen = Robolectric.buildActivity(MonitoringPushSettingsActivity.class).setup().get();
        CompoundButton recommend = screen.findViewById(R.id.recommendSwitch);
        // The switch exists before the settings arrive, so the test polls until the server's
        // stored value has checked it.
        Screens.waitFor(recommend::isChecked);
        assertTrue("stored as on", recommend.isChecked());
        Screens.tap(recommend);
        // The switch turns off only after the reply, hence the poll instead of an immediate check.
        Screens.waitFor(() -> !recommend.isChecked());
        assertFalse(recommend.isChecked());
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("系统通知"));
        // Each switch sits at the right of its label, in the label's row.
        android.view.View label = Screens.findText(screen.getWindow().getDecorView(), "推荐监控企业");
        // A shared parent puts switch and label in one row; a larger left edge puts the switch to
        // their right.
        assertEquals(label.getParent(), recommend.getParent());
        assertTrue(recommend.getLeft() > label.getLeft());
        // Each settings row opens its screen.
        String[] rows = {"监控维度设置", "动态接收设置", "报告接收设置"};
        Class<?>[] opened = {MonitoringDimensionSettingsActivity.class, DynamicReceptionSettingsActivity.class, ReportReceivingSettingsActivity.class};
        // rows and opened pair by index; getNextStartedActivity removes each intent it returns, so
        // every pass sees only the start its own tap caused.
        for (int i = 0; i < rows.length; i++) {
            Screens.tapText(screen.getWindow().getDecorView(), rows[i]);
            assertEquals(opened[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        Screens.tap(screen.findViewById(R.id.image_text_first_image));
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }
}
