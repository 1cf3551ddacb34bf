/*
 * Tests how ApiObserver turns a response envelope into calls on its view and into changes to the
 * stored session. RecordingView logs each callback as a short string. deliver parses JSON built by
 * envelope and passes it straight to onNext, so each assertion compares the exact ordered
 * callbacks with no network involved. The code field picks the callback, and with code 200 the
 * bizCode values 20410 and 20402 pick their own. Login state lives in SharedPrefs, which setUp
 * initialises before each test.
 */
package com.zensavik.common.base.net.common.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.uber.autodispose.AutoDisposeConverter;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import app.net.error.AppException;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.app.resources.App.class)
public class ApiObserverTest {

    /** Records every call the observer makes on its view, in order. */
    static class RecordingView implements BaseView {
        final List<String> calls = new ArrayList<>();

        public void showToast(String msg) { calls.add("toast:" + msg); }
        public void onLoadIng(String msg) { calls.add("loading"); }
        public void loadCompleted() { calls.add("completed"); }
        public void loadError(Object object) {
            // An AppException is logged by its code, anything else by its string form.
            calls.add("loadError:" + (object instanceof AppException ? ((AppException) object).getCode() : object));
        }
        public void onError(AppException exception) { calls.add("onError:" + exception.getCode()); }
        public boolean isBindLifecycle() { return false; }
        public <T> AutoDisposeConverter<T> bindLifecycle() { return null; }
        public void getVipTips(BaseResponseModel bean) { calls.add("vip:" + bean.getBizCode()); }
        public void getQueryCountLimit(String msg) { calls.add("limit:" + msg); }
        public void getMandatoryValidation(BaseResponseModel bean) { calls.add("captcha:" + bean.getCode()); }
        public void getForcedDownlineTips(Object object) { calls.add("forced:" + object); }
        public void getAccountCancellationNotification(String msg, boolean wasLoggedIn) {
            calls.add("cancelled:" + msg + ":" + wasLoggedIn);
        }
        public Context getContext() { return RuntimeEnvironment.getApplication(); }
    }

    private RecordingView view;

    @Before
    public void setUp() {
        // SharedPrefs must be bound to the application before logIn or the observer reads or
        // writes it.
        SharedPrefs.getInstance().init(RuntimeEnvironment.getApplication());
        view = new RecordingView();
    }

    private List<String> deliver(String json) {
        ApiObserver<BaseResponseModel> observer = new ApiObserver<BaseResponseModel>(view, false) {};
        // Parses with the path api/test and delivers the result synchronously, so the calls are
        // complete when this returns.
        observer.onNext(observer.parseResponse(json, "api/test"));
        return view.calls;
    }

    private static String envelope(int code, int bizCode, String msg) {
        // msg is inserted without escaping, so test messages contain no quotes or backslashes.
        return "{\"code\":" + code + ",\"bizCode\":" + bizCode + ",\"msg\":\"" + msg + "\",\"data\":{}}";
    }

    private void logIn() {
        SharedPrefs.getInstance().putString2("token", "t");
        SharedPrefs.getInstance().putString2("phone", "13800000000");
    }

    @Test
    public void successOnlyCompletes() {
        assertEquals(List.of("completed"), deliver(envelope(200, 0, "ok")));
    }

    @Test
    public void eachCodeReachesItsViewCallback() {
        // Every code here is followed by completed. Code 10202 adds no callback of its own, and an
        // unknown code such as 12345 shows its msg as a toast.
        assertEquals(List.of("loadError:offline", "completed"), deliver(envelope(10005, 0, "offline")));
        view.calls.clear();
        assertEquals(List.of("limit:too many", "completed"), deliver(envelope(10010, 0, "too many")));
        view.calls.clear();
        assertEquals(List.of("captcha:10007", "completed"), deliver(envelope(10007, 0, "verify")));
        view.calls.clear();
        assertEquals(List.of("completed"), deliver(envelope(10202, 0, "pending")));
        view.calls.clear();
        assertEquals(List.of("toast:bad input", "completed"), deliver(envelope(12345, 0, "bad input")));
        view.calls.clear();
        assertEquals(List.of("vip:20410", "completed"), deliver(envelope(200, 20410, "vip")));
        view.calls.clear();
        // wasLoggedIn is false because this test never calls logIn.
        assertEquals(List.of("cancelled:gone:false", "completed"), deliver(envelope(10402, 0, "gone")));
    }

    @Test
    public void expiredLoginAndForcedLogoutEndTheSession() {
        logIn();
        // Code 10401 shows a fixed expired-login toast instead of msg, and clears the stored
        // token.
        assertEquals(List.of("toast:登录已过期,请重新登录", "completed"), deliver(envelope(10401, 0, "x")));
        assertEquals("", SharedPrefs.getInstance().getString("token"));

        logIn();
        view.calls.clear();
        // bizCode 20402 ends without completed. It clears the phone and stores msg under referrer.
        assertEquals(List.of("forced:other device"), deliver(envelope(200, 20402, "other device")));
        assertEquals("", SharedPrefs.getInstance().getString("phone"));
        assertEquals("other device", SharedPrefs.getInstance().getString("referrer"));
    }

    @Test
    public void connectionErrorsBecomeNetworkErrors() {
        ApiObserver<BaseResponseModel> observer = new ApiObserver<BaseResponseModel>(view, false) {};
        observer.onError(new ConnectException("refused"));
        // A ConnectException maps to code 19 and reaches the view three times, in the order
        // loadError, onError, completed.
        assertEquals(List.of("loadError:19", "onError:19", "completed"), view.calls);
        assertTrue(observer.isSuccessJson(envelope(200, 0, "ok")));
        // isSuccessJson goes by the envelope's code: true for 200 and false for 500.
        assertFalse(observer.isSuccessJson(envelope(500, 0, "no")));
    }
}
