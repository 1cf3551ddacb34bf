/*
 * Fetches one page of a project's tender list. getBiddingList sends the view's page size, page
 * number and keyword (as "pid") and passes the response to showList.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYBiddingListInfo;
import project.BiddingListContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 招标列表
 */
public class BiddingListPresenter extends BusinessContainer<BiddingListContract.BiddingListPresenter>
        implements BiddingListContract.BiddingListView {

    public BiddingListPresenter(BiddingListContract.BiddingListPresenter view) {
        super(view);
    }

    /**
     * One map is reused by every request; each call to buildParams overwrites the same three keys
     * in place.
     */
    private final Map<String, Object> params = new HashMap<>();

    /**
     * Returns the shared map itself, not a copy, so a later call changes the map that an earlier
     * caller holds.
     */
    public Map<String, Object> buildParams() {
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageNum());
        params.put("pid", view.getKeyword());
        return params;
    }

    @Override
    public void getBiddingList() {
        // Paging values are read when the request is built, so the view must set its page number
        // before calling this.
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyTenderList",
                buildParams(),
                new ApiObserver<SKYBiddingListInfo>(view, false) {
                    @Override
                    public void onNext(SKYBiddingListInfo model) {
                        super.onNext(model);
                        if (BiddingListPresenter.this.view != null) {
                            BiddingListPresenter.this.view.showList(model);
                        }
                    }
                });
    }
}
