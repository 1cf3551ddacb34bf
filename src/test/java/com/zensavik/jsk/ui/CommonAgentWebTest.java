package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.vip.CommonPaySucceededActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Screens;

/** In-app web page: the page loads from the stand-in with the session's token, and its script bridge opens native screens; reload in its error panel, one back arrow in its bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CommonAgentWebTest {

    @After
    public void stop() {
        Screens.stop();
    }

    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void pageLoadsAndBridgeOpensCompany() throws Exception {
        String page = Screens.serve().getBaseUrl() + "/files/h5/help.html";
        Screens.signIn("1", "13800000000");
        Bundle bundle = new Bundle();
        bundle.putString("path", page);
        bundle.putString("title", "帮助中心");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAgentWeb.class).putExtra("actionBundleFlag", bundle);
        CommonAgentWeb activity = Robolectric.buildActivity(CommonAgentWeb.class, intent).setup().get();
        assertEquals("帮助中心|", Screens.texts(activity.getWindow().getDecorView()));
        // One back arrow shows: the page's own lies over the bar's.
        int[] bar = new int[2], back = new int[2];
        activity.mBindView.includeBar.iconImage.getLocationInWindow(bar);
        activity.findViewById(R.id.back_button).getLocationInWindow(back);
        assertEquals(bar[0] + "," + bar[1], back[0] + "," + back[1]);
        WebView web = find(activity.getWindow().getDecorView());
        assertNotNull(web);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page) && loaded.contains("token=" + SharedPrefs.getInstance().getString("token")));

        // What the page's link calls: android.startCompanyDetails('1').
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("startCompanyDetails", String.class).invoke(bridge, "1");
        Screens.waitFor(() -> false);
        Intent next = MainActivityTest.started(shadowOf(activity), CompanyDetailsActivity.class);
        assertNotNull(next);
        assertEquals("1", next.getBundleExtra("actionBundleFlag").getString("companyId"));

        // The error panel's reload button hides the panel and loads the page again; back closes the page.
        activity.mBindView.contentLayout.setVisibility(View.VISIBLE);
        assertTrue(Screens.texts(activity.getWindow().getDecorView()).contains("重新加载"));
        Screens.tap(activity.findViewById(R.id.reload_button));
        assertEquals(View.GONE, activity.mBindView.contentLayout.getVisibility());
        Screens.tap(activity.findViewById(R.id.back_button));
        assertTrue(activity.isFinishing());
    }

    /** The signed-in user's orders as the stand-in holds them (the app's order list route). */
    private static String orders(String base, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/api/app/trade/orderSnList").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("token", token);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return e.toString();
        }
    }

    @Test
    public void memberPurchaseStaysUnpaid() throws Exception {
        StubServer server = Screens.serve();
        Screens.signIn("1", "13800000000");
        String token = server.tokenFor("1");
        SharedPrefs.getInstance().putString("token", token);
        Bundle bundle = new Bundle();
        bundle.putString("path", "https://h5.example/pages/memberCenter/vip");
        bundle.putString("title", "会员中心");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonAgentWeb.class).putExtra("actionBundleFlag", bundle);
        CommonAgentWeb activity = Robolectric.buildActivity(CommonAgentWeb.class, intent).setup().get();
        Object bridge = shadowOf(find(activity.getWindow().getDecorView())).getJavascriptInterface("android");
        // The page's buy button: the order goes to the stand-in, which answers its price and pay data; Alipay's stand-in leaves it unpaid.
        bridge.getClass().getMethod("getPurchaseMemberPayment", String.class, String.class).invoke(bridge, "VIP_YEAR", "ALIPAY_APP");
        String[] orders = {""};
        Screens.waitFor(() -> (orders[0] = orders(server.getBaseUrl(), token)).contains("VIP_YEAR"));
        assertTrue(orders[0], orders[0].contains("\"payStatus\":0"));
        assertEquals(null, MainActivityTest.started(shadowOf(activity), CommonPaySucceededActivity.class));
        String[] toast = {""};
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && (toast[0] = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()).equals("已取消付款"));
        assertEquals("已取消付款", toast[0]);
    }
}
