/*
 * Loads one land market record. loadLandInfo takes the base parameters, adds the view's detail id
 * as id, posts them to the land detail endpoint and hands the parsed detail to view.showLandInfo.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.jsk.bean.LandInfoDetailsInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import presenter.LandInfoDetailsContract;

import java.util.Map;

public class LandDetailPresenter extends BusinessContainer<LandInfoDetailsContract.Presenter> implements LandInfoDetailsContract.View2 {

    public LandDetailPresenter(LandInfoDetailsContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadLandInfo() {
        Map<String, Object> params = CommonParams.getBaseParams();
        params.put("id", view.getDetailId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseBusiness/land/market/detail", params, new ApiObserver<LandInfoDetailsInfo>(view, false) {
            @Override
            public void onNext(LandInfoDetailsInfo info) {
                super.onNext(info);
                // This callback runs only after the network reply arrives, so the result is
                // dropped if the view is null by then.
                if (view != null) {
                    view.showLandInfo(info);
                }
            }
        });
    }
}
