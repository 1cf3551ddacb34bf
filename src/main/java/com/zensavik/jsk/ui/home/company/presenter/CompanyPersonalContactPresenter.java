/*
 * Requests a company's personal business-card contacts one page at a time and passes them to the
 * view. loadPersonalContact posts the result of buildParams to the personalContact endpoint. When
 * a response arrives, it goes to showBusinessCard, but only if the view is still set.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyPhoneBusinessCardInfo;
import presenter.CompanyPhoneBusinessCardContract;

import java.util.HashMap;
import java.util.Map;

public class CompanyPersonalContactPresenter extends BusinessContainer<CompanyPhoneBusinessCardContract.Presenter> implements CompanyPhoneBusinessCardContract.View2 {
    /**
     * This map is reused for every request. Each buildParams call overwrites the same three keys,
     * so the map holds only companyId, pageIndex and pageSize.
     */
    private final Map<String, Object> requestParams = new HashMap<>();


    public CompanyPersonalContactPresenter(CompanyPhoneBusinessCardContract.Presenter view) {
        super(view);
    }

    /**
     * Reads the company id and paging values from the view at call time, so the view's page index
     * must already point at the wanted page.
     */
    public Map<String, Object> buildParams() {
        requestParams.put("companyId", view.getCompanyId());
        requestParams.put("pageIndex", view.getPageIndex());
        requestParams.put("pageSize", view.getPageSize());
        return requestParams;
    }

    @Override
    public void loadPersonalContact() {
        CommonApiClient.getInstance().postJson("api-module-data/enterprise/personalContact", buildParams(),
                new ApiObserver<CompanyPhoneBusinessCardInfo>(view, false) {
                    @Override
                    public void onNext(CompanyPhoneBusinessCardInfo data) {
                        super.onNext(data);
                        // The view is checked when the response arrives, because it may have been
                        // cleared after the request was sent.
                        if (CompanyPersonalContactPresenter.this.view != null) {
                            CompanyPersonalContactPresenter.this.view.showBusinessCard(data);
                        }
                    }
                });
    }
}
