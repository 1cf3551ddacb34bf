/*
 * Loads pages of records from skyCensorList when onEmpty is called and shows each parsed
 * SKYConstructionDrawingReviewListInfo through the view's showList. buildPageParams writes the
 * view's page size, page number and keyword into a map held by this object, and that same map is
 * posted as JSON.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewListInfo;
import project.ConstructionDrawingReviewListContract.ConstructionDrawingReviewListPresenter;
import project.ConstructionDrawingReviewListContract.ConstructionDrawingReviewListView;

import java.util.HashMap;
import java.util.Map;

public class DrawingReviewListPresenter extends BusinessContainer<ConstructionDrawingReviewListPresenter> implements ConstructionDrawingReviewListView {

    /**
     * The map is shared by all calls on this object; its keys are overwritten, never cleared.
     */
    private final Map<String, Object> params = new HashMap<>();

    public DrawingReviewListPresenter(ConstructionDrawingReviewListPresenter view) {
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
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCensorList", buildPageParams(), new ApiObserver<SKYConstructionDrawingReviewListInfo>(view, false) {
            @Override
            public void onNext(SKYConstructionDrawingReviewListInfo info) {
                super.onNext(info);
                // The null check at response time keeps a missing view from throwing.
                if (DrawingReviewListPresenter.this.view != null) {
                    DrawingReviewListPresenter.this.view.showList(info);
                }
            }
        });
    }
}
