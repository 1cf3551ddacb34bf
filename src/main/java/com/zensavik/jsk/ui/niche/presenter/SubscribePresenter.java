/*
 * Starts three independent POST requests with no body and routes each reply to a view method: the
 * precept list to showSubscribePrecepts, business hot keys to showHotKeys and the subscription
 * count to showSubscribeCount. The method names match view callbacks, but each one starts a
 * request instead of changing the UI directly. They share only the view, so they may be called in
 * any order. The hot-key request goes through CachedApiClient, while the other two use
 * CommonApiClient.
 */
package com.zensavik.jsk.ui.niche.presenter;

import app.search.contract2.SearchSubscribeContract;

import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SearchBusinessHotKeyInfo;
import com.zensavik.jsk.bean.SubscribePreceptListInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;

public class SubscribePresenter extends BusinessContainer<SearchSubscribeContract.SearchSubscribePresenter> implements SearchSubscribeContract.SearchSubscribeView {


    public SubscribePresenter(SearchSubscribeContract.SearchSubscribePresenter searchSubscribePresenter) {
        super(searchSubscribePresenter);
    }

    @Override
    public void hideHotKeyLoading() {
        // The body is null, and false is passed to the observer here and in both other methods;
        // the page presenters forward a caller-supplied flag in that position instead.
        CommonApiClient.getInstance().postJson("api/app/subscribe/preceptList", null, new ApiObserver<SubscribePreceptListInfo>(view, false) {

            @Override
            public void onNext(SubscribePreceptListInfo info) {
                super.onNext(info);
                // Each reply handler checks the view first, because the request can finish after
                // the view has been cleared.
                if (SubscribePresenter.this.view != null) {
                    SubscribePresenter.this.view.showSubscribePrecepts(info);
                }
            }
        });
    }

    @Override
    public void showSearchError() {
        // This endpoint path has no "api/" prefix, unlike the other two requests in this class.
        CachedApiClient.getInstance().postJson("app/search/businessHotKey", null, new ApiObserver<SearchBusinessHotKeyInfo>(view, false) {
            @Override
            public void onNext(SearchBusinessHotKeyInfo info) {
                super.onNext(info);
                if (SubscribePresenter.this.view != null) {
                    SubscribePresenter.this.view.showHotKeys(info);
                }
            }
        });
    }

    @Override
    public void showSubscribeLoading() {
        CommonApiClient.getInstance().postJson("api/app/subscribe/selfCount", null, new ApiObserver<SubscribeSelfCountInfo>(view, false) {
            @Override
            public void onNext(SubscribeSelfCountInfo info) {
                super.onNext(info);
                if (SubscribePresenter.this.view != null) {
                    // The count is delivered as-is; this class does not store it.
                    SubscribePresenter.this.view.showSubscribeCount(info);
                }
            }
        });
    }

}
