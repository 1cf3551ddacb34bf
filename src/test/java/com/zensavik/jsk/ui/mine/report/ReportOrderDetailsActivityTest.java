package com.zensavik.jsk.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;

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

import stubserver.StubServer;
import testsupport.Screens;

/** A paid credit report order: its details show; re-sending it by e-mail starts the resend countdown, and "view report" opens the report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReportOrderDetailsActivityTest {

    // One stand-in for the class: the app's client keeps the base URL it was first built with.
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        // A report order still to be paid (as 立即购买 leaves one), beside the shipped paid one.
        server = Screens.serveWith("{\"collections\": {\"orders\": [{\"userId\": \"1\", \"orderSn\": \"R2002\", \"name\": \"企业深度信用报告\", \"type\": 5,"
                + " \"companyName\": \"示例建设工程有限公司\", \"money\": 468, \"createTime\": \"2026-12-02 10:00:00\", \"createOrderTime\": 1796176800000,"
                + " \"endOrderTime\": 4102444800000, \"emailAddr\": \"report@mail.example\", \"orderStatus\": 2, \"status\": \"PRE\", \"reportStatus\": 0, \"payType\": 2}]}}");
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
    public void paidReportIsResentAndOpened() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", "R2001");
        bundle.putInt("type", 5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportOrderDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        ReportOrderDetailsActivity activity = Robolectric.buildActivity(ReportOrderDetailsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "交易完成");
        // Each value stands beside its label; a paid order offers no 立即支付.
        assertTrue(texts, texts.contains("企业名称|示例建设工程有限公司") && texts.contains("接收邮箱|report@mail.example") && !texts.contains("立即支付"));

        Screens.tap(activity.findViewById(ResourceIds.Ids2.resend));
        texts = Screens.waitForText(activity, "s）");
        assertTrue(texts, texts.contains("重新发送（"));

        Screens.tap(activity.findViewById(ResourceIds.Ids2.view_report));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditReportViewSampleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://files.example/report/R2001.pdf", next.getBundleExtra("actionBundleFlag").getString("path"));
        Screens.tapText(activity.getWindow().getDecorView(), "返回");
        assertTrue(activity.isFinishing());
    }

    /** From my orders, a pending report order is cancelled: its page then shows 暂无数据 alone, neither the order nor 立即支付. */
    @Test
    public void cancelledOrderLeavesOnlyTheEmptyState() throws Exception {
        Activity orders = Robolectric.buildActivity(UserNewOrderActivity.class).setup().get();
        Activity details = Screens.openRow(orders, "企业深度信用报告");
        String texts = Screens.waitForText(details, "立即支付");
        assertTrue(texts, texts.contains("待支付") && texts.contains("¥468"));
        Screens.tapText(details.getWindow().getDecorView(), "取消订单");
        // The dialog asks its question on top, 取消 | 确定 side by side under it; 确定, tapped by its word, cancels the order.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(ask, "确定取消订单吗？");
        assertTrue(Screens.asksAbove(ask, "确定取消订单吗？", "取消", "确定"));
        Screens.tapText(ask, "确定");
        texts = Screens.waitForText(details, "暂无数据");
        assertTrue(texts, texts.contains("暂无数据") && !texts.contains("立即支付") && !texts.contains("订单编号") && !texts.contains("取消订单"));
    }
}
