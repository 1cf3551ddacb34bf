/*
 * Changes the password using an SMS verification code. onPasswordChanged runs validateInputs and
 * only on success posts the password and code to the modify endpoint, passing the response to
 * showPasswordResult. The params map is a field reused across calls and cleared before each
 * request.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.TextFormatUtils;

import app.ui.contract.PasswordContract;

import java.util.HashMap;

public class PasswordModifyPresenter extends BusinessContainer<PasswordContract.PasswordView> implements PasswordContract.PasswordListener {
    /**
     * This map is shared by every call to onPasswordChanged and cleared at the start of each one,
     * so no entry from an earlier submission is carried into a new request.
     */
    private final HashMap<String, Object> params = new HashMap<>();

    public PasswordModifyPresenter(PasswordContract.PasswordView baseView) {
        super(baseView);
    }



    @Override
    public void onPasswordChanged() {
        if (!validateInputs()) return;

        params.clear();
        // getOldPassword is sent as newPassword and getNewPassword as identifyCode, which matches
        // how validateInputs treats them: as the new password and as the six-digit code.
        params.put("newPassword", view.getOldPassword());
        params.put("identifyCode", view.getNewPassword());
        CommonApiClient.getInstance().postJson("app/user/passwordModify5", params,
                new ApiObserver<BaseResponseModel>(view) {
                    @Override
                    public void onNext(BaseResponseModel result) {
                        super.onNext(result);
                        if (view != null) {
                            view.showPasswordResult(result);
                        }
                    }
                });
    }

    /**
     * Returns false at the first failing check after showing one toast. The order is: phone
     * format; empty getOldPassword; empty getPasswordHint; empty getNewPassword; both passwords at
     * least 6 characters; the passwords equal; the code six digits. For example, entering "12345"
     * twice passes the emptiness checks but fails on length before equality is ever compared.
     */
    public boolean validateInputs() {
        if (!TextFormatUtils.isMobileNumber(view.getPasswordId())) {
            view.showToast("请输入正确手机号");
            return false;
        }

        if (TextUtils.isEmpty(view.getOldPassword())) {
            view.showToast("请输入新密码");
            return false;
        }

        if (TextUtils.isEmpty(view.getPasswordHint())) {
            view.showToast("请输入确认密码");
            return false;
        }

        if (TextUtils.isEmpty(view.getNewPassword())) {
            view.showToast("请输入验证码");
            return false;
        }

        // The length checks come after the emptiness checks, so length() is reached only with a
        // non-empty string and never with null.
        if (view.getOldPassword().length() < 6) {
            view.showToast("新密码格式不正确");
            return false;
        }

        if (view.getPasswordHint().length() < 6) {
            view.showToast("确认密码格式不正确");
            return false;
        }

        if (!view.getOldPassword().equals(view.getPasswordHint())) {
            view.showToast("两次密码输入不一致");
            return false;
        }

        // The code check comes last, so a malformed code is reported only once both passwords are
        // acceptable.
        if (!TextFormatUtils.isSixDigits(view.getNewPassword())) {
            view.showToast("验证码格式不正确");
            return false;
        }

        return true;
    }
}
