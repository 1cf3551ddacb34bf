/*
 * Fetches pages from skyBaseCorp when onEmpty is called and hands each parsed
 * SKYParticipantsAndPrincipalsInfo to the view's showList. buildPageParams refreshes a map held by
 * this object with page size, page number and keyword before each post.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYParticipantsAndPrincipalsInfo;
import project.ParticipantsContract.ParticipantsPresenter;
import project.ParticipantsContract.ParticipantsView;

import java.util.HashMap;
import java.util.Map;

public class ParticipantsListPresenter extends BusinessContainer<ParticipantsPresenter> implements ParticipantsView {
    /**
     * One map is reused by every request, and each build replaces its three keys.
     */
    private final Map<String,Object> params = new HashMap<>();

    public ParticipantsListPresenter(ParticipantsPresenter view) {
        super(view);
    }

    public Map<String, Object> buildPageParams(){
        params.put("pageSize",view.getPageSize());
        params.put("pageIndex",view.getPageNum());
        params.put("pid",view.getKeyword());
        return params;
    }

    @Override
    public void onEmpty() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyBaseCorp", buildPageParams(), new ApiObserver<SKYParticipantsAndPrincipalsInfo>(view, false) {

            @Override
            public void onNext(SKYParticipantsAndPrincipalsInfo info) {
                super.onNext(info);
                // If the view is null when the response arrives, the page is dropped instead of
                // throwing.
                if(ParticipantsListPresenter.this.view!=null){
                    ParticipantsListPresenter.this.view.showList(info);
                }
            }
        });
    }
}
