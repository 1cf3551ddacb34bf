/*
 * Loads a page of participants for one project and shows it. onRefresh fills the shared map with
 * paging values and the project id, posts it to the participants endpoint, and forwards the parsed
 * model to showParticipants.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.jsk.bean.ProvincialParticipantsAndPrincipalsInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import provincial.integration.contract.ProvincialParticipantsContract;

import java.util.HashMap;
import java.util.Map;

public class ParticipantsPresenter extends BusinessContainer<ProvincialParticipantsContract.View2> implements ProvincialParticipantsContract.Callback2{

    public ParticipantsPresenter(ProvincialParticipantsContract.View2 view) {
        super(view);
    }

    /**
     * Filled directly inside onRefresh. There is no buildParams here, and the same three keys are
     * overwritten on each call.
     */
    private final  Map<String,Object> params = new HashMap<>();

    @Override
    public void onRefresh() {
        // The project id goes under pid here, where the other list presenters put the view's
        // keyword.
        params.put("pageSize",view.getPageSize());
        params.put("pageIndex",view.getPageIndex());
        params.put("pid",view.getProjectId());

        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/baseCorp", params, new ApiObserver<ProvincialParticipantsAndPrincipalsInfo>(view,false){

            @Override
            public void onNext(ProvincialParticipantsAndPrincipalsInfo model) {
                super.onNext(model);
                // Guards against a view that is null when the reply comes back.
                if (ParticipantsPresenter.this.view!=null){
                    ParticipantsPresenter.this.view.showParticipants(model);
                }
            }
        });
    }
}
