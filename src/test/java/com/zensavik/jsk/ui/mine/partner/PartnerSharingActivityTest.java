package com.zensavik.jsk.ui.mine.partner;

import static org.junit.Assert.assertTrue;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Partner sharing: the activity's base data from the stand-in (new-user reward, commission share) shows on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PartnerSharingActivityTest {

    @Before
    public void start() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void partnerRewardsShow() throws Exception {
        PartnerSharingActivity activity = Robolectric.buildActivity(PartnerSharingActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "20%");
        assertTrue(texts, texts.contains("7天") && texts.contains("邀请你的好友送7天VIP"));
    }
}
