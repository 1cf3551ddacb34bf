package com.zensavik.jsk.ui.mine.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.resources.App;
import com.app.resources.R;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.ui.mine.order.ChoosePayTypeDetailsActivity;
import com.zensavik.jsk.ui.mine.order.UserNewOrderActivity;
import com.zensavik.jsk.ui.mine.report.ReportCancelPayActivity;

import java.util.HashMap;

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

/**
 * Buy a data export: the order to confirm comes from the stand-in; the user picks Alipay and pays. The stand-in
 * answers the order's amount and pay data, the Alipay stand-in leaves it unpaid, and the cancel-payment page opens
 * with the time left to pay; the order shows in my orders, pending, with its amount, and under the filter 数据导出, and opens its details, whose 去支付 opens the payment choice and whose 取消订单, once confirmed, removes it: the details no longer show it 待支付 (nor 去支付), and my orders drop it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ExportDataConfirmOrderActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Screens.serve();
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
    public void unpaidExportOrderEndsOnTheCancelPage() throws Exception {
        SerializableMapList query = new SerializableMapList();
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", "建设");
        query.setHashMap(params);
        Bundle bundle = new Bundle();
        bundle.putSerializable("objectMap", query);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExportDataConfirmOrderActivity.class)
                .putExtra("actionBundleFlag", bundle);
        ExportDataConfirmOrderActivity activity = Robolectric.buildActivity(ExportDataConfirmOrderActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "企业名录导出");
        assertTrue(texts, texts.contains("10条") && texts.contains("立即支付 ¥20"));
        // Each value sits in its row beside its label.
        View price = (View) Screens.findText(activity.getWindow().getDecorView(), "单价").getParent();
        assertTrue(Screens.texts(price), Screens.texts(price).contains("¥2/条"));

        Screens.tapText(activity.getWindow().getDecorView(), "勾选");
        assertEquals(R.drawable.iconChecked, Screens.icon(activity.mBindView.iconFifth));
        activity.mBindView.editFirst.setText("export@mail.example");
        Screens.tapText(activity.getWindow().getDecorView(), "微信支付");
        Screens.tapText(activity.getWindow().getDecorView(), "支付宝支付");
        Screens.tap(activity.findViewById(ResourceIds.Ids2.submitButton));
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ReportCancelPayActivity.class.getName(), next[0].getComponent().getClassName());
        String extData = next[0].getBundleExtra("actionBundleFlag").getString("extData");
        assertTrue(extData, extData.contains("\"orderSn\":\"1\"") && extData.contains("\"payMoney\":20.0"));
        assertTrue(activity.isFinishing());
        ReportCancelPayActivity cancel = Robolectric.buildActivity(ReportCancelPayActivity.class, next[0]).setup().get();
        texts = Screens.texts(cancel.getWindow().getDecorView());
        assertTrue(texts, texts.contains("取消支付") && texts.contains("剩余支付时间 23:59"));
        // Its 联系客服 opens the service popup; the popup's close icon closes it.
        Screens.tapText(cancel.getWindow().getDecorView(), "联系客服");
        android.widget.PopupWindow popup = shadowOf(cancel.getApplication()).getLatestPopupWindow();
        Screens.tap(popup.getContentView().findViewById(R.id.iv_close));
        assertTrue(!popup.isShowing());

        // The order bought shows in my orders, pending with the time left to pay (a day from the stand-in's clock), with its amount.
        // The times are whole seconds: read in the order's own second, a whole day is left, which the countdown (days dropped) shows as 00:00:00.
        Thread.sleep(1000);
        UserNewOrderActivity orders = Robolectric.buildActivity(UserNewOrderActivity.class).setup().get();
        texts = Screens.waitForText(orders, "企业名录导出");
        assertTrue(texts, texts.contains("¥20") && texts.contains("待支付23:5"));
        // Tapping it opens its details.
        Screens.tapNearest(Screens.findText(orders.getWindow().getDecorView(), "企业名录导出"));
        ExportDataOrderDetailsActivity details = Robolectric.buildActivity(ExportDataOrderDetailsActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        texts = Screens.waitForText(details, "export@mail.example");
        assertTrue(texts, texts.contains("企业名录导出") && texts.contains("¥20") && texts.contains("待支付"));
        View email = (View) Screens.findText(details.getWindow().getDecorView(), "接收邮箱").getParent();
        assertTrue(Screens.texts(email), Screens.texts(email).contains("export@mail.example"));
        // The unit price the order was bought at.
        View unit = (View) Screens.findText(details.getWindow().getDecorView(), "单价").getParent();
        assertTrue(Screens.texts(unit), Screens.texts(unit).contains("2/条"));
        // Its 去支付 opens the payment choice.
        Screens.tapText(details.getWindow().getDecorView(), "去支付");
        assertEquals(ChoosePayTypeDetailsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(details.findViewById(R.id.ivBack));
        assertTrue("the back arrow closes the details", details.isFinishing());
        // 筛选's 数据导出 lists it, and no other order.
        View shown = orders.getWindow().getDecorView();
        Screens.tapNearest(Screens.findText(shown, "筛选"));
        Screens.settle(shown);
        Screens.tapNearest(Screens.findText(shown, "数据导出"));
        Screens.tapText(shown, "确定");
        texts = Screens.waitForText(orders, "共有 1 条订单");
        assertTrue(texts, texts.contains("企业名录导出") && !texts.contains("VIP会员年卡"));
        // Opened again from my orders, its details' 取消订单 asks its question on top, 取消 | 确定 side by side under it; 确定, tapped by its word, removes the order.
        UserNewOrderActivity mine = Robolectric.buildActivity(UserNewOrderActivity.class).setup().get();
        texts = Screens.waitForText(mine, "企业名录导出");
        java.util.regex.Matcher count = java.util.regex.Pattern.compile("共有 (\\d+) 条订单").matcher(texts);
        assertTrue(texts, count.find());
        int listed = Integer.parseInt(count.group(1));
        Screens.tapNearest(Screens.findText(mine.getWindow().getDecorView(), "企业名录导出"));
        ExportDataOrderDetailsActivity pending = Robolectric.buildActivity(ExportDataOrderDetailsActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        Screens.waitForText(pending, "export@mail.example");
        Screens.tapText(pending.getWindow().getDecorView(), "取消订单");
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(ask, "确定取消订单吗？");
        assertTrue(Screens.asksAbove(ask, "确定取消订单吗？", "取消", "确定"));
        Screens.tapText(ask, "确定");
        Screens.waitFor(() -> !server.stored("orders").toString().contains("企业名录导出"));
        assertTrue(server.stored("orders").toString(), !server.stored("orders").toString().contains("企业名录导出"));
        // The details reload: the order is gone, no longer 待支付, and its 取消订单 | 去支付 go with it; my orders drop its row.
        texts = Screens.waitForText(pending, "暂无数据");
        assertTrue(texts, !texts.contains("待支付") && !texts.contains("去支付") && !texts.contains("取消订单"));
        texts = Screens.waitForText(mine, "共有 " + (listed - 1) + " 条订单");
        assertTrue(texts, !texts.contains("企业名录导出"));
        cancel.finish();
    }

    @Test
    public void backArrowClosesTheOrder() throws Exception {
        ExportDataConfirmOrderActivity activity = Robolectric.buildActivity(ExportDataConfirmOrderActivity.class).setup().get();
        Screens.waitForText(activity, "企业名录导出");
        Screens.tapText(activity.getWindow().getDecorView(), "返回");
        assertTrue(activity.isFinishing());
    }
}
