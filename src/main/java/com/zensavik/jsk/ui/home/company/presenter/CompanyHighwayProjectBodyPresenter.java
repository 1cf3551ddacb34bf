/*
 * Loads a company's highway project-entity list with paging and up to three optional filters, and
 * reports whether any filter is set. buildQueryParams refills one reused map from the view, and
 * loadProjectList posts it. isFilterApplied checks the same three optional values that the builder
 * adds. The permission request is separate and returns pos with its result.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyHighwayProjectBodyInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseHighwayProjectBodyInfo;
import presenter.CompanyHighwayProjectBodyContract;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 企业高速项目主体关联
 */
public class CompanyHighwayProjectBodyPresenter extends BusinessContainer<CompanyHighwayProjectBodyContract.Presenter> implements
        CompanyHighwayProjectBodyContract.View2 {

    /**
     * Reused by every build; the map handed out is this field, so a map kept from an earlier call
     * changes on the next rebuild.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public CompanyHighwayProjectBodyPresenter(CompanyHighwayProjectBodyContract.Presenter v) {
        super(v);
    }

    public Map<String, Object> buildQueryParams() {
        // Clearing first drops the previous build's filters; without it, a keyword removed in the
        // view would still be sent.
        queryParams.clear();
        queryParams.put("cid", view.getCompanyId());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pageSize", view.getPageSize());
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out.
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            queryParams.put("name", view.getSearchKeyword());
        }
        if (!TextUtils.isEmpty(view.getAreaFilter())) {
            queryParams.put("minContractPrice", view.getAreaFilter());
        }
        if (!TextUtils.isEmpty(view.getTypeFilter())) {
            queryParams.put("maxContractPrice", view.getTypeFilter());
        }

        return queryParams;
    }

    @Override
    public void loadProjectList() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/projectMain/list", buildQueryParams(), new ApiObserver<CompanyHighwayProjectBodyInfo>(view, false) {
            @Override
            public void onNext(CompanyHighwayProjectBodyInfo companyHighwayProjectBodyInfo) {
                super.onNext(companyHighwayProjectBodyInfo);
                if (view != null) {
                    view.onProjectListResult(companyHighwayProjectBodyInfo);
                }
            }
        });
    }

    /**
     * Tests the same three values that buildQueryParams adds as optional keys; a filter added to
     * the builder has to be added here too.
     */
    @Override
    public boolean isFilterApplied() {
        // 筛选条件除了id和分页，只要其他的不为空，筛选按钮就为选中状态
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getAreaFilter())) {
            return true;
        }

        return !TextUtils.isEmpty(view.getTypeFilter());
    }

    @Override
    public void loadPermission(int pos) {
        // Same permission endpoint as the detail screen, with the page key
        // "enterprise-highway-project-body"; pos comes back with the result.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "enterprise-highway-project-body", new ApiObserver<PermissionEnterpriseHighwayProjectBodyInfo>(view, false) {
                    @Override
                    public void onNext(PermissionEnterpriseHighwayProjectBodyInfo permissionEnterpriseHighwayProjectBodyInfo) {
                        super.onNext(permissionEnterpriseHighwayProjectBodyInfo);
                        if (view != null) {
                            view.onPermissionResult(permissionEnterpriseHighwayProjectBodyInfo, pos);
                        }
                    }
                });
    }
}
