/*
 * Requests a page of technicians using paging values and a keyword from the view. buildParams
 * fills a reused map, onRefresh posts it through CommonApiClient with the url held in a local
 * variable, and the observer passes the list model to showTechniciansList.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.jsk.bean.ProvincialIntegrationProfessionalTechniciansListInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import provincial.integration.contract.ProvincialProfessionalTechniciansListContract;

import java.util.HashMap;
import java.util.Map;

public class ProfessionalTechniciansListPresenter extends BusinessContainer<ProvincialProfessionalTechniciansListContract.View2> implements ProvincialProfessionalTechniciansListContract.Callback2{

    public ProfessionalTechniciansListPresenter(ProvincialProfessionalTechniciansListContract.View2 view) {
        super(view);
    }

    /**
     * Shared map whose three keys are overwritten each time buildParams runs.
     */
    private final Map<String,Object> params = new HashMap<>();

    /**
     * Reads the page size, page index and keyword from the view at call time, so the view must be
     * set. The keyword is sent under pid.
     */
    public Map<String,Object> buildParams(){
        params.put("pageSize",view.getPageSize());
        params.put("pageIndex",view.getPageIndex());
        params.put("pid",view.getKeyword());
        return params;

    }

    @Override
    public void onRefresh() {
        String url = "";
        CommonApiClient.getInstance().postJson(url, buildParams(), new ApiObserver<ProvincialIntegrationProfessionalTechniciansListInfo>(view,false){

            @Override
            public void onNext(ProvincialIntegrationProfessionalTechniciansListInfo model) {
                super.onNext(model);
                // The technicians list reaches the view only if one is still set when the reply
                // arrives.
                if (ProfessionalTechniciansListPresenter.this.view!=null){
                    ProfessionalTechniciansListPresenter.this.view.showTechniciansList(model);
                }
            }
        });

    }
}
