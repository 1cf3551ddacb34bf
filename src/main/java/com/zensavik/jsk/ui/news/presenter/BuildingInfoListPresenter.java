/*
 * Fetches one page of the building information list by posting three values read from the view to
 * a single endpoint. The parsed ArchitecturalInfo is then passed to showArchitecturalInfo.
 */
package com.zensavik.jsk.ui.news.presenter;

import com.zensavik.jsk.bean.ArchitecturalInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import app.detail.contract.ArchitecturalContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 类:建筑资讯列表的presenter
 */
public class BuildingInfoListPresenter extends BusinessContainer<ArchitecturalContract.ArchitecturalPresenter>
        implements ArchitecturalContract.ArchitecturalStateView {

    /**
     * Not cleared between calls. loadArticleList is its only writer and puts the same three keys
     * every time, so each request carries exactly those keys with their current values.
     */
    private final Map<String, Object> requestParams = new HashMap<>();

    public BuildingInfoListPresenter(ArchitecturalContract.ArchitecturalPresenter view) {
        super(view);
    }

    @Override
    public void loadArticleList(boolean isClearCache) {
        requestParams.put("pageSize", view.getPageSize());
        requestParams.put("pageIndex", view.getPageIndex());
        requestParams.put("searchType", view.getTotalCount());
        // isClearCache is not used here and is passed straight to the observer, so
        // loadArticleList(true) and loadArticleList(false) send the same request body.
        CommonApiClient.getInstance().postJson("app/article/buildInformationList",requestParams, new ApiObserver<ArchitecturalInfo>(view,isClearCache) {
            @Override
            public void onNext(ArchitecturalInfo response) {
                super.onNext(response);
                if (BuildingInfoListPresenter.this.view != null) {
                    BuildingInfoListPresenter.this.view.showArchitecturalInfo(response);
                }
            }
        });
    }
}
