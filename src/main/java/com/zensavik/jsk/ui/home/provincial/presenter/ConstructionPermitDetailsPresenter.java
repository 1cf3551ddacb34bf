/*
 * Loads the details of one construction permit and passes them to the view. onRefresh builds the
 * request body with buildParams, posts it as JSON to the permit-details endpoint, and the
 * anonymous ApiObserver forwards the parsed model to showPermitDetails once the base observer has
 * handled it.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.jsk.bean.ProvincialIntegrationConstructionPermitEssentialInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import provincial.integration.contract.ProvincialConstructionPermitContract;

import java.util.HashMap;
import java.util.Map;

public class ConstructionPermitDetailsPresenter  extends BusinessContainer<ProvincialConstructionPermitContract.View2> implements ProvincialConstructionPermitContract.Callback2{

    public ConstructionPermitDetailsPresenter(ProvincialConstructionPermitContract.View2 view) {
        super(view);
    }

    /**
     * One map instance is reused by every refresh, and buildParams overwrites the same two keys
     * each time, so no value from an earlier call outlives the next one.
     */
    private final  Map<String,Object> params = new HashMap<>();

    public Map<String,Object> buildParams(){

        // The view must be set when this runs, because both getters are called on it without a
        // null check. The id comes from getStatus and the pid from getKeyword.
        params.put("id",view.getStatus());
        params.put("pid",view.getKeyword());
        return params;
    }

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectConstructionPermitDetails", buildParams(), new ApiObserver<ProvincialIntegrationConstructionPermitEssentialInfo>(view,false){

            @Override
            public void onNext(ProvincialIntegrationConstructionPermitEssentialInfo model) {
                super.onNext(model);
                // Checked again when the response arrives, so showPermitDetails runs only if a
                // view is still set after super.onNext.
                if (ConstructionPermitDetailsPresenter.this.view!=null){
                    ConstructionPermitDetailsPresenter.this.view.showPermitDetails(model);
                }
            }
        });
    }
}
