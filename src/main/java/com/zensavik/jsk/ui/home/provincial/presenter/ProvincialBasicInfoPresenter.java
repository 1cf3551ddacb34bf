/*
 * Loads one project's basic information. onRetry posts the view's request id under the key "pid"
 * to the project basic-details endpoint. The parsed ProvincialIntegrationBasicInfo is passed to
 * the view's showBasicInfo.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ProvincialIntegrationBasicInfo;
import provincial.integration.contract.ProvincialBasicInfoContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目基本信息
 */
public class ProvincialBasicInfoPresenter extends BusinessContainer<ProvincialBasicInfoContract.View2>
        implements ProvincialBasicInfoContract.Listener {

    public ProvincialBasicInfoPresenter(ProvincialBasicInfoContract.View2 view) {
        super(view);
    }

    @Override
    public void onRetry() {
        // A new map is built on each call, so every retry sends the view's current request id.
        Map<String, Object> params = new HashMap<>();
        params.put("pid", this.view.getRequestId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectBasicDetails", params, new ApiObserver<ProvincialIntegrationBasicInfo>(this.view, false) {
            @Override
            public void onNext(ProvincialIntegrationBasicInfo info) {
                super.onNext(info);
                // The response arrives later. If the inherited view reference is null by then,
                // delivery is skipped.
                if (ProvincialBasicInfoPresenter.this.view == null)
                    return;
                ProvincialBasicInfoPresenter.this.view.showBasicInfo(info);
            }
        });
    }
}
