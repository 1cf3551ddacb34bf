/*
 * Requests one page of water projects. onResult builds parameters from the view's own request map
 * plus its page size and index, posts them to projectWaterPage, and passes the parsed page to
 * onCheckLoaded. The view holds all paging state, so the page fetched is whatever index the view
 * reports at call time.
 */
package com.zensavik.jsk.ui.home.achievement.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.NewCheckWaterConservancynfoTwo;

import java.util.Map;

import water.callback.WaterCheckCallbacks;

public class WaterPagePresenter extends BusinessContainer<WaterCheckCallbacks.CheckWaterListener> implements WaterCheckCallbacks.BooleanCallback {
    public WaterPagePresenter(WaterCheckCallbacks.CheckWaterListener view) {
        super(view);
    }

    public Map<String, Object> buildPageParams() {
        // Writes into the map getRequestParams returns, replacing any earlier paging keys; that map must
        // be non-null and modifiable.
        Map<String, Object> params = view.getRequestParams();
        // For example, a view reporting size 20 and index 3 gets its own entries plus pageSize=20
        // and pageIndex=3 posted.
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        return params;
    }


    @Override
    public void onResult(boolean pull) {
        // buildPageParams runs at call time, and pull is passed on to the observer unchanged,
        // unlike the type presenter, which passes false.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/projectWaterPage", buildPageParams(), new ApiObserver<NewCheckWaterConservancynfoTwo>((WaterCheckCallbacks.CheckWaterListener) view, pull) {
            @Override
            public void onNext(NewCheckWaterConservancynfoTwo conservancynfo) {
                super.onNext(conservancynfo);
                // Delivery is skipped if the view field is null when the response arrives.
                if (WaterPagePresenter.this.view != null) {
                    WaterPagePresenter.this.view.onCheckLoaded(conservancynfo);
                }
            }
        });
    }
}
