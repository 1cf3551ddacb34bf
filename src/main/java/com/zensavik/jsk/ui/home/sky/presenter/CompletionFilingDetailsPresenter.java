/*
 * Loads a completion-filing record through two independent requests. loadDetails fetches the
 * record by the view's project id and delivers it to showDetails. loadRelevantDetails fetches
 * related companies by the view's filing number and delivers them to showRelevantDetails. Both
 * start from CommonParams.baseParams and share no state, so each can be called on its own.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.SKYCompletionFilingDetailsInfo;
import com.zensavik.jsk.bean.SKYCompletionFilingRelevantDetailsInfo;
import project.CompletionFilingDetailsContract;

import java.util.Map;

/**
 * 竣工备案详情
 */
public class CompletionFilingDetailsPresenter extends BusinessContainer<CompletionFilingDetailsContract.CompletionFilingDetailsPresenter>
        implements CompletionFilingDetailsContract.CompletionFilingDetailsView {

    public CompletionFilingDetailsPresenter(CompletionFilingDetailsContract.CompletionFilingDetailsPresenter view) {
        super(view);
    }

    /**
     * Looks up related companies by filing number and delivers the result to showRelevantDetails.
     * It runs independently of loadDetails, so the two responses may arrive in either order.
     */
    @Override
    public void loadRelevantDetails() {
        // Starts from the common base parameters and adds the filing number, so the view must
        // already know that number.
        Map<String, Object> params = CommonParams.baseParams();
        params.put("completionNo", view.getFilingNo());
        // The related-company endpoint is queried by filing number, not by record id.
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCompletionCorp",
                params,
                new ApiObserver<SKYCompletionFilingRelevantDetailsInfo>(view, false) {
                    @Override
                    public void onNext(SKYCompletionFilingRelevantDetailsInfo model) {
                        super.onNext(model);
                        if (CompletionFilingDetailsPresenter.this.view != null) {
                            CompletionFilingDetailsPresenter.this.view.showRelevantDetails(model);
                        }
                    }
                });
    }

    /**
     * Looks the record up by project id under the key "id"; the response goes to showDetails if
     * the view is still set.
     */
    @Override
    public void loadDetails() {
        Map<String, Object> params = CommonParams.baseParams();
        // The project id is read from the view when this request is built.
        params.put("id", view.getProjectId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCompletionDetail",
                params,
                new ApiObserver<SKYCompletionFilingDetailsInfo>(view, false) {
                    @Override
                    public void onNext(SKYCompletionFilingDetailsInfo model) {
                        super.onNext(model);
                        if (CompletionFilingDetailsPresenter.this.view != null) {
                            CompletionFilingDetailsPresenter.this.view.showDetails(model);
                        }
                    }
                });
    }
}
