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

/** My commission: the signed-in partner's balance and earnings from the stand-in show on the commission tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserCommissionActivityTest {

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
    public void balanceAndEarningsShow() throws Exception {
        UserCommissionActivity activity = Robolectric.buildActivity(UserCommissionActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "128.5");
        assertTrue(texts, texts.contains("我的分佣") && texts.contains("356"));
    }
}
