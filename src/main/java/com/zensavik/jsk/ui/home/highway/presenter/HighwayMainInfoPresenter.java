/*
 * Loads the main information of one highway project. onReload posts the view's session id as id to
 * the road project mainInfo endpoint and passes the parsed result to onBodyDetailsLoaded.
 */
package com.zensavik.jsk.ui.home.highway.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import app.highway.mvp.BodyDetailsContract;

import java.util.HashMap;
import java.util.Map;

public class HighwayMainInfoPresenter extends BusinessContainer<BodyDetailsContract.BodyDetailsView> implements BodyDetailsContract.BodyDetailsListener {
    public HighwayMainInfoPresenter(BodyDetailsContract.BodyDetailsView view) {
        super(view);
    }

    @Override
    public void onReload() {
        // The request body has a single key and is built fresh on each call. Unlike the detail
        // presenters, it does not start from CommonParams.
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getSessionId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/project/mainInfo", params, new ApiObserver<HighwayProjectBodyDetailsInfo>(view, false) {
            @Override
            public void onNext(HighwayProjectBodyDetailsInfo projectInfo) {
                super.onNext(projectInfo);
                if (HighwayMainInfoPresenter.this.view != null) HighwayMainInfoPresenter.this.view.onBodyDetailsLoaded(projectInfo);
            }
        });
    }
}
