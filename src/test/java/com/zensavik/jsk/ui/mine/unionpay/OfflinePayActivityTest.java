/*
 * Runs the offline-pay flow end to end against a stub server. A confirm-order screen is built from
 * a bundle, and the offline option and pay button are tapped. The intent it starts is then
 * replayed into OfflinePayActivity, whose payee and order rows are read before a serial number is
 * submitted. The private post helper finally asks the server for the order detail and expects the
 * serial and orderStatus 3. start must run before any screen is built, since the server, the
 * signed-in user and the stored token all come from it; stop tears them down after each test.
 */
package com.zensavik.jsk.ui.mine.unionpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.mine.report.ReportConfirmOrderActivity;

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

/** Offline pay, from the report order's offline option: the payee's account shows, the user enters the transfer serial number and submits it; the order holds it and awaits the payee's confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OfflinePayActivityTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = Screens.serve();
        Screens.signIn("1", "13800000000");
        // The token goes into SharedPrefs so the screens send the token the server issued for user
        // 1; the post helper sets the same token on its own requests.
        SharedPrefs.getInstance().putString("token", server.tokenFor("1"));
    }

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void serialNumberIsStoredOnTheOrder() throws Exception {
        Bundle bundle = new Bundle();
        // Company and service reach the confirm screen as a nested bundle under the
        // actionBundleFlag extra.
        bundle.putString("companyId", "1");
        bundle.putString("companyName", "示例建设工程有限公司");
        bundle.putString("serviceName", "GENERAL");
        ReportConfirmOrderActivity confirm = Robolectric.buildActivity(ReportConfirmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportConfirmOrderActivity.class).putExtra("actionBundleFlag", bundle)).setup().get();
        Screens.waitForText(confirm, "立即支付￥99");
        confirm.mBindView.nameInput.setText("report@mail.example");
        // The layout_stripe_pay option is selected before btn_pay_now, and the started intent is
        // then checked to be the offline-pay screen.
        Screens.tap(confirm.findViewById(R.id.layout_stripe_pay));
        Screens.tap(confirm.findViewById(R.id.btn_pay_now));
        // A one-element array lets the lambda store the intent it sees, because a lambda can only
        // capture effectively final locals; polling until it is non-null also covers any delay
        // before the start.
        Intent[] next = {null};
        Screens.waitFor(() -> (next[0] = shadowOf(confirm).getNextStartedActivity()) != null);
        assertEquals(OfflinePayActivity.class.getName(), next[0].getComponent().getClassName());

        // The captured intent is reused to build the pay screen, so the pay screen receives
        // exactly the extras the confirm screen sent, including the order number 1 checked below.
        OfflinePayActivity activity = Robolectric.buildActivity(OfflinePayActivity.class, next[0]).setup().get();
        // Waiting for the bank name holds until the account data is on screen; the returned string
        // joins the visible texts with '|' separators, which is the format the contains checks
        // below match.
        String texts = Screens.waitForText(activity, "示例银行北京分行");
        // Each value beside its label; the input says what it takes.
        assertTrue(texts, texts.contains("|收款户名|示例信息技术有限公司|开户银行|示例银行北京分行|银行账号|") && texts.contains("|订单编号|1|支付金额|¥ 99|"));
        assertEquals("请输入银行转账流水号码", activity.mBindView.inputField.getHint().toString());
        activity.mBindView.inputField.setText("TX20261201001");
        Screens.tap(activity.findViewById(R.id.tv_submit));
        // Only after the form finishes is the next started activity read, so the success screen's
        // intent is already queued.
        Screens.waitFor(activity::isFinishing);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(USubmittedOrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The order is read back with a direct HTTP call, so the check covers what the server
        // stored, not just what the screen showed.
        String order = post("app-old/jsk/indent/detail", "{\"orderSn\":\"1\"}");
        assertTrue(order, order.contains("\"transactionNo\":\"TX20261201001\"") && order.contains("\"orderStatus\":3"));
        // The success page's bar arrow closes it.
        Activity submitted = Screens.open(success);
        Screens.tap(submitted.findViewById(R.id.iv_back));
        assertTrue(submitted.isFinishing());
        // The form's bar arrow closes it.
        Activity again = Screens.open(next[0]);
        Screens.tap(again.findViewById(R.id.iv_back));
        assertTrue(again.isFinishing());
    }

    /**
     * Posts a JSON body to path under the server's /api/ root with user 1's token header and
     * returns the response body as UTF-8 text; an HTTP error status makes getInputStream throw, so
     * the test fails with an IOException rather than parsing an error body.
     */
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
