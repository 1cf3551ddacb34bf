/*
 * Handles SMS-code login in two steps. onAccountCancel validates the phone number and asks the
 * server to send a code. onAccountOk posts that phone number and the entered code to log in. Both
 * read the number from getAccountId, so the view needs to hold the same number between the steps,
 * and the login call repeats none of the checks.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.UserSession;
import com.zensavik.common.util.TextFormatUtils;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import app.ui.contract.AccountContract.AccountListener;
import app.ui.contract.AccountContract.AccountView;

import java.util.HashMap;

public class PhoneLoginPresenter extends BusinessContainer<AccountView> implements AccountListener {

    public PhoneLoginPresenter(AccountView view) {
        super(view);
    }

    @Override
    public void onAccountOk() {
        // Login sends the raw view values without validation. channel is fixed to ANDROID, and
        // referrer is read from UserSession when the request is built.
        final HashMap<String, Object> map = new HashMap<>();
        map.put("phone", view.getAccountId());
        map.put("identifyCode", view.getAccountName());
        map.put("channel", "ANDROID");
        map.put("referrer", UserSession.getReferrer());

        CommonApiClient.getInstance().postJson("app/user/loginPhoneV2", map, new ApiObserver<UserBean>(view) {
            @Override
            public void onNext(UserBean userBean) {
                super.onNext(userBean);
                if (PhoneLoginPresenter.this.view != null) {
                    PhoneLoginPresenter.this.view.showAccount(userBean);
                }
            }
        });
    }

    @Override
    public void onAccountCancel() {
        // Empty and malformed numbers get separate toasts, and either one stops the SMS request.
        if (TextUtils.isEmpty(view.getAccountId())) {
            view.showToast("请输入手机号码");
            return;
        }
        if (!TextFormatUtils.isMobileNumber(view.getAccountId())) {
            view.showToast("请输入正确的手机号码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", view.getAccountId());
        CommonApiClient.getInstance().postJson("app/message/sendSmsV2", map, new ApiObserver<BaseResponseModel>(view) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (PhoneLoginPresenter.this.view != null) {
                    // The send result goes to showAccountResult, separate from the login result
                    // that goes to showAccount.
                    PhoneLoginPresenter.this.view.showAccountResult(baseResponseModel);
                }
            }
        });
    }

}
