/*
 * Fetches a paged personnel list and shows it. buildParams copies the paging values and the view's
 * keyword into a reused map, and onRefresh posts that map to the endpoint that returns permit
 * details with company personnel. The resulting model goes to showPersonnelList, but only while a
 * view is still set.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.jsk.bean.ProvincialIntegrationProfessionalTechniciansPersonnelListInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import provincial.integration.contract.ProvincialProfessionalTechniciansPersonnelListContract;

import java.util.HashMap;
import java.util.Map;

public class PersonnelListPresenter extends BusinessContainer<ProvincialProfessionalTechniciansPersonnelListContract.View2> implements ProvincialProfessionalTechniciansPersonnelListContract.Callback2{

    public PersonnelListPresenter(ProvincialProfessionalTechniciansPersonnelListContract.View2 view) {
        super(view);
    }

    /**
     * One instance for every request. Its keys are overwritten on each buildParams call rather
     * than cleared.
     */
    private final Map<String,Object> params = new HashMap<>();

    public Map<String,Object> buildParams() {
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // This endpoint keys the query by relationId rather than pid. The value is filled from the
        // view's keyword.
        params.put("relationId", view.getKeyword());
        return params;

    }

    @Override
    public void onRefresh() {
        // Kept in a local variable only to shorten the call line. The request body comes from
        // buildParams.
        String url = "api/app/jsk/enterpriseProject/province/constructionpermit/detailsAndCompanyPerson";
        CommonApiClient.getInstance().postJson(url, buildParams(), new ApiObserver<ProvincialIntegrationProfessionalTechniciansPersonnelListInfo>(view,false){

            @Override
            public void onNext(ProvincialIntegrationProfessionalTechniciansPersonnelListInfo model) {
                super.onNext(model);
                // Runs after super.onNext and skips the update when no view is set.
                if (PersonnelListPresenter.this.view!=null){
                    PersonnelListPresenter.this.view.showPersonnelList(model);
                }
            }
        });
    }



}
