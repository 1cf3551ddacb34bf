/*
 * Loads projects related to a company by its global id. setStatus writes paging and globalId into
 * the shared params field, posts them to the relevant project endpoint, and passes the result to
 * view.showTendering.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.jsk.bean.RelatedTenderingAndBiddingInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import presenter.RelatedTenderingContract;

import java.util.HashMap;
import java.util.Map;

public class RelatedBiddingPresenter extends BusinessContainer<RelatedTenderingContract.Presenter> implements RelatedTenderingContract.View2 {

    // 请求参数，每次构建时覆盖写入
    private final Map<String, Object> params = new HashMap<>();

    public RelatedBiddingPresenter(RelatedTenderingContract.Presenter view) {
        super(view);
    }

    @Override
    public void setStatus(boolean skipLoading) {
        Map<String, Object> params = buildParams();
        // Unlike the other presenters here, this one passes the caller's skipLoading flag to the
        // ApiObserver instead of a fixed false.
        CommonApiClient.getInstance().postJson("api-module-data/enterprise/pageRelevantProject", params, new ApiObserver<RelatedTenderingAndBiddingInfo>(view, skipLoading) {
            @Override
            public void onNext(RelatedTenderingAndBiddingInfo info) {
                super.onNext(info);

                if(view != null) {
                    view.showTendering(info);
                }
            }
        });
    }

    public Map<String, Object> buildParams() {
        // All three keys are written on every call, so each holds the view's current value when
        // the request goes out.
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("globalId", view.getGlobalId());

        return params;
    }
}
