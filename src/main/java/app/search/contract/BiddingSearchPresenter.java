/*
 * Runs the bidding-market search screen's network calls: a paged bidding query, the filter
 * dictionary file, the permission page, recommended quick entries and hot searches. Each response
 * arrives in an ApiObserver's onNext, which first calls super.onNext and then hands the bean to
 * `view`, inherited from BusinessContainer, unless `view` is null. The paged query is the only
 * request whose body comes from view state. That body is built by buildQueryParams, which clears
 * and refills a map supplied by the view. No order is enforced between the loaders.
 */
package app.search.contract;

import android.text.TextUtils;

import com.zensavik.jsk.bean.BiddingMarketHotSearchInfo;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.HomeSearchQuickEntranceInfo;
import com.zensavik.jsk.bean.permission.PermissionHomeSearchInfo;
import app.search.contract.BiddingSearchContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招标搜索控制器：实现业务接口，处理 API 请求并回调 View。
 */
public class BiddingSearchPresenter extends BusinessContainer<BiddingSearchContract.BiddingSearchPresenter>
        implements BiddingSearchContract.BiddingSearchView {

    public BiddingSearchPresenter(BiddingSearchContract.BiddingSearchPresenter view) {
        super(view);
    }

    @Override
    public void loadBiddingPage(boolean isLoading) {
        // The query map is rebuilt from the view's current page, keyword and filters on every
        // call, so the request reflects whatever the view's getters return at that moment.
        Map<String, Object> queryParams = buildQueryParams();
        if (queryParams == null) {
            view.onBiddingListLoaded(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/jskBidPage", queryParams,
                new ApiObserver<CommonSearchBiddingInfo>(view, false) {
                    @Override
                    public void onNext(CommonSearchBiddingInfo entity) {
                        super.onNext(entity);
                        // The response can arrive after the view is gone, so the callback is
                        // skipped when view is null.
                        if (view != null) {
                            view.onBiddingListLoaded(entity);
                        }
                    }
                });
    }

    /**
     * 获取搜索条件字典
     */
    @Override
    public void loadSearchDictionary(boolean isLoading) {
        // The dictionary is fetched through FilesClient as a static JSON file with no query,
        // unlike the API calls. It arrives as CommonSearchDicJsonInfo for onFilterDataLoaded.
        FilesClient.getInstance().get("file/json/common/searchDic.json", null, new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
            @Override
            public void onNext(CommonSearchDicJsonInfo entity) {
                super.onNext(entity);
                if (view != null) {
                    view.onFilterDataLoaded(entity);
                }
            }
        });
    }

    /**
     * 构建请求参数
     */
    public Map<String, Object> buildQueryParams() {
        // The map belongs to the view and is cleared first, so no key from a previous query, such
        // as an old keyword, reaches the next request. The view sees the same map instance filled
        // again.
        Map<String, Object> params = view.getParams();
        params.clear();
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        // Results are always sorted by punishDate, newest first; only paging, keyword and filters
        // vary between requests.
        params.put("field", "punishDate");//排序字段
        params.put("order", "desc");//排序（desc 从大到小  asc从小到大）
        params.put("source", "search");//来源

        String name = view.getKeyword();
        // An empty or null keyword leaves the key out entirely instead of sending an empty string.
        if (!TextUtils.isEmpty(name)) {
            params.put("keyword", name);
        }

        // A new nested map is made on each call and attached even when every filter is blank, so
        // jskBidQueryDto is always present, possibly empty.
        Map<String, Object> requiredConditionDto = new HashMap<>();
        // The value from getProjectFilter is sent as startPunishDate and the value from
        // getAreaFilter as endPunishDate, each only when non-empty.
        String startPunishDate = view.getProjectFilter();//开始时间
        if (!TextUtils.isEmpty(startPunishDate)) {
            requiredConditionDto.put("startPunishDate", startPunishDate);
        }
        String endPunishDate = view.getAreaFilter();//结束时间
        if (!TextUtils.isEmpty(endPunishDate)) {
            requiredConditionDto.put("endPunishDate", endPunishDate);
        }
        // ID lists become comma-joined strings: for example, [110000, 120000] becomes
        // "110000,120000" under province. Null or empty lists add nothing.
        List<Integer> addressCode = view.getRegionIds();// 所在地区
        if (addressCode != null && addressCode.size() > 0) {
            requiredConditionDto.put("province", TextUtils.join(",", addressCode));
        }
        // getIndustryIds feeds city and getMethodIds feeds county, with the same join and skip
        // rules.
        List<Integer> region = view.getIndustryIds();
        if (region != null && region.size() > 0) {
            requiredConditionDto.put("city", TextUtils.join(",", region));
        }
        List<Integer> county = view.getMethodIds();
        if (county != null && county.size() > 0) {
            requiredConditionDto.put("county", TextUtils.join(",", county));
        }
        String tenderStage = view.getSelectedLabels();//招标阶段
        if (!TextUtils.isEmpty(tenderStage)) {
            requiredConditionDto.put("tenderStage", tenderStage);
        }
        params.put("jskBidQueryDto", requiredConditionDto);


        return params;
    }

    @Override
    public void loadPermissionResults(int page) {
        // The request body is null. The page argument is not sent; it is captured and passed back
        // with the result, so the view can tell which page the permission data belongs to.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null,
                "home-search-bidding-project", new ApiObserver<PermissionHomeSearchInfo>(view, false) {
                    @Override
                    public void onNext(PermissionHomeSearchInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.onPermissionLoaded(entity, page);
                        }
                    }
                });
    }

    @Override
    public void loadRecommendations(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        // recommendType picks the bidding list from the recommendType endpoint, which the other
        // search screens also call with their own type.
        params.put("recommendType", "bid_recommend");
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
        Map<String, Object> params = new HashMap<>();
        // group selects the bidding-market list from the shared hotSearch endpoint.
        params.put("group", "hotSearchBid");//招标市场
        CommonApiClient.getInstance().postJson("app/search/hotSearch", params,
                new ApiObserver<BiddingMarketHotSearchInfo>(view, false) {
                    @Override
                    public void onNext(BiddingMarketHotSearchInfo entity) {
                        super.onNext(entity);
                        if (view != null) {
                            view.showHotSearch(entity);
                        }
                    }
                });
    }
}
