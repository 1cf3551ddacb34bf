/*
 * Loads the paged honorary-award result list. onRefresh posts the body from buildQueryParams to
 * the award page endpoint and hands the result to onResultSelected. showPage asks the permission
 * page endpoint under this list's tag and returns the answer with the requested page index. The
 * request body is the view's search parameter map plus keyword, paging and order, taken at the
 * moment of each call.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.HonoraryAwardsOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionHonoraryAwardsOptionResultsInfo;

import java.util.HashMap;
import java.util.Map;

import contract2.HonoraryAwardsResultsContract;

public class HonoraryAwardsResultPresenter extends BusinessContainer<HonoraryAwardsResultsContract.HonoraryAwardsResultsPresenter> implements HonoraryAwardsResultsContract.HonoraryAwardsResultsCallback {

    public HonoraryAwardsResultPresenter(HonoraryAwardsResultsContract.HonoraryAwardsResultsPresenter view) {
        super(view);
    }

    @Override
    public void onRefresh() {
        CommonApiClient.getInstance().postJson("api/app/jsk/search/award/page", buildQueryParams(), new ApiObserver<HonoraryAwardsOptionResultsInfo>(view, false) {
            @Override
            public void onNext(HonoraryAwardsOptionResultsInfo resultsInfo) {
                super.onNext(resultsInfo);
                if (HonoraryAwardsResultPresenter.this.view != null) {
                    HonoraryAwardsResultPresenter.this.view.onResultSelected(resultsInfo);
                }
            }
        });
    }

    /**
     * Writes into the map returned by getSearchParams() and returns that same map, so values from
     * earlier calls stay in it unless overwritten or removed.
     */
    public Map<String, Object> buildQueryParams() {
        HashMap<String, Object> params = view.getSearchParams();
        // The keyword goes under "field". When it is empty, a "field" left in the same map by an
        // earlier search is removed, so a cleared keyword does not keep narrowing the results.
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            params.put("field", view.getSearchKeyword());
        } else {
            params.remove("field");
        }
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("order", view.getOrder());
        return params;
    }

    @Override
    public void showPage(int pageIndex) {
        String tag = "query-honorary-awards-option-result-list";
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, tag, new ApiObserver<PermissionHonoraryAwardsOptionResultsInfo>(view, false) {
            @Override
            public void onNext(PermissionHonoraryAwardsOptionResultsInfo permissionHonoraryAwardsOptionResultsInfo) {
                super.onNext(permissionHonoraryAwardsOptionResultsInfo);
                if (HonoraryAwardsResultPresenter.this.view != null) {
                    HonoraryAwardsResultPresenter.this.view.onPermissionResult(permissionHonoraryAwardsOptionResultsInfo, pageIndex);
                }
            }
        });
    }
}
