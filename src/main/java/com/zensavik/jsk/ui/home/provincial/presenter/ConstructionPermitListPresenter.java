/*
 * Fetches one page of construction permits for the view and shows it. onRefresh posts the map from
 * buildParams to the permit-list endpoint, and the response observer passes the list model to
 * showPermitList. Paging state lives in the view, not here, so the view changes its page index and
 * then calls onRefresh again.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.jsk.bean.ProvincialIntegrationConstructionPermitListInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import provincial.integration.contract.ProvincialConstructionPermitListContract;

import java.util.HashMap;
import java.util.Map;

public class ConstructionPermitListPresenter extends BusinessContainer<ProvincialConstructionPermitListContract.View2> implements ProvincialConstructionPermitListContract.Callback2{

    public ConstructionPermitListPresenter(ProvincialConstructionPermitListContract.View2 view) {
        super(view);
    }

    /**
     * Shared across refreshes and returned by buildParams itself. Each call overwrites the three
     * keys in place instead of creating a new map.
     */
    private final Map<String,Object> params = new HashMap<>();

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectConstructionPermit", buildParams(), new ApiObserver<ProvincialIntegrationConstructionPermitListInfo>(view,false){

            @Override
            public void onNext(ProvincialIntegrationConstructionPermitListInfo model) {
                super.onNext(model);
                // Updates the view only if one is still set when the asynchronous response
                // arrives.
                if (ConstructionPermitListPresenter.this.view!=null){
                    ConstructionPermitListPresenter.this.view.showPermitList(model);
                }
            }
        });
    }

    public Map<String,Object> buildParams(){
        // The values are read at call time, so a page index changed on the view just before
        // onRefresh is the one sent. For example, pageIndex 2 with pageSize 20 asks for the second
        // page of twenty.
        params.put("pageSize",view.getPageSize());
        params.put("pageIndex",view.getPageIndex());
        params.put("pid",view.getKeyword());
        return params;
    }
}
