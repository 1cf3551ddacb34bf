/*
 * Drives a company's highway project list. Paging plus optional keyword, province, time, date
 * range, contract price and construction status values are sent with the list request. Two more
 * requests fetch province and status data for the company. buildQueryParams rebuilds a shared map
 * from the view and loadRoadList posts it. hasFilter tests the same eight optional values so the
 * filter button agrees with what is sent. loadRoadProvinces and loadRoadStatus send only the
 * company id and leave the shared map alone.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CompanyHighwayAchievementInfo;
import com.zensavik.jsk.bean.CompanyHighwayAchievementProvinceInfo;
import com.zensavik.jsk.bean.EnterpriseProjectRoadStatusInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseHighwayProjectInfo;
import presenter.CompanyHighwayAchievementContract;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 企业高速项目
 */
public class CompanyHighwayProjectPresenter extends BusinessContainer<CompanyHighwayAchievementContract.Presenter> implements
        CompanyHighwayAchievementContract.View2 {

    /**
     * One map reused by every buildQueryParams call; each call returns this same instance.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public CompanyHighwayProjectPresenter(CompanyHighwayAchievementContract.Presenter v) {
        super(v);
    }

    public Map<String, Object> buildQueryParams() {
        // Cleared on each build so an option turned off in the view is not sent again.
        queryParams.clear();
        queryParams.put("companyId", view.getCompanyId());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pageSize", view.getPageSize());
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            queryParams.put("name", view.getSearchKeyword());
        }
        if (!TextUtils.isEmpty(view.getSortKeyword())) {
            // The value from getSortKeyword is sent under the key province.
            queryParams.put("province", view.getSortKeyword());
        }
        // -1 means no time choice. Any other value, including 0, is sent as timeType.
        if (view.getDateSelection() != -1) {
            queryParams.put("timeType", view.getDateSelection());
        }
        // Start and end dates are added independently, so a range open at one end sends only the
        // side that is set.
        if (!TextUtils.isEmpty(view.getDateStart())) {
            queryParams.put("startTime", view.getDateStart());
        }
        if (!TextUtils.isEmpty(view.getDateEnd())) {
            queryParams.put("endTime", view.getDateEnd());
        }
        // The amount label and range go out as strings under minContractPrice and
        // maxContractPrice, each only when non-empty.
        if (!TextUtils.isEmpty(view.getAmountLabel())) {
            queryParams.put("minContractPrice", view.getAmountLabel());
        }
        if (!TextUtils.isEmpty(view.getAmountRange())) {
            queryParams.put("maxContractPrice", view.getAmountRange());
        }
        if (!TextUtils.isEmpty(view.getStatusLabel())) {
            queryParams.put("constructionStatus", view.getStatusLabel());
        }

        return queryParams;
    }

    @Override
    public void loadRoadList() {
        // buildQueryParams runs at call time, so the request carries the view's current page and
        // filters.
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/roadList", buildQueryParams(), new ApiObserver<CompanyHighwayAchievementInfo>(view, false) {
            @Override
            public void onNext(CompanyHighwayAchievementInfo companyHighwayAchievementInfo) {
                super.onNext(companyHighwayAchievementInfo);
                if (view != null) {
                    view.onAchievementLoaded(companyHighwayAchievementInfo);
                }
            }
        });
    }

    @Override
    public void loadRoadProvinces() {
        // Builds its own map with only companyId, leaving queryParams untouched.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/roadProvince", params, new ApiObserver<CompanyHighwayAchievementProvinceInfo>(view, false) {
            @Override
            public void onNext(CompanyHighwayAchievementProvinceInfo companyHighwayAchievementProvinceInfo) {
                super.onNext(companyHighwayAchievementProvinceInfo);
                if (view != null) {
                    view.onProvinceLoaded(companyHighwayAchievementProvinceInfo);
                }
            }
        });
    }

    @Override
    public void loadRoadStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/roadStatus", params, new ApiObserver<EnterpriseProjectRoadStatusInfo>(view, false) {
            @Override
            public void onNext(EnterpriseProjectRoadStatusInfo enterpriseProjectRoadStatusInfo) {
                super.onNext(enterpriseProjectRoadStatusInfo);
                if (view != null) {
                    view.onStatusLoaded(enterpriseProjectRoadStatusInfo);
                }
            }
        });
    }

    /**
     * Mirrors buildQueryParams check by check and returns at the first filter found. dateSelection
     * 2 with every string empty gives true; -1 with every string empty gives false. A new filter
     * key belongs in both methods.
     */
    @Override
    public boolean hasFilter() {
        // 筛选条件除了id和分页，只要其他的不为空，筛选按钮就为选中状态
        if (!TextUtils.isEmpty(view.getSearchKeyword())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getSortKeyword())) {
            return true;
        }

        if (view.getDateSelection() != -1) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getDateStart())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getDateEnd())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getAmountLabel())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getAmountRange())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getStatusLabel())) {
            return true;
        }

        return false;
    }

    @Override
    public void loadPermission(int pos) {
        // Page key "enterprise-highway-project"; pos is passed through unchanged to
        // onPermissionLoaded.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "enterprise-highway-project", new ApiObserver<PermissionEnterpriseHighwayProjectInfo>(view, false) {
                    @Override
                    public void onNext(PermissionEnterpriseHighwayProjectInfo permissionEnterpriseHighwayProjectInfo) {
                        super.onNext(permissionEnterpriseHighwayProjectInfo);
                        if (view != null) {
                            view.onPermissionLoaded(permissionEnterpriseHighwayProjectInfo, pos);
                        }
                    }
                });
    }
}
