/*
 * Sends a renew-message request: onToggled posts to app/activity/renewMsg with no parameter map
 * and hands the BaseResponseModel to the view's onResponse.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.ResponseContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;

public class RenewMsgPresenter extends BusinessContainer<ResponseContract.ResponsePresenter> implements ResponseContract.ResponseView {


    public RenewMsgPresenter(ResponseContract.ResponsePresenter view) {
        super(view);
    }

    @Override
    public void onToggled(boolean isLoadMore) {
        // null is passed as the parameter map, so this request does not build the common
        // parameters the other presenters use.
        CommonApiClient.getInstance().postJson("app/activity/renewMsg", null, new ApiObserver<BaseResponseModel>(view, isLoadMore) {
            @Override
            public void onNext(BaseResponseModel responseModel) {
                super.onNext(responseModel);
                if (view != null) {
                    view.onResponse(responseModel);
                }
            }
        });
    }
}
