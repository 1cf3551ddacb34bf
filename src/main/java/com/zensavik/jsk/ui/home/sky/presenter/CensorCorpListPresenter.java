/*
 * Fetches one page of records from the skyCensorCorpList endpoint and passes the parsed
 * SKYConstructionDrawingReviewInfo to the view's showDetails. onSubmitted calls buildPageParams,
 * which reads paging values and the keyword from the view into a single map held by this object,
 * then posts that map as JSON.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewInfo;
import project.ConstructionDrawingReviewInfoContract.ConstructionDrawingReviewInfoPresenter;
import project.ConstructionDrawingReviewInfoContract.ConstructionDrawingReviewInfoView;

import java.util.HashMap;
import java.util.Map;

public class CensorCorpListPresenter extends BusinessContainer<ConstructionDrawingReviewInfoPresenter> implements ConstructionDrawingReviewInfoView {

    /**
     * One map serves the object's whole lifetime, and each build overwrites the same three keys,
     * so every request is handed this same instance.
     */
    private final Map<String, Object> params = new HashMap<>();

    public CensorCorpListPresenter(ConstructionDrawingReviewInfoPresenter view) {
        super(view);
    }

    public Map<String, Object> buildPageParams() {
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageNum());
        // The keyword is sent under the pid key. For example, page 2 of size 20 with keyword X
        // yields pageSize 20, pageIndex 2 and pid X.
        params.put("pid", view.getKeyword());
        return params;
    }

    @Override
    public void onSubmitted() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyCensorCorpList", buildPageParams(), new ApiObserver<SKYConstructionDrawingReviewInfo>(view, false) {
            @Override
            public void onNext(SKYConstructionDrawingReviewInfo info) {
                super.onNext(info);
                if (CensorCorpListPresenter.this.view != null) {
                    CensorCorpListPresenter.this.view.showDetails(info);
                }
            }
        });
    }
}
