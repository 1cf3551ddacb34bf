package com.zensavik.jsk.ui.mine.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** Feedback: the types come from the stand-in; a too short text is refused, a full form is saved and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FeedbackActivityTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void shortTextIsRefusedAndFullFormIsSaved() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "数据纠错");
        assertTrue(texts, texts.contains("功能建议") && texts.contains("13800000000"));

        TextView content = activity.findViewById(R.id.form_edit_3);
        ((TextView) activity.findViewById(R.id.form_edit_4)).setText("someone@mail.example");
        content.setText("太短");
        activity.findViewById(R.id.form_text_2).performClick();
        Screens.waitFor(activity::isFinishing);
        assertFalse(activity.isFinishing());

        content.setText("查询结果页希望可以按地区筛选企业，谢谢");
        activity.findViewById(R.id.form_text_2).performClick();
        Screens.waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
}
