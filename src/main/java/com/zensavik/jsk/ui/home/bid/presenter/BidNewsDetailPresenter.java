/*
 * Loads one bid news flash item: the news id from the view is posted as the id field to the bid
 * news detail endpoint, and the parsed ZhongBiaoNewsFlashDetailsInfo is passed to
 * view.showNewsFlashDetail.
 */
package com.zensavik.jsk.ui.home.bid.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ZhongBiaoNewsFlashDetailsInfo;

import java.util.HashMap;
import java.util.Map;

public class BidNewsDetailPresenter extends BusinessContainer<contract.BidNewsDetailContract.View2> implements contract.BidNewsDetailContract.Presenter {
    public BidNewsDetailPresenter(contract.BidNewsDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void loadBidNewsDetail() {
        Map<String, Object> map = new HashMap<>();
        // The view is read with no null check, so it has to be present when this is called; only
        // the callback below guards against it being gone.
        map.put("id", view.getNewsId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/bidNewsDetail", map, new ApiObserver<ZhongBiaoNewsFlashDetailsInfo>(view, false) {
            @Override
            public void onNext(ZhongBiaoNewsFlashDetailsInfo commonResponseModel) {
                super.onNext(commonResponseModel);
                // Skips delivery when the view reference is null by the time the response arrives.
                if (BidNewsDetailPresenter.this.view != null) {
                    BidNewsDetailPresenter.this.view.showNewsFlashDetail(commonResponseModel);
                }
            }
        });
    }
}
