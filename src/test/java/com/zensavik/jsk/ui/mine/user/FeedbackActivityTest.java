package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * Feedback: the types come from the stand-in; the add-picture view asks before the photo permission is requested; a too short text is refused, a full form is saved and the screen closes;
 * a picked picture is uploaded to the storage stand-in and the saved feedback carries its address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FeedbackActivityTest {

    private static StubServer server;

    // One stand-in for the class: the app's API client keeps the address of the first one it meets.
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
    public void shortTextIsRefusedAndFullFormIsSaved() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "数据纠错");
        assertTrue(texts, texts.contains("功能建议") && texts.contains("13800000000"));
        // Without the photo permission, the add-picture view asks for it first: the title, the question under it, then
        // 取消 | 确定. 取消 closes the question and asks the system nothing; 确定 goes on to the system's request.
        Screens.tap(activity.findViewById(R.id.form_image));
        Dialog ask = ShadowDialog.getLatestDialog();
        texts = Screens.texts(ask.getWindow().getDecorView());
        assertTrue(texts, texts.contains("相册权限申请|需要访问您的照片，用于选择反馈的图片，是否允许？|取消|确定|"));
        int[] title = new int[2], question = new int[2];
        Screens.findText(ask.getWindow().getDecorView(), "相册权限申请").getLocationInWindow(title);
        Screens.findText(ask.getWindow().getDecorView(), "需要访问您的照片，用于选择反馈的图片，是否允许？").getLocationInWindow(question);
        assertTrue(title[1] < question[1] && Screens.asksAbove(ask.getWindow().getDecorView(), "需要访问您的照片，用于选择反馈的图片，是否允许？", "取消", "确定"));
        Screens.tapText(ask.getWindow().getDecorView(), "取消");
        assertFalse(ask.isShowing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Screens.tap(activity.findViewById(R.id.form_image));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Screens.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));

        TextView content = activity.findViewById(R.id.form_edit_3);
        ((TextView) activity.findViewById(R.id.form_edit_4)).setText("someone@mail.example");
        content.setText("太短");
        Screens.tap(activity.findViewById(R.id.form_text_2));
        Screens.waitFor(activity::isFinishing);
        assertFalse(activity.isFinishing());

        content.setText("查询结果页希望可以按地区筛选企业，谢谢");
        Screens.tapText(activity.getWindow().getDecorView(), "提交");
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedPictureIsUploadedAndSavedWithTheFeedback() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Screens.waitForText(activity, "数据纠错");

        // The add button opens the picker; the picked file reaches the screen through the picker's result callback.
        // The picker ignores a call within 800 ms of the clock's start (its double-tap guard): a user taps later than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.tap(activity.findViewById(R.id.form_image));
        byte[] bytes = Screens.pickPicture("picked picture bytes", false);

        ((TextView) activity.findViewById(R.id.form_edit_4)).setText("someone@mail.example");
        ((TextView) activity.findViewById(R.id.form_edit_3)).setText("企业详情页的图片显示不全，请看截图，谢谢");
        Screens.tap(activity.findViewById(R.id.form_text_2));
        for (int i = 0; i < 4 && !activity.isFinishing(); i++) {
            Screens.waitFor(activity::isFinishing);
        }
        assertTrue(activity.isFinishing());

        Map<String, byte[]> objects = server.objects();
        assertEquals(objects.keySet().toString(), 1, objects.size());
        String key = objects.keySet().iterator().next();
        assertTrue(key, key.startsWith("dsk-oss/file/image/feedbackImage/"));
        assertArrayEquals(bytes, objects.get(key));
        JsonArray saved = server.stored("feedback");
        JsonObject feedback = saved.get(saved.size() - 1).getAsJsonObject();
        String objectKey = key.substring("dsk-oss/".length());
        assertEquals("https://files.cdn.example/" + objectKey, feedback.get("imagesAddr").getAsString());
    }
}
