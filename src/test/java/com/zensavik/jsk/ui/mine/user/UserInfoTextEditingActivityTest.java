package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Edit profile: the profile screen's nickname row opens the editor, a new nickname is saved through baseInfoModify, the screen closes, and the stand-in's user has it; the profile's back arrow closes it; gender and area are picked on the profile, in pickers whose 取消 | title | 确定 stand in one row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserInfoTextEditingActivityTest {

    private static StubServer server;
    private String token;

    /** One stand-in for the class: the API clients keep the address of the first one they meet. */
    @BeforeClass
    public static void serve() throws Exception {
        server = Screens.serve();
    }

    @Before
    public void start() {
        Screens.signIn("1", "13800000000");
        token = server.tokenFor("1");
        SharedPrefs.getInstance().putString("token", token);
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void newNicknameIsSavedOnTheStandIn() throws Exception {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Screens.waitForText(profile, "测试用户");
        Screens.tap(profile.findViewById(R.id.resIdNicknameRow));
        Intent intent = shadowOf(profile).getNextStartedActivity();
        UserInfoTextEditingActivity activity = Robolectric.buildActivity(UserInfoTextEditingActivity.class, intent).setup().get();
        String texts = Screens.texts(activity.getWindow().getDecorView());
        assertTrue(texts, texts.contains("设置昵称") && texts.contains("测试用户"));

        activity.mBindView.inputShape.setText("新昵称");
        Screens.tapText(activity.getWindow().getDecorView(), "保存");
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

        Screens.tap(profile.findViewById(R.id.resIdBack));
        assertTrue(profile.isFinishing());
    }

    /** The profile's gender and area rows open pickers; what is picked is saved and shown, the gender as its word. */
    @Test
    public void pickedGenderAndAreaAreShown() throws Exception {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        View root = profile.getWindow().getDecorView();
        Screens.waitForText(profile, "13800000000");
        Screens.tapNearest(Screens.findText(root, "性别"));
        Screens.waitForText(root, "性别选择");
        // 取消 | 性别选择 | 确定 stand in one row above the wheel.
        int[] cancel = new int[2], title = new int[2], confirm = new int[2];
        Screens.findText(root, "取消").getLocationInWindow(cancel);
        Screens.findText(root, "性别选择").getLocationInWindow(title);
        Screens.findText(root, "确定").getLocationInWindow(confirm);
        assertTrue(cancel[1] == title[1] && title[1] == confirm[1] && cancel[0] < title[0] && title[0] < confirm[0]);
        Screens.tapText(root, "确定");
        Screens.waitFor(() -> "男".contentEquals(profile.mBindView.gradeText.getText()));
        assertEquals("男", profile.mBindView.gradeText.getText().toString());

        Screens.tapNearest(Screens.findText(root, "所在地区"));
        Screens.waitForText(root, "地区选择");
        Screens.tapText(root, "确定");
        Screens.waitFor(() -> profile.mBindView.addressText.length() > 0);
        String area = profile.mBindView.addressText.getText().toString();
        assertTrue(area, area.contains("-") && !area.contains("null"));
    }
}
