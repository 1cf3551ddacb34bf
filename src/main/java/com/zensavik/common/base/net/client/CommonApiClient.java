/*
 * Singleton client that sends GET, form or JSON requests without caching and passes each parsed
 * body to an ApiObserver. request turns a null map into an empty one and uses GET when no type is
 * given. It then builds the shared parameters with an optional page and picks the GenericApi call
 * by type. It subscribes on the io scheduler and delivers on the main thread. When the observer
 * has a lifecycle, the subscription is bound to it and disposal calls notifyCompleted.
 */
package com.zensavik.common.base.net.client;

import com.zensavik.common.base.net.common.observer.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class CommonApiClient extends BaseApiClient {

    private static volatile CommonApiClient instance;

    private CommonApiClient() {

    }

    /**
     * Double-checked locking on the volatile field creates the instance once, on the first call,
     * with the 600-second timeouts below.
     */
    public static CommonApiClient getInstance() {
        if (instance == null) {
            synchronized (CommonApiClient.class) {
                if (instance == null) {
                    instance = new CommonApiClient();
                }
            }
        }
        return instance;
    }

    private <T> Observable<ResponseBody> request(RequestType payType, String url, Map<String, Object> apiParams, String page, ApiObserver<T> observer) {
        // A null map becomes empty, so buildParamsWithPage and the apiService calls always receive
        // a map.
        if (apiParams == null) {
            apiParams = new HashMap<>();
        }
        if (payType == null) {
            payType = RequestType.GET;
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
                    // With no observer the body is closed instead of read, which releases the
                    // response.
                    if (observer != null)
                        observer.onNext(observer.parseResponse(responseBody.string(), url));
                    else
                        responseBody.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    observer.onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Each network error goes to the observer and is then logged with the request url.
                if (observer != null) {
                    observer.onError(e);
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
        // Unlike the cached client, this subscribes even with no observer, so the request is sent
        // and its body is closed in onNext.
        if (observable != null) {
            if (observer != null && observer.getLifecycle() != null) {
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
        // The returned observable is cold, so subscribing to it again sends the request a second
        // time.
        return observable;
    }

    @Override
    protected String getBaseUrl() {
        return "https://api.example/";
    }

    /**
     * Connect and read both use 600 seconds, which BaseApiClient's constructor applies in place of
     * the 60-second defaults.
     */
    @Override
    protected int getConnectTimeout() {
        return 600;
    }

    @Override
    protected int getReadTimeout() {
        return 600;
    }

    public <T> Observable<ResponseBody> get(String url, Map<String, Object> apiParams, ApiObserver<T> observer) {
        return request(RequestType.GET, url, apiParams, null, observer);
    }

    public <T> Observable<ResponseBody> postForm(String url, Map<String, Object> apiParams, ApiObserver<T> observer) {
        return request(RequestType.FROM, url, apiParams, null, observer);
    }

    public <T> Observable<ResponseBody> postJson(String url, Map<String, Object> apiParams, ApiObserver<T> observer) {
        return request(RequestType.JSON, url, apiParams, null, observer);
    }

    /**
     * page is sent as a page parameter only when non-empty.
     */
    public <T> Observable<ResponseBody> postJsonWithPage(String url, Map<String, Object> apiParams, String page, ApiObserver<T> observer) {
        return request(RequestType.JSON, url, apiParams, page, observer);
    }
}
