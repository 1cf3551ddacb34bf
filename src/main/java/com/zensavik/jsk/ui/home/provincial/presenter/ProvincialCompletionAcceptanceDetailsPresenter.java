/*
 * Loads the detail of a single completion-acceptance record. onRetry posts the view's id under
 * "id" to the completion details endpoint. The
 * ProvincialIntegrationCompletionAcceptanceDetailsInfo result goes to showAcceptanceDetails.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionAcceptanceDetailsInfo;
import provincial.integration.contract.ProvincialCompletionAcceptanceDetailsContract;

import java.util.HashMap;
import java.util.Map;

public class ProvincialCompletionAcceptanceDetailsPresenter extends BusinessContainer<ProvincialCompletionAcceptanceDetailsContract.View2> implements ProvincialCompletionAcceptanceDetailsContract.Callback2 {
    public ProvincialCompletionAcceptanceDetailsPresenter(ProvincialCompletionAcceptanceDetailsContract.View2 view) {
        super(view);
    }

    @Override
    public void onRetry() {
        // A new map per call, so a retry always sends the view's current id.
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectCompletion/details", params, new ApiObserver<ProvincialIntegrationCompletionAcceptanceDetailsInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationCompletionAcceptanceDetailsInfo info) {
                super.onNext(info);
                // If the view reference is null when the response arrives, the result is dropped.
                if (ProvincialCompletionAcceptanceDetailsPresenter.this.view == null) return;
                ProvincialCompletionAcceptanceDetailsPresenter.this.view.showAcceptanceDetails(info);
            }
        });
    }
}
