package com.zensavik.jsk.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.app.resources.App;
import com.app.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** A video article opens the player: it shows the article's title, author, play count and date on screen with the video and plays the URL it was given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VideoPlay2ActivityTest {

    private static VideoView find(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                VideoView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void playsTheGivenVideo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlay2Activity.class)
                .putExtra("id", 7)
                .putExtra("videoDownloadUrl", "https://files.example/video/demo.mp4")
                .putExtra("title", "示例工地安全讲解")
                .putExtra("author", "示例编辑部")
                .putExtra("viewCount", 12)
                .putExtra("publicDate", "2026-12-01");
        VideoPlay2Activity activity = Robolectric.buildActivity(VideoPlay2Activity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "示例工地安全讲解");
        assertTrue(texts, texts.contains("示例工地安全讲解") && texts.contains("示例编辑部"));
        // Title, author, play count and date lie on the phone's screen with the video: a finger finds each.
        for (int id : new int[]{R.id.titleText, R.id.firstVideoText, R.id.secondVideoText, R.id.thirdVideoText}) {
            Screens.tap(activity.findViewById(id));
        }
        VideoView video = find(activity.mBindView.pager);
        assertEquals("https://files.example/video/demo.mp4", shadowOf(video).getVideoURIString());
    }
}
