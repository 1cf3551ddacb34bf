/*
 * Requests a page of contract registrations and displays it. onRefresh posts the map from
 * buildParams to the contract-list endpoint, and the observer passes the list model to
 * showRegistrationList. The page size, page index and keyword are taken from the view on every
 * call, so the view drives paging.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.jsk.bean.ProvincialIntegrationContractRegistrationListInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import provincial.integration.contract.ProvincialContractRegistrationListContract;

import java.util.HashMap;
import java.util.Map;

public class ContractRegistrationListPresenter extends BusinessContainer<ProvincialContractRegistrationListContract.View2> implements ProvincialContractRegistrationListContract.Callback2{

    public ContractRegistrationListPresenter(ProvincialContractRegistrationListContract.View2 view) {
        super(view);
    }

    /**
     * Reused map. buildParams rewrites its three keys on each call and returns this same instance.
     */
    private final Map<String,Object> params = new HashMap<>();

    public Map<String,Object> buildParams(){
        // Requires a non-null view, since the three getters are called without a check. The
        // keyword from the view is sent under the pid key.
        params.put("pageSize",view.getPageSize());
        params.put("pageIndex",view.getPageIndex());
        params.put("pid",view.getKeyword());
        return params;

    }

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectContract", buildParams(), new ApiObserver<ProvincialIntegrationContractRegistrationListInfo>(view,false){
            @Override
            public void onNext(ProvincialIntegrationContractRegistrationListInfo model) {
                super.onNext(model);
                // After the base observer's onNext, the list reaches the view only if one is still
                // set.
                if (ContractRegistrationListPresenter.this.view!=null){
                    ContractRegistrationListPresenter.this.view.showRegistrationList(model);
                }
            }
        });

    }
}
