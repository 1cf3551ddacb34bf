/*
 * Singleton client for the service host that shows a disk-cached body before the network answer.
 * requestCached builds a cache key from the url and the params, reads DiskCacheManager, and hands
 * any cached body to the observer at once with skipLoading set. It then runs the GET, JSON or form
 * call through apiService on the io scheduler and delivers on the main thread. The inner
 * subscriber parses the fresh body, passes it on, and writes it back under the same key when the
 * observer judges it a success. The observer's skipLoading flag is the state shared by the cached
 * and network paths.
 */
package com.zensavik.common.base.net.client;

import android.text.TextUtils;

import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CrashReporter;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.common.util.cache.DiskCacheManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CachedCapiClient extends BaseApiClient {
    /**
     * volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed client.
     */
    private static volatile CachedCapiClient instance;

    private CachedCapiClient() {
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from creating two clients.
     */
    public static CachedCapiClient getInstance() {
        if (null == instance) {
            synchronized (CachedCapiClient.class) {
                if (null == instance) {
                    instance = new CachedCapiClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        return "https://service.example/";
    }

    @Override
    protected int getReadTimeout() {
        // Read and connect timeouts are both 600 here; ShortTimeoutCapiClient uses 30 for the same
        // host.
        return 600;
    }

    @Override
    protected int getConnectTimeout() {
        return 600;
    }

    public <T> Observable<ResponseBody> get(String url, Map<String, Object> params, ApiObserver<T> observer) {
        return requestCached(RequestType.GET, url, params, null, observer);
    }

    public <T> Observable<ResponseBody> postJson(String url, Map<String, Object> params, ApiObserver<T> observer) {
        return requestCached(RequestType.JSON, url, params, null, observer);
    }

    /**
     * The cache key is computed before pageKey is used, so two calls that differ only in pageKey
     * read and write one cache entry.
     */
    public <T> Observable<ResponseBody> postJsonWithKey(String url, Map<String, Object> params, String pageKey, ApiObserver<T> observer) {
        return requestCached(RequestType.JSON, url, params, pageKey, observer);
    }

    private <T> Observable<ResponseBody> requestCached(RequestType requestType, final String url, Map<String, Object> params, String pageKey, final ApiObserver<T> observer) {
        Observable<ResponseBody> observable = null;
        if (null == params) {
            params = new HashMap<>();
        }
        if (null == requestType) {
            requestType = RequestType.GET;
        }
        String nativeCacheKey;
        // Example: url "user/info" with no params gives key "user/info"; with params {id=5} it is
        // "user/info" followed by the Gson text {"id":5}. The key comes from the caller's params,
        // not from finalParams.
        if (params.size() == 0) {
            nativeCacheKey = url;
        } else {
            nativeCacheKey = url + GsonUtil.getGson().toJson(params);
        }
        String cachedRespJsonStr = DiskCacheManager.getInstance().get(nativeCacheKey);

        if (null != observer) {
            // The key is stored on the observer so the network onNext can write back under the
            // same key through getApiUrl.
            observer.setApiUrl(nativeCacheKey);
        }

        // deliver the cached response first; the network response follows
        if (!TextUtils.isEmpty(cachedRespJsonStr) && null != observer) {
            // isEmpty treats both a missing entry (null) and an empty string as a miss.
            // skipLoading is set before onNext so that a later network error is not shown while
            // cached data is displayed.
            try {
                observer.setSkipLoading(true);
                observer.onNext(observer.parseResponse(cachedRespJsonStr, url));
            } catch (Exception e) {
                // A cached body that fails to parse resets skipLoading, so network errors reach
                // onError again; the failure is reported and the request still goes ahead.
                observer.setSkipLoading(false);
                e.printStackTrace();
                CrashReporter.reportException(getClass().getName(), e);
            }
        }

        final Map<String, Object> finalParams = buildParamsWithPage(requestType, params, pageKey);
        final Observer<ResponseBody> subscriber = new Observer<ResponseBody>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != observer) {
                    // Errors are passed on only if no cached body was shown or the network onNext
                    // already cleared the flag; they are logged in every case.
                    if (!observer.isSkipLoading()) {
                        observer.onError(throwable);
                    }
                    observer.logThrowable(throwable, url);
                }
            }

            @Override
            public void onComplete() {
                if (null != observer) {
                    observer.onComplete();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                if (null != observer) {
                    observer.onSubscribe(d);
                }
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String respJsonString = responseBody.string();
                    if (null != observer) {
                        // Clearing skipLoading before delivering fresh data lets any later error
                        // on this request reach the observer.
                        observer.setSkipLoading(false);
                        observer.onNext(observer.parseResponse(respJsonString, url));

                        //该接口正常返回
                        if (observer.isSuccessJson(respJsonString)) {
                            // Only bodies that isSuccessJson accepts are written, so an error
                            // payload does not overwrite a good cached entry.
                            DiskCacheManager.getInstance().put(observer.getApiUrl(), respJsonString);
                        }
                    }
                } catch (Exception e) {
                    if (null != observer) {
                        // Read or parse failures go straight to onError whatever skipLoading is.
                        observer.onError(e);
                    }
                }
            }
        };

        // An unhandled type leaves observable null, so nothing is subscribed and null is returned.
        switch (requestType) {
            case GET: {
                observable = apiService.get(finalParams, url, params);
                break;
            }
            case JSON: {
                observable = apiService.postJson(finalParams, url, params);
                break;
            }
            case FROM: {
                observable = apiService.postForm(finalParams, url, params);
                break;
            }
            default:
                break;
        }

        // Without an observer the call is not subscribed here; the caller only gets the observable
        // back.
        if (null != observable && null != observer) {
            if (null != observer.getLifecycle()) {
                // With a lifecycle, the chain is converted through as() with it, and disposal
                // calls notifyCompleted so the observer is told even though onComplete is not
                // delivered.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(() -> observer.notifyCompleted())
                        .as(observer.getLifecycle()).subscribe(subscriber);
            } else {
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber);
            }
        }

        // Returns the bare apiService observable without the schedulers or lifecycle; it has
        // already been subscribed above when an observer was given.
        return observable;
    }
}
