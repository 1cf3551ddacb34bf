/*
 * Drives a combined-query result screen with two independent requests. onLoaded posts the view's
 * query map, extended with paging keys, and passes the reply to saveResults. onCount fetches a
 * permission entry for the result list and passes it to showList together with the total it was
 * called with. The two calls share no state in this class beyond the view object, and nothing here
 * orders them.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CombinedQueryResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionCombinedQueryResultListInfo;

import app.jsk.contract.QueryResultsContract;

import java.util.Map;

/**
 * 功    能：组合查询详情
 */

public class CombinedQueryPresenter extends BusinessContainer<QueryResultsContract.ResultsPresenter> implements QueryResultsContract.ResultsView {

    public CombinedQueryPresenter(QueryResultsContract.ResultsPresenter view) {
        super(view);
    }

    /**
     * Adds the paging keys to the map returned by view.getQueryParams() and returns that same map.
     * There is no null check here, unlike the other presenters.
     */
    public Map<String, Object> buildPageParams(){
        Map<String, Object> map = view.getQueryParams();
        map.put("pageSize", view.getPageSize());
        map.put("pageIndex", view.getPage());
        return map;
    }

    @Override
    public void onCount(int total) {
        // total is captured by the anonymous observer and forwarded unchanged, so the count shown
        // comes from the caller, not from this response. The body is null, so only the endpoint
        // and the fixed page key identify the request.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,"combined-query-result-list", new ApiObserver<PermissionCombinedQueryResultListInfo>(view, false) {
            @Override
            public void onNext(PermissionCombinedQueryResultListInfo info) {
                super.onNext(info);
                if(view != null){
                    view.showList(info, total);
                }
            }
        });
    }

    @Override
    public void onLoaded(boolean flag) {
        // buildPageParams writes into the view's own map, so the paging values set here stay in
        // that map after the call.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/compose/page", buildPageParams(), new ApiObserver<CombinedQueryResultsInfo>(view, false) {
            @Override
            public void onNext(CombinedQueryResultsInfo info) {
                super.onNext(info);
                if(view != null){
                    view.saveResults(info);
                }
            }
        });
    }
}
