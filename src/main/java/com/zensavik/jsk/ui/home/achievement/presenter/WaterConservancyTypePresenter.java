/*
 * Loads the list of water-project types for a view. onResult posts the params map as JSON to the
 * projectWaterTypeList endpoint and hands each parsed response to the view's onConditionLoaded.
 */
package com.zensavik.jsk.ui.home.achievement.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.WaterConservancyConditionInfo;

import java.util.HashMap;
import java.util.Map;

import water.callback.WaterInfoCallbacks;

public class WaterConservancyTypePresenter extends BusinessContainer<WaterInfoCallbacks.ConditionCallback> implements WaterInfoCallbacks.BooleanCallback {
    /**
     * Nothing in this class puts entries into this map, so each request posts the same contents.
     */
    private final Map<String,Object> params = new HashMap<>();

    public WaterConservancyTypePresenter(WaterInfoCallbacks.ConditionCallback view) {
        super(view);
    }

    @Override
    public void onResult(boolean pull) {
        // The pull argument is not used; false is passed to the observer instead.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/projectWaterTypeList", params, new ApiObserver<WaterConservancyConditionInfo>((WaterInfoCallbacks.ConditionCallback) view,false) {
            @Override
            public void onNext(WaterConservancyConditionInfo response) {
                super.onNext(response);
                // Delivery is skipped if the view field is null by the time the response arrives.
                if (WaterConservancyTypePresenter.this.view!=null){
                    WaterConservancyTypePresenter.this.view.onConditionLoaded(response);
                }
            }

        });
    }

}
