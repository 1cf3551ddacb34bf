/*
 * Sends the requests behind creating and editing a subscription plan: hot-search keywords, adding
 * a plan, updating a plan, a static search dictionary, the plan owners page and the default plan
 * name. Every method posts or fetches once and passes the parsed reply to one matching view
 * callback, re-checking view before delivery. Adding and updating both take their whole body from
 * view.getRequestParams, so the view decides which fields go out. No state is kept here between
 * calls.
 */
package com.zensavik.jsk.ui.mine.subscribe.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SubscribePartyAsUnitInfo;
import com.zensavik.jsk.bean.SubscribePreceptAddInfo;
import com.zensavik.jsk.bean.SubscribePreceptDefaultDefaultNameInfo;
import com.zensavik.jsk.bean.SubscribePreceptUpdateInfo;
import com.zensavik.jsk.bean.SubscriptionCommonKeywordsInfo;

import java.util.HashMap;
import java.util.Map;

import subscribe.contract.SubscribePreceptContract;

/**
 * 订阅方案相关请求
 */
public class SubscriptionPreceptPresenter extends BusinessContainer<SubscribePreceptContract.SubscriptionOptionView> implements SubscribePreceptContract.Listener {

    public SubscriptionPreceptPresenter(SubscribePreceptContract.SubscriptionOptionView view) {
        super(view);
    }

    @Override
    public void showLoading() {
        // 初始化关键词列表
        Map<String, Object> param = new HashMap<>();
        // Asks the hot-search endpoint for the subscribe_keys group; the reply goes to
        // saveKeywords.
        param.put("group", "subscribe_keys");

        CommonApiClient.getInstance().postJson("app/search/hotSearch", param, new ApiObserver<SubscriptionCommonKeywordsInfo>(view, false) {
            @Override
            public void onNext(SubscriptionCommonKeywordsInfo supplementInfoDetailsInfos) {
                super.onNext(supplementInfoDetailsInfos);
                if (view != null) {
                    view.saveKeywords(supplementInfoDetailsInfos);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        HashMap<String, Object> params = view.getRequestParams();
        // A null map from the view cancels the add without any request or callback.
        if (params == null) return;
        CommonApiClient.getInstance().postJson("api/app/subscribe/precept/add", params, new ApiObserver<SubscribePreceptAddInfo>(view, "正在添加") {
            @Override
            public void onNext(SubscribePreceptAddInfo response) {
                super.onNext(response);
                if (null != view) {
                    view.addPrecept(response);
                }
            }
        });
    }

    @Override
    public void showEmpty() {
        HashMap<String, Object> params = view.getRequestParams();
        // Same rule as adding: a null map means no request; the reply goes to updatePrecept.
        if (params == null) return;
        CommonApiClient.getInstance().postJson("api/app/subscribe/precept/update", params, new ApiObserver<SubscribePreceptUpdateInfo>(view, "正在保存") {
            @Override
            public void onNext(SubscribePreceptUpdateInfo response) {
                super.onNext(response);
                if (null != view) {
                    view.updatePrecept(response);
                }
            }
        });
    }

    @Override
    public void dismissDialog() {
        // Fetched with GET through FilesClient, not CommonApiClient, with no parameters; the reply
        // goes to searchDictionary.
        FilesClient.getInstance().get("file/json/common/searchDic.json", null, new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
            @Override
            public void onNext(CommonSearchDicJsonInfo response) {
                super.onNext(response);
                if (view != null) {
                    view.searchDictionary(response);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Always asks for page "1" with 10 rows (both sent as strings), so only the first ten
        // owners reach subscribeParty.
        Map<String, Object> params = new HashMap<>();
        // 页码
        params.put("pageNum", "1");
        // 每页条数
        params.put("pageSize", "10");
        // 查询条件
        Map conditionMap = new HashMap();
        // The filter value comes from view.getDefaultName and is nested under "condition" rather
        // than sent at the top level.
        conditionMap.put("preceptId", view.getDefaultName());
        // 加入查询条件Map
        params.put("condition", conditionMap);
        CommonApiClient.getInstance().postJson("api/app/subscribe/preceptOwnerPaging", params, new ApiObserver<SubscribePartyAsUnitInfo>(view, false) {
            @Override
            public void onNext(SubscribePartyAsUnitInfo detailsInfos) {
                super.onNext(detailsInfos);
                if (view != null) {
                    view.subscribeParty(detailsInfos);
                }
            }
        });
    }

    @Override
    public void onRetry() {
        // 加载默认名称
        CommonApiClient.getInstance().postJson("api/app/subscribe/precept/default/defaultName", null, new ApiObserver<SubscribePreceptDefaultDefaultNameInfo>(view, false) {
            @Override
            public void onNext(SubscribePreceptDefaultDefaultNameInfo preceptAddInfo) {
                super.onNext(preceptAddInfo);
                if (null != view) {
                    view.saveDefaultName(preceptAddInfo);
                }
            }
        });
    }
}
