/*
 * Loads one completion-acceptance record: onSubmitted posts the view's id to the acceptance-detail
 * endpoint and delivers the response to showDetails.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYCompletionAcceptanceDetailsInfo;
import project.CompletionAcceptanceDetailsContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 竣工验收详情
 */
public class CompletionAcceptanceDetailsPresenter extends BusinessContainer<CompletionAcceptanceDetailsContract.CompletionAcceptanceDetailsPresenter>
        implements CompletionAcceptanceDetailsContract.CompletionAcceptanceDetailsView {

    public CompletionAcceptanceDetailsPresenter(CompletionAcceptanceDetailsContract.CompletionAcceptanceDetailsPresenter view) {
        super(view);
    }

    /**
     * The request is sent when onSubmitted is called; it posts only the record id and uses no base
     * parameters.
     */
    @Override
    public void onSubmitted() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCompletionCheckDetail",
                params,
                new ApiObserver<SKYCompletionAcceptanceDetailsInfo>(view, false) {
                    @Override
                    public void onNext(SKYCompletionAcceptanceDetailsInfo model) {
                        super.onNext(model);
                        // The view is checked when the response arrives; if it is null, the model
                        // is discarded.
                        if (CompletionAcceptanceDetailsPresenter.this.view != null) {
                            CompletionAcceptanceDetailsPresenter.this.view.showDetails(model);
                        }
                    }
                });
    }
}
