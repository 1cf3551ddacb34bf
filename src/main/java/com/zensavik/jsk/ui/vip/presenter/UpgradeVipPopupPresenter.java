/*
 * Fetches the content of the VIP upgrade popup: requestPopupInfo posts the "VIP_BOUNCED" group to
 * "app/user/propertiesGroup" and hands the parsed UserUpgradeVIPPopupInfo to the view's
 * showPopupInfo.
 */
package com.zensavik.jsk.ui.vip.presenter;

import contract.UpgradeVipPopupContract;
import com.zensavik.jsk.bean.permission.UserUpgradeVIPPopupInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;

public class UpgradeVipPopupPresenter extends BusinessContainer<UpgradeVipPopupContract.View> implements UpgradeVipPopupContract.Presenter {

    /**
     * Shared across calls; put replaces the same single key, so each retry sends identical
     * parameters.
     */
    private final HashMap<String, Object> params = new HashMap<>();

    public UpgradeVipPopupPresenter(UpgradeVipPopupContract.View view) {
        super(view);
    }

    /**
     * 请求升级会员弹框信息
     */
    @Override
    public void requestPopupInfo() {
        params.put("group", "VIP_BOUNCED");
        CommonApiClient.getInstance().postJson("app/user/propertiesGroup", params, new ApiObserver<UserUpgradeVIPPopupInfo>(view, false) {
            @Override
            public void onNext(UserUpgradeVIPPopupInfo result) {
                super.onNext(result);

                // The response reaches the view only while the view field is non-null, after the
                // base observer's own onNext.
                if (UpgradeVipPopupPresenter.this.view != null) {
                    UpgradeVipPopupPresenter.this.view.showPopupInfo(result);
                }
            }
        });
    }
}
