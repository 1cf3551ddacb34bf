/*
 * Loads one tender's details: getBiddingDetails posts the view's id to the tender-detail endpoint
 * and passes the response to showDetails if the view is still set.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYBiddingDetailsInfo;
import project.BiddingDetailsContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 招标详情
 */
public class BiddingDetailsPresenter extends BusinessContainer<BiddingDetailsContract.BiddingDetailsPresenter>
        implements BiddingDetailsContract.BiddingDetailsView {

    public BiddingDetailsPresenter(BiddingDetailsContract.BiddingDetailsPresenter view) {
        super(view);
    }

    @Override
    public void getBiddingDetails() {
        Map<String, Object> params = new HashMap<>();
        // The id is read from the view when the request is built, so the view must hold it before
        // this is called.
        params.put("id", view.getId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyTenderDetail",
                params,
                new ApiObserver<SKYBiddingDetailsInfo>(view, false) {
                    @Override
                    public void onNext(SKYBiddingDetailsInfo model) {
                        super.onNext(model);
                        // A null view at response time drops the result without any error.
                        if (BiddingDetailsPresenter.this.view != null) {
                            BiddingDetailsPresenter.this.view.showDetails(model);
                        }
                    }
                });
    }
}
