/*
 * Posts a credit-evaluation search for one enterprise and hands the decoded reply to the view
 * object passed to the constructor. onLoaded builds the request body through buildEligibleParams,
 * which writes eid and the two paging keys into the map the view supplies. That map is changed in
 * place and then sent as the JSON body.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CombinedBehaviorCreditEvaluateInfo;

import app.jsk.contract.BehaviorCreditContract;

import java.util.Map;

/**
 * 功    能：搜索指定企业的信用评价
 */

public class BehaviorCreditPresenter extends BusinessContainer<BehaviorCreditContract.BehaviorPresenter> implements BehaviorCreditContract.BehaviorView {

    public BehaviorCreditPresenter(BehaviorCreditContract.BehaviorPresenter view) {
        super(view);
    }

    /**
     * Returns null when view.getQueryParams() is null, and that null is then posted. eid is filled from
     * view.getJskEid().
     */
    public Map<String, Object> buildEligibleParams(){
        Map<String, Object> map = view.getQueryParams();
        if(map != null){
            map.put("eid", view.getJskEid());
            map.put("pageIndex", view.getPageSize());
            map.put("pageSize", view.getPage());
        }
        return map;
    }

    @Override
    public void onLoaded(boolean flag) {
        // flag is ignored, so every call sends the same kind of request, built from the view's
        // current map, and the reply goes only to saveBehavior.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/behavior/enterpriseCreditEvaluate", buildEligibleParams(), new ApiObserver<CombinedBehaviorCreditEvaluateInfo>(view, false) {
            @Override
            public void onNext(CombinedBehaviorCreditEvaluateInfo info) {
                super.onNext(info);
                if(view != null){
                    view.saveBehavior(info);
                }
            }
        });
    }
}
