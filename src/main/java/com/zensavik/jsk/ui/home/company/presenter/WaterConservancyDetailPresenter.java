/*
 * Loads one water conservancy project. refresh posts the base parameters plus the view's detail id
 * as id to the water project detail endpoint, and passes the parsed reply to view.showDetails.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.jsk.bean.WaterConservancyDetailsInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import presenter.WaterConservancyDetailsContract;

import java.util.Map;

public class WaterConservancyDetailPresenter extends BusinessContainer<WaterConservancyDetailsContract.Presenter> implements WaterConservancyDetailsContract.View2 {

    public WaterConservancyDetailPresenter(WaterConservancyDetailsContract.Presenter view) {
        super(view);
    }

    @Override
    public void refresh() {
        Map<String, Object> params = CommonParams.getBaseParams();
        params.put("id", view.getDetailId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/waterProject/detail", params, new ApiObserver<WaterConservancyDetailsInfo>(view, false) {
            @Override
            public void onNext(WaterConservancyDetailsInfo info) {
                super.onNext(info);
                // The reply arrives only after the request completes, so the view is checked for
                // null before showDetails is called.
                if (view != null) {
                    view.showDetails(info);
                }
            }
        });
    }
}
