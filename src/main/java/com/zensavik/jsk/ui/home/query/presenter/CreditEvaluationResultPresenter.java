/*
 * Loads the paged credit-evaluation result list. setLoading posts the view's filter rows, together
 * with its page size, page index and order, to the enterprise credit evaluation endpoint and hands
 * the response to onEvaluationSelected. showPage asks the permission page endpoint under this
 * list's own tag and returns the answer along with the requested page index. Each call reads the
 * view's state at that moment, so paging and order must be updated on the view before a request.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.QueryCreditEvaluationInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

import contract2.CreditEvaluationListContract;

/**
 * 信用评价查询结果展示页面
 */
public class CreditEvaluationResultPresenter extends BusinessContainer<CreditEvaluationListContract.CreditEvaluationListPresenter> implements CreditEvaluationListContract.CreditEvaluationListCallback {

    public CreditEvaluationResultPresenter(CreditEvaluationListContract.CreditEvaluationListPresenter view) {
        super(view);
    }

    @Override
    public void setLoading(boolean isSearch) {
        // isSearch is not read; the body is rebuilt from the view on each call.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/behavior/enterpriseCreditEvaluate", buildQueryParams(), new ApiObserver<QueryCreditEvaluationInfo>(view, false) {
            @Override
            public void onNext(QueryCreditEvaluationInfo optionInfo) {
                super.onNext(optionInfo);
                if (CreditEvaluationResultPresenter.this.view != null) {
                    CreditEvaluationResultPresenter.this.view.onEvaluationSelected(optionInfo);
                }
            }
        });
    }

    /**
     * Paging and order are written into the map returned by getRows(), replacing any earlier
     * values under the same keys, and that same map is sent as the body.
     */
    public Map<String, Object> buildQueryParams() {
        Map<String, Object> params = view.getRows();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("order", view.getOrder());
        return params;
    }

    @Override
    public void showPage(int pageIndex) {
        String tag = "query-credit-evaluation-result-list";
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, tag, new ApiObserver<PermissionQueryResultInfo>(view, false) {
            @Override
            public void onNext(PermissionQueryResultInfo permissionQueryResultInfo) {
                super.onNext(permissionQueryResultInfo);
                if (CreditEvaluationResultPresenter.this.view != null) {
                    CreditEvaluationResultPresenter.this.view.onPermissionResult(permissionQueryResultInfo, pageIndex);
                }
            }
        });
    }

}
