/*
 * Runs the enterprise search screen's requests: hot enterprises for the stored location, the paged
 * enterprise-name search, the permission page and recommended quick entries. Each response goes
 * through an ApiObserver whose onNext calls super.onNext and then forwards the bean to `view` when
 * it is not null. Only the paged search reads view state. It does so through buildQueryParams,
 * which clears and refills a map owned by the view.
 */
package app.search.contract;

import android.text.TextUtils;

import com.zensavik.common.util.SharedPrefs;
import com.zensavik.jsk.bean.HomeSearchCompanyInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.SearchEnterpriseHotInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import app.search.contract.CompanySearchContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共企业查询控制器：实现业务接口，处理 API 请求并回调 View。
 */
public class CompanySearchPresenter extends BusinessContainer<CompanySearchContract.CompanySearchPresenter>
        implements CompanySearchContract.CompanySearchView {

    public CompanySearchPresenter(CompanySearchContract.CompanySearchPresenter view) {
        super(view);
    }

    @Override
    public void loadHotEnterprises(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        // The area id stored under location_area_id is sent as a String. When it is missing or
        // empty, the number 100000 is sent instead, so the key is always present but its JSON type
        // differs between the two cases.
        String cityId = SharedPrefs.getInstance().getString("location_area_id");
        params.put("provinceId", TextUtils.isEmpty(cityId) ? 100000 : cityId);
        CommonApiClient.getInstance().postJson("api/app/jsk/search/enterpriseHot", params,
                new ApiObserver<SearchEnterpriseHotInfo>(view, false) {
                    @Override
                    public void onNext(SearchEnterpriseHotInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showHotSearch(entity, false);
                        }
                    }
                });
    }

    /**
     * 构建请求参数
     */
    public Map<String, Object> buildQueryParams(int isExport) {
        // Clearing the view's map first drops everything from the previous request; all five keys
        // are then written on every call.
        Map<String, Object> params = view.getParams();
        params.clear();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // getType goes straight into field with no mapping.
        params.put("field", view.getType());
        // isExport is passed through unchanged; loadEnterprisePage always passes 0.
        params.put("isExport", isExport);//	是否是导出场景
        // Unlike the other search screens, this one sends the keyword even when it is empty or
        // null.
        params.put("name", view.getKeyword());
        return params;
    }

    @Override
    public void loadPermissionResults(int page) {
        // Only the page code is sent. The page number is echoed back to showPermission with the
        // result.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "home-search-enterprise", new ApiObserver<PermissionHomeSearchInfo>(view, false) {
                    @Override
                    public void onNext(PermissionHomeSearchInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showPermission(entity, page);
                        }
                    }
                });
    }

    @Override
    public void loadRecommendations(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("recommendType", "company_recommend");
        CommonApiClient.getInstance().postJson("app/search/recommendType", params,
                new ApiObserver<HomeSearchQuickEntranceInfo>(view, false) {
                    @Override
                    public void onNext(HomeSearchQuickEntranceInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showQuickEntrance(entity);
                        }
                    }
                });
    }

    @Override
    public void loadEnterprisePage(boolean isLoading) {
        // Each call rebuilds the query from the view's current page, sort type and keyword, with
        // isExport set to 0.
        Map<String, Object> queryParams = buildQueryParams(0);
        CommonApiClient.getInstance().postJson("api/app/jsk/search/searchEnterpriseName", queryParams,
                new ApiObserver<HomeSearchCompanyInfo>(view, false) {
                    @Override
                    public void onNext(HomeSearchCompanyInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showCompanyResult(entity);
                        }
                    }
                });
    }
}
