/*
 * Sends search requests for recent bid records and hands each decoded response back to the object
 * held in view, which both supplies the filter values and receives the results through its show
 * callbacks. Each load method calls one endpoint and, inside an ApiObserver, calls super.onNext
 * before forwarding the result. Only loadRecentProjectPage sends a body, built by
 * buildRecentBidParams from the view's getters at call time, so those getters must already hold
 * the wanted filters and page. The body lives in one shared map that every build clears and
 * refills.
 */
package com.zensavik.jsk.ui.home.search.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;
import com.zensavik.jsk.bean.SearchBidHotListInfo;
import com.zensavik.jsk.bean.ZhongBiaoAchievementOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionZhongBiaoSearchInfo;

import app.search.contract.BidSearchContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentBidSearchPresenter extends BusinessContainer<BidSearchContract.BidSearchPresenter> implements BidSearchContract.BidSearchView {
    /**
     * Reused request body; buildRecentBidParams returns this same instance, so each build wipes
     * the map an earlier call returned, and callers should not keep it across builds.
     */
    private final Map<String, Object> params = new HashMap<>();

    public RecentBidSearchPresenter(BidSearchContract.BidSearchPresenter view) {
        super(view);
    }

    @Override
    public void loadBidHotList() {
        CommonApiClient.getInstance().postJson("api/app/jsk/search/project/searchBidHotList", null, new ApiObserver<SearchBidHotListInfo>(view, false) {
            @Override
            public void onNext(SearchBidHotListInfo searchBidHotListInfo) {
                super.onNext(searchBidHotListInfo);
                // The response arrives after the request, so view is checked when it lands; a null
                // view drops the result.
                if (RecentBidSearchPresenter.this.view != null) {
                    RecentBidSearchPresenter.this.view.showHotList(searchBidHotListInfo);
                }
            }
        });
    }

    /**
     * Leaves out any filter whose getter is empty rather than sending it blank; for example
     * keyword "bridge" with every other filter empty gives recentlyBidQueryDto =
     * [{singleKeywordIn: bridge}].
     */
    public Map<String, Object> buildRecentBidParams() {
        // Clearing first stops a key such as field from surviving after the category has become
        // empty.
        params.clear();
        List<Map<String, String>> maps = new ArrayList<>();
        Map<String, String> stringMap = new HashMap<>();
        if (!TextUtils.isEmpty(view.getRegion())) {
            stringMap.put("listType", view.getRegion());
        }
        if (!TextUtils.isEmpty(view.getKeyword())) {
            stringMap.put("singleKeywordIn", view.getKeyword());
        }
        String tenderType = view.getBuyerType();
        if (!TextUtils.isEmpty(tenderType)) {
            stringMap.put("tenderType", tenderType);
        }
        String projectTypeNew = view.getSearchType();
        if (!TextUtils.isEmpty(projectTypeNew)) {
            stringMap.put("projectTypeNew", projectTypeNew);
        }
        String ename = view.getArea();
        if (!TextUtils.isEmpty(ename)) {
            stringMap.put("ename", ename);
        }
        // Added even when no filter was set, so the list always holds exactly one map, which may
        // be empty.
        maps.add(stringMap);
        params.put("recentlyBidQueryDto", maps);
        if (!TextUtils.isEmpty(view.getCategory())) {
            params.put("field", view.getCategory());
        }
        // Paging and order are copied as the view returns them, with no check or default here.
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("order", view.getOrder());
        params.put("source", "search");
        return params;
    }

    @Override
    public void loadZhongBiaoPermissionPage(int permissionType) {
        // permissionType is never sent; it is only handed back with the result so the view can
        // tell which check the answer belongs to.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page", null, "home-search-zhongbiao", new ApiObserver<PermissionZhongBiaoSearchInfo>(view, false) {
            @Override
            public void onNext(PermissionZhongBiaoSearchInfo permissionZhongBiaoSearchInfo) {
                super.onNext(permissionZhongBiaoSearchInfo);
                if (RecentBidSearchPresenter.this.view != null) {
                    RecentBidSearchPresenter.this.view.showPermission(permissionZhongBiaoSearchInfo, permissionType);
                }
            }
        });
    }

    @Override
    public void loadRecentProjectPage() {
        CommonApiClient.getInstance().postJson("api/app/jsk/search/recently/projectPage", buildRecentBidParams(), new ApiObserver<ZhongBiaoAchievementOptionResultsInfo>(view, false) {
            @Override
            public void onNext(ZhongBiaoAchievementOptionResultsInfo zhongBiaoAchievementOptionResultsInfo) {
                super.onNext(zhongBiaoAchievementOptionResultsInfo);
                if (RecentBidSearchPresenter.this.view != null) {
                    RecentBidSearchPresenter.this.view.showAchievementResults(zhongBiaoAchievementOptionResultsInfo);
                }
            }
        });
    }

    @Override
    public void loadSearchDicJson() {
        // The search dictionary is fetched with a GET through FilesClient, not posted through
        // CommonApiClient.
        FilesClient.getInstance().get("file/json/common/searchDic.json", null, new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
            @Override
            public void onNext(CommonSearchDicJsonInfo commonSearchDicJsonInfo) {
                super.onNext(commonSearchDicJsonInfo);
                if (RecentBidSearchPresenter.this.view != null) {
                    RecentBidSearchPresenter.this.view.showDicResult(commonSearchDicJsonInfo);
                }
            }
        });
    }
}
