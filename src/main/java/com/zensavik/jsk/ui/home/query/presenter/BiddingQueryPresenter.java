/*
 * Backs a bidding search form. When a search is requested, it posts the view's search parameters,
 * limited to a single record, to the bid search endpoint and passes the result to
 * onBiddingSelected. When no search is requested, it passes null without making a request.
 * onDismiss loads the shared search dictionary JSON file and hands it to onDicSelected.
 */
package com.zensavik.jsk.ui.home.query.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.CommonSearchDicJsonInfo;

import java.util.HashMap;

import contract2.BiddingSearchContract;

public class BiddingQueryPresenter extends BusinessContainer<BiddingSearchContract.BiddingSearchPresenter> implements BiddingSearchContract.BiddingSearchViewCallback {

    public BiddingQueryPresenter(BiddingSearchContract.BiddingSearchPresenter view) {
        super(view);
    }

    @Override
    public void setLoading(boolean isSearch) {
        // With isSearch false, no request is made and the view receives null at once, inside this
        // call.
        if (!isSearch) {
            view.onBiddingSelected(null);
            return;
        }
        HashMap<String, Object> params = buildQueryParams();
        // Page 1 with size 1 overwrites any paging values already in the map from
        // buildQueryParams. That map is written to as it is, not copied.
        params.put("pageIndex", 1);
        params.put("pageSize", 1);
        CommonApiClient.getInstance().postJson("api/app/jsk/search/jskBidPage", params, new ApiObserver<CommonSearchBiddingInfo>(view, false) {
            @Override
            public void onNext(CommonSearchBiddingInfo optionInfo) {
                super.onNext(optionInfo);
                if (BiddingQueryPresenter.this.view != null) {
                    BiddingQueryPresenter.this.view.onBiddingSelected(optionInfo);
                }
            }
        });
    }

    /**
     * Returns the map from getSearchParams() without making a copy here, so the paging keys added
     * in setLoading land in that same object.
     */
    public HashMap<String, Object> buildQueryParams() {
        return view.getSearchParams();
    }

    @Override
    public void onDismiss() {
        FilesClient.getInstance().get("file/json/common/searchDic.json", null, new ApiObserver<CommonSearchDicJsonInfo>(view, false) {
            @Override
            public void onNext(CommonSearchDicJsonInfo commonSearchDicJsonInfo) {
                super.onNext(commonSearchDicJsonInfo);
                if (BiddingQueryPresenter.this.view != null) {
                    BiddingQueryPresenter.this.view.onDicSelected(commonSearchDicJsonInfo);
                }
            }
        });
    }

}
