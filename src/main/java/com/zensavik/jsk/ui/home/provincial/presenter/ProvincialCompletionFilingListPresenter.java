/*
 * Pages through a project's completion filing records. onRefresh reads page size, page index and
 * the keyword (as "pid") from the view into a reused map. It posts to the filing list endpoint and
 * hands the result to showFilingList.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingListInfo;
import provincial.integration.contract.ProvincialCompletionFilingListContract;

import java.util.HashMap;
import java.util.Map;

public class ProvincialCompletionFilingListPresenter extends BusinessContainer<ProvincialCompletionFilingListContract.View2> implements ProvincialCompletionFilingListContract.Callback2 {

    /**
     * A single map shared by every request from this presenter.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public ProvincialCompletionFilingListPresenter(ProvincialCompletionFilingListContract.View2 view) {
        super(view);
    }

    /**
     * Each call rewrites all three keys from the view's getters, so a new page index replaces the
     * old one instead of adding a key. Callers receive the field itself.
     */
    public Map<String, Object> buildQueryParams() {
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pid", view.getKeyword());
        return queryParams;
    }

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectCompletionAcceptance", this.buildQueryParams(), new ApiObserver<ProvincialIntegrationCompletionFilingListInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationCompletionFilingListInfo info) {
                super.onNext(info);
                // If the view reference is null when the response arrives, the result is dropped.
                if (ProvincialCompletionFilingListPresenter.this.view == null) return;
                ProvincialCompletionFilingListPresenter.this.view.showFilingList(info);
            }
        });
    }
}
