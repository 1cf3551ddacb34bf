/*
 * Serves one filing screen with two independent requests. onRefresh pages through the related
 * company and personnel entries, keyed by the view's report id under "relationId", and passes them
 * to showRelevantDetails. onRetry loads the filing detail, sending the view's getStatus value
 * under "id", and passes it to showFilingDetails. Nothing orders the two calls, so their responses
 * may arrive in either order.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingDetailsInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingRelevantDetailsInfo;
import provincial.integration.contract.ProvincialCompletionFilingContract;

import java.util.Map;

public class ProvincialCompletionFilingPresenter extends BusinessContainer<ProvincialCompletionFilingContract.View2> implements ProvincialCompletionFilingContract.Callback2{

    public ProvincialCompletionFilingPresenter(ProvincialCompletionFilingContract.View2 view) {
        super(view);
    }

    @Override
    public void onRefresh() {
        // Params start from CommonParams.newParams() on each call. The page fields are read from
        // the view at that moment, so the view must advance its page index before calling.
        Map<String, Object> params = CommonParams.newParams();
        params.put("relationId", view.getReportId());
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        CommonApiClient.getInstance().postJson("/api/app/jsk/enterpriseProject/province/project/complete/acceptanceDetailAndCompanyPerson", params, new ApiObserver<ProvincialIntegrationCompletionFilingRelevantDetailsInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationCompletionFilingRelevantDetailsInfo info) {
                super.onNext(info);
                // If the view reference is null when the response arrives, delivery is skipped.
                if (ProvincialCompletionFilingPresenter.this.view == null) return;
                ProvincialCompletionFilingPresenter.this.view.showRelevantDetails(info);
            }
        });
    }

    @Override
    public void onRetry() {
        Map<String, Object> params = CommonParams.newParams();
        // The value sent as "id" comes from the view's getStatus.
        params.put("id", view.getStatus());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectCompletionAcceptanceDetails", params, new ApiObserver<ProvincialIntegrationCompletionFilingDetailsInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationCompletionFilingDetailsInfo info) {
                super.onNext(info);
                // The same null-view guard applies to the detail response.
                if (ProvincialCompletionFilingPresenter.this.view == null) return;
                ProvincialCompletionFilingPresenter.this.view.showFilingDetails(info);
            }
        });
    }
}
