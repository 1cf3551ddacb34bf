/*
 * Loads one page of body structures for a highway project. onOpenDetail posts the map from
 * buildParams to the road structure endpoint and passes the parsed list to onBodyStructureLoaded.
 */
package com.zensavik.jsk.ui.home.highway.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.HighwayProjectBodyStructureListInfo;
import app.highway.mvp.BodyStructureContract;

import java.util.HashMap;
import java.util.Map;

public class HighwayStructurePresenter extends BusinessContainer<BodyStructureContract.BodyStructureView> implements BodyStructureContract.BodyStructureListener {
    /**
     * One map instance is reused, and buildParams overwrites its three keys on each call.
     */
    private final Map<String, Object> params = new HashMap<>();

    public HighwayStructurePresenter(BodyStructureContract.BodyStructureView view) {
        super(view);
    }

    @Override
    public void onOpenDetail() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/structure", buildParams(), new ApiObserver<HighwayProjectBodyStructureListInfo>(view, false) {
            @Override
            public void onNext(HighwayProjectBodyStructureListInfo listInfo) {
                super.onNext(listInfo);
                if (HighwayStructurePresenter.this.view != null) HighwayStructurePresenter.this.view.onBodyStructureLoaded(listInfo);
            }
        });
    }

    /**
     * Refreshes page size, page index and the view's token as id, then returns the field itself
     * rather than a new map. Any entry a caller adds to it stays in later requests.
     */
    public Map<String, Object> buildParams() {
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("id", view.getToken());
        return params;
    }
}
