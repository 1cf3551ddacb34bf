/*
 * Reports an app version update to the server: addVersionUpdateCount posts the view's
 * appUniqueCode as JSON to "app/user/versionUpdateCountAdd" and passes the response to
 * onVersionUpdateCountSuccess.
 */
package com.zensavik.jsk.ui.vip.presenter;

import contract.VersionUpdateCountContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.HashMap;

public class VersionUpdateCountPresenter extends BusinessContainer<VersionUpdateCountContract.ResponseView> implements VersionUpdateCountContract.Presenter {

    public VersionUpdateCountPresenter(VersionUpdateCountContract.ResponseView view) {
        super(view);
    }

    /**
     * 添加更新次数
     */
    @Override
    public void addVersionUpdateCount() {
        // A new map on each call, so parameters never carry over between reports.
        HashMap<String, Object> params = new HashMap<>();
        params.put("appUniqueCode", view.getAppUniqueCode());
        CommonApiClient.getInstance().postJson("app/user/versionUpdateCountAdd", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                // The response is forwarded only while the view field is non-null, after the base
                // observer has processed it.
                if (VersionUpdateCountPresenter.this.view != null) {
                    VersionUpdateCountPresenter.this.view.onVersionUpdateCountSuccess(baseResponseModel);
                }
            }
        });
    }
}
