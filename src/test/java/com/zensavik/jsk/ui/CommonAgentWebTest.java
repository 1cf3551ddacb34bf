package com.zensavik.jsk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.ui.vip.CommonPaySucceededActivity;
import com.zensavik.jsk.ui.home.company.activity.CompanyDetailsActivity;

import java.io.IOException;
import java.lang.reflect.Proxy;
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

/** In-app web page: the page loads from the stand-in with the session's token, and its script bridge opens native screens; a failed load shows an error panel whose reload brings the page back; one back arrow in its bar. */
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

    /** What the web engine does with the page's last load: asks its host; a host that doesn't answer fails the main page. */
    private static void load(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        try {
            // The host answers the page itself, typed as a page, which the engine shows.
            java.net.URLConnection page = new URL(url).openConnection();
            assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).startsWith("<html>"));
            assertTrue(page.getContentType(), page.getContentType().startsWith("text/html"));
        } catch (IOException e) {
            client.onReceivedError(web, (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                    (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(url) : m.getReturnType() == boolean.class ? m.getName().equals("isForMainFrame") : null), new WebResourceError() {
                        public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
                        public CharSequence getDescription() { return e.toString(); }
                    });
        }
        client.onPageFinished(web, url);
    }

    @Test
    public void pageLoadsAndBridgeOpensCompany() throws Exception {
        StubServer server = Screens.serve();
        String page = server.getBaseUrl() + "/files/h5/help.html";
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

        // The host stops answering: the page fails and its error panel shows; once the host answers, 重新加载 loads the page and no error panel is left; back closes the page.
        View decor = activity.getWindow().getDecorView();
        server.stop();
        load(web);
        assertTrue(Screens.texts(decor).contains("重新加载"));
        server.start(new URL(page).getPort());
        Screens.tap(Screens.findText(decor, "重新加载"));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        load(web);
        assertEquals("帮助中心|", Screens.texts(decor));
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
        // Unpaid, for the buyer's account.
        assertTrue(orders[0], orders[0].contains("\"payStatus\":0") && orders[0].contains("\"userAccount\":\"13800000000\""));
        assertEquals(null, MainActivityTest.started(shadowOf(activity), CommonPaySucceededActivity.class));
        String[] toast = {""};
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null
                && (toast[0] = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()).equals("已取消付款"));
        assertEquals("已取消付款", toast[0]);
    }
}
