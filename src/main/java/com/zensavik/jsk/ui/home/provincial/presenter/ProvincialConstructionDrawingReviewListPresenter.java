/*
 * Pages through a project's construction drawing review records. onRefresh takes the page size,
 * page index and keyword (as "pid") from the view into a reused map. It posts to the review list
 * endpoint and passes the result to showReviewList.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewListInfo;
import provincial.integration.contract.ProvincialConstructionDrawingReviewListContract;

import java.util.HashMap;
import java.util.Map;

public class ProvincialConstructionDrawingReviewListPresenter extends BusinessContainer<ProvincialConstructionDrawingReviewListContract.View2> implements ProvincialConstructionDrawingReviewListContract.Callback2 {

    /**
     * One map kept for the presenter's lifetime and refilled before every request.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public ProvincialConstructionDrawingReviewListPresenter(ProvincialConstructionDrawingReviewListContract.View2 view) {
        super(view);
    }

    /**
     * Every call overwrites the same three keys with the view's current values, so repeated loads
     * never carry a stale page index. The returned reference is the shared field, not a copy.
     */
    public Map<String, Object> buildQueryParams() {
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pid", view.getKeyword());
        return queryParams;
    }

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectExamination", this.buildQueryParams(), new ApiObserver<ProvincialIntegrationConstructionDrawingReviewListInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationConstructionDrawingReviewListInfo info) {
                super.onNext(info);
                // If the view reference is null when the response arrives, showReviewList is not
                // called.
                if (ProvincialConstructionDrawingReviewListPresenter.this.view == null) return;
                ProvincialConstructionDrawingReviewListPresenter.this.view.showReviewList(info);
            }
        });
    }
}
