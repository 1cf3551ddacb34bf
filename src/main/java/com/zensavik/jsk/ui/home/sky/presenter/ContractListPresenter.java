/*
 * Pages through records from the skyContractList endpoint when onEmpty is called and shows each
 * parsed SKYContractRegistrationListInfo through the view's showList. buildPageParams fills a map
 * held by this object from the view's page size, page number and pid, and that map is posted as
 * JSON.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYContractRegistrationListInfo;
import project.ContractRegistrationListContract.ContractRegistrationListPresenter;
import project.ContractRegistrationListContract.ContractRegistrationListView;

import java.util.HashMap;
import java.util.Map;

public class ContractListPresenter extends BusinessContainer<ContractRegistrationListPresenter> implements ContractRegistrationListView {

    /**
     * The map is reused across calls, and every build overwrites all three keys, so no stale value
     * survives a rebuild.
     */
    private final Map<String,Object> params = new HashMap<>();

    public ContractListPresenter(ContractRegistrationListPresenter view) {
        super(view);
    }

    public Map<String, Object> buildPageParams(){
        params.put("pageSize",view.getPageSize());
        params.put("pageIndex",view.getPageNum());
        params.put("pid",view.getPid());
        return params;
    }

    @Override
    public void onEmpty() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyContractList", buildPageParams(), new ApiObserver<SKYContractRegistrationListInfo>(view, false) {
            @Override
            public void onNext(SKYContractRegistrationListInfo info) {
                super.onNext(info);
                // If the view is null when the response arrives, the page is dropped silently.
                if(ContractListPresenter.this.view!=null){
                    ContractListPresenter.this.view.showList(info);
                }
            }
        });
    }
}
