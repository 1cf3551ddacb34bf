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
     * One map is reused for every list request and cleared on each build. A caller holding an
     * earlier result will see it change on the next build.
     */
    private final Map<String, Object> queryParams = new HashMap<>();

    public CompanyHighwayProjectPresenter(CompanyHighwayAchievementContract.Presenter v) {
        super(v);
    }

    public Map<String, Object> buildQueryParams() {
        // Clearing first drops any filter that was set last time but is empty now. Without it, a
        // removed filter would still be sent.
        queryParams.clear();
        queryParams.put("companyId", view.getCompanyId());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("pageSize", view.getPageSize());
        // TextUtils.isEmpty treats both null and "" as unset, so those filters are omitted rather
        // than sent blank. The keyword goes out under the key "name".
        if (!TextUtils.isEmpty(view.getKeyword())) {
            queryParams.put("name", view.getKeyword());
        }
        if (!TextUtils.isEmpty(view.getProvince())) {
            queryParams.put("province", view.getProvince());
        }
        // -1 marks "no time filter", so timeType is only sent for any other value. Zero is sent as
        // a real value.
        if (view.getTimeType() != -1) {
            queryParams.put("timeType", view.getTimeType());
        }
        if (!TextUtils.isEmpty(view.getStartTime())) {
            queryParams.put("startTime", view.getStartTime());
        }
        if (!TextUtils.isEmpty(view.getEndTime())) {
            queryParams.put("endTime", view.getEndTime());
        }
        if (!TextUtils.isEmpty(view.getMinContractPrice())) {
            queryParams.put("minContractPrice", view.getMinContractPrice());
        }
        if (!TextUtils.isEmpty(view.getMaxContractPrice())) {
            queryParams.put("maxContractPrice", view.getMaxContractPrice());
        }
        if (!TextUtils.isEmpty(view.getConstructionStatus())) {
            queryParams.put("constructionStatus", view.getConstructionStatus());
        }

        return queryParams;
    }

    @Override
    public void loadRoadList() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/roadList", buildQueryParams(), new ApiObserver<CompanyHighwayAchievementInfo>(view, false) {
            @Override
            public void onNext(CompanyHighwayAchievementInfo companyHighwayAchievementInfo) {
                super.onNext(companyHighwayAchievementInfo);
                if (view != null) {
                    view.onRoadList(companyHighwayAchievementInfo);
                }
            }
        });
    }

    @Override
    public void loadRoadProvinces() {
        // Province options depend only on the company, not on the current filters or page.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/roadProvince", params, new ApiObserver<CompanyHighwayAchievementProvinceInfo>(view, false) {
            @Override
            public void onNext(CompanyHighwayAchievementProvinceInfo companyHighwayAchievementProvinceInfo) {
                super.onNext(companyHighwayAchievementProvinceInfo);
                if (view != null) {
                    view.onRoadProvinces(companyHighwayAchievementProvinceInfo);
                }
            }
        });
    }

    @Override
    public void loadRoadStatus() {
        // Status options are also loaded by company id alone.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", view.getCompanyId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/roadStatus", params, new ApiObserver<EnterpriseProjectRoadStatusInfo>(view, false) {
            @Override
            public void onNext(EnterpriseProjectRoadStatusInfo enterpriseProjectRoadStatusInfo) {
                super.onNext(enterpriseProjectRoadStatusInfo);
                if (view != null) {
                    view.onRoadStatus(enterpriseProjectRoadStatusInfo);
                }
            }
        });
    }

    @Override
    public boolean hasFilter() {
        // 筛选条件除了id和分页，只要其他的不为空，筛选按钮就为选中状态
        if (!TextUtils.isEmpty(view.getKeyword())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getProvince())) {
            return true;
        }

        if (view.getTimeType() != -1) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getStartTime())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getEndTime())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getMinContractPrice())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getMaxContractPrice())) {
            return true;
        }

        if (!TextUtils.isEmpty(view.getConstructionStatus())) {
            return true;
        }

        return false;
    }

    @Override
    public void loadPermission(int pos) {
        // pos is not sent; it only travels back to view.onPermission. The
        // "enterprise-highway-project" key selects the permission page.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "enterprise-highway-project", new ApiObserver<PermissionEnterpriseHighwayProjectInfo>(view, false) {
                    @Override
                    public void onNext(PermissionEnterpriseHighwayProjectInfo permissionEnterpriseHighwayProjectInfo) {
                        super.onNext(permissionEnterpriseHighwayProjectInfo);
                        if (view != null) {
                            view.onPermission(permissionEnterpriseHighwayProjectInfo, pos);
                        }
                    }
                });
    }
}
