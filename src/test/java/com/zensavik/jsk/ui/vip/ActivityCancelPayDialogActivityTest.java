/*
 * One test opens the re-pay dialog with a bundle under "actionBundleFlag" whose extData JSON
 * describes an unpaid order: its number, service code, source, pay type, order type and amount.
 * Tapping the continue-pay text must show the loading bar at once and hide it when the work
 * finishes. After that there must be no toast, no started activity and no finishing dialog.
 * Tapping cancel then finishes the activity.
 */
package com.zensavik.jsk.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.app.resources.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

/** Re-pay dialog of an unpaid membership order: 支付 submits the order and starts Alipay, which leaves it unpaid, so the dialog stays (no success page, no error); 取消 closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ActivityCancelPayDialogActivityTest {

    @After
    public void stop() {
        // Each test starts its own server, so it is stopped after every test.
        Screens.stop();
    }

    @Test
    public void payResubmitsTheOrderAndCancelCloses() throws Exception {
        Screens.serve();
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("extData", "{\"orderSn\":\"SN1001\",\"serviceCode\":\"VIP_YEAR\",\"orderSource\":\"ALIPAY_APP\","
                + "\"payType\":2,\"orderType\":1,\"payMoney\":199}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCancelPayDialogActivity.class)
                .putExtra("actionBundleFlag", bundle);
        ActivityCancelPayDialogActivity activity = Robolectric.buildActivity(ActivityCancelPayDialogActivity.class, intent).setup().get();
        Screens.tapText(activity.getWindow().getDecorView(), "继续支付");
        // Checked right after the tap, with no looper idle in between, so the bar must be shown by
        // the click handler itself.
        assertEquals(View.VISIBLE, activity.mBindView.loadingBar.getVisibility());
        Screens.waitFor(() -> activity.mBindView.loadingBar.getVisibility() == View.GONE);
        // The sleep gives background work time to post its results, and idling the main looper
        // then runs what was posted, so a late toast or navigation would fail the asserts below.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        Screens.tapText(activity.getWindow().getDecorView(), "取消");
        assertTrue(activity.isFinishing());
    }
}
