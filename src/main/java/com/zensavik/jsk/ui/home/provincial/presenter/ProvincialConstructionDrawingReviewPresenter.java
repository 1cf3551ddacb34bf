/*
 * Each request builds its own params from CommonParams.newParams(). The detail request sends the
 * view's getStatus value as "id", and the personnel request sends getReviewId as "relationId".
 * Neither call waits for the other, so the view may receive showReviewDetails and
 * showReviewPersonnel in either order. Both responses are dropped if the view reference is null
 * when they arrive.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewDetailsInfo;
import provincial.integration.contract.ProvincialConstructionDrawingReviewContract;

import java.util.Map;

/**
 * Serves two requests for one screen. requestReviewDetails loads the review detail, and requestReviewPersonnel loads the
 * related companies and personnel.
 */
public class ProvincialConstructionDrawingReviewPresenter extends BusinessContainer<ProvincialConstructionDrawingReviewContract.View2> implements ProvincialConstructionDrawingReviewContract.Callback2 {
    public ProvincialConstructionDrawingReviewPresenter(ProvincialConstructionDrawingReviewContract.View2 view) {
        super(view);
    }

    @Override
    public void requestReviewDetails() {
        Map<String, Object> params = CommonParams.newParams();
        // The detail is looked up by the value from getStatus, sent under the key "id".
        params.put("id", view.getStatus());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectExaminationDetails", params, new ApiObserver<ProvincialIntegrationConstructionDrawingReviewDetailsInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationConstructionDrawingReviewDetailsInfo info) {
                super.onNext(info);
                // Skips delivery when the view reference is null at response time.
                if (ProvincialConstructionDrawingReviewPresenter.this.view == null) return;
                ProvincialConstructionDrawingReviewPresenter.this.view.showReviewDetails(info);
            }
        });
    }

    @Override
    public void requestReviewPersonnel() {
        Map<String, Object> params = CommonParams.newParams();
        // The personnel request is keyed by the review id, so it can be issued independently of
        // the detail request.
        params.put("relationId", view.getReviewId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectCompanyAndPerson", params, new ApiObserver<ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo info) {
                super.onNext(info);
                // Skips delivery when the view reference is null at response time.
                if (ProvincialConstructionDrawingReviewPresenter.this.view == null) return;
                ProvincialConstructionDrawingReviewPresenter.this.view.showReviewPersonnel(info);
            }
        });
    }
}
