package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.app.resources.App;
import com.app.resources.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;
import testsupport.Screens;

/** Head portrait: the source sheet's 取消 closes it; a picture picked from the album is uploaded to the storage stand-in and its address saved as the user's avatar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserHeadPortraitActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Screens.serve();
    }

    @Before
    public void signIn() {
        Screens.signIn("1", "13800000000");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The profile screen's avatar row opens the head portrait screen.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Screens.waitForText(profile, "测试用户");
        Screens.tap(profile.findViewById(R.id.resIdAvatarRow));
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(UserHeadPortraitActivity.class.getName(), intent.getComponent().getClassName());
        UserHeadPortraitActivity activity = Robolectric.buildActivity(UserHeadPortraitActivity.class, intent).setup().get();

        // The sheet offers the two sources, 取消 last, and 取消 closes it.
        Screens.tapText(activity.getWindow().getDecorView(), "更换头像");
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("拍一张|从相册选择|取消|", Screens.texts(sheet.getContentView()));
        Screens.tapText(sheet.getContentView(), "取消");
        assertFalse(sheet.isShowing());
        Screens.tapText(activity.getWindow().getDecorView(), "更换头像");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The picker ignores a call within 800 ms of the clock's start (its double-tap guard): a user taps later than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.tapText(popup, "从相册选择");

        // The cropped file reaches the screen through the picker's result callback.
        byte[] bytes = Screens.pickPicture("cropped avatar bytes", true);
        for (int i = 0; i < 4 && !activity.isFinishing(); i++) {
            Screens.waitFor(activity::isFinishing);
        }
        assertTrue(activity.isFinishing());

        Map<String, byte[]> objects = server.objects();
        assertEquals(objects.keySet().toString(), 1, objects.size());
        String key = objects.keySet().iterator().next();
        assertTrue(key, key.startsWith("example-bucket/file/image/logo/user/"));
        assertArrayEquals(bytes, objects.get(key));
        String avatar = null;
        for (JsonElement user : server.stored("users")) {
            JsonObject u = user.getAsJsonObject();
            if ("1".equals(u.get("userId").getAsString())) avatar = u.get("avatar").getAsString();
        }
        assertEquals("https://files.example/" + key.substring("example-bucket/".length()), avatar);
    }
}
