/*
 * Pages through a project's bidding records for a list screen. onRefresh builds the query from the
 * view's page size, page index and keyword (sent as "pid"). It posts to the bidding-list endpoint
 * and passes the result to showBiddingList.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ProvincialIntegrationBiddingListInfo;
import provincial.integration.contract.ProvincialBiddingListContract;

import java.util.HashMap;
import java.util.Map;

public class ProvincialBiddingListPresenter extends BusinessContainer<ProvincialBiddingListContract.View2> implements ProvincialBiddingListContract.Callback2 {

    /**
     * One map is reused for every request rather than built per call.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public ProvincialBiddingListPresenter(ProvincialBiddingListContract.View2 view) {
        super(view);
    }

    /**
     * Each call overwrites the three keys with the view's current values, so a load-more that has
     * just advanced the page index sends the new index. Callers get the live map, not a copy.
     */
    public Map<String, Object> buildQueryParams() {
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pid", view.getKeyword());
        return queryParams;
    }

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectBiddingInformation", this.buildQueryParams(), new ApiObserver<ProvincialIntegrationBiddingListInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationBiddingListInfo info) {
                super.onNext(info);
                // Delivery is skipped if the view reference is null when the response arrives.
                if (ProvincialBiddingListPresenter.this.view == null) return;
                ProvincialBiddingListPresenter.this.view.showBiddingList(info);
            }
        });
    }
}
