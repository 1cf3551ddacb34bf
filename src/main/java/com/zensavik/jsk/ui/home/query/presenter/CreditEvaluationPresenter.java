/*
 * Checks a credit-evaluation search. With isSearch true, it posts the view's search parameters,
 * forced to page 1 and size 1, to the enterprise credit evaluation endpoint and passes the result
 * to onEvaluationSelected. With isSearch false, it passes null at once without a request.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.QueryCreditEvaluationInfo;

import java.util.HashMap;

import contract2.CreditEvaluationContract;

/**
 * 信用评价查询页面
 */
public class CreditEvaluationPresenter extends BusinessContainer<CreditEvaluationContract.CreditEvaluationView> implements CreditEvaluationContract.CreditEvaluationCallback {

    public CreditEvaluationPresenter(CreditEvaluationContract.CreditEvaluationView view) {
        super(view);
    }

    @Override
    public void setLoading(boolean isSearch) {
        if (!isSearch) {
            view.onEvaluationSelected(null);
            return;
        }
        HashMap<String, Object> params = buildQueryParams();
        // Page 1 with size 1 replaces any paging keys in the map returned by getSearchParams(), so
        // the call fetches at most one record; that map is modified as it is.
        params.put("pageIndex", 1);
        params.put("pageSize", 1);
        CommonApiClient.getInstance().postJson("api/app/jsk/search/behavior/enterpriseCreditEvaluate", params, new ApiObserver<QueryCreditEvaluationInfo>(view, false) {
            @Override
            public void onNext(QueryCreditEvaluationInfo optionInfo) {
                super.onNext(optionInfo);
                if (CreditEvaluationPresenter.this.view != null) {
                    CreditEvaluationPresenter.this.view.onEvaluationSelected(optionInfo);
                }
            }
        });
    }

    public HashMap<String, Object> buildQueryParams() {
        return view.getSearchParams();
    }

}
