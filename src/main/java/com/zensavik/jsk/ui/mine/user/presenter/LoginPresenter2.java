/*
 * Handles phone-and-password login, SMS code requests and password reset, with every input read
 * from the settings view's getters. onSettingsReset checks the phone and password, posts to the
 * login endpoint and passes the UserBean to showSettingsUser. onSettingsCancel checks the phone,
 * requests a code and reports through showSettingsResult. onSettingsSaved posts the phone, code
 * and new password to the reset endpoint and reports through showSettingsStatus. That endpoint
 * reads a code from the view, so it follows the SMS request in the flow.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.jsk.ui.mine.entity.UserBean;

import app.ui.contract.SettingsContract;

import java.util.HashMap;

public class LoginPresenter2 extends BusinessContainer<SettingsContract.SettingsView> implements SettingsContract.SettingsListener {

    public LoginPresenter2(SettingsContract.SettingsView baseView) {
        super(baseView);
    }


    @Override
    public void onSettingsReset() {
        // When no view is attached, the whole method does nothing: it shows no toast and sends no
        // request.
        if (view != null) {
            // Checks run in order and stop at the first failure, showing exactly one toast: empty
            // phone, phone rejected by isMobileNumber, then empty password. The password's length
            // and content are not checked here.
            if (TextUtils.isEmpty(view.getSettingsId())) {
                view.showToast("请输入手机号码");
                return;
            }
            if (!TextFormatUtils.isMobileNumber(view.getSettingsId())) {
                view.showToast("请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(view.getSettingsName())) {
                view.showToast("请输入密码");
                return;
            }
            // getSettingsId is sent as userName and getSettingsName as password.
            HashMap<String, Object> params = new HashMap<>();
            params.put("userName", view.getSettingsId());
            params.put("password", view.getSettingsName());
            // This observer is built from the view alone, with no flag or label.
            CommonApiClient.getInstance().postJson("app/user/loginV2", params, new ApiObserver<UserBean>(view) {
                @Override
                public void onNext(UserBean getServiceInfo) {
                    super.onNext(getServiceInfo);
                    if (view != null) {
                        view.showSettingsUser(getServiceInfo);
                    }
                }
            });
        }
    }

    @Override
    public void onSettingsCancel() {
        // These are the same two phone checks as in login, in the same order, so an empty number
        // gets its own prompt before the format check.
        if (TextUtils.isEmpty(view.getSettingsId())) {
            view.showToast("请输入手机号码");
            return;
        }
        if (!TextFormatUtils.isMobileNumber(view.getSettingsId())) {
            view.showToast("请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Only the phone number is sent, and the response goes to the view as a plain
        // BaseResponseModel.
        params.put("phone", view.getSettingsId());
        CommonApiClient.getInstance().postJson("app/message/sendSmsV2", params, new ApiObserver<BaseResponseModel>(view) {
            @Override
            public void onNext(BaseResponseModel getServiceInfo) {
                super.onNext(getServiceInfo);
                if (view != null) {
                    view.showSettingsResult(getServiceInfo);
                }
            }
        });
    }

    @Override
    public void onSettingsSaved() {
        // No input checks run here: getSettingsId goes as phone, getSettingsValue as checkCode and
        // getSettingsName as pwd, exactly as they stand, so empty fields reach the server.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", view.getSettingsId());
        params.put("checkCode", view.getSettingsValue());
        params.put("pwd", view.getSettingsName());
        CommonApiClient.getInstance().postJson("app/user/passwordReset", params,
                new ApiObserver<BaseResponseModel>(view) {
                    @Override
                    public void onNext(BaseResponseModel getServiceInfo) {
                        super.onNext(getServiceInfo);
                        if (view != null) {
                            view.showSettingsStatus(getServiceInfo);
                        }
                    }
                });
    }

}
