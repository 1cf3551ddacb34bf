package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Edit profile: the profile screen's nickname row opens the editor, a new nickname is saved through baseInfoModify, the screen closes, and the stand-in's user has it; the profile's back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserInfoTextEditingActivityTest {

    private StubServer server;
    private String token;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        Screens.signIn("1", "13800000000");
        token = server.tokenFor("1");
        SharedPrefs.getInstance().putString("token", token);
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void newNicknameIsSavedOnTheStandIn() throws Exception {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Screens.waitForText(profile, "测试用户");
        profile.findViewById(R.id.resIdNicknameRow).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        UserInfoTextEditingActivity activity = Robolectric.buildActivity(UserInfoTextEditingActivity.class, intent).setup().get();
        String texts = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("设置昵称") && texts.contains("测试用户"));

        activity.mBindView.inputShape.setText("新昵称");
        activity.mBindView.labelText.performClick();
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());

        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/app/user/baseInfo").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String me = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(me, me.contains("\"nickName\":\"新昵称\""));
        }

        profile.findViewById(R.id.resIdBack).performClick();
        assertTrue(profile.isFinishing());
    }
}
