/*
 * Loads the paged list of company qualifications nearing expiry. setLoading builds a body from the
 * view's filter rows and paging, posts it to the enterprise expiry endpoint and hands the response
 * to onBecomeDueSelected. showPage asks the permission page endpoint under this list's tag and
 * returns the answer with the requested page index. One parameter map held by the presenter is
 * cleared and refilled on each build.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyQualificationsBecomeDueInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.HashMap;
import java.util.Map;

import contract2.CompanyQualificationContract;

public class QualificationPresenter extends BusinessContainer<CompanyQualificationContract.CompanyQualificationPresenter> implements CompanyQualificationContract.CompanyQualificationCallback {

    /**
     * Reused for every build and emptied first, so a filter group dropped since the last call does
     * not carry over into the next body.
     */
    private Map<String, Object> queryParams;

    public QualificationPresenter(CompanyQualificationContract.CompanyQualificationPresenter view) {
        super(view);
        queryParams = new HashMap<>();
    }


    public Map<String, Object> buildQueryParams(int year) {
        queryParams.clear();
        Map<String, Object> rows = view.getRows();
        // Filter rows are nested under one key and omitted when null or empty. The body then holds
        // only page size, page index and the fixed source value.
        if (rows != null && rows.size() > 0) {
            queryParams.put("aptitudeQueryDto", rows);
        }
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("source", "index");
        return queryParams;
    }

    @Override
    public void showPage(int pageIndex) {
        String tag = "query-qualification-result-list";
        // The requested page index is not sent; it is held in the closure and handed back with the
        // permission result.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, tag, new ApiObserver<PermissionQueryResultInfo>(view, false) {
            @Override
            public void onNext(PermissionQueryResultInfo permissionQueryResultInfo) {
                super.onNext(permissionQueryResultInfo);
                if (QualificationPresenter.this.view != null) {
                    QualificationPresenter.this.view.onPermissionResult(permissionQueryResultInfo, pageIndex);
                }
            }
        });
    }

    @Override
    public void setLoading(boolean isSearch) {
        Map<String, Object> params = buildQueryParams(0);
        if (params == null) {
            view.onBecomeDueSelected(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/enterpriseExpire", params, new ApiObserver<CompanyQualificationsBecomeDueInfo>(view, false) {
            @Override
            public void onNext(CompanyQualificationsBecomeDueInfo companyQualificationsBecomeDueInfo) {
                super.onNext(companyQualificationsBecomeDueInfo);
                if (QualificationPresenter.this.view != null) {
                    QualificationPresenter.this.view.onBecomeDueSelected(companyQualificationsBecomeDueInfo);
                }
            }
        });
    }
}
