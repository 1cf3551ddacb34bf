package com.zensavik.jsk.ui.mine.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import testsupport.Screens;

/**
 * Buy a credit report: 立即购买 on the deep report of 下载报告 confirms at that report's prices (current and member); the user picks the PDF-only format and Alipay, and pays.
 * The Alipay stand-in leaves the order unpaid, so the cancel-payment page opens with the time left to pay; its 联系客服 popup opens and closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ReportConfirmOrderActivityTest {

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
    public void unpaidReportOrderEndsOnTheCancelPage() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("companyId", "1");
        bundle.putString("companyName", "示例建设工程有限公司");
        // 下载报告 lists each report at its price; 立即购买 on the deep report confirms at that report's prices.
        NewCreditReportActivity list = Robolectric.buildActivity(NewCreditReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCreditReportActivity.class).putExtra("actionBundleFlag", bundle)).setup().get();
        String texts = Screens.waitForText(list, "限时特价￥388");
        View row = Screens.findText(list.getWindow().getDecorView(), "企业深度报告");
        while (row.findViewById(R.id.tv_deep_export) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.tv_deep_export));
        ReportConfirmOrderActivity activity = Robolectric.buildActivity(ReportConfirmOrderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        texts = Screens.waitForText(activity, "立即支付￥388");
        assertTrue(texts, texts.contains("企业深度报告") && texts.contains("示例建设工程有限公司") && texts.contains("¥388/份") && texts.contains("VIP仅需¥299"));

        // Each input says what it takes; each dot lies beside its word.
        assertTrue(texts, texts.contains("|接收邮箱||手机号码|13800000000|"));
        assertEquals("请输入接收报告的邮箱", activity.mBindView.nameInput.getHint().toString());
        activity.mBindView.nameInput.setText("report@mail.example");
        // The format rows name what the order sends as fileFormat: PDF only is 0.
        assertTrue(texts, texts.contains("|报告格式|PDF|PDF和Word|"));
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "PDF"));
        assertEquals(R.drawable.icon_pay_checked, Screens.icon(activity.mBindView.iconFourth));
        assertEquals(Screens.findText(activity.getWindow().getDecorView(), "PDF").getParent(), activity.mBindView.iconFourth.getParent());
        Screens.tapNearest(Screens.findText(activity.getWindow().getDecorView(), "支付宝支付"));
        Screens.tap(activity.findViewById(R.id.btn_pay_now));
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ReportCancelPayActivity.class.getName(), next[0].getComponent().getClassName());
        ReportCancelPayActivity cancel = Robolectric.buildActivity(ReportCancelPayActivity.class, next[0]).setup().get();
        texts = Screens.texts(cancel.getWindow().getDecorView());
        assertTrue(texts, texts.contains("剩余支付时间 23:59"));
        // 联系客服 opens the call popup; a tap on its title closes it.
        Screens.tapText(cancel.getWindow().getDecorView(), "联系客服");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // An opaque sheet: the title, the number's row, then 取消.
        String rows = Screens.texts(popup.getContentView()).replaceAll("\\|+", "|");
        assertTrue(rows, rows.contains("拨打电话|400-000-0000|取消|") && popup.getContentView().getBackground() != null);
        Screens.tapText(popup.getContentView(), "拨打电话");
        assertFalse(popup.isShowing());
        String order = post("app-old/jsk/indent/detail", "{\"orderSn\":\"1\"}");
        assertTrue(order, order.contains("report@mail.example") && order.contains("\"payType\":2")
                && order.contains("\"orderStatus\":2"));
        assertTrue(server.stored("orders").toString(), server.stored("orders").toString().contains("\"fileFormat\":0"));
        cancel.finish();
        // Back on 下载报告, 立即购买 once more: the bar's arrow closes the confirm page.
        Screens.tap(row.findViewById(R.id.tv_deep_export));
        ReportConfirmOrderActivity again = Robolectric.buildActivity(ReportConfirmOrderActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Screens.tap(again.findViewById(R.id.header_left_icon));
        assertTrue(again.isFinishing());
    }

    private String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("token", server.tokenFor("1"));
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return "";
        }
    }
}
