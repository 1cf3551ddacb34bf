/*
 * One test builds the payment-failure page with no extras and no server. It taps the
 * contact-service button and expects a dial intent with a tel: URI. It then taps the return text
 * and expects the activity to finish.
 */
package com.zensavik.jsk.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Payment failed: the page offers customer service, whose button dials the service number; the bar's return closes the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CommonPayFailActivityTest {

    @Test
    public void contactServiceDials() throws Exception {
        CommonPayFailActivity activity = Robolectric.buildActivity(CommonPayFailActivity.class).setup().get();
        Screens.tap(activity.findViewById(R.id.btn_contact_service_personnel));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so the test needs no call
        // permission.
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:400-000-0000", next.getData().toString());
        Screens.tapText(activity.getWindow().getDecorView(), "返回");
        assertTrue(activity.isFinishing());
    }
}
