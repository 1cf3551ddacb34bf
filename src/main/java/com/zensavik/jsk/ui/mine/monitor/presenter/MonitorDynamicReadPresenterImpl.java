/*
 * Tells the server that the monitor updates have been read when the alert is shown. A single
 * bodiless POST is made, and its BaseResponseModel is passed to the view without inspection.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import monitor.MonitorAlertContract;

/**
 * 监控动态
 */
public class MonitorDynamicReadPresenterImpl extends BusinessContainer<MonitorAlertContract.MonitorAlertPresenter>
        implements MonitorAlertContract.MonitorAlertView {

    public MonitorDynamicReadPresenterImpl(MonitorAlertContract.MonitorAlertPresenter view) {
        super(view);
    }

    @Override
    public void onAlertShown() {
        CommonApiClient.getInstance().postJson("app/user/monitorDynamicRead", null,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel baseResponseModel) {
                        super.onNext(baseResponseModel);
                        // Nothing is checked here; success or failure is left to
                        // handleAlertResult.
                        if (view != null)
                            view.handleAlertResult(baseResponseModel);
                    }
                });
    }
}
