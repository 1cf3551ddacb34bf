/*
 * Loads a company's qualification certificates one page at a time. buildParams adds paging,
 * company, category, source and an isSky flag of false to the filter map the view supplies.
 * loadQualifications posts that map to the enterpriseCert list endpoint and passes the response to
 * showQualification if the view is still set.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyQualificationInfoV2;
import presenter.CompanyQualificationContract;

import java.util.Map;

public class CompanyQualificationPresenter extends BusinessContainer<CompanyQualificationContract.Presenter> implements CompanyQualificationContract.View2 {
    public CompanyQualificationPresenter (CompanyQualificationContract.Presenter view) {
        super(view);
    }

    public Map<String, Object> buildParams() {
        // The fixed keys are written into the map that getFilterParams returns, so they replace
        // any entries of the same name the view put there.
        Map<String, Object> params = view.getFilterParams();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("companyId", view.getCompanyId());
        params.put("category", view.getType());
        // isSky is always sent as false from this presenter.
        params.put("isSky", false);
        params.put("source", view.getSource());
        return params;
    }

    @Override
    public void loadQualifications(boolean isLoadMore) {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseCert/list", buildParams(), new ApiObserver<CompanyQualificationInfoV2>(view, false) {
            @Override
            public void onNext(CompanyQualificationInfoV2 data) {
                super.onNext(data);
                if (CompanyQualificationPresenter.this.view != null) {
                    CompanyQualificationPresenter.this.view.showQualification(data);
                }
            }
        });
    }
}
