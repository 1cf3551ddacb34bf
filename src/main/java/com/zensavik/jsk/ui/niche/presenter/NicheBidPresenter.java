/*
 * Loads one page of bidding search results. buildQueryParams adds paging from the view, a fixed
 * updateTime descending sort and source "business" to the view's parameter map, then nests a
 * region filter under "jskBidQueryDto". setSearchLoading posts the map to the bid page endpoint
 * and passes the CommonSearchBiddingInfo reply to view.showSearchBiddingResult.
 */
package com.zensavik.jsk.ui.niche.presenter;

import android.text.TextUtils;

import app.search.contract2.SearchBiddingContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;

import java.util.HashMap;
import java.util.Map;

public class NicheBidPresenter extends BusinessContainer<SearchBiddingContract.SearchBiddingPresenter> implements SearchBiddingContract.SearchBiddingView {

    public NicheBidPresenter(SearchBiddingContract.SearchBiddingPresenter searchBiddingPresenter) {
        super(searchBiddingPresenter);
    }

    /**
     * The nested map uses province from getKeyword, city from getSortOrder and county from
     * getSearchSource; empty or null values are dropped. For example, city "B" alone gives
     * jskBidQueryDto {city: "B"}, and top-level keys such as pageIndex overwrite any same-named
     * entries already in the view's map.
     */
    public Map<String, Object> buildQueryParams() {
        Map<String, Object> queryParams = view.getQueryParams();
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("field", "updateTime");
        queryParams.put("order", "desc");
        queryParams.put("source", "business");
        Map<String, Object> bidQueryDto = new HashMap<>();
        if (!TextUtils.isEmpty(view.getKeyword())) {
            bidQueryDto.put("province", view.getKeyword());
        }
        if (!TextUtils.isEmpty(view.getSortOrder())) {
            bidQueryDto.put("city", view.getSortOrder());
        }
        if (!TextUtils.isEmpty(view.getSearchSource())) {
            bidQueryDto.put("county", view.getSearchSource());
        }
        queryParams.put("jskBidQueryDto", bidQueryDto);
        return queryParams;
    }

    @Override
    public void setSearchLoading(boolean enableSkeleton) {
        // The enableSkeleton flag is forwarded to the observer unchanged, and a new parameter map
        // is built for each request.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/jskBidPage", buildQueryParams(), new ApiObserver<CommonSearchBiddingInfo>(view, enableSkeleton) {
            @Override
            public void onNext(CommonSearchBiddingInfo info) {
                super.onNext(info);
                // Delivery is skipped if the view was cleared while the request was in flight.
                if (NicheBidPresenter.this.view != null) {
                    NicheBidPresenter.this.view.showSearchBiddingResult(info);
                }
            }
        });
    }
}
