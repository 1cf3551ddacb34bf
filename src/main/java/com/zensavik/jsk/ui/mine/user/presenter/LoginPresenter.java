/*
 * Validates a phone-number-and-password login from the view and posts it, showing the returned
 * UserBean. The checks run in a fixed order and stop at the first failure with a toast: empty
 * number, then malformed number, then empty password.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import app.ui.contract.ProfileContract.ProfileListener;
import app.ui.contract.ProfileContract.ProfileView;

import java.util.HashMap;

public class LoginPresenter extends BusinessContainer<ProfileView> implements ProfileListener {

    public LoginPresenter(ProfileView view) {
        super(view);
    }

    @Override
    public void onProfileSaved() {
        // Emptiness is tested first, so an empty value gets its own message before isMobileNumber
        // is consulted.
        if (TextUtils.isEmpty(view.getProfileId())) {
            view.showToast("请输入手机号码");
            return;
        }
        if (!TextFormatUtils.isMobileNumber(view.getProfileId())) {
            view.showToast("请输入正确的手机号码");
            return;
        }
        // Only emptiness is checked for the password; no length or format rule applies.
        if (TextUtils.isEmpty(view.getProfileName())) {
            view.showToast("请输入密码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // userName carries the phone number from getProfileId, and password comes from
        // getProfileName.
        map.put("userName", view.getProfileId());
        map.put("password", view.getProfileName());


        CommonApiClient.getInstance().postJson("app/user/loginV2", map, new ApiObserver<UserBean>(view) {
            @Override
            public void onNext(UserBean userBean) {
                super.onNext(userBean);
                // Null-checked because the view may be gone by the time the login response
                // arrives.
                if (LoginPresenter.this.view != null) {
                    LoginPresenter.this.view.showProfile(userBean);
                }
            }
        });
    }
}
