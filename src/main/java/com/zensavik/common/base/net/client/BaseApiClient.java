/*
 * Builds one Retrofit GenericApi per client instance. It sits over an OkHttp client with
 * persistent cookies, retry on connection failure, no proxy, and timeouts from overridable
 * getters. Subclasses change the base URL and timeouts by overriding getBaseUrl, getConnectTimeout
 * and getReadTimeout, and send requests through apiService. buildParamsWithPage assembles the
 * common parameters for each request and adds a signature to JSON requests.
 */
package com.zensavik.common.base.net.client;

import android.text.TextUtils;

import com.zensavik.common.BaseApplication;
import com.zensavik.common.util.AppVersionUtil;
import com.zensavik.common.util.RequestSigner;
import com.zensavik.common.util.UserSession;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import app.config.ServerUrls;
import app.net.api.GenericApi;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApiClient {
    private static final int DEFAULT_READ_TIMEOUT = 60;
    private static final int DEFAULT_CONNECT_TIMEOUT = 60;
    protected GenericApi apiService;

    /**
     * 请求数据类型
     */
    public enum RequestType {
        /**
         * GET, JSON and FROM select the apiService call in the subclasses' request switches.
         */
        GET, JSON, FROM, MULTIPART
    }

    /**
     * 带cookie
     */
    protected BaseApiClient() {
        // Cookies are cached in memory and persisted through SharedPreferences of the application
        // instance, so every client built from this class writes to the same store.
        PersistentCookieJar cookieJar = new PersistentCookieJar(
                new SetCookieCache(),
                new SharedPrefsCookiePersistor(BaseApplication.getInstance()));
        // The timeout and base URL getters run inside this constructor, before any subclass fields
        // are set. Overrides must therefore return values that do not depend on subclass instance
        // state.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true) // 错误重连
                .cookieJar(cookieJar) /*全局cookie*/
                .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS) // 设置连接超时时间
                .readTimeout(getReadTimeout(), TimeUnit.SECONDS) // 设置读取超时时间
                .proxy(Proxy.NO_PROXY);
        /*构建Retrofit*/
        apiService = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())/*支持Rxjava*/
                .addConverterFactory(GsonConverterFactory.create()) /*Json转化器*/
                .baseUrl(ServerUrls.resolve(getBaseUrl()))
                .build()
                .create(GenericApi.class);
    }

    protected String getBaseUrl() {
        return "https://api.example/";
    }

    protected int getConnectTimeout() {
        return DEFAULT_CONNECT_TIMEOUT;
    }

    protected int getReadTimeout() {
        return DEFAULT_READ_TIMEOUT;
    }

    /**
     * 构造请求参数，加sign
     */
    protected Map<String, Object> buildParams(RequestType payType, Map<String, Object> apiParams) {
        // Same as buildParamsWithPage with no page, so no page key is added.
        return buildParamsWithPage(payType, apiParams, null);
    }

    /**
     * 构造请求参数，加sign
     */
    protected Map<String, Object> buildParamsWithPage(RequestType payType, Map<String, Object> apiParams, String page) {
        Map<String, Object> params = new HashMap<>();
        // One millisecond timestamp is passed to the signer and also sent as timestamp, so the
        // signed value and the sent value are identical.
        String time = String.valueOf(System.currentTimeMillis());
        String sign = null;
        // Only JSON requests are signed. For the other types sign stays null, and neither sign nor
        // timestamp is added below.
        if (payType == RequestType.JSON) {
            sign = RequestSigner.sign(apiParams, time);
        }
        // page is added only when non-empty; null and an empty string are both skipped.
        if (!TextUtils.isEmpty(page)) {
            params.put("page", page);
        }
        params.put("token", UserSession.getToken());
        params.put("version", UserSession.getVersion());
        String deviceCode = AppVersionUtil.getDeviceCode();
        params.put("deviceCode", deviceCode);
        String deviceModel = AppVersionUtil.getDeviceModel();
        params.put("deviceModel", deviceModel);
        params.put("client", "ANDROID");
        // 设备的类型
        params.put("deviceType", "ANDROID");
        // User-Agent is an entry in this parameter map, built by joining model and device code
        // with no separator.
        params.put("User-Agent", deviceModel + deviceCode);
        String uid = UserSession.getUnionId();
        if (!TextUtils.isEmpty(uid)) {
            params.put("unionId", uid);
        }
        String paramx = UserSession.getParamX();
        if (!TextUtils.isEmpty(paramx)) {
            params.put("paramX", paramx);
        }
        if (!TextUtils.isEmpty(sign)) {
            params.put("sign", sign);
            params.put("timestamp", time);
        }
        String userId = UserSession.getUserId();
        if (!TextUtils.isEmpty(userId)) {
            params.put("userCode", userId);
        }
        params.put("systemCode", "jsk");
        params.put("platform", "jcy");
        return params;
    }
}
