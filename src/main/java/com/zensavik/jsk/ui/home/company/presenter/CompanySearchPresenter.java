/*
 * Runs the enterprise search with the chosen sort order and checks the permission for the result
 * list. search takes the view's query map through buildParams, which adds paging and sort fields.
 * It then posts the map to the enterprisePage endpoint and shows the result. loadPermission
 * queries the query-enterprise-result-list key and returns the data with the caller's from value.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyQuerySelectInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import presenter.CompanyQuerySelectContract;

import java.util.Map;

public class CompanySearchPresenter extends BusinessContainer<CompanyQuerySelectContract.Presenter> implements CompanyQuerySelectContract.View2 {
    public CompanySearchPresenter(CompanyQuerySelectContract.Presenter view) {
        super(view);
    }

    @Override
    public void search(boolean isLoadMore) {
        Map<String, Object> params = buildParams(0);
        // With a null map, no request is made and the view receives null through showSelect.
        if (params == null) {
            view.showSelect(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/enterprisePage", params, new ApiObserver<CompanyQuerySelectInfo>(view, false) {
            @Override
            public void onNext(CompanyQuerySelectInfo data) {
                super.onNext(data);
                if (CompanySearchPresenter.this.view != null) {
                    CompanySearchPresenter.this.view.showSelect(data);
                }
            }
        });
    }

    public Map<String, Object> buildParams(int nodeType) {
        // Paging and sort keys are written into the map that getQueryMap returns, overwriting any
        // entries with the same names.
        Map<String, Object> params = view.getQueryMap();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // The sort type maps to a field name: 0 persionCount, 1 aptitudeCount, 2 winBidCount, 3
        // projectCount, 4 registeredDate. For example, sort type 2 sends field winBidCount with
        // order desc.
        String order = "";
        if (view.getSortType() == 0) {
            order = "persionCount";
        }
        if (view.getSortType() == 1) {
            order = "aptitudeCount";
        }
        if (view.getSortType() == 2) {
            order = "winBidCount";
        }
        if (view.getSortType() == 3) {
            order = "projectCount";
        }
        if (view.getSortType() == 4) {
            order = "registeredDate";
        }
        params.put("field", order);
        // Every sort is sent as descending; this builder has no ascending case.
        params.put("order", "desc");

        return params;
    }

    @Override
    public void loadPermission(int from) {
        // The request has no body parameters. from is handed back unchanged with the result to
        // onPermissionResult.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, "query-enterprise-result-list", new ApiObserver<PermissionQueryResultInfo>(view, false) {
            @Override
            public void onNext(PermissionQueryResultInfo data) {
                super.onNext(data);
                if (CompanySearchPresenter.this.view != null) {
                    CompanySearchPresenter.this.view.onPermissionResult(data, from);
                }
            }
        });
    }
}
