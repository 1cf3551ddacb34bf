/*
 * Checks that tapping a monitored company's name in UserMonitorCompanyActivity starts
 * CompanyDetailsActivity. It serves the default data, signs in user 1, and stores the server's
 * token for that user under "token" before opening the screen.
 */
package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.resources.App;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** My monitoring: a finger on a monitored company's name (not on an id) opens that company's details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MonitorCompanyRowTapTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void touchOnCompanyNameOpensCompanyDetails() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        com.zensavik.common.util.SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        UserMonitorCompanyActivity screen = Robolectric.buildActivity(UserMonitorCompanyActivity.class).setup().get();
        View decor = screen.getWindow().getDecorView();
        Screens.waitForText(decor, "示例路桥建设有限公司");
        // Runs the main looper's pending tasks after the text appears, so the tap lands on a row
        // that has settled.
        shadowOf(Looper.getMainLooper()).idle();
        // The tap targets the name's own text view, so a handler on the name, not only on the
        // whole row, must open the details.
        Screens.tap(Screens.findText(decor, "示例路桥建设有限公司"));

        // The intent is read straight after the tap with no wait, so the details must start
        // synchronously.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), next.getComponent().getClassName());
    }
}
