/*
 * Singleton client for the service host with long timeouts and no caching. Each public method
 * picks a RequestType and calls request. request wraps the caller's ApiObserver in an inner
 * Observer, builds the final params with buildParams and selects the matching apiService call. The
 * call runs on the io scheduler and delivers on the main thread, bound to the observer's lifecycle
 * when it has one. Unlike CachedCapiClient, it subscribes even when no observer is given.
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

public class CapiClient extends BaseApiClient {
    /**
     * volatile so the double-checked read in getInstance never sees a partly built client.
     */
    private static volatile CapiClient instance;

    private CapiClient() {
    }

    public static CapiClient getInstance() {
        // The inner null check under the lock stops two racing threads from each creating a
        // client.
        if (null == instance) {
            synchronized (CapiClient.class) {
                if (null == instance) {
                    instance = new CapiClient();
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
        return 600;
    }

    @Override
    protected int getConnectTimeout() {
        return 600;
    }

    public <T> Observable<ResponseBody> get(String url, Map<String, Object> formParams, ApiObserver<T> observer) {
        return request(RequestType.GET, url, formParams, observer);
    }

    public <T> Observable<ResponseBody> postForm(String url, Map<String, Object> formParams, ApiObserver<T> observer) {
        return request(RequestType.FROM, url, formParams, observer);
    }

    public <T> Observable<ResponseBody> postJson(String url, Map<String, Object> jsonParams, ApiObserver<T> observer) {
        return request(RequestType.JSON, url, jsonParams, observer);
    }

    /**
     * A null params map becomes empty and a null type becomes GET, so the switch below always gets
     * a usable map and type.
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
                    // Every error is forwarded first and then logged with the request url.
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
                        // string() reads the whole body; with no observer the body is closed
                        // instead so its resources are released.
                        observer.onNext(observer.parseResponse(responseBody.string(), url));
                    } else {
                        responseBody.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    observer.onError(e);
                }
            }
        };

        // apiService receives both the built map and the caller's original params; the original
        // map is not replaced.
        final Map<String, Object> finalParams = buildParams(requestType, params);
        // Selects the apiService method by type; an unhandled type leaves observable null and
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
            // With no observer or no lifecycle the call still runs, and the inner subscriber copes
            // with a null observer by closing the body.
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
        // Returns the bare apiService observable without the schedulers, or null for an unhandled
        // type.
        return observable;
    }
}
