/*
 * Performs one-tap login through two server calls. onTokenRefreshed posts the tokens and operator
 * the view holds, and onTokenFailed posts a phone number to log in directly. Neither method
 * validates its inputs. Both observers get the same message string, and each response goes to its
 * own view method.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.UserSession;
import com.zensavik.jsk.ui.mine.entity.UserBean;
import app.ui.contract.TokenContract.TokenListener;
import app.ui.contract.TokenContract.TokenView;

import java.util.HashMap;

public class QuickLoginPresenter extends BusinessContainer<TokenView> implements TokenListener {

    public QuickLoginPresenter(TokenView view) {
        super(view);
    }

    @Override
    public void onTokenRefreshed() {
        HashMap<String, Object> map = new HashMap<>();
        // token, opToken and operator come from getToken, getTokenExpiry and getTokenScope. The
        // response type is left as Object and passed on unchanged.
        map.put("token", view.getToken());
        map.put("opToken", view.getTokenExpiry());
        map.put("operator", view.getTokenScope());
        CommonApiClient.getInstance().postJson("app/mobtech/phone", map, new ApiObserver<Object>(view, "请求成功,正在登录...") {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                if (QuickLoginPresenter.this.view != null) {
                    QuickLoginPresenter.this.view.showTokenData(object);
                }
            }
        });
    }

    @Override
    public void onTokenFailed() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", view.getTokenId());
        // Both the key and the value are the literal ANDROID; referrer is read from UserSession
        // when the request is built.
        map.put("ANDROID", "ANDROID");
        map.put("referrer", UserSession.getReferrer());
        CommonApiClient.getInstance().postJson("app/user/loginQuickV2", map, new ApiObserver<UserBean>(view, "请求成功,正在登录...") {
            @Override
            public void onNext(UserBean userBean) {
                super.onNext(userBean);
                // Null-checked because the view may be gone by the time the login response
                // arrives.
                if (QuickLoginPresenter.this.view != null) {
                    QuickLoginPresenter.this.view.showTokenUser(userBean);
                }
            }
        });
    }
}
