/*
 * Runs the certificate expiry search and a separate page permission check. setLoading builds the
 * query through buildQueryParams, which reads the view's rows and paging values into one reused
 * map. It then posts that map to personalExpire and passes the result to onCertificateSelected.
 * showPage asks the permission page endpoint about the certificate result list and returns the
 * answer together with the requested page number.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.jsk.bean.QueryCertificateBecomeDueInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;
import contract2.CertificateBecomeDueContract.CertificateBecomeDueCallback;
import contract2.CertificateBecomeDueContract.CertificateBecomeDuePresenter;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class CertificateQueryPresenter extends BusinessContainer<CertificateBecomeDuePresenter> implements CertificateBecomeDueCallback {
    /**
     * Reused by every buildQueryParams call and cleared at its start, so each request carries only
     * the current conditions.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public CertificateQueryPresenter(CertificateBecomeDuePresenter view) {
        super(view);
    }

    // 构建查询条件
    public Map<String, Object> buildQueryParams() {
        queryParams.clear();
        Map<String, Object> rows = view.getRows();
        // Conditions are sent under composePersonnelQueryDto only when at least one row exists;
        // with null or empty rows the key is absent and only paging and source go out.
        if (rows != null && rows.size() > 0) {
            queryParams.put("composePersonnelQueryDto", rows);
        }
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("source", "index");
        return queryParams;
    }

    @Override
    public void showPage(int page) {
        // No body is sent; the third argument names the list whose permission is checked, and page
        // is captured so the result can be matched to the page that asked.
        CommonApiClient.getInstance().postJsonWithPage(
                "api-module-permission/permission/page",
                null,
                "query-certificate-result-list",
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
            view.onCertificateSelected(null);
        } else {
            CommonApiClient.getInstance().postJson(
                    "api/app/jsk/search/personalExpire",
                    map,
                    new ApiObserver<QueryCertificateBecomeDueInfo>(view, false) {
                        @Override
                        public void onNext(QueryCertificateBecomeDueInfo bean) {
                            super.onNext(bean);
                            if (view != null) {
                                view.onCertificateSelected(bean);
                            }
                        }
                    }
            );
        }
    }
}
