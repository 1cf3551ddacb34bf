package com.zensavik.jsk.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.mine.order.fragment.OrderListFragment;
import com.zensavik.jsk.ui.mine.order.fragment.OrderListFragment2;
import com.zensavik.jsk.ui.mine.report.CreditReportViewSampleActivity;
import com.zensavik.jsk.ui.vip.UserUpgradeVIPPopupActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Screens;

/** My orders: the signed-in user's orders from the stand-in are listed with their state (pending, cancelled); a row opens its details, 去支付 the payment choice; the drawer filters them by kind (a member level, 数据报告), each tab by its own; the pending tab holds only pending orders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UserNewOrderActivityTest {

    // One stand-in for the class: the app's client keeps the base URL it was first built with.
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // The order list held to members (role 2): this user (role 0) gets the answer with code 10203.
        server = Screens.serveWith("{\"routes\": {\"app/trade/orderSnList\": {\"op\": \"list\", \"collection\": \"orders\", \"owned\": true, \"pageIn\": \"page\", \"now\": \"yyyy-MM-dd HH:mm:ss\", "
                + "\"kinds\": {\"type\": {\"1\": {\"role\": 2}, \"2\": {\"role\": 3}, \"3\": {\"role\": 4}, \"4\": {\"role\": 5}, \"5\": {\"role\": 6}, \"6\": {\"type\": 4}, \"7\": {\"type\": 5}}}, \"level\": {\"field\": \"role\", \"min\": 2}}}}");
    }

    @Before
    public void start() {
        Screens.signIn("1", "13800000000");
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
    }

    @AfterClass
    public static void stop() {
        Screens.stop();
    }

    @Test
    public void ordersOfTheUserAreListed() throws Exception {
        UserNewOrderActivity activity = Robolectric.buildActivity(UserNewOrderActivity.class).setup().get();
        String texts = Screens.waitForText(activity, "VIP会员年卡");
        // Each row shows its record's time, to the second.
        assertTrue(texts, texts.contains("我的订单") && texts.contains("VIP会员季卡") && texts.contains("待支付") && texts.contains("已取消")
                && texts.contains("2026-12-01 10:00:00"));
        // A non-member's 开通会员 opens the upgrade popup.
        Screens.tap(Screens.findText(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment).findFirst().get().getView(), "开通会员"));
        assertEquals(UserUpgradeVIPPopupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Tapping an order opens its details; 去支付 of the pending one opens the payment choice with its amount.
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "VIP会员季卡"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VIPOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SN1002", next.getBundleExtra("actionBundleFlag").getString("orderSn"));
        Screens.tapText(activity.getWindow().getDecorView(), "去支付");
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoosePayTypeDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(199, next.getBundleExtra("actionBundleFlag").getDouble("money"), 0);

        // The generated report's row shows 查看报告, which opens the report.
        Screens.tapText(activity.getWindow().getDecorView(), "查看报告");
        assertEquals(CreditReportViewSampleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 筛选 opens the drawer; 白银会员 + 确定 keeps the member orders, 重置 brings back all.
        View root = activity.getWindow().getDecorView();
        Screens.tapNearest(Screens.findText(root, "筛选"));
        Screens.settle(root);
        // An unchosen type reads on its chip (its text colour is not the chip's).
        assertTrue(Screens.findText(root, "白银会员").getCurrentTextColor() != activity.getColor(com.app.resources.R.color.itemNormalBackground));
        Screens.tapNearest(Screens.findText(root, "白银会员"));
        Screens.tapText(root, "确定");
        texts = Screens.waitForText(activity, "共有 2 条订单");
        assertTrue(texts, texts.contains("VIP会员年卡") && !texts.contains("企业信用报告"));
        // 数据报告 keeps the report order alone.
        Screens.tapNearest(Screens.findText(root, "数据报告"));
        Screens.tapText(root, "确定");
        texts = Screens.waitForText(activity, "共有 1 条订单");
        assertTrue(texts, texts.contains("企业信用报告") && !texts.contains("VIP会员年卡"));
        Screens.tapText(root, "重置");
        texts = Screens.waitForText(activity, "共有 3 条订单");
        assertTrue(texts, texts.contains("企业信用报告") && texts.contains("VIP会员年卡"));
        // The pending tab lists its rows with their state.
        Screens.settle(root);
        Screens.tapNearest(Screens.findText(root, "待支付订单"));
        View pending = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment2).findFirst().get().getView();
        texts = Screens.waitForText(pending, "VIP会员年卡");
        assertTrue(texts, texts.contains("待支付") && texts.contains("2026-12-01 10:00:00"));
        // Only the pending order: the tab asks for status PRE.
        assertFalse(texts, texts.contains("VIP会员季卡") || texts.contains("企业信用报告"));
    }

    /** A filter applied on 全部订单 stays with that tab: 确定 on 待支付订单 with nothing chosen there asks for a type and leaves that tab unfiltered. */
    @Test
    public void filterOfTheFirstTabIsNotAppliedToThePendingTab() throws Exception {
        UserNewOrderActivity activity = Robolectric.buildActivity(UserNewOrderActivity.class).setup().get();
        Screens.waitForText(activity, "VIP会员年卡");
        View root = activity.getWindow().getDecorView();
        Screens.tapNearest(Screens.findText(root, "筛选"));
        Screens.settle(root);
        Screens.tapNearest(Screens.findText(root, "数据报告"));
        Screens.tapText(root, "确定");
        String texts = Screens.waitForText(activity, "共有 1 条订单");
        assertTrue(texts, texts.contains("企业信用报告") && !texts.contains("VIP会员年卡"));

        Screens.settle(root);
        Screens.tapNearest(Screens.findText(root, "待支付订单"));
        View pending = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment2).findFirst().get().getView();
        Screens.waitForText(pending, "VIP会员年卡");
        Screens.settle(root);
        Screens.tapNearest(Screens.findText(pending, "筛选"));
        Screens.settle(root);
        Screens.tapText(root, "确定");
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull("确定 asks for no type", ShadowToast.getLatestToast());
        assertEquals("请选择订单类型", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        Screens.settle(root);
        texts = Screens.texts(pending);
        assertTrue(texts, texts.contains("VIP会员年卡"));
    }
}
