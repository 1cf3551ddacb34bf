/*
 * Posts an award search for one enterprise and passes the decoded honor list to the view's
 * saveHonor. buildEligibleParams fills eid, paging, award type and the query mode into the map the
 * view returns, and onLoaded sends that same map as the JSON body.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CombinedCompanyHonorInfo;

import app.jsk.contract.CompanyHonorContract;

import java.util.Map;

/**
 * 功    能：搜索指定企业的奖项
 */

public class EnterpriseAwardPresenter extends BusinessContainer<CompanyHonorContract.HonorListPresenter> implements CompanyHonorContract.HonorListView {

    public EnterpriseAwardPresenter(CompanyHonorContract.HonorListPresenter view) {
        super(view);
    }

    /**
     * Returns null when view.getQueryParams() is null. awardType is taken from view.getTotal(), and
     * awardQueryType is always "and".
     */
    public Map<String, Object> buildEligibleParams(){
        Map<String, Object> map = view.getQueryParams();
        if(map != null){
            map.put("eid", view.getJskEid());
            map.put("pageIndex", view.getPageSize());
            map.put("pageSize", view.getPage());
            map.put("awardType", view.getTotal());
            map.put("awardQueryType", "and");
        }
        return map;
    }

    @Override
    public void onLoaded(boolean flag) {
        // flag is ignored, and because the map is written in place, each load sends whatever award
        // type and page the view reports at that moment.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/enterpriseAwardList", buildEligibleParams(), new ApiObserver<CombinedCompanyHonorInfo>(view, false) {
            @Override
            public void onNext(CombinedCompanyHonorInfo info) {
                super.onNext(info);
                if(view != null){
                    view.saveHonor(info);
                }
            }
        });
    }
}
