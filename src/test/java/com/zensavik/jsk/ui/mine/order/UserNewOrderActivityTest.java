package com.zensavik.jsk.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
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

/** My orders: the signed-in user's orders from the stand-in are listed with their state (pending, cancelled); a row opens its details, 去支付 the payment choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserNewOrderActivityTest {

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
    public void ordersOfTheUserAreListed() throws Exception {
        UserNewOrderActivity activity = Robolectric.buildActivity(UserNewOrderActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "VIP会员年卡");
        assertTrue(texts, texts.contains("我的订单") && texts.contains("VIP会员季卡") && texts.contains("待支付") && texts.contains("已取消"));

        // Tapping an order opens its details; 去支付 of the pending one opens the payment choice with its amount.
        View row = (View) Screens.findText(activity.getWindow().getDecorView(), "VIP会员季卡").getParent();
        row.findViewById(R.id.ll_order_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VIPOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN1002", next.getBundleExtra("actionBundleFlag").getString("orderSn"));
        Screens.tapText(activity.getWindow().getDecorView(), "去支付");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoosePayTypeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(199, next.getBundleExtra("actionBundleFlag").getDouble("money"), 0);
    }
}
