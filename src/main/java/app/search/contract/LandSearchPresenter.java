/*
 * Runs the land-market search screen's requests: the paged land-supply query, the filter option
 * lists, the permission page, recommendations and hot searches. Responses pass through
 * ApiObserver.onNext, which calls super.onNext and then hands the bean to `view` when it is not
 * null. buildQueryParams keeps its outer map and the nested landMarketDto in two fields that are
 * cleared and refilled each time, so every call returns the same map instance. loadLandPage is the
 * only method here that forwards its isLoading flag to the observer.
 */
package app.search.contract;

import android.text.TextUtils;

import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.LandMarketHotSearchInfo;
import com.zensavik.jsk.bean.LandMarketSelectListInfo;
import com.zensavik.jsk.bean.LandSupplyInquiryInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import app.search.contract.LandSearchContract;

import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查地公共搜索控制器：实现业务接口，处理 API 请求并回调 View。
 */
public class LandSearchPresenter extends BusinessContainer<LandSearchContract.LandSearchPresenter>
        implements LandSearchContract.LandSearchView {

    /**
     * Reused by every buildQueryParams call, so a caller holding an earlier result sees it
     * overwritten by the next build.
     */
    private final HashMap<String, Object> params = new HashMap<>();
    /**
     * Nested filter map, attached to params under landMarketDto and cleared on each build.
     */
    private final Map<String, Object> landDto = new HashMap<>();

    public LandSearchPresenter(LandSearchContract.LandSearchPresenter view) {
        super(view);
    }

    /**
     * 构建请求参数
     */
    public HashMap<String, Object> buildQueryParams() {
        params.clear();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // getType chooses the sort field: 0 gives contractSignTime, 1 gives transactionPrice, and
        // any other value, such as 2 or -1, gives acreage.
        params.put("field", view.getType() == 0 ? "contractSignTime" : view.getType() == 1 ? "transactionPrice" : "acreage");//排序字段
        params.put("order", "desc");//排序（desc 从大到小  asc从小到大）
        params.put("source", "search");//来源

        // Without this clear, a filter the user removed would still be sent from the previous
        // build.
        landDto.clear();

        String name = view.getKeyword();
        if (!TextUtils.isEmpty(name)) {
            // Here the keyword goes inside landMarketDto rather than at the top level, and it is
            // omitted when empty.
            landDto.put("keyword", name);
        }

        // Each ID list is comma-joined; for example, [310000, 320000] becomes "310000,320000".
        // getCityIds fills province, getRegionIds fills city and getIndustryIds fills area; null
        // or empty lists add nothing.
        List<Integer> addressCode = view.getCityIds();// 所在地区
        if (addressCode != null && addressCode.size() > 0) {
            landDto.put("province", TextUtils.join(",", addressCode));
        }
        List<Integer> region = view.getRegionIds();
        if (region != null && region.size() > 0) {
            landDto.put("city", TextUtils.join(",", region));
        }
        List<Integer> county = view.getIndustryIds();
        if (county != null && county.size() > 0) {
            landDto.put("area", TextUtils.join(",", county));

        }

        String landUse = view.getEndDate();//土地用途
        // The value from getEndDate is sent as landUse. It is skipped when empty or equal to the
        // literal "不限".
        if (!TextUtils.isEmpty(landUse) && !"不限".equals(view.getEndDate())) {
            landDto.put("landUse", view.getEndDate());
        }
        String industry = view.getStartDate();//行业
        // getStartDate supplies industry in the same way, with the same rule for empty and "不限"
        // values.
        if (!TextUtils.isEmpty(industry) && !"不限".equals(view.getStartDate())) {
            landDto.put("industry", view.getStartDate());
        }

        // landMarketDto is always attached, as an empty map when no filter is set.
        params.put("landMarketDto", landDto);

        return params;
    }

    @Override
    public void loadPermissionResults(int page) {
        // The page number is not part of the request; it is handed back to showPermission with the
        // result.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "home-search-land", new ApiObserver<PermissionHomeSearchInfo>(view, false) {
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
    public void loadLandSelectList(boolean isLoading) {
        // The option lists are requested through CachedApiClient instead of CommonApiClient, with
        // a null body.
        CachedApiClient.getInstance().postJson("api/app/jsk/search/landMarket/selectList", null,
                new ApiObserver<LandMarketSelectListInfo>(view, false) {
                    @Override
                    public void onNext(LandMarketSelectListInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showSelectList(entity);
                        }
                    }
                });
    }

    @Override
    public void loadRecommendations(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("recommendType", "landMarket_recommend");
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
    public void loadHotSearches(boolean isLoading) {
        // The land hot-search list has its own endpoint and takes no body, unlike the shared
        // hotSearch call used by the bidding screen.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/landMarket/hotSearch", null,
                new ApiObserver<LandMarketHotSearchInfo>(view, false) {
                    @Override
                    public void onNext(LandMarketHotSearchInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showHotSearch(entity);
                        }
                    }
                });
    }

    @Override
    public void loadLandPage(boolean isLoading) {
        // Refills the shared fields from the view's current state on every call.
        HashMap<String, Object> queryParams = buildQueryParams();
        if (queryParams == null) {
            view.showSupplyResult(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/landMarket/page", queryParams,
                new ApiObserver<LandSupplyInquiryInfo>(view, isLoading) {
                    @Override
                    public void onNext(LandSupplyInquiryInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showSupplyResult(entity);
                        }
                    }
                });
    }

}
