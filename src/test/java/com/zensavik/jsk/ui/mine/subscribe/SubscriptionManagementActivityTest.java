package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/** Subscription management: the user's subscriptions are listed, push settings and a new plan open from their links, one is edited (修改成功 shows) and a delete confirmed by 确认 (我再想想 keeps it) removes it on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SubscriptionManagementActivityTest {

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void listsEditsAndDeletesASubscription() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));

        SubscriptionManagementActivity screen = Robolectric.buildActivity(SubscriptionManagementActivity.class).setup().get();
        String texts = Screens.waitForText(screen, "示例市政订阅");
        assertTrue(texts, texts.contains("订阅管理"));
        // The plan card labels its kinds and keywords; 删除 and 编辑 sit side by side; the push terms show beside 推送设置, whole.
        assertTrue(texts, texts.contains("数据来源：|招标|关键词：|道路") && texts.contains("推送设置|每天|"));
        int[] delete = new int[2], edit = new int[2], terms = new int[2];
        screen.findViewById(R.id.tv_delete).getLocationInWindow(delete);
        screen.findViewById(R.id.tv_edit).getLocationInWindow(edit);
        Screens.findText(screen.getWindow().getDecorView(), "每天").getLocationInWindow(terms);
        assertTrue(delete[1] == edit[1] && delete[0] < edit[0] && terms[0] > 0);
        Screens.tapText(screen.getWindow().getDecorView(), "推送设置");
        assertEquals(SubscriptionPushSettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The user's one plan fills a non-member's quota, so a new one opens the upsell.
        Screens.tapText(screen.getWindow().getDecorView(), "新建订阅");
        android.content.Intent[] upsell = {null};
        Screens.waitFor(() -> (upsell[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity.class.getName(), upsell[0].getComponent().getClassName());

        // Edit: the form opens on the plan with its owner companies, and a new name is stored.
        Screens.tap(screen.findViewById(R.id.tv_edit));
        AddSubscriptionOptionActivity form = Robolectric.buildActivity(AddSubscriptionOptionActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Screens.waitForText(form, "示范钢结构工程有限公司");
        // The plan's province id is one of the region file's: the form names it.
        assertTrue(Screens.waitForText(form, "北京市").contains("北京市"));
        assertEquals("示例市政订阅", form.mBindView.thirdShapeInput.getText().toString());
        form.mBindView.thirdShapeInput.setText("示例道路订阅");
        Screens.tap(form.findViewById(R.id.tv_submit));
        Screens.waitFor(form::isFinishing);
        // The form tells that the plan was saved before it closes.
        assertTrue(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> "修改成功".contentEquals(((android.widget.TextView) t.getView().findViewById(android.R.id.message)).getText())));
        SubscriptionManagementActivity again = Robolectric.buildActivity(SubscriptionManagementActivity.class).setup().get();
        texts = Screens.waitForText(again, "示例道路订阅");

        // The question on top, 确认 | 我再想想 side by side below it, 确认 in a dark word on its white cell; 我再想想 keeps the plan.
        Screens.tap(again.findViewById(R.id.tv_delete));
        android.view.View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.texts(ask);
        assertTrue(Screens.asksAbove(ask, "是否删除该订阅？", "确认", "我再想想"));
        assertTrue("确认 reads on white", android.graphics.Color.luminance(Screens.findText(ask, "确认").getCurrentTextColor()) < 0.5f);
        Screens.tapText(ask, "我再想想");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains("示例道路订阅"));
        Screens.tap(again.findViewById(R.id.tv_delete));
        Screens.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        String[] after = {texts};
        Screens.waitFor(() -> !(after[0] = Screens.texts(again.getWindow().getDecorView())).contains("示例道路订阅"));
        assertFalse(after[0], after[0].contains("示例道路订阅"));
    }
}
