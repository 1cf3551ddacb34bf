/*
 * Loads one page of the user's subscription results. onLoaded copies pageSize and pageIndex from
 * the view into a reused map, posts it, and passes the parsed UserSubscribeListInfo to
 * view.showSubscribeList.
 */
package com.zensavik.jsk.ui.mine.subscribe.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.UserSubscribeListInfo;

import java.util.HashMap;
import java.util.Map;

import subscribe.contract.UserSubscribeListContract;

/**
 * 用户订阅列表
 */
public class UserSubscribeListPresenter extends BusinessContainer<UserSubscribeListContract.Presenter> implements UserSubscribeListContract.Listener {
    /**
     * Reused across calls without clearing; since only the same two keys are ever put, each call
     * replaces the old values.
     */
    private final Map<String, Object> params = new HashMap<>();

    public UserSubscribeListPresenter(UserSubscribeListContract.Presenter view) {
        super(view);
    }


    @Override
    public void onLoaded() {
        params.put("pageSize", view.getPageSize());
        // Example: after the view moves to page 3, pageIndex 3 overwrites the earlier value and
        // that page is requested.
        params.put("pageIndex", view.getPageNum());
        CommonApiClient.getInstance().postJson("api/app/subscribe/result/page", params,
                new ApiObserver<UserSubscribeListInfo>(view, false) {
                    @Override
                    public void onNext(UserSubscribeListInfo response) {
                        super.onNext(response);
                        if (null != view) {
                            view.showSubscribeList(response);
                        }
                    }
                });
    }
}
