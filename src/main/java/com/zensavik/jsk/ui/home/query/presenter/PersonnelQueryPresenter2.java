/*
 * Runs the personnel search and a page permission check for its result list. setLoading builds
 * parameters from the view's rows, paging and total count into a reused map and posts them to
 * personnelPage. The result is handed to onPersonnelSelected. showPage queries the permission page
 * endpoint and returns its answer with the page number.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import contract2.PersonnelSearchContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class PersonnelQueryPresenter2 extends BusinessContainer<PersonnelSearchContract.PersonnelSearchPresenter> implements PersonnelSearchContract.PersonnelSearchCallback {
    /**
     * Shared between calls and cleared at the start of each build.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public PersonnelQueryPresenter2(PersonnelSearchContract.PersonnelSearchPresenter view) {
        super(view);
    }

    @Override
    public void setLoading(boolean loading) {
        Map<String, Object> map = buildQueryParams();
        if (map == null) {
            view.onPersonnelSelected(null);
        } else {
            CommonApiClient.getInstance().postJson(
                    "api/app/jsk/search/personnelPage",
                    map,
                    new ApiObserver<CommonSearchPersonnelInfo>(view, false) {
                        @Override
                        public void onNext(CommonSearchPersonnelInfo bean) {
                            super.onNext(bean);
                            if (view != null) {
                                view.onPersonnelSelected(bean);
                            }
                        }
                    }
            );
        }
    }

    // 构建查询参数
    public Map<String, Object> buildQueryParams() {
        queryParams.clear();
        Map<String, Object> rows = view.getRows();
        // Unlike the other query presenters here, the rows are stored even when null or empty, so
        // composePersonnelQueryDto is always present in the request.
        queryParams.put("composePersonnelQueryDto", rows);
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        // getTotalCount selects the sort field: 1 gives certCount, 2 gives projectCount, and any
        // other value, such as 0, leaves an empty string; the two ifs cannot both match, so at
        // most one applies.
        String field = "";
        if (view.getTotalCount() == 1) {
            field = "certCount";
        }
        if (view.getTotalCount() == 2) {
            field = "projectCount";
        }
        queryParams.put("field", field);
        // Sorting is always descending on whichever field was chosen.
        queryParams.put("order", "desc");
        queryParams.put("source", "index");
        return queryParams;
    }

    @Override
    public void showPage(int page) {
        CommonApiClient.getInstance().postJsonWithPage(
                "api-module-permission/permission/page",
                null,
                "query-personnel-result-list",
                new ApiObserver<PermissionQueryResultInfo>(view, false) {
                    @Override
                    public void onNext(PermissionQueryResultInfo bean) {
                        super.onNext(bean);
                        if (view != null) {
                            view.onPermissionResult(bean, page);
                        }
                    }
                }
        );
    }
}
