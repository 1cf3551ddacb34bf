/*
 * Sends the requests behind the subscription management screen: the user's own subscription count,
 * a page of subscription plans, deleting one plan, and reading the push settings. Each method
 * builds its own parameters from the view, posts JSON through CommonApiClient, and hands the
 * parsed reply to one matching view method. No state is kept between calls, so they can be made in
 * any order.
 */
package com.zensavik.jsk.ui.mine.subscribe.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.SubscribeSettingQueryInfo;
import com.zensavik.jsk.bean.SubscriptionManagementInfo;

import java.util.HashMap;
import java.util.Map;

import subscribe.contract.SubscriptionManagementContract;

/**
 * 订阅管理界面
 */
public class SubscriptionManagementPresenter extends BusinessContainer<SubscriptionManagementContract.Presenter> implements SubscriptionManagementContract.Listener {
    public SubscriptionManagementPresenter(SubscriptionManagementContract.Presenter view) {
        super(view);
    }

    @Override
    public void querySelfCount() {
        // No request body; the reply goes to showSelfCount.
        CommonApiClient.getInstance().postJson("api/app/subscribe/selfCount", null, new ApiObserver<SubscribeSelfCountInfo>(view, false) {
            @Override
            public void onNext(SubscribeSelfCountInfo userCountInfos) {
                super.onNext(userCountInfos);
                if (view != null) {
                    view.showSelfCount(userCountInfos);
                }
            }
        });
    }

    @Override
    public void refreshList() {
        // 加载订阅信息
        Map<String, Object> params = new HashMap<>();
        // Paging comes entirely from the view; the same view values decide which page
        // showSubscriptionList receives.
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageNum());
        CommonApiClient.getInstance().postJson("api/app/subscribe/precept/page", params, new ApiObserver<SubscriptionManagementInfo>(view, false) {
            @Override
            public void onNext(SubscriptionManagementInfo subscriptionManagementInfos) {
                super.onNext(subscriptionManagementInfos);
                if (null != view) {
                    view.showSubscriptionList(subscriptionManagementInfos);
                }
            }
        });
    }

    @Override
    public void deleteSubscription() {
        Map<String, Object> params = new HashMap<>();
        // Deletes the plan whose id the view currently reports, so the view must set that id
        // before calling; this observer is built with a text, 正在删除 ("deleting"), instead of false.
        params.put("id", view.getSubscriptionId());
        CommonApiClient.getInstance().postJson("api/app/subscribe/precept/delete", params, new ApiObserver<BaseResponseModel>(view, "正在删除") {
            @Override
            public void onNext(BaseResponseModel response) {
                super.onNext(response);
                if (view != null) {
                    view.onRequestResult(response);
                }
            }
        });
    }

    @Override
    public void querySettings() {
        // 查询订阅设置
        CommonApiClient.getInstance().postJson("api/app/subscribe/settingQuery", null, new ApiObserver<SubscribeSettingQueryInfo>(view, false) {
            @Override
            public void onNext(SubscribeSettingQueryInfo subscribeSettingQueryInfo) {
                super.onNext(subscribeSettingQueryInfo);
                if (view != null) {
                    view.showSettings(subscribeSettingQueryInfo);
                }
            }
        });
    }
}
