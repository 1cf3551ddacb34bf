package com.zensavik.jsk.ui.mine.export;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.ResourceIds;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.bean.SerializableMapList;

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

/** Buy a data export: the order to confirm comes from the stand-in; the user picks WeChat Pay and submits, and the order is stored unpaid. */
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
    public void submittedExportOrderIsStoredUnpaid() throws Exception {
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
        activity.findViewById(ResourceIds.Ids2.submitButton).performClick();
        String[] order = {""};
        Screens.waitFor(() -> (order[0] = post("app-old/jsk/indent/detail", "{\"orderSn\":\"1\"}")).contains("export@mail.example"));
        assertTrue(order[0], order[0].contains("\"payType\":\"WXPAY_APP\"") && order[0].contains("\"payStatus\":0"));
        assertFalse(activity.isFinishing());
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
