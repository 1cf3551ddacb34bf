package com.zensavik.jsk.ui.mine.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.resources.App;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.CommonAgentWeb;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Screens;

/** A pending VIP order: its details show with the time left to pay, and the user cancels it with the bottom button and the dialog's 确定; the stand-in removes it, and the pay and cancel buttons go; a new order bought with Alipay shows 支付宝 as its 支付方式. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VIPOrderDetailsActivityTest {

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
    public void cancellingThePendingOrderRemovesIt() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", "SN1001");
        bundle.putInt("type", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VIPOrderDetailsActivity.class)
                .putExtra("actionBundleFlag", bundle);
        VIPOrderDetailsActivity activity = Robolectric.buildActivity(VIPOrderDetailsActivity.class, intent).setup().get();
        String texts = Screens.waitForText(activity, "待支付");
        assertTrue(texts, texts.contains("VIP会员年卡") && texts.contains("SN1001"));
        // The account the order is for, beside its label.
        View account = (View) Screens.findText(activity.getWindow().getDecorView(), "13800000000").getParent();
        assertTrue(Screens.texts(account), Screens.texts(account).contains("账号"));
        // The time left runs from the stand-in's clock to the order's deadline in the data (the screen leaves the days out).
        Matcher left = Pattern.compile("剩余时间 (\\d+):(\\d+):(\\d+)").matcher(texts);
        assertTrue(texts, left.find());
        long shown = Long.parseLong(left.group(1)) * 3600 + Long.parseLong(left.group(2)) * 60 + Long.parseLong(left.group(3));
        assertTrue(texts, Math.abs(shown - (4102444800000L - System.currentTimeMillis()) / 1000 % 86400) < 10);

        Screens.tapText(activity.getWindow().getDecorView(), "取消支付");
        // The dialog asks its question on top, 取消 | 确定 side by side under it; 确定, tapped by its word, cancels the order.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.waitForText(ask, "确定放弃26项会员权益吗？");
        assertTrue(Screens.asksAbove(ask, "确定放弃26项会员权益吗？", "取消", "确定"));
        Screens.tapText(ask, "确定");
        texts = Screens.waitForText(activity, "已取消");
        assertTrue(texts, texts.contains("已取消") && !texts.contains("去支付") && !texts.contains("取消订单"));
        String order = post("app/trade/tradeInfo", "{\"orderSn\":\"SN1001\"}");
        assertTrue(order, order.contains("\"data\":null"));
        Screens.tapText(activity.getWindow().getDecorView(), "返回");
        assertTrue("返回 closes the details", activity.isFinishing());

        // A new order bought with Alipay on the member centre page shows 支付宝 as its 支付方式.
        Bundle page = new Bundle();
        page.putString("path", "https://h5.example/pages/memberCenter/vip");
        CommonAgentWeb centre = Robolectric.buildActivity(CommonAgentWeb.class, new Intent(RuntimeEnvironment.getApplication(), CommonAgentWeb.class).putExtra("actionBundleFlag", page)).setup().get();
        ViewGroup web = centre.mBindView.toolbarLayout;
        Object bridge = shadowOf((WebView) ((ViewGroup) web.getChildAt(web.getChildCount() - 1)).getChildAt(0)).getJavascriptInterface("android");
        java.lang.reflect.Method buy = bridge.getClass().getMethod("getPurchaseMemberPayment", String.class, String.class);
        buy.setAccessible(true);
        buy.invoke(bridge, "VIP_YEAR", "ALIPAY_APP");
        String[] made = {""};
        Screens.waitFor(() -> server.stored("orders").asList().stream().anyMatch(o -> o.toString().contains("ALIPAY_APP") && !(made[0] = o.getAsJsonObject().get("orderSn").getAsString()).isEmpty()));
        bundle.putString("orderSn", made[0]);
        texts = Screens.waitForText(Robolectric.buildActivity(VIPOrderDetailsActivity.class, intent.putExtra("actionBundleFlag", bundle)).setup().get(), "支付宝");
        assertTrue(texts, texts.contains("支付宝") && texts.contains("VIP会员年卡"));
    }

    private String post(String path, String json) throws Exception {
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
    }
}
