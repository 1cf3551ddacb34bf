/*
 * Posts an account log-off request and shows the returned ConfirmLogoutInfo in the view, skipping
 * the update if the view is null by then.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.ConfirmLogoutInfo;
import app.ui.contract.LogoutContract.LogoutListener;
import app.ui.contract.LogoutContract.LogoutView;

import java.util.HashMap;

public class LogoutPresenter extends BusinessContainer<LogoutView> implements LogoutListener {
    /**
     * Created once per presenter and passed on every call. Nothing in this class adds entries, so
     * each request sends this same map as it stands.
     */
    private final HashMap<String, Object> requestParams = new HashMap<>();

    public LogoutPresenter(LogoutView view) {
        super(view);
    }

    @Override
    public void onLogoutDone() {
        CommonApiClient.getInstance().postJson("app/user/logOff", requestParams, new ApiObserver<ConfirmLogoutInfo>(view) {
            @Override
            public void onNext(ConfirmLogoutInfo confirmLogoutInfo) {
                super.onNext(confirmLogoutInfo);
                if (LogoutPresenter.this.view != null) {
                    LogoutPresenter.this.view.showLogoutInfo(confirmLogoutInfo);
                }
            }
        });
    }

}
