/*
 * Drives a basic achievement search screen with three independent requests, each answered through
 * the view. setLoading(true) builds a single-row, first-page query from the view's search
 * parameters and posts it to projectBasicPage. setLoading(false) sends no request and hands null
 * to onAchievementSelected. onDismiss loads the shared search dictionary JSON through FilesClient,
 * and onFinish loads the attribute selection list.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.CommonAttributeSelectListInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.WholeNetworkAchievementInfo;
import contract2.WholeNetworkAchievementContract.WholeNetworkAchievementCallback;
import contract2.WholeNetworkAchievementContract.WholeNetworkAchievementPresenter;
import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class BasicAchievementQueryPresenter extends BusinessContainer<WholeNetworkAchievementPresenter> implements WholeNetworkAchievementCallback {
    public BasicAchievementQueryPresenter(WholeNetworkAchievementPresenter view) {
        super(view);
    }

    @Override
    public void setLoading(boolean loading) {
        // A false flag clears the view's result with null instead of querying.
        if (!loading) {
            view.onAchievementSelected(null);
        } else {
            Map<String, Object> map = new HashMap<>();

            // The view's conditions are nested under basicAchievements rather than merged at the
            // top level, and only when there is at least one; a null or empty map leaves the key
            // out.
            Map<String, Object> achievementMap = buildBaseParams();
            if (achievementMap != null && achievementMap.size() > 0) {
                map.put("basicAchievements", achievementMap);
            }
            // Page 1 with a page size of 1 asks for a single record per request.
            map.put("pageIndex", 1);
            map.put("pageSize", 1);
            map.put("order", "desc");
            map.put("source", "index");

            CommonApiClient.getInstance().postJson(
                    "api/app/jsk/search/projectBasicPage",
                    map,
                    new ApiObserver<WholeNetworkAchievementInfo>(view, false) {
                        @Override
                        public void onNext(WholeNetworkAchievementInfo bean) {
                            super.onNext(bean);
                            if (view != null) {
                                view.onAchievementSelected(bean);
                            }
                        }
                    }
            );
        }
    }

    // 构建查询条件
    public HashMap<String, Object> buildBaseParams() {
        // Returns the view's own map as is; setLoading only reads and nests it, but any caller
        // adding keys would write into that same object.
        return view.getSearchParams();
    }

    @Override
    public void onDismiss() {
        // Dictionary data comes from a static JSON file path fetched with a GET through
        // FilesClient, not from a POST endpoint.
        FilesClient.getInstance().get(
                "file/json/common/searchDic.json",
                null,
                new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
                    @Override
                    public void onNext(CommonSearchDicJsonInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onDicSelected(bean);
                        }
                    }
                }
        );
    }

    @Override
    public void onFinish() {
        CachedApiClient.getInstance().postJson(
                "api/app/jsk/search/attributeSelectList",
                null,
                new ApiObserver<CommonAttributeSelectListInfo>(view, false) {
                    @Override
                    public void onNext(CommonAttributeSelectListInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onAttributeSelected(bean);
                        }
                    }
                }
        );
    }
}
