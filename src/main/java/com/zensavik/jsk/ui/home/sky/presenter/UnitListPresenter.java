/*
 * Fetches pages from skyUnitList when onEmpty is called and passes each parsed
 * SKYMonomerInfoListInfo to the view's showList. buildPageParams copies the view's page size, page
 * number and keyword into a map held by this object. onEmpty then posts that map as JSON, with an
 * observer that forwards the result.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYMonomerInfoListInfo;
import project.MonomerInfoListContract.MonomerInfoListPresenter;
import project.MonomerInfoListContract.MonomerInfoListView;

import java.util.HashMap;
import java.util.Map;

public class UnitListPresenter extends BusinessContainer<MonomerInfoListPresenter> implements MonomerInfoListView {

    /**
     * The map lives as long as the object, and each build overwrites pageSize, pageIndex and pid.
     */
    private final Map<String,Object> params = new HashMap<>();

    public UnitListPresenter(MonomerInfoListPresenter view) {
        super(view);
    }

    public Map<String, Object> buildPageParams(){
        params.put("pageSize",view.getPageSize());
        params.put("pageIndex",view.getPageNum());
        // The keyword goes out as pid. For example, keyword K on page 1 of size 20 sends pid K,
        // pageIndex 1 and pageSize 20.
        params.put("pid",view.getKeyword());
        return params;
    }

    @Override
    public void onEmpty() {
        CommonApiClient
                .getInstance()
                .postJson(
                        "api/app/jsk/enterpriseProject/skyUnitList",
                        buildPageParams(),
                        new ApiObserver<SKYMonomerInfoListInfo>(view, false) {
                            @Override
                            public void onNext(SKYMonomerInfoListInfo info) {
                                super.onNext(info);
                                // If the view is null when the response arrives, showList is
                                // skipped.
                                if (UnitListPresenter.this.view != null){
                                    UnitListPresenter.this.view.showList(info);
                                }
                            }
                        }
                );
    }
}
