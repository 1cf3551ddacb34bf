package com.zensavik.jsk.ui.home.company.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.mine.subscribe.AddSubscriptionOptionActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** The land results' subscribe button opens the new-subscription form while the user's quota lasts; a non-member whose quota is used up is sent to the upgrade offer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LandQueryResultsActivityTest {

    @BeforeClass
    public static void serve() throws Exception {
        Screens.serve();
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    private static String subscribeAs(String userId, String phone) throws Exception {
        Screens.signIn(userId, phone);
        LandQueryResultsActivity activity = Robolectric.buildActivity(LandQueryResultsActivity.class).setup().get();
        activity.findViewById(R.id.tvSubscribe).performClick();
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    @Test
    public void subscribeTapOpensTheSubscriptionForm() throws Exception {
        assertEquals(AddSubscriptionOptionActivity.class.getName(), subscribeAs("3", "13800000003"));
    }

    @Test
    public void usedUpQuotaLeadsANonMemberToTheUpgradeOffer() throws Exception {
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), subscribeAs("1", "13800000000"));
    }
}
