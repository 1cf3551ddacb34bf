/*
 * Fetches one tendering notice detail for the id supplied by its view and hands the parsed result
 * to the view's showDetails. The inherited view field links the request to its callback, and
 * onRefreshRequested sends no request.
 */
package com.zensavik.jsk.ui.home.ai.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.TenderingNoticeDetailsInfo;

import contract.TenderingNoticeDetailsContract;

import java.util.Map;

public class TenderingNoticeDetailsPresenter extends BusinessContainer<TenderingNoticeDetailsContract.TenderingNoticeDetailsView> implements TenderingNoticeDetailsContract.TenderingNoticeDetailsPresenterContract {

    public TenderingNoticeDetailsPresenter(TenderingNoticeDetailsContract.TenderingNoticeDetailsView view) {
        super(view);
    }

    @Override
    public void onRefreshRequested(int currentPage) {
    }

    @Override
    public void loadDetail(boolean showLoading) {
        Map<String, Object> params = CommonParams.getParams();
        // An empty id returns before any request is sent, so showDetails never fires. Callers
        // must not wait on it to clear a loading state.
        if (TextUtils.isEmpty(view.getId())) return;
        params.put("id", view.getId());
        CapiClient.getInstance().postJson("api/app/jsk/enterpriseBusiness/bid/detail", params, new ApiObserver<TenderingNoticeDetailsInfo>(view, showLoading) {
            @Override
            public void onNext(TenderingNoticeDetailsInfo tenderingNoticeDetailsInfo) {
                // The base onNext runs first, then the details are delivered to the screen.
                super.onNext(tenderingNoticeDetailsInfo);
                // The inherited view reference is read again when the response arrives, not
                // captured when the request was made.
                if (TenderingNoticeDetailsPresenter.this.view != null) {
                    TenderingNoticeDetailsPresenter.this.view.showDetails(tenderingNoticeDetailsInfo);
                }
            }
        });
    }
}
