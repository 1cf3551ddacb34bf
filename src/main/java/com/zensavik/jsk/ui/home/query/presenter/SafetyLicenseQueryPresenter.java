/*
 * Runs the safety license expiry search and a page permission check for its results. setLoading
 * calls buildQueryParams, which refills a reused map from the view's rows and paging. It posts
 * that map to safeExpire and hands the parsed result to onLicenseSelected. showPage asks the
 * permission page endpoint about the safety license result list and returns the answer with the
 * page number.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.QuerySafetyLicenseBecomeDueInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import contract2.SafetyLicenseBecomeDueContract.SafetyLicenseBecomeDueCallback;
import contract2.SafetyLicenseBecomeDueContract.SafetyLicenseBecomeDuePresenter;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class SafetyLicenseQueryPresenter extends BusinessContainer<SafetyLicenseBecomeDuePresenter> implements SafetyLicenseBecomeDueCallback {
    /**
     * One map per presenter, cleared at the start of each build so stale aptitude conditions are
     * dropped.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public SafetyLicenseQueryPresenter(SafetyLicenseBecomeDuePresenter view) {
        super(view);
    }

    // 构建查询条件
    public Map<String, Object> buildQueryParams() {
        queryParams.clear();
        Map<String, Object> rows = view.getRows();
        // Rows are nested under aptitudeQueryDto, unlike the personnel searches, and only when
        // there is at least one; otherwise only paging and source are sent.
        if (rows != null && rows.size() > 0) {
            queryParams.put("aptitudeQueryDto", rows);
        }
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("source", "index");
        return queryParams;
    }

    @Override
    public void showPage(int page) {
        // The body is null; the list key and the captured page number identify what the permission
        // result belongs to.
        CommonApiClient.getInstance().postJsonWithPage(
                "api-module-permission/permission/page",
                null,
                "query-safety-license-result-list",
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

    @Override
    public void setLoading(boolean loading) {
        Map<String, Object> map = buildQueryParams();

        if (map == null) {
            view.onLicenseSelected(null);
        } else {
            CommonApiClient.getInstance().postJson(
                    "api/app/jsk/search/safeExpire",
                    map,
                    new ApiObserver<QuerySafetyLicenseBecomeDueInfo>(view, false) {
                        @Override
                        public void onNext(QuerySafetyLicenseBecomeDueInfo bean) {
                            super.onNext(bean);
                            if (view != null) {
                                view.onLicenseSelected(bean);
                            }
                        }
                    }
            );
        }
    }
}
