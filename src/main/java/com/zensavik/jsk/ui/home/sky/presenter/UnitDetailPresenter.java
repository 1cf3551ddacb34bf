/*
 * Loads details from skyUnitDetail for the view's id and forwards the parsed
 * SKYMonomerInfoDetailsInfo to showDetails. The parameter map lives in a field rather than being
 * built per call, so onSubmitted only overwrites its id key before posting the same map.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYMonomerInfoDetailsInfo;
import project.MonomerInfoDetailsContract.MonomerInfoDetailsPresenter;
import project.MonomerInfoDetailsContract.MonomerInfoDetailsView;

import java.util.HashMap;
import java.util.Map;

public class UnitDetailPresenter extends BusinessContainer<MonomerInfoDetailsPresenter> implements MonomerInfoDetailsView {
    /**
     * The map holds only the id key, and every onSubmitted replaces it, so a previous id never
     * goes out with a new request.
     */
    private final Map<String,Object> params = new HashMap<>();

    public UnitDetailPresenter(MonomerInfoDetailsPresenter view) {
        super(view);
    }

    @Override
    public void onSubmitted() {
        params.put("id",view.getId());
        CommonApiClient
                .getInstance()
                .postJson(
                        "api/app/jsk/enterpriseProject/skyUnitDetail",
                        params,
                        new ApiObserver<SKYMonomerInfoDetailsInfo>(view, false) {

                            @Override
                            public void onNext(SKYMonomerInfoDetailsInfo info) {
                                super.onNext(info);
                                // The response is dropped if the view is null by then.
                                if (UnitDetailPresenter.this.view != null){
                                    UnitDetailPresenter.this.view.showDetails(info);
                                }
                            }
                        }
                );
    }
}
