package com.zensavik.jsk.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.mine.monitor.UserMonitorCompanyActivity;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;
import com.zensavik.jsk.ui.mine.subscribe.UserSubscribeListActivity;
import com.zensavik.jsk.ui.mine.user.FeedbackActivity;
import com.zensavik.jsk.ui.mine.user.SettingActivity;
import com.zensavik.jsk.ui.mine.user.UserInfoActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/** The mine tab, signed in: the account summary (nickname, monitor count) comes from the stand-in, and its taps open their screens (grid cells and platform rows by their text); 我的发票 offers customer service by phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PersonalCenterFragmentTest {

    private static StubServer server;

    // One stand-in for the class (the app keeps its first server's address); it also holds a member (user 9, a 钻石会员 with 30 days left) and a partner without a nickname (user 8).
    @BeforeClass
    public static void serve() throws Exception {
        server = Screens.serveWith("{\"users\": [{\"userId\": \"9\", \"phone\": \"13800000009\", \"nickName\": \"会员用户\", \"role\": \"4\"}, {\"userId\": \"8\", \"phone\": \"13800000008\", \"role\": \"0\", \"flag\": true}], \"collections\": {\"vipInfos\": [{\"userId\": \"9\", \"type\": \"VIP\", \"accountType\": 0, \"countdown\": 30, \"totaldown\": 30, \"endTime\": \"2027-01-20 00:00:00\"}]}}");
    }

    @Before
    public void start() throws Exception {
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void accountSummaryShows() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PersonalCenterFragment tab = new PersonalCenterFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        String texts = Screens.waitForText(tab.getView(), "测试用户");
        // The monitored companies of the user (the stand-in holds three) and the order grid item; 佣金明细 is a partner's only.
        assertTrue(texts, texts.contains("|3|") && texts.contains("我的订单") && !texts.contains("佣金明细"));
        // The membership card's pending benefits (the user's membership record) and the platform's contact rows, each once.
        Screens.waitFor(() -> Screens.texts(tab.getView()).contains("3个待享") && Screens.texts(tab.getView()).contains("客服电话"));
        texts = Screens.texts(tab.getView());
        assertTrue(texts, texts.contains("3个待享") && texts.contains("客服电话") && texts.indexOf("客服电话") == texts.lastIndexOf("客服电话"));
        // The user has unread subscription results: the subscriptions entry shows its dot.
        Screens.waitFor(() -> tab.mBindView.shapeFooter.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.mBindView.shapeFooter.getVisibility());

        // The settings mark has its word: a finger on 设置 opens settings.
        Screens.tapText(tab.getView(), "设置");
        assertEquals(SettingActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        // The header's taps open their screens: settings, my monitors, my subscriptions, my profile.
        Class<?>[] opened = {SettingActivity.class, UserMonitorCompanyActivity.class, UserSubscribeListActivity.class, UserInfoActivity.class};
        int[] ids = {R.id.iv_set, R.id.account, R.id.subscribe, R.id.address};
        for (int i = 0; i < ids.length; i++) {
            Screens.tap(tab.getView().findViewById(ids[i]));
            assertEquals(opened[i].getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // The member band's words take its tap: 开通会员 and 获取无限商机 open the member centre page.
        for (String word : new String[] {"开通会员", "获取无限商机"}) {
            Screens.tapText(tab.getView(), word);
            assertEquals(CommonAgentWeb.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        }
        // The grid's 我的订单 opens my orders.
        Screens.tapNearest(Screens.findText(tab.getView(), "我的订单"));
        assertEquals(UserNewOrderActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        // The platform rows take the tap on their text: 客服电话 dials, 意见反馈 opens feedback.
        Screens.waitForText(tab.getView(), "客服电话");
        Screens.tapNearest(Screens.findText(tab.getView(), "客服电话"));
        assertEquals("tel:400-000-0000", shadowOf(host.get()).getNextStartedActivity().getData().toString());
        Screens.tapNearest(Screens.findText(tab.getView(), "意见反馈"));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        // 我的发票 shows the invoice notice, whose phone number dials customer service.
        Screens.tapNearest(Screens.findText(tab.getView(), "我的发票"));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(notice.getWindow().getDecorView()).contains("申请开票"));
        Screens.tap(notice.findViewById(R.id.content_txt1));
        assertEquals("tel:400-000-0000", shadowOf(host.get()).getNextStartedActivity().getData().toString());
    }

    @Test
    public void aMemberReadsTheLevelOnTheCard() throws Exception {
        Screens.signIn("9", "13800000009");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PersonalCenterFragment tab = new PersonalCenterFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.waitForText(tab.getView(), "30天 (2027-01-20) 后到期");
        // The level and the time left read on the card: their colour is not the card's.
        int card = ((android.graphics.drawable.BitmapDrawable) tab.mBindView.layoutTop.getBackground()).getBitmap().getPixel(0, 0);
        assertEquals("钻石会员", tab.mBindView.textName.getText().toString());
        assertTrue(card != tab.mBindView.textName.getCurrentTextColor() && card != tab.mBindView.textSubtitle.getCurrentTextColor());
    }

    @Test
    public void aUserWithoutANicknameSeesTheTab() throws Exception {
        Screens.signIn("8", "13800000008");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PersonalCenterFragment tab = new PersonalCenterFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The user's record has no nickname: once it has come (a partner's grid shows 佣金明细), the name reads empty.
        String texts = Screens.waitForText(tab.getView(), "佣金明细");
        assertTrue(texts, texts.contains("佣金明细"));
        assertEquals("", tab.mBindView.textAddress.getText().toString());
    }
}
