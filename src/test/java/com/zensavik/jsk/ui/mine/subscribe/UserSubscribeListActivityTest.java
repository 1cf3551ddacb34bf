package com.zensavik.jsk.ui.mine.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.DateUtil;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Screens;

/** My subscriptions: the results of the signed-in user's subscriptions are listed, with the counts of today's and the last 30 days'; manage and add open their screens, a filter its options, and the time filter its ranges (a member's range and plan narrow the results); opening it marks only that user's results read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserSubscribeListActivityTest {

    // One stand-in for the class: a member (role 2) with two plans; the first's results are of today and of ten days
    // ago, the second's of a past year.
    @BeforeClass
    public static void serve() throws Exception {
        String result = ", \"userId\": \"9\", \"businessOpportunityType\": \"招标\", \"readStatus\": 0, \"permissionType\": 0, \"businessOpportunityCode\": 1";
        Screens.serveWith("{\"users\": [{\"userId\": \"9\", \"phone\": \"13800000009\", \"role\": \"2\"}], \"collections\": {"
                + "\"subscriptions\": [{\"id\": \"509\", \"userId\": \"9\", \"preceptName\": \"会员订阅\", \"status\": 1}, {\"id\": \"510\", \"userId\": \"9\", \"preceptName\": \"港口订阅\", \"status\": 1}, {\"id\": \"511\", \"userId\": \"3\", \"preceptName\": \"新用户订阅\", \"status\": 1}], \"subscriptionResults\": ["
                + "{\"id\": \"r11\", \"preceptId\": 511, \"userId\": \"3\", \"originalTitle\": \"新用户的工程\", \"createTime\": \"2000-01-01 10:00:00\", \"readStatus\": 0},"
                + "{\"id\": \"r8\", \"preceptId\": 509, \"originalTitle\": \"今日隧道工程\", \"createTime\": \"" + DateUtil.getCurrentTime() + "\"" + result + "},"
                + "{\"id\": \"r9\", \"preceptId\": 509, \"originalTitle\": \"十天前码头工程\", \"createTime\": \"" + DateUtil.getDaysAgoDate(-10) + " 10:00:00\"" + result + "},"
                + "{\"id\": \"r10\", \"preceptId\": 510, \"originalTitle\": \"往年港口工程\", \"createTime\": \"2000-01-01 10:00:00\"" + result + "}]}}");
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void aMemberNarrowsTheResultsToTheLastSevenDaysAndToAPlan() throws Exception {
        Screens.signIn("9", "13800000009");
        UserSubscribeListActivity screen = Robolectric.buildActivity(UserSubscribeListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The two counts come back by separate requests: wait for both, as the assertion reads them.
        String counts = Screens.waitForText(screen, "1|今日新增|2|近30天新增");
        assertTrue(counts, counts.contains("1|今日新增|2|近30天新增"));
        Screens.waitForText(screen, "十天前码头工程");
        Screens.tapText(root, "时间");
        View dates = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(dates, "近7天");
        Screens.tapText(dates, "确定");
        Screens.waitFor(() -> !Screens.texts(root).contains("十天前码头工程"));
        String texts = Screens.texts(root);
        assertTrue(texts, texts.contains("今日隧道工程") && !texts.contains("十天前码头工程") && !texts.contains("往年港口工程"));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // The 时间 tab reads as active once a range narrows the list; 来源, untouched, does not.
        int active = screen.getColor(R.color.selectedTextColor);
        assertTrue(Screens.findText(root, "时间").getCurrentTextColor() == active && Screens.findText(root, "来源").getCurrentTextColor() != active);
        // The second plan picked lists its results alone.
        Screens.tapText(root, "全部");
        assertTrue("全部 shows its arrow", Screens.findText(root, "全部").getCompoundDrawables()[2].getBounds().width() > 0);
        Screens.tapText(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(), "港口订阅");
        texts = Screens.waitForText(screen, "往年港口工程");
        assertTrue(texts, !texts.contains("今日隧道工程"));
        // Opening 我的订阅 marked the member's results read, not another user's: user 3's 我的 tab still shows the unread dot.
        Screens.signIn("3", "13800000003");
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.zensavik.jsk.ui.mine.PersonalCenterFragment tab = new com.zensavik.jsk.ui.mine.PersonalCenterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Screens.waitFor(() -> tab.mBindView.shapeFooter.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tab.mBindView.shapeFooter.getVisibility());
    }

    @Test
    public void aUserWithNoPlanIsOfferedOneBelowTheFilters() throws Exception {
        Screens.signIn("2", "13900000000");
        UserSubscribeListActivity screen = Robolectric.buildActivity(UserSubscribeListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        Screens.waitForText(screen, "暂无订阅方案，去添加订阅");
        int[] filters = new int[2], offer = new int[2];
        Screens.findText(root, "全部").getLocationInWindow(filters);
        Screens.findText(root, "暂无订阅方案，去添加订阅").getLocationInWindow(offer);
        assertTrue("the offer right below the filters", offer[1] - filters[1] < 400);
        // 管理 and 添加订阅 sit at the right of the header row (the counts); 全部, the plan shown, is the filter bar's plan tab.
        int[] counts = new int[2], manage = new int[2], add = new int[2], time = new int[2];
        Screens.findText(root, "近30天新增").getLocationInWindow(counts);
        Screens.findText(root, "管理").getLocationInWindow(manage);
        Screens.findText(root, "添加订阅").getLocationInWindow(add);
        Screens.findText(root, "时间").getLocationInWindow(time);
        assertTrue("actions at the right of the header row", manage[0] > counts[0] && add[0] > manage[0] && Math.abs(add[1] - manage[1]) < 10 && add[1] < filters[1]);
        assertTrue("全部 beside 时间 in the filter bar", filters[0] < time[0] && Math.abs(filters[1] - time[1]) < 10);
        Screens.tapText(root, "暂无订阅方案，去添加订阅");
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(AddSubscriptionOptionActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void listsTheSubscriptionResults() throws Exception {
        Screens.signIn("1", "13800000000");

        UserSubscribeListActivity screen = Robolectric.buildActivity(UserSubscribeListActivity.class).setup().get();
        Screens.waitForText(screen, "发布示例道路改造工程");

        View root = screen.getWindow().getDecorView();
        // The row's region tag reads: dark words on its pale ground.
        assertTrue(android.graphics.Color.luminance(Screens.findText(root, "北京市-北京市-东城区").getCurrentTextColor()) < 0.5);
        Screens.tapText(root, "管理");
        assertEquals(SubscriptionManagementActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The user's one plan fills a non-member's quota, so adding opens the upsell.
        Screens.tapText(root, "添加订阅");
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), next[0].getComponent().getClassName());
        // The keyword filter opens once its options are back.
        Screens.waitFor(() -> !ReflectionHelpers.<java.util.List<?>>getField(screen, "keywordOptions").isEmpty());
        Screens.tapText(root, "关键词");
        PopupWindow keywords = shadowOf(screen.getApplication()).getLatestPopupWindow();
        assertTrue(Screens.waitForText(keywords.getContentView(), "桥梁").contains("道路"));
        // The popup's 确定 reads as its word; for a non-member it opens the member center.
        Screens.tapText(keywords.getContentView(), "确定");
        assertEquals(com.zensavik.jsk.ui.CommonAgentWeb.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The time filter shows its ranges; for a non-member a range tapped opens the member center.
        Screens.tapText(root, "时间");
        View dates = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        Screens.tapText(dates, "近7天");
        assertEquals(com.zensavik.jsk.ui.CommonAgentWeb.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(screen.findViewById(R.id.image_text_first_image));
        assertTrue("the back arrow closes the screen", screen.isFinishing());
    }
}
