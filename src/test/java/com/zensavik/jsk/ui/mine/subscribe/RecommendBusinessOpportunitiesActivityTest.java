/*
 * Signs in user 1, opens the recommended-opportunities screen and waits for a seeded opportunity
 * title to show. It then taps 订阅管理 and checks that the subscription-management screen was the next
 * one started.
 */
package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Recommended opportunities list the subscription results; 订阅管理 opens the subscription management. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RecommendBusinessOpportunitiesActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheOpportunitiesAndOpensTheManagement() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        RecommendBusinessOpportunitiesActivity screen = Robolectric.buildActivity(RecommendBusinessOpportunitiesActivity.class).setup().get();
        // The title appears only after the list request is answered, so the tap below waits on it.
        Screens.waitForText(screen, "发布示例道路改造工程");

        Screens.tapText(screen.getWindow().getDecorView(), "订阅管理");
        // The intent is taken without polling, so the tap must start the screen at once.
        assertEquals(SubscriptionManagementActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
