/*
 * Loads a company's safety permit data. loadSafetyPermit posts the company id and the view's
 * detail id to the certificate endpoint and hands the parsed result to view.showSafetyPermit.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.jsk.bean.SafetyPermitInfoV2;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import presenter.SafetyPermitContract;

import java.util.Map;

public class SafetyPermitPresenter extends BusinessContainer<SafetyPermitContract.Presenter> implements SafetyPermitContract.View2 {

    public SafetyPermitPresenter(SafetyPermitContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadSafetyPermit() {
        Map<String, Object> params = CommonParams.getBaseParams();
        params.put("companyId", view.getCompanyId());
        // The detail id is sent under the key source, not as an id, alongside companyId.
        params.put("source", view.getDetailId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseCert/lice", params, new ApiObserver<SafetyPermitInfoV2>(view, false) {
            @Override
            public void onNext(SafetyPermitInfoV2 info) {
                super.onNext(info);
                // If the view is null when the reply arrives, the result is dropped without error.
                if (view != null) {
                    view.showSafetyPermit(info);
                }
            }
        });
    }
}
