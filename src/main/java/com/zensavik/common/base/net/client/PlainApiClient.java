/*
 * Singleton client for GET and JSON requests without caching or paging, passing each parsed body
 * to an ApiObserver. request turns a null map into an empty one and uses GET when no type is
 * given. It builds the shared parameters through buildParams, chooses the GenericApi call by type,
 * and subscribes on the io scheduler with main-thread delivery. If the observer has a lifecycle,
 * the subscription is bound to it and disposal calls notifyCompleted.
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

public class PlainApiClient extends BaseApiClient {

    private static volatile PlainApiClient instance;

    private PlainApiClient() {
    }

    /**
     * Double-checked locking creates the single instance lazily, and the volatile field makes the
     * finished instance visible to other threads.
     */
    public static PlainApiClient getInstance() {
        if (instance == null) {
            synchronized (PlainApiClient.class) {
                if (instance == null) {
                    instance = new PlainApiClient();
                }
            }
        }
        return instance;
    }

    private <T> Observable<ResponseBody> request(RequestType payType, String url, Map<String, Object> apiParams, ApiObserver<T> observer) {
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
                    // Without an observer the body is closed unread. With one, the whole body is
                    // read as a string and parsed together with the request url.
                    if (observer != null)
                        observer.onNext(observer.parseResponse(responseBody.string(), url));
                    else
                        responseBody.close();
                } catch (Exception e) {
                    observer.onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error reaches the observer first and is then logged together with the
                // url.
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
        // buildParams passes no page, so this client never sends a page parameter.
        Map<String, Object> params = buildParams(payType, apiParams);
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
        // The request is subscribed even without an observer. In that case only the lifecycle
        // binding and the notifyCompleted hook are left out.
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
        return observable;
    }

    @Override
    protected String getBaseUrl() {
        return "https://api.example/";
    }

    /**
     * Connect and read timeouts of 600 seconds replace the 60-second defaults when BaseApiClient
     * builds the OkHttp client.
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
        return request(RequestType.GET, url, apiParams, observer);
    }

    /**
     * JSON posts are signed in buildParams, which adds sign and timestamp only when the signer
     * returns a non-empty value.
     */
    public <T> Observable<ResponseBody> postJson(String url, Map<String, Object> apiParams, ApiObserver<T> observer) {
        return request(RequestType.JSON, url, apiParams, observer);
    }
}
