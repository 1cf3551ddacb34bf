/*
 * Tests the HTTP client layer against a JDK HttpServer on a loopback port. The server records the
 * last request's headers and body and answers every path with a success envelope. Before and after
 * each test the client singleton is cleared by reflection, so the next getInstance rebuilds it
 * with the app.server property pointing at this server. The tests cover the header set and
 * signature of a JSON POST on a fresh install, how RequestSigner.sign reacts to its inputs, and
 * the error path of a cached GET whose server fails while the cache holds unparseable text.
 */
package com.zensavik.common.base.net.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.uber.autodispose.AutoDisposeConverter;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.RequestSigner;
import com.zensavik.common.util.cache.DiskCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.net.error.AppException;

/** What a client sends: the common fields as headers, JSON requests signed; the bean it hands back; the error of a failed request whose cached body could not be shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.app.resources.App.class)
public class RequestHeadersTest {

    private HttpServer server;
    /**
     * Keys are lowercased, and only each header's first value is kept, so assertions use lowercase
     * names.
     */
    private final Map<String, String> headers = new HashMap<>();
    /**
     * Holds the raw body of the last request, overwritten by each one.
     */
    private String body;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when building the server
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The same success envelope, code 200, is returned whatever the path or body.
            byte[] out = "{\"code\":200,\"msg\":\"ok\",\"bizCode\":0,\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Must be set before the client is next built, which resetClient forces by dropping the
        // cached instance.
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        resetClient();
    }

    /** The client reads the server setting when it is built, so each test builds its own. */
    private static void resetClient() throws Exception {
        // Sets the private static singleton field to null, so the next getInstance builds a new
        // client.
        java.lang.reflect.Field instance = CommonApiClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stop() throws Exception {
        server.stop(0);
        // Clearing the property and the singleton keeps later tests from reusing a client bound to
        // this server's closed port.
        System.clearProperty("app.server");
        resetClient();
    }

    @Test
    public void freshInstallJsonRequestCarriesSignedHeaders() throws Exception {
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("keyword", "bridge");
        params.put("pageIndex", 1);
        // A one-element array lets the anonymous observer write a result the test thread can read.
        BaseResponseModel[] received = new BaseResponseModel[1];
        CommonApiClient.getInstance().postJson("api/app/jsk/search/companyPage", params,
                new ApiObserver<BaseResponseModel>(new QuietView(), false) {
                    @Override
                    public void onNext(BaseResponseModel response) {
                        super.onNext(response);
                        received[0] = response;
                    }
                });
        // Polls for up to 200 × 20 ms = 4 s, idling the paused main looper each time so callbacks
        // posted to it run.
        for (int i = 0; i < 200 && received[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(received[0]);
        assertEquals(200, received[0].getCode());

        // A fresh install sends token and version as empty strings, while unionid and usercode are
        // left out entirely.
        assertEquals("", headers.get("token"));
        assertEquals("", headers.get("version"));
        assertEquals("ANDROID", headers.get("client"));
        assertEquals("ANDROID", headers.get("devicetype"));
        assertEquals("jsk", headers.get("systemcode"));
        assertEquals("jcy", headers.get("platform"));
        // The user-agent is the device model followed directly by the device code.
        assertEquals(headers.get("devicemodel") + headers.get("devicecode"), headers.get("user-agent"));
        assertNull(headers.get("unionid"));
        assertNull(headers.get("usercode"));
        // The signature is recomputed from the same params map and the sent timestamp header, so
        // it must cover exactly these params at that time.
        assertEquals(RequestSigner.sign(params, headers.get("timestamp")), headers.get("sign"));
        assertFalse(headers.get("sign").isEmpty());
        // Compared as parsed JSON trees, so key order and spacing don't matter. The body holds
        // only the two added fields, so the common fields travel only as headers.
        assertEquals(JsonParser.parseString("{\"keyword\":\"bridge\",\"pageIndex\":1}"), JsonParser.parseString(body));
    }

    @Test
    public void signDependsOnEveryParameterAndTheTime() {
        Map<String, Object> a = new HashMap<>();
        a.put("b", 2);
        a.put("a", "x");
        Map<String, Object> b = new HashMap<>(a);
        b.put("a", "y");
        // A separate map with equal contents gives the same signature, so it depends on contents,
        // not on the instance.
        assertEquals(RequestSigner.sign(a, "1"), RequestSigner.sign(new HashMap<>(a), "1"));
        assertFalse(RequestSigner.sign(a, "1").equals(RequestSigner.sign(b, "1")));
        // Changing one value, or only the timestamp, changes the signature.
        assertFalse(RequestSigner.sign(a, "1").equals(RequestSigner.sign(a, "2")));
    }

    @Test
    public void aFailedRequestShowsItsErrorWhenTheCachedBodyCouldNotBeShown() throws Exception {
        // HttpServer routes to the longest matching context, so this path answers 500 with no body
        // while every other path keeps the success envelope.
        server.createContext("/service/app/notices", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        // A cached body that does not parse reaches onNext as null.
        DiskCacheManager.getInstance().put("app/notices", "<html>");
        boolean[] errorShown = {false};
        CachedCapiClient.getInstance().get("app/notices", null,
                new ApiObserver<BaseResponseModel>(new QuietView() {
                    @Override
                    public void loadError(Object object) {
                        errorShown[0] = true;
                    }
                }, false) {
                    @Override
                    public void onNext(BaseResponseModel response) {
                        super.onNext(response);
                        // A screen reads the code of what it is handed.
                        response.getCode();
                    }
                });
        for (int i = 0; i < 200 && !errorShown[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the view's loadError sets the flag, so this passes only if the failure reaches the
        // view.
        assertTrue(errorShown[0]);
    }

    /**
     * A BaseView whose callbacks do nothing. Its context is the Robolectric application, and it
     * reports no lifecycle binding, with bindLifecycle returning null.
     */
    static class QuietView implements BaseView {
        public void showToast(String msg) { }
        public void onLoadIng(String msg) { }
        public void loadCompleted() { }
        public void loadError(Object object) { }
        public void onError(AppException exception) { }
        public boolean isBindLifecycle() { return false; }
        public <T> AutoDisposeConverter<T> bindLifecycle() { return null; }
        public void getVipTips(BaseResponseModel bean) { }
        public void getQueryCountLimit(String msg) { }
        public void getMandatoryValidation(BaseResponseModel bean) { }
        public void getForcedDownlineTips(Object object) { }
        public void getAccountCancellationNotification(String msg, boolean wasLoggedIn) { }
        public Context getContext() { return RuntimeEnvironment.getApplication(); }
    }
}
