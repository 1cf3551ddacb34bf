/*
 * Sends GET requests to the assets host. requestCached keys the cache by url plus the Gson JSON of
 * the params and stores that key on the observer. It delivers a parseable cached body with
 * skipLoading set, then subscribes the network call on the io scheduler with main-thread delivery.
 * The fresh body is parsed, delivered and written back under the same key with no success check,
 * unlike CachedCapiClient.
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

/**
 * Singleton for the assets host. Only GET is offered. A cached body from DiskCacheManager is delivered
 * first, then the network result.
 */
public class FilesClient extends BaseApiClient {
    /**
     * volatile so a thread taking the unlocked path in getInstance sees a fully constructed
     * client.
     */
    private static volatile FilesClient instance;

    private FilesClient() {
    }

    public static FilesClient getInstance() {
        // Double-checked locking: the second check under the lock keeps racing threads from
        // creating two clients.
        if (null == instance) {
            synchronized (FilesClient.class) {
                if (null == instance) {
                    instance = new FilesClient();
                }
            }
        }
        return instance;
    }

    @Override
    protected String getBaseUrl() {
        return "https://assets.example/";
    }

    @Override
    protected int getReadTimeout() {
        return 600;
    }

    @Override
    protected int getConnectTimeout() {
        return 600;
    }

    public <T> Observable<ResponseBody> get(String url, Map<String, Object> formParams, ApiObserver<T> observer) {
        return requestCached(RequestType.GET, url, formParams, null, observer);
    }

    public <T> Observable<ResponseBody> getJson(String url, Map<String, Object> formParams, ApiObserver<T> observer) {
        // Behaves exactly like get; there is no separate JSON path in this client.
        return get(url, formParams, observer);
    }



    /**
     * Callers in this class always pass a null pageKey; it is only forwarded to
     * buildParamsWithPage, after the cache key is fixed.
     */
    private <T> Observable<ResponseBody> requestCached(RequestType requestType, final String url, Map<String, Object> params, String pageKey, final ApiObserver<T> observer) {
        Observable<ResponseBody> observable = null;
        if (null == params) {
            params = new HashMap<>();
        }
        if (null == requestType) {
            requestType = RequestType.GET;
        }
        String nativeCacheKey;
        // Example: url "a/list.json" with no params gives the key "a/list.json"; with params {v=2}
        // the key is that url followed by {"v":2}.
        if (params.size() == 0) {
            nativeCacheKey = url;
        } else {
            nativeCacheKey = url + GsonUtil.getGson().toJson(params);
        }
        String cachedRespJsonStr = DiskCacheManager.getInstance().get(nativeCacheKey);

        if (null != observer) {
            // Saved so the network onNext writes the fresh body under the same key through
            // getApiUrl.
            observer.setApiUrl(nativeCacheKey);
        }

        // deliver the cached response first; the network response follows
        if (!TextUtils.isEmpty(cachedRespJsonStr) && null != observer) {
            try {
                // skipLoading is set before the cached onNext so that a later network error does
                // not replace what is already shown.
                observer.setSkipLoading(true);
                observer.onNext(observer.parseResponse(cachedRespJsonStr, url));
            } catch (Exception e) {
                // If the cached body cannot be parsed, the flag is reset so network errors reach
                // the observer; the failure is reported and the request continues.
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
                    // Errors are hidden from the observer only while a cached body stands in for
                    // fresh data; they are logged in every case.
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
                        // Cleared first so any error after fresh data is delivered reaches the
                        // observer.
                        observer.setSkipLoading(false);
                        observer.onNext(observer.parseResponse(respJsonString, url));
                        // Any body that reads and parses without an exception is cached without
                        // checking its content, replacing the earlier entry under the key.
                        DiskCacheManager.getInstance().put(observer.getApiUrl(), respJsonString);
                    }
                } catch (Exception e) {
                    if (null != observer) {
                        // Read or parse failures go to onError regardless of skipLoading.
                        observer.onError(e);
                    }
                }
            }
        };

        // Any other type leaves observable null, so nothing is subscribed and null is returned;
        // the callers here only pass GET.
        if (requestType == RequestType.GET) {
            observable = apiService.get(finalParams, url, params);
        }

        // Without an observer nothing is subscribed, so the request is not started by this method.
        if (null != observable && null != observer) {
            if (null != observer.getLifecycle()) {
                // Disposal through the lifecycle calls notifyCompleted, since onComplete is not
                // delivered after dispose.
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

        // Returns the bare apiService observable, not the scheduled chain subscribed above.
        return observable;
    }
}
