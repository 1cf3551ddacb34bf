package com.zensavik.jsk.ui.mine.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.bean.SerializableMapList;
import com.zensavik.jsk.ui.mine.report.ReportCancelPayActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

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
 * Buy a data export: the order to confirm comes from the stand-in; the user picks Alipay and pays. The stand-in
 * answers the order's amount and pay data, the Alipay stand-in leaves it unpaid, and the cancel-payment page opens
 * with the time left to pay; the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ExportDataConfirmOrderActivityTest {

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

        activity.mBindView.editFirst.setText("export@mail.example");
        activity.findViewById(ResourceIds.Ids2.wechatPayOption).performClick();
        activity.findViewById(ResourceIds.Ids2.alipayOption).performClick();
        activity.findViewById(ResourceIds.Ids2.submitButton).performClick();
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ReportCancelPayActivity.class.getName(), next[0].getComponent().getClassName());
        String extData = next[0].getBundleExtra("actionBundleFlag").getString("extData");
        assertTrue(extData, extData.contains("\"orderSn\":\"1\"") && extData.contains("\"payMoney\":20.0"));
        assertTrue(activity.isFinishing());
        ReportCancelPayActivity cancel = Robolectric.buildActivity(ReportCancelPayActivity.class, next[0]).setup().get();
        texts = Screens.texts(cancel.getWindow().getDecorView());
        assertTrue(texts, texts.contains("取消支付") && texts.contains("剩余支付时间 23:59"));

        String order = post("app-old/jsk/indent/detail", "{\"orderSn\":\"1\"}");
        assertTrue(order, order.contains("export@mail.example") && order.contains("\"payType\":\"ALIPAY_APP\"")
                && order.contains("\"payStatus\":0"));
        cancel.finish();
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
