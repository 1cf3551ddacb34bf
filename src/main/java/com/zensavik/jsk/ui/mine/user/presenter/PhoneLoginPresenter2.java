/*
 * Logs in with a phone number and an SMS code. onBindCancel checks the phone, requests a code and
 * reports through showBindResult. onBindOk posts the phone, the code and a fixed channel to the
 * phone-login endpoint and passes the returned UserBean to showBindUser.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.jsk.ui.mine.entity.UserBean;

import app.ui.contract.AccountBindContract;

import java.util.HashMap;

public class PhoneLoginPresenter2 extends BusinessContainer<AccountBindContract.AccountBindView> implements AccountBindContract.AccountBindListener {

    public PhoneLoginPresenter2(AccountBindContract.AccountBindView baseView) {
        super(baseView);
    }

    @Override
    public void onBindOk() {
        // onBindOk checks nothing: getBindAccountId goes as phone and getBindAccountName as
        // identifyCode, exactly as they stand.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", view.getBindAccountId());
        params.put("identifyCode", view.getBindAccountName());
        // channel is always the literal "ANDROID", whichever inputs are given.
        params.put("channel", "ANDROID");

        CommonApiClient.getInstance().postJson("app/user/loginPhoneV2", params,
                new ApiObserver<UserBean>(view) {
                    @Override
                    public void onNext(UserBean getServiceInfo) {
                        super.onNext(getServiceInfo);
                        if (view != null) {
                            view.showBindUser(getServiceInfo);
                        }
                    }
                });
    }

    @Override
    public void onBindCancel() {
        // The empty check comes first, so isMobileNumber only sees non-empty input. Each failure
        // shows one toast and sends no request.
        if (TextUtils.isEmpty(view.getBindAccountId())) {
            view.showToast("请输入手机号码");
            return;
        }
        if (!TextFormatUtils.isMobileNumber(view.getBindAccountId())) {
            view.showToast("请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", view.getBindAccountId());
        CommonApiClient.getInstance().postJson("app/message/sendSmsV2", params,
                new ApiObserver<BaseResponseModel>(view) {
                    @Override
                    public void onNext(BaseResponseModel getServiceInfo) {
                        super.onNext(getServiceInfo);
                        if (view != null) {
                            view.showBindResult(getServiceInfo);
                        }
                    }
                });
    }

}
