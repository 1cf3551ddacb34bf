package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Open a push notification: a subscription push (pushType 2) goes through MainActivity to the subscription list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AuxiliaryPushPopupActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void subscriptionPushOpensSubscriptionList() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
        Intent push = new Intent(RuntimeEnvironment.getApplication(), AuxiliaryPushPopupActivity.class)
                .putExtra("title", "订阅更新").putExtra("summary", "您订阅的商机有新内容").putExtra("pushType", "2");
        AuxiliaryPushPopupActivity popup = Robolectric.buildActivity(AuxiliaryPushPopupActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(popup).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent list = MainActivityTest.started(shadowOf(activity), UserSubscribeListActivity.class);
        assertNotNull(list);
    }
}
