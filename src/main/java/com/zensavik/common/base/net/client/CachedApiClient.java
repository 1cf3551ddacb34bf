/*
 * Singleton client that can answer a request twice. The first answer comes from a disk cache keyed
 * by url plus the JSON of the parameters. The second comes from the network, and a successful body
 * replaces the cache entry. A cache hit marks the observer to skip loading, and that flag also
 * holds back a later network error so the cached data stands. requestCached builds the shared
 * parameters, picks the GenericApi call by request type and subscribes on the io scheduler.
 * Results arrive on the main thread, bound to the observer's lifecycle when it has one.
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
 * 带缓存的请求：先回调缓存数据，再请求网络并缓存成功结果
 */
public class CachedApiClient extends BaseApiClient {

    private static volatile CachedApiClient instance;

    private CachedApiClient() {

    }

    /**
     * Double-checked locking on the volatile field builds at most one instance. Its constructor
     * runs BaseApiClient's setup with this class's overrides.
     */
    public static CachedApiClient getInstance() {
        if (instance == null) {
            synchronized (CachedApiClient.class) {
                if (instance == null) {
                    instance = new CachedApiClient();
                }
            }
        }
        return instance;
    }

    private <T> Observable<ResponseBody> requestCached(RequestType payType, String url, Map<String, Object> apiParams, String page, ApiObserver<T> observer) {
        if (apiParams == null) {
            apiParams = new HashMap<>();
        }
        if (payType == null) {
            payType = RequestType.GET;
        }
        // With no parameters the cache key is url alone. For url user/info and a map holding id=1,
        // the key is user/info{"id":1}.
        final String apiUrl = apiParams.size() == 0 ? url : url + GsonUtil.getGson().toJson(apiParams);
        String cacheStr = DiskCacheManager.getInstance().get(apiUrl);
        if (observer != null) {
            // The key is stored on the observer so that onNext below writes the cache under the
            // same key it was read from.
            observer.setApiUrl(apiUrl);
        }
        // Cached data is delivered synchronously, before the network call is even built. If
        // parsing the cache fails, the skip flag is cleared so that a later network error still
        // reaches the observer.
        if (!TextUtils.isEmpty(cacheStr) && observer != null) {
            try {
                // 先回调缓存数据
                observer.setSkipLoading(true);
                observer.onNext(observer.parseResponse(cacheStr, url));
            } catch (Exception e) {
                observer.setSkipLoading(false);
                e.printStackTrace();
                CrashReporter.reportException(this.getClass().getName(), e);
            }
        }
        Observer<ResponseBody> subscriber = new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (observer != null)
                    observer.onSubscribe(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String result = responseBody.string();
                    if (observer != null) {
                        // The flag is cleared before network data is delivered, so an error after
                        // this point is reported normally.
                        observer.setSkipLoading(false);
                        observer.onNext(observer.parseResponse(result, url));
                        // 缓存成功结果
                        if (observer.isSuccessJson(result)) {
                            DiskCacheManager.getInstance().put(observer.getApiUrl(), result);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (observer != null) {
                        observer.onError(e);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (observer != null) {
                    // 已回调缓存数据时不再回调错误
                    if (!observer.isSkipLoading()) {
                        observer.onError(e);
                    }
                    observer.logThrowable(e, url);
                }
            }

            @Override
            public void onComplete() {
                if (observer != null)
                    observer.onComplete();
            }
        };
        Observable<ResponseBody> observable = null;
        Map<String, Object> params = buildParamsWithPage(payType, apiParams, page);
        switch (payType) {
            case GET:
                observable = apiService.getWithQuery(params, url, apiParams);
                break;
            case JSON:
                observable = apiService.postJson(params, url, apiParams);
                break;
            case FROM:
                observable = apiService.postForm(params, url, apiParams);
                break;
        }
        // Without an observer nothing subscribes, so no request is sent here. The observable is
        // still returned so the caller can subscribe to it.
        if (observable != null && observer != null) {
            if (observer.getLifecycle() != null) {
                // Disposal through the lifecycle binding calls notifyCompleted on the observer.
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(() -> observer.notifyCompleted())
                        .as(observer.getLifecycle())
                        .subscribe(subscriber);
            } else {
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber);
            }
        }
        return observable;
    }

    @Override
    protected String getBaseUrl() {
        return "https://api.example/";
    }

    @Override
    protected int getConnectTimeout() {
        return 600;
    }

    @Override
    protected int getReadTimeout() {
        return 600;
    }

    public <T> Observable<ResponseBody> get(String url, Map<String, Object> apiParams, ApiObserver<T> observer) {
        return requestCached(RequestType.GET, url, apiParams, null, observer);
    }

    public <T> Observable<ResponseBody> postJson(String url, Map<String, Object> apiParams, ApiObserver<T> observer) {
        return requestCached(RequestType.JSON, url, apiParams, null, observer);
    }

    public <T> Observable<ResponseBody> postJsonWithPage(String url, Map<String, Object> apiParams, String page, ApiObserver<T> observer) {
        return requestCached(RequestType.JSON, url, apiParams, page, observer);
    }
}
