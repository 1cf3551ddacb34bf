/*
 * Loads details for the view's id from the skyContractDetail endpoint and shows the parsed
 * SKYContractRegistrationDetailsInfo through the view's showDetails. Each onSubmitted call builds
 * its own map, posts it and lets the observer deliver the result.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYContractRegistrationDetailsInfo;
import project.ContractRegistrationDetailsContract.ContractRegistrationDetailsPresenter;
import project.ContractRegistrationDetailsContract.ContractRegistrationDetailsView;

import java.util.HashMap;
import java.util.Map;

public class ContractDetailPresenter extends BusinessContainer<ContractRegistrationDetailsPresenter> implements ContractRegistrationDetailsView {
    public ContractDetailPresenter(ContractRegistrationDetailsPresenter view) {
        super(view);
    }

    @Override
    public void onSubmitted() {
        // The map is built fresh per call and holds only the id key, so repeated submissions share
        // no state.
        Map<String,Object> params = new HashMap<>();
        params.put("id",view.getId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyContractDetail",params, new ApiObserver<SKYContractRegistrationDetailsInfo>(view, false) {

            @Override
            public void onNext(SKYContractRegistrationDetailsInfo info) {
                super.onNext(info);
                // If the view is null when the response arrives, showDetails is skipped rather
                // than throwing.
                if(ContractDetailPresenter.this.view!=null){
                    ContractDetailPresenter.this.view.showDetails(info);
                }
            }
        });
    }
}
