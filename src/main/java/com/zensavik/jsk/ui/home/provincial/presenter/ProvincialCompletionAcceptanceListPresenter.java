/*
 * Pages through a project's completion-acceptance records. onRefresh fills the query from the
 * view's page size, page index and keyword under "pid". It posts to the completion list endpoint
 * and passes the parsed list to showAcceptanceList.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionAcceptanceListInfo;
import provincial.integration.contract.ProvincialCompletionAcceptanceListContract;

import java.util.HashMap;
import java.util.Map;

public class ProvincialCompletionAcceptanceListPresenter extends BusinessContainer<ProvincialCompletionAcceptanceListContract.View2> implements ProvincialCompletionAcceptanceListContract.Callback2 {

    /**
     * Reused across requests. buildQueryParams refills it before each one.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public ProvincialCompletionAcceptanceListPresenter(ProvincialCompletionAcceptanceListContract.View2 view) {
        super(view);
    }

    /**
     * The three keys are overwritten from the view on each call, so the values sent always reflect
     * the page the view asks for at that moment. The returned map is the shared field itself.
     */
    public Map<String, Object> buildQueryParams() {
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pid", view.getKeyword());
        return queryParams;
    }

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectCompletion", this.buildQueryParams(), new ApiObserver<ProvincialIntegrationCompletionAcceptanceListInfo>(view, false) {
            @Override
            public void onNext(ProvincialIntegrationCompletionAcceptanceListInfo info) {
                super.onNext(info);
                // If the view reference is null when the response arrives, showAcceptanceList is
                // not called.
                if (ProvincialCompletionAcceptanceListPresenter.this.view == null) return;
                ProvincialCompletionAcceptanceListPresenter.this.view.showAcceptanceList(info);
            }
        });
    }
}
