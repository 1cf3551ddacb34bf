/*
 * Requests an SMS verification code. onSimpleDone checks the phone number from getSimpleId, posts
 * it as phone to the send-SMS endpoint and passes the response to showSimpleResult.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;

import app.ui.contract.SimpleContract;

import java.util.HashMap;

public class SmsPresenter extends BusinessContainer<SimpleContract.SimpleView> implements SimpleContract.SimpleListener {


    public SmsPresenter(SimpleContract.SimpleView baseView) {
        super(baseView);
    }


    @Override
    public void onSimpleDone() {
        // An empty number gets its own prompt before the format check, so the two failures show
        // different toasts and neither one sends a request.
        if (TextUtils.isEmpty(view.getSimpleId())) {
            view.showToast("请输入手机号码");
            return;
        }
        if (!TextFormatUtils.isMobileNumber(view.getSimpleId())) {
            view.showToast("请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", view.getSimpleId());
        CommonApiClient.getInstance().postJson("app/message/sendSmsV2", params, new ApiObserver<BaseResponseModel>(view) {
            @Override
            public void onNext(BaseResponseModel getServiceInfo) {
                // The base observer handles the response first. The view is checked for null again
                // because this callback runs only after the request completes.
                super.onNext(getServiceInfo);
                if (view != null) {
                    view.showSimpleResult(getServiceInfo);
                }
            }
        });
    }
}
