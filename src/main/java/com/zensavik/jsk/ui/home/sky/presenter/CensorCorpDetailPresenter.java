/*
 * Requests one record's details from the skyCensorCorpDetail endpoint and hands the parsed
 * SKYProfessionalTechniciansDetailsInfo to the view's showDetails. The only entry point is
 * onSubmitted. It builds a fresh parameter map on each call and posts it as JSON, and the
 * anonymous observer forwards the result once it arrives.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYProfessionalTechniciansDetailsInfo;
import project.ProfessionalTechniciansDetailsContract.ProfessionalTechniciansDetailsPresenter;
import project.ProfessionalTechniciansDetailsContract.ProfessionalTechniciansDetailsView;

import java.util.HashMap;
import java.util.Map;

public class CensorCorpDetailPresenter extends BusinessContainer<ProfessionalTechniciansDetailsPresenter> implements ProfessionalTechniciansDetailsView {
    public CensorCorpDetailPresenter(ProfessionalTechniciansDetailsPresenter view) {
        super(view);
    }

    @Override
    public void onSubmitted() {
        // A new map is built per call, so no request parameters carry over between submissions.
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCensorCorpDetail", params, new ApiObserver<SKYProfessionalTechniciansDetailsInfo>(view, false) {

            @Override
            public void onNext(SKYProfessionalTechniciansDetailsInfo info) {
                super.onNext(info);
                // The view is re-checked when the response arrives; if it is null, the display is
                // skipped instead of throwing.
                if (CensorCorpDetailPresenter.this.view != null){
                    CensorCorpDetailPresenter.this.view.showDetails(info);
                }
            }
        });
    }

}
