/*
 * Drives the monitoring dimension settings screen against a single server shared by the whole
 * class. The first test checks that closing the last open dimension is refused with a toast, while
 * opening another is stored and read back by a second screen. The second test checks that a user
 * with no stored settings still gets both dimensions and loses the loading pane. Each test signs
 * in a different user before building its activity, and dimension finds each switch through the
 * row that holds its label.
 */
package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.widgets.recycler.StateType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MonitoringDimensionSettingsActivityTest {

    // One stand-in for the class (the app keeps its first server's address).
    @BeforeClass
    public static void serve() throws Exception {
        // Started once for both tests and stopped once after them in stop, so the two tests share
        // this server and tell their data apart by user.
        Screens.serve();
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    /** The last open dimension can't be closed; a closed one tapped is stored as open. */
    @Test
    public void keepsOneDimensionAndStoresAnOpenedOne() throws Exception {
        Screens.signIn("1", "13800000000");
        MonitoringDimensionSettingsActivity screen = Robolectric.buildActivity(MonitoringDimensionSettingsActivity.class).setup().get();
        Screens.waitForText(screen, "风险信息");
        // The switches show the stored settings once their own reply has taken the loading view away.
        Screens.waitFor(() -> screen.mBindView.itemsLayout.getStateType() == StateType.NORMAL);
        // User 1 starts with business open and risk closed, so business is the only open dimension
        // when it is tapped below.
        CompoundButton business = dimension(screen, "经营信息");
        CompoundButton risk = dimension(screen, "风险信息");
        assertTrue(business.isChecked());
        assertFalse(risk.isChecked());
        View label = Screens.findText(screen.getWindow().getDecorView(), "风险信息");
        assertTrue("the switch sits at the right of its label", risk.getParent() == label.getParent() && risk.getLeft() > label.getLeft());

        // Closing the only open dimension is refused: a toast names the rule and the switch stays
        // checked.
        Screens.tap(business);
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(Screens.texts(ShadowToast.getLatestToast().getView()).contains("至少需监控一个维度"));
        assertTrue(business.isChecked());

        Screens.tap(risk);
        // The switch is looked up anew on each poll rather than reusing risk, so the check follows
        // whatever row now holds the label.
        Screens.waitFor(() -> dimension(screen, "风险信息").isChecked());
        // A second screen reloads the settings from the server, so risk checked there shows the
        // change was stored and not only drawn; business stays checked too.
        MonitoringDimensionSettingsActivity again = Robolectric.buildActivity(MonitoringDimensionSettingsActivity.class).setup().get();
        Screens.waitForText(again, "风险信息");
        Screens.waitFor(() -> again.mBindView.itemsLayout.getStateType() == StateType.NORMAL);
        assertTrue(dimension(again, "风险信息").isChecked());
        assertTrue(dimension(again, "经营信息").isChecked());
        // The back arrow is tapped on the first screen, which was never closed by building the
        // second.
        Screens.tap(screen.findViewById(R.id.image_text_first_image));
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }

    /** A user who has stored no push settings (the stand-in answers them with no data) gets the dimensions, and the loading pane goes. */
    @Test
    public void loadsWithoutStoredSettings() throws Exception {
        Screens.signIn("3", "13800000003");
        MonitoringDimensionSettingsActivity screen = Robolectric.buildActivity(MonitoringDimensionSettingsActivity.class).setup().get();
        String texts = Screens.waitForText(screen, "风险信息");
        assertTrue(texts, texts.contains("经营信息") && texts.contains("风险信息"));
        // The loading view is fetched once and polled; any visibility but VISIBLE, GONE or
        // INVISIBLE, ends the wait.
        View loading = screen.mBindView.itemsLayout.getLoadingView();
        Screens.waitFor(() -> loading.getVisibility() != View.VISIBLE);
        assertNotEquals("the loading pane goes once the settings have answered", View.VISIBLE, loading.getVisibility());
    }

    /**
     * The label and its switch share one parent row, so the switch is found by id inside the
     * label's parent; a missing label makes getParent throw.
     */
    private static CompoundButton dimension(android.app.Activity screen, String name) {
        Screens.texts(screen.getWindow().getDecorView());
        View row = (View) Screens.findText(screen.getWindow().getDecorView(), name).getParent();
        return row.findViewById(R.id.dimensionSwitch);
    }
}
