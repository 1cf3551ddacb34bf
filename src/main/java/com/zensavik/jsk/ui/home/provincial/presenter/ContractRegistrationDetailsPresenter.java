/*
 * Loads one contract registration record by the view's id and hands it to showRegistrationDetails.
 * Each refresh sends a single-key body to the contract-details endpoint and shows the parsed
 * result.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.jsk.bean.ProvincialIntegrationContractRegistrationDetailsInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import provincial.integration.contract.ProvincialContractRegistrationContract;

import java.util.HashMap;
import java.util.Map;

public class ContractRegistrationDetailsPresenter extends BusinessContainer<ProvincialContractRegistrationContract.View2> implements ProvincialContractRegistrationContract.Callback2{

    public ContractRegistrationDetailsPresenter(ProvincialContractRegistrationContract.View2 view) {
        super(view);
    }

    @Override
    public void onRefresh() {
        // A new map per refresh, unlike the list presenters, so the body holds only the id key and
        // nothing is carried over between calls.
        Map<String,Object> params = new HashMap<>();
        params.put("id",view.getId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectContract/details", params, new ApiObserver<ProvincialIntegrationContractRegistrationDetailsInfo>(view,false){

            @Override
            public void onNext(ProvincialIntegrationContractRegistrationDetailsInfo model) {
                super.onNext(model);
                // The view can be null by the time the response arrives, so the detail model is
                // delivered only while a view is set.
                if (ContractRegistrationDetailsPresenter.this.view!=null){
                    ContractRegistrationDetailsPresenter.this.view.showRegistrationDetails(model);
                }
            }
        });

    }
}
