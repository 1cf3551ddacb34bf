/*
 * Loads a topic's detail together with one page of its content by posting the view's id, page size
 * and page index to the topic detail endpoint. The parsed SpecialDetailsBean is then handed to
 * showSpecialDetail.
 */
package com.zensavik.jsk.ui.news.presenter;

import com.zensavik.jsk.bean.SpecialDetailsBean;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import app.detail.contract.SpecialDetailContract;

import java.util.HashMap;

/**
 * 类:专题详情的presenter
 */
public class SpecialDetailPresenter extends BusinessContainer<SpecialDetailContract.SpecialDetailPresenter>
        implements SpecialDetailContract.SpecialDetailStateView {

    /**
     * Reused across calls and cleared first each time, so only the three current keys are sent.
     */
    private final HashMap<String, Object> requestParams = new HashMap<>();

    public SpecialDetailPresenter(SpecialDetailContract.SpecialDetailPresenter view) {
        super(view);
    }


    @Override
    public void loadSpecialDetails() {
        requestParams.clear();
        requestParams.put("id", view.getId());
        requestParams.put("pageSize", view.getPageSize());
        // The presenter keeps no page counter, so the next page is requested only once the view's
        // getPageIndex returns a new value.
        requestParams.put("pageIndex", view.getPageIndex());
        CommonApiClient.getInstance().postJson("app/topic/detail", requestParams, new ApiObserver<SpecialDetailsBean>(view, false) {
            @Override
            public void onNext(SpecialDetailsBean response) {
                super.onNext(response);
                // Rechecked because the callback runs after the request completes.
                if (SpecialDetailPresenter.this.view != null) {
                    SpecialDetailPresenter.this.view.showSpecialDetail(response);
                }
            }
        });

    }
}
