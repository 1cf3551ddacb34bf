package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.config.ServerUrls;

import com.app.resources.R;
import com.zensavik.common.BaseApplication;
import com.zensavik.common.util.SharedPrefs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The subscription push settings screen shows the settings that the stand-in holds (J34). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubscriptionPushSettingsActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerUrls.SERVER_PROPERTY);
    }

    @Test
    public void showsTheStoredPushSettings() throws Exception {
        File data = File.createTempFile("subscribe-settings", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"users\": [], \"collections\": {},"
                + "\"routes\": {\"api/app/subscribe/settingQuery\": {\"op\": \"object\", \"data\": "
                + "{\"bindStatus\": true, \"smsPush\": true, \"wechatPush\": false, \"pushDay\": 1, \"dayDescribe\": \"每日推送\"}}}}")
                .getBytes(StandardCharsets.UTF_8));
        server = new StubServer(data);
        System.setProperty(ServerUrls.SERVER_PROPERTY, server.start());
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        SharedPrefs.getInstance().putString("token", "t1");
        SharedPrefs.getInstance().putString("phone", "13800000000");

        ActivityController<SubscriptionPushSettingsActivity> controller = Robolectric.buildActivity(SubscriptionPushSettingsActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        SubscriptionPushSettingsActivity screen = controller.get();

        TextView day = screen.findViewById(R.id.thirdInfoText);
        for (int i = 0; i < 200 && !"每日推送".contentEquals(day.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            day = screen.findViewById(R.id.thirdInfoText);
        }
        assertTrue(String.valueOf(day.getText()), "每日推送".contentEquals(day.getText()));
        assertTrue(((CompoundButton) screen.findViewById(R.id.secondSwitch)).isChecked());
        assertFalse(((CompoundButton) screen.findViewById(R.id.firstSwitch)).isChecked());
    }
}
