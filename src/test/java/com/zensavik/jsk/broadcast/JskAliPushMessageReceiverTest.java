/*
 * Feeds the push receiver an opened-notification intent whose extraMap holds the monitor report's
 * parameters, and reads the activity it starts. It then runs that MainActivity and drains the
 * activities it starts until the report screen appears. The bundle on that screen must carry the
 * week's begin date and the report type taken from the push.
 */
package com.zensavik.jsk.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.MainActivity;
import com.zensavik.jsk.ui.mine.monitor.UserMonitorCompanyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;

/** Opening a monitor-report push: the receiver starts MainActivity, which opens the report tab of that week once the version check is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class JskAliPushMessageReceiverTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void openedReportPushOpensTheReportTab() throws Exception {
        // Signs in as user 1, the same userId that the push's monitorParam names.
        Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putBoolean2("gui_home_first", true);
        Application app = RuntimeEnvironment.getApplication();
        // monitorParam is itself a JSON string inside the extraMap JSON, hence the doubly escaped
        // quotes.
        Intent push = new Intent(MessageReceiver.ACTION_NOTIFICATION_OPENED)
                .putExtra("title", "监控周报").putExtra("summary", "您监控的企业有新动态")
                .putExtra("extraMap", "{\"pushType\":1,\"monitorParam\":\"{\\\"userId\\\":\\\"1\\\",\\\"reportType\\\":2,"
                        + "\\\"beginTime\\\":\\\"2026-12-07\\\",\\\"endTime\\\":\\\"2026-12-13\\\"}\"}");
        // onReceive is called directly with the application as context, so the started intent is
        // read from the application's shadow.
        new JskAliPushMessageReceiver().onReceive(app, push);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        ShadowActivity shadow = shadowOf(Robolectric.buildActivity(MainActivity.class, main).setup().get());
        // A one-element array, so the lambda can store the intent it finds.
        Intent[] report = {null};
        Screens.waitFor(() -> {
            // Each poll takes started intents off the queue and skips every other screen
            // MainActivity opens. The loop stops as soon as the report screen is found.
            for (Intent i; report[0] == null && (i = shadow.getNextStartedActivity()) != null; ) {
                if (UserMonitorCompanyActivity.class.getName().equals(i.getComponent().getClassName())) report[0] = i;
            }
            return report[0] != null;
        });
        assertNotNull(report[0]);
        Bundle bundle = report[0].getBundleExtra("actionBundleFlag");
        assertEquals("2026-12-07", bundle.getString("beginTime"));
        // The push's reportType 2 arrives as selectCurrentItem 2.
        assertEquals(2, bundle.getInt("selectCurrentItem"));
    }
}
