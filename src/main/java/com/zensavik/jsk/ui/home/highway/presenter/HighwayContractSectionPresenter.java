/*
 * Loads one page of contract sections for a highway project. onRefresh reads the token, sort order
 * and paging values from the view and posts them to the road contract endpoint. The parsed result
 * goes to onSectionLoaded after the base observer's onNext has run.
 */
package com.zensavik.jsk.ui.home.highway.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.HighwayProjectContractSectionInfo;
import app.highway.mvp.ContractSectionContract;

import java.util.HashMap;
import java.util.Map;

public class HighwayContractSectionPresenter extends BusinessContainer<ContractSectionContract.ContractSectionView> implements ContractSectionContract.ContractSectionListener {
    /**
     * One map is kept for the presenter's whole life. Each onRefresh overwrites the same four
     * keys, so every request carries the view's values at the moment of the call.
     */
    private final Map<String, Object> params = new HashMap<>();

    public HighwayContractSectionPresenter(ContractSectionContract.ContractSectionView view) {
        super(view);
    }

    @Override
    public void onRefresh() {
        params.put("id", view.getToken());
        params.put("type", view.getSortOrder());
        params.put("pageIndex", view.getPageIndex());
        params.put("pageSize", view.getPageSize());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/contract", params, new ApiObserver<HighwayProjectContractSectionInfo>(view, false) {
            @Override
            public void onNext(HighwayProjectContractSectionInfo sectionInfo) {
                super.onNext(sectionInfo);
                if (HighwayContractSectionPresenter.this.view != null) HighwayContractSectionPresenter.this.view.onSectionLoaded(sectionInfo);
            }
        });
    }
}
