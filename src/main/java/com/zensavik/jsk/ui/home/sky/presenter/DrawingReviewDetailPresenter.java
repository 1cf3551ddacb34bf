/*
 * Drives two independent requests for one record. onSaved fetches details from skyCensorDetail by
 * the view's record id, and onSubmitted fetches company and personnel data from skyCensorCorp by
 * the view's review id. Each call builds its own map from CommonParams.newMap and posts it as
 * JSON. Its observer then routes the parsed result to showDetails or showPersonnel. The two calls
 * share no state, so they can run in either order, and each reaches the view only if it is
 * non-null when the response arrives.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewCompanyPersonnelInfo;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewDetailsInfo;
import project.ConstructionDrawingReviewDetailsContract.ConstructionDrawingReviewDetailsPresenter;
import project.ConstructionDrawingReviewDetailsContract.ConstructionDrawingReviewDetailsView;

import java.util.Map;

public class DrawingReviewDetailPresenter extends BusinessContainer<ConstructionDrawingReviewDetailsPresenter> implements ConstructionDrawingReviewDetailsView {

    public DrawingReviewDetailPresenter(ConstructionDrawingReviewDetailsPresenter view) {
        super(view);
    }

    @Override
    public void onSaved() {
        // The map starts from CommonParams.newMap rather than an empty HashMap, so any entries
        // that method supplies go out along with id.
        Map<String, Object> params = CommonParams.newMap();
        params.put("id", view.getRecordId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCensorDetail", params, new ApiObserver<SKYConstructionDrawingReviewDetailsInfo>(view, false) {
            @Override
            public void onNext(SKYConstructionDrawingReviewDetailsInfo info) {
                super.onNext(info);
                if (DrawingReviewDetailPresenter.this.view != null) {
                    DrawingReviewDetailPresenter.this.view.showDetails(info);
                }
            }
        });
    }

    @Override
    public void onSubmitted() {
        Map<String, Object> params = CommonParams.newMap();
        // The review id is sent under censorNo, not id.
        params.put("censorNo", view.getReviewId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCensorCorp", params, new ApiObserver<SKYConstructionDrawingReviewCompanyPersonnelInfo>(view, false) {
            @Override
            public void onNext(SKYConstructionDrawingReviewCompanyPersonnelInfo info) {
                super.onNext(info);
                if (DrawingReviewDetailPresenter.this.view != null) {
                    DrawingReviewDetailPresenter.this.view.showPersonnel(info);
                }
            }
        });
    }
}
