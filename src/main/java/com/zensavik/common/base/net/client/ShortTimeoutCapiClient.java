/*
 * Singleton client for the same service host as CapiClient, with read and connect timeouts of 30
 * instead of 600 and no caching. get and postJson choose a RequestType and call request. request
 * wraps the caller's ApiObserver in an inner Observer, builds params with buildParams, and selects
 * the matching apiService call. That call runs on the io scheduler and delivers on the main
 * thread, bound to the observer's lifecycle when it has one.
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

public class ShortTimeoutCapiClient extends BaseApiClient {
    /**
     * volatile so the double-checked read in getInstance never returns a partly built client.
     */
    private static volatile ShortTimeoutCapiClient instance;

    private ShortTimeoutCapiClient() {
    }

    public static ShortTimeoutCapiClient getInstance() {
        // The second null check under the lock keeps two racing threads from each creating a
        // client.
        if (null == instance) {
            synchronized (ShortTimeoutCapiClient.class) {
                if (null == instance) {
                    instance = new ShortTimeoutCapiClient();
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
        // Both timeouts are 30 here, against 600 in the other clients for the same host, so a slow
        // call ends in onError sooner.
        return 30;
    }

    @Override
    protected int getConnectTimeout() {
        return 30;
    }

    public <T> Observable<ResponseBody> get(String url, Map<String, Object> params, ApiObserver<T> observer) {
        return request(RequestType.GET, url, params, observer);
    }

    public <T> Observable<ResponseBody> postJson(String url, Map<String, Object> params, ApiObserver<T> observer) {
        return request(RequestType.JSON, url, params, observer);
    }

    /**
     * Null params become an empty map and a null type becomes GET before the request is built.
     */
    private <T> Observable<ResponseBody> request(RequestType requestType, final String url, Map<String, Object> params, final ApiObserver<T> observer) {
        Observable<ResponseBody> observable = null;
        if (null == params) {
            params = new HashMap<>();
        }
        if (null == requestType) {
            requestType = RequestType.GET;
        }
        final Observer<ResponseBody> subscriber = new Observer<ResponseBody>() {
            @Override
            public void onError(Throwable throwable) {
                if (null != observer) {
                    // Every error is forwarded and then logged with the request url.
                    observer.onError(throwable);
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
                    if (null != observer) {
                        // string() consumes the whole body; without an observer the body is closed
                        // instead so its resources are freed.
                        observer.onNext(observer.parseResponse(responseBody.string(), url));
                    } else {
                        responseBody.close();
                    }
                } catch (Exception e) {
                    observer.onError(e);
                }
            }
        };

        final Map<String, Object> finalParams = buildParams(requestType, params);
        // Picks the apiService method by type; an unhandled type leaves observable null and
        // nothing is sent.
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

        if (null != observable) {
            // Without an observer or lifecycle the call is still subscribed plainly; with a
            // lifecycle, disposal calls notifyCompleted.
            if (null != observer && null != observer.getLifecycle()) {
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

        // Returns the bare apiService observable, or null when the type matched no branch.
        return observable;
    }
}
