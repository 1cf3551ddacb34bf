/*
 * Requests a company's annual-report contact list one page at a time and passes it to the view.
 * loadAnnualContact builds the request body through buildParams and posts it to the annualContact
 * endpoint. When a response arrives, it goes to showAnnualReport, but only if the view is still
 * set.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyPhoneAnnualReportInfo;
import presenter.CompanyPhoneAnnualReportContract;

import java.util.HashMap;
import java.util.Map;

public class CompanyAnnualContactPresenter extends BusinessContainer<CompanyPhoneAnnualReportContract.Presenter> implements CompanyPhoneAnnualReportContract.View2 {
    /**
     * This map is reused for every request. buildParams overwrites the same three keys each time,
     * so the map only ever holds companyId, pageIndex and pageSize.
     */
    private final Map<String, Object> requestParams = new HashMap<>();

    public CompanyAnnualContactPresenter(CompanyPhoneAnnualReportContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadAnnualContact() {
        CommonApiClient.getInstance().postJson("api-module-data/enterprise/annualContact", buildParams(),
                new ApiObserver<CompanyPhoneAnnualReportInfo>(view, false) {
                    @Override
                    public void onNext(CompanyPhoneAnnualReportInfo data) {
                        super.onNext(data);
                        // The view is checked when the result arrives, not when the request is
                        // made, so a view cleared in between gets nothing.
                        if (CompanyAnnualContactPresenter.this.view != null) {
                            CompanyAnnualContactPresenter.this.view.showAnnualReport(data);
                        }
                    }
                });
    }

    /**
     * Reads the company id and paging values from the view at call time, so the next page is
     * requested by advancing the view's page index before calling loadAnnualContact.
     */
    public Map<String, Object> buildParams() {
        requestParams.put("companyId", view.getCompanyId());
        requestParams.put("pageIndex", view.getPageIndex());
        requestParams.put("pageSize", view.getPageSize());
        return requestParams;
    }
}
