/*
 * Posts a paged award-list request for one water-conservancy project and passes the parsed reply
 * to the view's showProjectAward. The request map is kept in a field and refilled from the view on
 * every load.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.WaterConservancyDetailsProjectAwardInfo;

import java.util.HashMap;
import java.util.Map;

import presenter.WaterConservancyProjectAwardContract;

/**
 * Loads one page of awards for the project given by view.getDetailId().
 */
public class CompanyProjectAwardPresenter  extends BusinessContainer<WaterConservancyProjectAwardContract.Presenter>
        implements WaterConservancyProjectAwardContract.View2 {

    /**
     * Not cleared between loads. Each build writes the same three keys, so the old values are
     * overwritten and no key from an earlier request is left behind.
     */
    private  final Map<String,Object> awardParams=new HashMap<>();
    public CompanyProjectAwardPresenter(WaterConservancyProjectAwardContract.Presenter view){
        super(view);
    }

    @Override
    public void loadAwardList() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/waterProject/awardList",
                buildAwardParams(),
                new ApiObserver<WaterConservancyDetailsProjectAwardInfo>(view,false){
                    @Override
                    public void onNext(WaterConservancyDetailsProjectAwardInfo data) {
                        super.onNext(data);
                        // The response comes after loadAwardList has returned, so view is checked
                        // for null again inside the callback.
                        if(CompanyProjectAwardPresenter.this.view!=null){
                            CompanyProjectAwardPresenter.this.view.showProjectAward(data);
                        }
                    }
                });
    }

    public Map<String,Object> buildAwardParams(){
        // The values are read from the view at send time. For example, pageIndex 2 and pageSize 10
        // go out as exactly those numbers, along with the view's detail id under id.
        awardParams.put("pageSize", view.getPageSize());
        awardParams.put("pageIndex", view.getPageIndex());
        awardParams.put("id", view.getDetailId());
        return awardParams;
    }
}
