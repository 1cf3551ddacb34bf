/*
 * Posts a credit lookup to the old credit-list endpoint and passes the parsed result back to the
 * view. buildParams takes the view's query map and adds paging to it, and loadSearchResults sends
 * that map as a JSON body. The observer forwards each result to showResults only while the view
 * field is set.
 */
package com.zensavik.jsk.ui.home.chengxin.presenter;

import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CreditChinaResultsInfo;

import java.util.Map;

import app.config.ApiEndpoints;
import v2.CreditChinaResultsContract;

/**
 * 信用中国查询 presenter
 */
public class CreditChinaSearchPresenter extends BusinessContainer<CreditChinaResultsContract.CreditChinaView> implements CreditChinaResultsContract.CreditChinaPresenter {

    public CreditChinaSearchPresenter(CreditChinaResultsContract.CreditChinaView view) {
        super(view);
    }

    /**
     * 构建请求参数
     */
    public Map<String, Object> buildParams() {
        // pageSize and pageIndex are put into the map that getQueryMap returns, so any entries the
        // view already had under those two keys are replaced.
        Map<String, Object> map = view.getQueryMap();
        map.put("pageSize", view.getPageSize());
        map.put("pageIndex", view.getPageIndex());
        return map;
    }

    @Override
    public void loadSearchResults(boolean showLoading) {
        // The showLoading flag passes straight through to the observer; the request body is built
        // again on every call, so it always uses the view's current page values.
        CapiClient.getInstance().postJson(ApiEndpoints.oldSearchCreditChinaList
                , buildParams()
                , new ApiObserver<CreditChinaResultsInfo>(view, showLoading) {
                    @Override
                    public void onNext(CreditChinaResultsInfo creditChinaResultsInfo) {
                        super.onNext(creditChinaResultsInfo);
                        // The view field is read again when the result arrives, and a result that
                        // arrives while it is null is dropped.
                        if (CreditChinaSearchPresenter.this.view != null) {
                            CreditChinaSearchPresenter.this.view.showResults(creditChinaResultsInfo);
                        }
                    }
                });
    }
}
