/*
 * Drives the pending-order details screen against a per-test stub server: it signs user 1 in,
 * stores that user's token, launches the activity with an order bundle, and waits for the loaded
 * status before tapping anything.
 */
package com.zensavik.jsk.ui.mine.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/** A pending 招商机 order (type 2): its details show; 取消支付 asks to confirm the cancel, and 返回 closes the details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ZhaoShangJiOrderDetailsActivityTest {

    @After
    public void stop() {
        // Runs after the test, pairing the Screens.serve() call made inside it.
        Screens.stop();
    }

    @Test
    public void cancelAsksToConfirmAndBackCloses() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        // Uses the same user id as signIn, so the stored token and the signed-in user match.
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", "SN1001");
        bundle.putInt("type", 2);
        // The order number and type travel together in one Bundle under the actionBundleFlag
        // extra, not as separate extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhaoShangJiOrderDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        ZhaoShangJiOrderDetailsActivity activity = Robolectric.buildActivity(ZhaoShangJiOrderDetailsActivity.class, intent).setup().get();
        // Tapping before 待支付 appears could find no 取消支付 to tap.
        Screens.waitForText(activity, "待支付");
        Screens.tapText(activity.getWindow().getDecorView(), "取消支付");
        // The question is read from the latest dialog's own window, not from the activity's.
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定取消订单吗？"));
        Screens.tapText(activity.getWindow().getDecorView(), "返回");
        assertTrue(activity.isFinishing());
    }
}
