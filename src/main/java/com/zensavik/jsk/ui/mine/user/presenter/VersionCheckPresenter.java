/*
 * Asks the server whether an app update is available. onVersionChecked posts with no body to the
 * version-reminder endpoint and passes the returned AppVersionUpdateInfo to showVersionUpdate. The
 * observer is built from the view and a text label, and the result is forwarded only while a view
 * is attached.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import com.zensavik.jsk.bean.AppVersionUpdateInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import app.ui.contract.VersionContract;

public class VersionCheckPresenter extends BusinessContainer<VersionContract.VersionView> implements VersionContract.VersionListener {

    public VersionCheckPresenter(VersionContract.VersionView baseView) {
        super(baseView);
    }

    @Override
    public void onVersionChecked() {
        CommonApiClient.getInstance().postJson("app/user/versionUpdateReminder", null,
                new ApiObserver<AppVersionUpdateInfo>(view, "正在检测新版本") {
                    @Override
                    public void onNext(AppVersionUpdateInfo result) {
                        // The base observer handles the result before the view receives it.
                        super.onNext(result);
                        if (view != null) {
                            view.showVersionUpdate(result);
                        }
                    }
                });
    }



}
