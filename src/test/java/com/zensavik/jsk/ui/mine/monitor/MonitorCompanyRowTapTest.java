package com.zensavik.jsk.ui.mine.monitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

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
@Config(application = App.class, qualifiers = "w400dp-h1600dp")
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
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = Screens.findText(decor, "示例路桥建设有限公司");
        int[] at = new int[2];
        name.getLocationInWindow(at);
        float x = at[0] + name.getWidth() / 2f, y = at[1] + name.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompanyDetailsActivity.class.getName(), next.getComponent().getClassName());
    }
}
