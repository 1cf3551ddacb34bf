package com.zensavik.jsk.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;

import stubserver.StubServer;
import testsupport.Screens;

/** Membership upsell: the popup a gated screen opens shows the offer that the server holds for its trigger. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserUpgradeVIPPopupActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    /** After a failed load the retry row loads the offer; the upgrade button opens the member centre for the trigger, where nothing is bought, so the popup stays. */
    @Test
    public void showsTheOfferAndUpgradeOpensTheMemberCentre() throws Exception {
        StubServer server = Screens.serve();
        int port = URI.create(server.getBaseUrl()).getPort();
        Screens.signIn("1", "13800000000");
        // The first load finds no server: the popup shows its retry row, and a tap on it loads the offer.
        server.stop();
        Bundle bundle = new Bundle();
        bundle.putString("trigger", "EXPORT");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserUpgradeVIPPopupActivity.class)
                .putExtra("actionBundleFlag", bundle);
        UserUpgradeVIPPopupActivity activity = Robolectric.buildActivity(UserUpgradeVIPPopupActivity.class, intent).setup().get();
        Screens.waitForText(activity, "加载失败，点击重试");
        server.start(port);
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "加载失败，点击重试"));
        String shown = Screens.waitForText(activity, "会员可查看全部企业数据");
        assertTrue(shown, shown.contains("开通会员") && !shown.contains("加载失败，点击重试"));

        Screens.tap(activity.findViewById(R.id.upgrade_vip));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), next.getComponent().getClassName());
        Bundle extra = next.getBundleExtra("actionBundleFlag");
        assertEquals("https://h5.example/pages/memberCenter/vip", extra.getString("path"));
        assertEquals("EXPORT", extra.getString("type"));
        assertFalse(activity.isFinishing());
        // The × at the card's corner closes the popup.
        Screens.tapText(activity.getWindow().getDecorView(), "×");
        assertTrue(activity.isFinishing());
    }
}
