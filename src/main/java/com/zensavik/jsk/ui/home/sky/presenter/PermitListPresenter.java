/*
 * Loads pages from skyLicenceList when onEmpty is called and shows each parsed
 * SKYConstructionPermitListInfo through the view's showList. The request body comes from
 * buildPageParams, which writes the view's page size, page number and keyword into a map held by
 * this object.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYConstructionPermitListInfo;
import project.ConstructionPermitListContract.ConstructionPermitListPresenter;
import project.ConstructionPermitListContract.ConstructionPermitListView;

import java.util.HashMap;
import java.util.Map;

public class PermitListPresenter extends BusinessContainer<ConstructionPermitListPresenter> implements ConstructionPermitListView {

    /**
     * The map is reused across requests, and buildPageParams overwrites its keys each time.
     */
    private final Map<String,Object> params = new HashMap<>();

    public PermitListPresenter(ConstructionPermitListPresenter view) {
        super(view);
    }

    @Override
    public void onEmpty() {
        // buildPageParams runs while the call is being assembled, so it reads the view's paging
        // values at the moment onEmpty is invoked.
        CommonApiClient
                .getInstance()
                .postJson(
                        "api/app/jsk/enterpriseProject/skyLicenceList",
                        buildPageParams(),
                        new ApiObserver<SKYConstructionPermitListInfo>(view, false) {
                            @Override
                            public void onNext(SKYConstructionPermitListInfo info) {
                                super.onNext(info);
                                if(PermitListPresenter.this.view!=null){
                                    PermitListPresenter.this.view.showList(info);
                                }
                            }
                        }
                );
    }

    public Map<String, Object> buildPageParams(){
        params.put("pageSize",view.getPageSize());
        params.put("pageIndex",view.getPageNum());
        // For example, page size 10, page 3 and keyword K give pageSize 10, pageIndex 3 and pid K.
        params.put("pid",view.getKeyword());
        return params;
    }
}
