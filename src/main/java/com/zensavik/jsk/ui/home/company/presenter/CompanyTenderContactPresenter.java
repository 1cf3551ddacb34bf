/*
 * Requests a company's tendering-network contacts one page at a time and passes them to the view.
 * loadTenderContact posts the map from buildParams to the tenderContact endpoint. When a response
 * arrives, it goes to showTenderingNetwork, but only if the view is still set.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyPhoneTenderingNetworkInfo;
import presenter.CompanyPhoneTenderingNetworkContract;

import java.util.HashMap;
import java.util.Map;

public class CompanyTenderContactPresenter extends BusinessContainer<CompanyPhoneTenderingNetworkContract.Presenter> implements CompanyPhoneTenderingNetworkContract.View2 {
    /**
     * This map is reused for every request. buildParams overwrites the same three keys each call,
     * so it only ever holds companyId, pageIndex and pageSize.
     */
    private final Map<String, Object> requestParams = new HashMap<>();


    public CompanyTenderContactPresenter(CompanyPhoneTenderingNetworkContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadTenderContact() {
        CommonApiClient.getInstance().postJson("api-module-data/enterprise/tenderContact", buildParams(),
                new ApiObserver<CompanyPhoneTenderingNetworkInfo>(view, false) {
                    @Override
                    public void onNext(CompanyPhoneTenderingNetworkInfo data) {
                        super.onNext(data);
                        // The view is checked when the response arrives, since it may have been
                        // cleared after the request went out.
                        if (CompanyTenderContactPresenter.this.view != null) {
                            CompanyTenderContactPresenter.this.view.showTenderingNetwork(data);
                        }
                    }
                });
    }

    /**
     * Reads the company id and paging values from the view at call time, so paging is controlled
     * by the view's page index and size.
     */
    public Map<String, Object> buildParams() {
        requestParams.put("companyId", view.getCompanyId());
        requestParams.put("pageIndex", view.getPageIndex());
        requestParams.put("pageSize", view.getPageSize());
        return requestParams;
    }
}
