/*
 * Loads the detail of a single bidding record. onRetry posts the view's id under the key "id" to
 * the bidding-details endpoint. The ProvincialIntegrationBiddingDetailsInfo it gets back goes to
 * the view's showBiddingDetails.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ProvincialIntegrationBiddingDetailsInfo;
import provincial.integration.contract.ProvincialBiddingDetailsContract;

import java.util.HashMap;
import java.util.Map;

public class ProvincialBiddingDetailsPresenter extends BusinessContainer<ProvincialBiddingDetailsContract.View2> implements ProvincialBiddingDetailsContract.Callback2 {
    public ProvincialBiddingDetailsPresenter(ProvincialBiddingDetailsContract.View2 view) {
        super(view);
    }

    @Override
    public void onRetry() {
        // A fresh map per call, so each retry reads getId again.
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectBiddingInformationDetails", params, new ApiObserver<ProvincialIntegrationBiddingDetailsInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationBiddingDetailsInfo info) {
                super.onNext(info);
                // Delivery is skipped if the view reference is null when the response arrives.
                if (ProvincialBiddingDetailsPresenter.this.view == null) return;
                ProvincialBiddingDetailsPresenter.this.view.showBiddingDetails(info);
            }
        });
    }
}
