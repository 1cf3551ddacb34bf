/*
 * Checks the project screen for pid P100 end to end, against data served through Screens and
 * signed in as user 1. The test opens the screen and waits for the header and lifecycle texts to
 * load, then checks where the share icon sits. It then runs the collect flow, opens the share
 * panel, and taps the header image to close the screen.
 */
package com.zensavik.jsk.ui.home.sky.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.Screens;

/** A four-library project, opened with its project id, shows its header and its lifecycle records; it collects and its 分享 (beside the star) opens the share panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SKYAchievementDetailsActivityTest {

    /**
     * serve() is called inside the test, so the server is stopped after each test rather than once
     * per class.
     */
    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void showsTheProjectAndCollectsIt() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        // The supplier is taken before open() and is only used later, when it is handed to
        // collectThroughTheBar.
        BooleanSupplier statusShown = Screens.setAnew(R.id.firstActionImage);
        SKYAchievementDetailsActivity activity = open();
        // The project name is awaited first, so the other header and record texts are checked only
        // after the page has loaded.
        String texts = Screens.waitForText(activity, "示例综合楼工程");
        assertTrue(texts, texts.contains("示例市城建投资有限公司") && texts.contains("合同登记"));
        // getLocationOnScreen fills {x, y}; for example, share at x=600 with width 48 ends at 648,
        // and that must be no greater than the star's x.
        int[] share = new int[2], star = new int[2];
        activity.findViewById(R.id.iv_share).getLocationOnScreen(share);
        activity.findViewById(R.id.firstActionImage).getLocationOnScreen(star);
        assertTrue("分享 sits beside the collect star, not over it", share[0] + activity.findViewById(R.id.iv_share).getWidth() <= star[0]);
        // open is passed as a method reference, so the helper can build the same screen again with
        // the same pid.
        Screens.collectThroughTheBar(activity, statusShown, SKYAchievementDetailsActivityTest::open);
        Screens.tapText(activity.getWindow().getDecorView(), "分享");
        // The share panel is the latest dialog shown; its window's texts must name at least one
        // platform.
        String platforms = Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(platforms, platforms.contains("微信好友"));
        Screens.tap(activity.findViewById(R.id.headerImage));
        assertTrue(activity.isFinishing());
    }

    /**
     * Puts pid inside a Bundle under actionBundleFlag, the extra the screen reads; setup() runs
     * the activity through create, start and resume.
     */
    private static SKYAchievementDetailsActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("pid", "P100");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SKYAchievementDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        return Robolectric.buildActivity(SKYAchievementDetailsActivity.class, intent).setup().get();
    }
}
