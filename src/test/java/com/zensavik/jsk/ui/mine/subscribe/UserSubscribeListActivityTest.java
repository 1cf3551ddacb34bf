package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertTrue;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** My subscriptions (J33): the results of the signed-in user's subscriptions are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserSubscribeListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheSubscriptionResults() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        UserSubscribeListActivity screen = Robolectric.buildActivity(UserSubscribeListActivity.class).setup().get();
        String texts = Screens.waitForText(screen, "发布示例桥梁维修工程");
        assertTrue(texts, texts.contains("发布示例道路改造工程"));
        screen.findViewById(R.id.image_text_first_image).performClick();
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }
}
