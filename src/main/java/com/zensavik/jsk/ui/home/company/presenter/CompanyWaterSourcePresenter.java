/*
 * Fetches a company's water project source data. buildParams adds the view's detail id as
 * companyId to the map the view supplies, and setLoading posts that map and passes the result to
 * view.showSource.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.jsk.bean.CompanyWaterProjectSourceInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import presenter.CompanyWaterProjectSourceContract;

import java.util.Map;

/**
 * 水务项目资源
 */
public class CompanyWaterSourcePresenter extends BusinessContainer<CompanyWaterProjectSourceContract.Presenter> implements CompanyWaterProjectSourceContract.View2 {

    public CompanyWaterSourcePresenter(CompanyWaterProjectSourceContract.Presenter view) {
        super(view);
    }

    public Map<String, Object> buildParams() {
        // The map comes from the view, so any paging or filter keys it already holds are sent as
        // well. companyId is written into that same map object.
        Map<String, Object> params = view.getRequestParams();
        params.put("companyId", view.getDetailId());
        return params;
    }

    @Override
    public void setLoading(boolean skipLoading) {
        Map<String, Object> params = buildParams();
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/waterProject/source", params, new ApiObserver<CompanyWaterProjectSourceInfo>(view, false) {
            @Override
            public void onNext(CompanyWaterProjectSourceInfo info) {
                super.onNext(info);

                if (view != null) {
                    view.showSource(info);
                }
            }
        });
    }

}
