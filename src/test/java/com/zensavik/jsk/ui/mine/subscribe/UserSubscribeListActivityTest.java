package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/** My subscriptions (J33): the results of the signed-in user's subscriptions are listed; manage and add open their screens, a filter its options, and the time filter its ranges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserSubscribeListActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsTheSubscriptionResults() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        UserSubscribeListActivity screen = Robolectric.buildActivity(UserSubscribeListActivity.class).setup().get();
        String texts = Screens.waitForText(screen, "发布示例桥梁维修工程");
        assertTrue(texts, texts.contains("发布示例道路改造工程"));

        View root = screen.getWindow().getDecorView();
        Screens.tapText(root, "管理");
        assertEquals(SubscriptionManagementActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The user's one plan fills a non-member's quota, so adding opens the upsell.
        Screens.tapText(root, "添加订阅");
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), next[0].getComponent().getClassName());
        Screens.tapText(root, "关键词");
        PopupWindow keywords = shadowOf(screen.getApplication()).getLatestPopupWindow();
        assertTrue(Screens.waitForText(keywords.getContentView(), "桥梁").contains("道路"));
        // The time filter shows its ranges; for a non-member a range tapped opens the member center.
        Screens.tapText(root, "时间");
        View dates = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(dates, "近7天");
        assertEquals(com.zensavik.jsk.ui.CommonAgentWeb.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(screen.findViewById(R.id.image_text_first_image));
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }
}
