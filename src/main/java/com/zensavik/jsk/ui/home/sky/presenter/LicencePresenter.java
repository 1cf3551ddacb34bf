/*
 * Serves two separate requests. onCancelled posts the view's project id to skyLicenceDetail and
 * passes the SKYConstructionPermitDetailsInfo to showDetails. onSubmitted posts the view's permit
 * id to skyLicenceCorp and passes the SKYConstructionPermitCompanyPersonnelInfo to showPersonnel.
 * Each builds its own map from CommonParams.newMap, so neither call affects the other and they may
 * run in either order.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.SKYConstructionPermitCompanyPersonnelInfo;
import com.zensavik.jsk.bean.SKYConstructionPermitDetailsInfo;
import project.ConstructionPermitDetailsContract.ConstructionPermitDetailsPresenter;
import project.ConstructionPermitDetailsContract.ConstructionPermitDetailsView;

import java.util.Map;

public class LicencePresenter extends BusinessContainer<ConstructionPermitDetailsPresenter> implements ConstructionPermitDetailsView {
    public LicencePresenter(ConstructionPermitDetailsPresenter view) {
        super(view);
    }

    @Override
    public void onCancelled() {
        Map<String, Object> params = CommonParams.newMap();
        // The project id is sent under the id key.
        params.put("id",view.getProjectId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyLicenceDetail",params, new ApiObserver<SKYConstructionPermitDetailsInfo>(view, false) {
            @Override
            public void onNext(SKYConstructionPermitDetailsInfo info) {
                super.onNext(info);
                if(LicencePresenter.this.view!=null){
                    LicencePresenter.this.view.showDetails(info);
                }
            }
        });
    }

    @Override
    public void onSubmitted() {
        Map<String, Object> params = CommonParams.newMap();
        // The permit id is sent under licenceNo rather than id.
        params.put("licenceNo",view.getPermitId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyLicenceCorp",params, new ApiObserver<SKYConstructionPermitCompanyPersonnelInfo>(view, false) {
            @Override
            public void onNext(SKYConstructionPermitCompanyPersonnelInfo info) {
                super.onNext(info);
                // This is skipped if the view is null when the response arrives.
                if(LicencePresenter.this.view!=null){
                    LicencePresenter.this.view.showPersonnel(info);
                }
            }
        });
    }
}
