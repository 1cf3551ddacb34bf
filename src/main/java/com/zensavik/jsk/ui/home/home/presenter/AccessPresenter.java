/*
 * Sends one access-counting request and passes the server's reply to the attached view.
 * recordAccess posts the given type under the key id to the user module's incrAccess endpoint
 * through the shared CommonApiClient instance. Once the base ApiObserver has handled the reply,
 * the observer hands the parsed BaseResponseModel to showResponse.
 */
package com.zensavik.jsk.ui.home.home.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import app.view.contract.ResponseContract;

import java.util.HashMap;
import java.util.Map;

public class AccessPresenter extends BusinessContainer<ResponseContract.ResponseView> implements ResponseContract.ResponseErrorView {

    public AccessPresenter(ResponseContract.ResponseView view) {
        super(view);
    }

    @Override
    public void recordAccess(int type) {
        // The type argument is sent unchanged, so recordAccess(3) posts a body holding only id=3.
        Map<String,Object> params=new HashMap<>();
        params.put("id",type);
        CommonApiClient.getInstance().postJson("api-module-user/user/incrAccess",params,new ApiObserver<BaseResponseModel>((ResponseContract.ResponseView) view,false) {
            @Override
            public void onNext(BaseResponseModel response) {
                super.onNext(response);
                if (view != null) {
                    ((ResponseContract.ResponseView) view).showResponse(response);
                }
            }
        });
    }
}
