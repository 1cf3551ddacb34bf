/*
 * Loads one page of land-transaction results. It follows the same steps as the other page
 * presenters: buildQueryParams fills the view's parameter map with page size, page index,
 * updateTime descending order and source "business", then nests the region filter under
 * "landMarketDto". setLandLoading posts it to the land market page endpoint and hands the
 * LandTransactionInfo reply to view.showLandTransactions.
 */
package com.zensavik.jsk.ui.niche.presenter;

import android.text.TextUtils;

import app.search.contract2.LandTransactionContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.LandTransactionInfo;

import java.util.HashMap;
import java.util.Map;

public class LandMarketPresenter extends BusinessContainer<LandTransactionContract.LandTransactionPresenter> implements LandTransactionContract.LandTransactionView {

    public LandMarketPresenter(LandTransactionContract.LandTransactionPresenter presenter) {
        super(presenter);
    }

    /**
     * getKeyword maps to province, getSortOrder to city and getSearchSource to area; any null or
     * empty value is left out. When all three are empty, landMarketDto is still sent as an empty
     * map, so the request carries no region filter.
     */
    public Map<String, Object> buildQueryParams() {
        Map<String, Object> queryParams = view.getQueryParams();
        queryParams.put("pageSize", view.getPageSize());
        queryParams.put("pageIndex", view.getPageIndex());
        queryParams.put("field", "updateTime");
        queryParams.put("order", "desc");
        queryParams.put("source", "business");
        Map<String, Object> landMarketDto = new HashMap<>();
        if (!TextUtils.isEmpty(view.getKeyword())) {
            landMarketDto.put("province", view.getKeyword());
        }
        if (!TextUtils.isEmpty(view.getSortOrder())) {
            landMarketDto.put("city", view.getSortOrder());
        }
        if (!TextUtils.isEmpty(view.getSearchSource())) {
            landMarketDto.put("area", view.getSearchSource());
        }
        queryParams.put("landMarketDto", landMarketDto);
        return queryParams;
    }

    @Override
    public void setLandLoading(boolean enableSkeleton) {
        // The caller's enableSkeleton flag goes straight to the observer, and the query map is
        // built fresh for this request.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/landMarket/page", buildQueryParams(), new ApiObserver<LandTransactionInfo>(view, enableSkeleton) {

            @Override
            public void onNext(LandTransactionInfo info) {
                super.onNext(info);
                // The null check skips the UI update when the view has been cleared before the
                // reply arrives.
                if (LandMarketPresenter.this.view != null) {
                    LandMarketPresenter.this.view.showLandTransactions(info);
                }
            }
        });
    }
}
