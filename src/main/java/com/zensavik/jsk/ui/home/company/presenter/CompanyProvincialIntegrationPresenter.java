/*
 * Drives a company's provincial project-performance screen: a paged, filtered list, a list of
 * sites, project-node choices and a permission check. buildParams gathers the paging values and
 * any set filters into one shared map, which loadProjectPerformance posts. hasFilter applies the
 * same tests to tell whether any filter is active. loadWebList and loadSkyNode each send only the
 * company id, and pass their results to onWebListLoaded and onProjectNodesLoaded. loadPermission
 * queries the enterprise-provincial-integration key and returns the result with the caller's from
 * value.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationListInfo;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationProjectNodeInfo;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationWebListInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseProvincialIntegrationInfo;
import presenter.CompanyProvincialIntegrationContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyProvincialIntegrationPresenter extends BusinessContainer<CompanyProvincialIntegrationContract.Presenter> implements CompanyProvincialIntegrationContract.View2 {
    /**
     * Reused across list requests and cleared at the start of each buildParams call, so filters
     * from an earlier call are not sent again.
     */
    private final Map<String, Object> requestParams = new HashMap<>();

    public CompanyProvincialIntegrationPresenter(CompanyProvincialIntegrationContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadProjectPerformance() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectPerformance", buildParams(),
                new ApiObserver<CompanyProvincialIntegrationListInfo>(view, false) {
                    @Override
                    public void onNext(CompanyProvincialIntegrationListInfo data) {
                        super.onNext(data);
                        if (CompanyProvincialIntegrationPresenter.this.view != null) {
                            CompanyProvincialIntegrationPresenter.this.view.onListLoaded(data);
                        }
                    }
                });
    }

    @Override
    public void loadWebList() {
        // Built separately from requestParams, so calling it does not change the list's filter
        // map.
        Map<String, Object> params = CommonParams.create();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/webList", params,
                new ApiObserver<CompanyProvincialIntegrationWebListInfo>(view, false) {
                    @Override
                    public void onNext(CompanyProvincialIntegrationWebListInfo data) {
                        super.onNext(data);
                        if (CompanyProvincialIntegrationPresenter.this.view != null) {
                            CompanyProvincialIntegrationPresenter.this.view.onWebListLoaded(data);
                        }
                    }
                });
    }

    public Map<String, Object> buildParams() {
        requestParams.clear();
        requestParams.put("companyId", view.getCompanyId());
        requestParams.put("pageIndex", view.getPageIndex());
        requestParams.put("pageSize", view.getPageSize());
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            requestParams.put("projectName", view.getSearchKeyword());
        }
        if (!TextUtils.isEmpty(view.getSelectedStatus())) {
            // The selected status is sent under the key web.
            requestParams.put("web", view.getSelectedStatus());
        }
        // getRegionFilter supplies minInvest and getStatusFilter supplies maxInvest, both sent as
        // the strings the view returns.
        if (!TextUtils.isEmpty(view.getRegionFilter())) {
            requestParams.put("minInvest", view.getRegionFilter());
        }
        if (!TextUtils.isEmpty(view.getStatusFilter())) {
            requestParams.put("maxInvest", view.getStatusFilter());
        }
        List<Integer> skyNodeId = view.getSelectedProjectIdsOrNull();
        // a lone "-1" entry is not sent as a node filter
        if (null != skyNodeId && skyNodeId.size() > 0) {
            // The ids are joined with commas and compared as text. [-1] joins to "-1" and is
            // dropped, while [-1, 5] joins to "-1,5" and the whole list is sent.
            if (!"-1".equals(TextUtils.join(",", skyNodeId))) {
                // The list itself goes into the map, not the joined string.
                requestParams.put("projectNodes", skyNodeId);
            }
        }
        return requestParams;
    }

    @Override
    public void loadPermission(int from) {
        // The request has no body parameters; the permission key picks the rights returned. from
        // is passed back unchanged to onPermissionLoaded.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, "enterprise-provincial-integration", new ApiObserver<PermissionEnterpriseProvincialIntegrationInfo>(view, false) {
            @Override
            public void onNext(PermissionEnterpriseProvincialIntegrationInfo data) {
                super.onNext(data);
                if (CompanyProvincialIntegrationPresenter.this.view != null) {
                    CompanyProvincialIntegrationPresenter.this.view.onPermissionLoaded(data, from);
                }
            }
        });
    }

    /**
     * Returns true at the first non-empty text filter. Otherwise the node list decides, using the
     * same -1 rule as buildParams, so [-1] on its own does not count as a filter. Paging values
     * never count.
     */
    @Override
    public boolean hasFilter() {
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            return true;
        }
        if (!TextUtils.isEmpty(view.getSelectedStatus())) {
            return true;
        }
        if (!TextUtils.isEmpty(view.getRegionFilter())) {
            return true;
        }
        if (!TextUtils.isEmpty(view.getStatusFilter())) {
            return true;
        }
        List<Integer> skyNodeId = view.getSelectedProjectIdsOrNull();
        if (null != skyNodeId && skyNodeId.size() > 0) {
            return !"-1".equals(TextUtils.join(",", skyNodeId));
        }
        return false;
    }

    @Override
    public void loadSkyNode() {
        // Sends a body holding only the company id; the node data is handed to
        // onProjectNodesLoaded.
        Map<String, Object> params = CommonParams.create();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyNode", params,
                new ApiObserver<CompanyProvincialIntegrationProjectNodeInfo>(view, false) {
                    @Override
                    public void onNext(CompanyProvincialIntegrationProjectNodeInfo data) {
                        super.onNext(data);
                        if (CompanyProvincialIntegrationPresenter.this.view != null) {
                            CompanyProvincialIntegrationPresenter.this.view.onProjectNodesLoaded(data);
                        }
                    }
                });
    }
}
