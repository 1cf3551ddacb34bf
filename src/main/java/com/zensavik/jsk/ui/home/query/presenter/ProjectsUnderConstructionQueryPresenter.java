/*
 * Queries projects under construction for the view and separately checks page permission for that
 * result list. setLoading reuses one parameter map built by buildQueryParams from the view's rows
 * and paging values. It posts that map to the zaijianPage endpoint and passes the parsed result to
 * onProjectSelected. showPage asks the permission page endpoint about its list and returns the
 * result with the requested page.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.ProjectsUnderConstructionInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import contract2.ProjectsUnderConstructionContract.ProjectsUnderConstructionCallback;
import contract2.ProjectsUnderConstructionContract.ProjectsUnderConstructionPresenter;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class ProjectsUnderConstructionQueryPresenter extends BusinessContainer<ProjectsUnderConstructionPresenter> implements ProjectsUnderConstructionCallback {
    /**
     * Cleared and refilled on each build, so rows from an earlier query do not carry over into a
     * later one that has none.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public ProjectsUnderConstructionQueryPresenter(ProjectsUnderConstructionPresenter view) {
        super(view);
    }

    @Override
    public void setLoading(boolean loading) {
        Map<String, Object> map = buildQueryParams();
        if (map == null) {
            view.onProjectSelected(null);
        } else {
            CommonApiClient.getInstance().postJson(
                    "api/app/jsk/search/personnel/zaijianPage",
                    map,
                    new ApiObserver<ProjectsUnderConstructionInfo>(view, false) {
                        @Override
                        public void onNext(ProjectsUnderConstructionInfo bean) {
                            super.onNext(bean);
                            if (view != null) {
                                view.onProjectSelected(bean);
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
        // Rows go under composePersonnelQueryDto only if there is at least one; with none, the
        // request carries just paging and sort keys.
        if (rows != null && rows.size() > 0) {
            queryParams.put("composePersonnelQueryDto", rows);
        }
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        // field is sent as an empty string alongside a descending order, so no particular sort
        // column is named.
        queryParams.put("field", "");
        queryParams.put("order", "desc");
        queryParams.put("source", "index");
        return queryParams;
    }

    @Override
    public void showPage(int page) {
        // The page argument is captured by the observer and returned with the permission result.
        CommonApiClient.getInstance().postJsonWithPage(
                "api-module-permission/permission/page",
                null,
                "query-projects-under-construction-result-list",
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
