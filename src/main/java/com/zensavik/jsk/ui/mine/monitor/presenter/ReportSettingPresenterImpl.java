/*
 * Queries and updates the setting for receiving recommended companies. The query uses the same
 * endpoint as AppSettingPresenterImpl.onSettingsLoaded. The update sends one boolean taken from
 * the view and returns the server response together with the caller's flag.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import monitor.ReportReceivingContract;

import java.util.HashMap;
import java.util.Map;

public class ReportSettingPresenterImpl extends BusinessContainer<ReportReceivingContract.ReportReceivingPresenter> implements ReportReceivingContract.ReportReceivingView {
    public ReportSettingPresenterImpl(ReportReceivingContract.ReportReceivingPresenter view) {
        super(view);
    }

    @Override
    public void onRefreshComplete() {
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/switch/setting/query", null,
                new ApiObserver<QueryReportReceivingSettingsInfo>(view, false) {
                    @Override
                    public void onNext(QueryReportReceivingSettingsInfo queryReportReceivingSettingsInfo) {
                        super.onNext(queryReportReceivingSettingsInfo);
                        if (view != null)
                            view.queryReportSettings(queryReportReceivingSettingsInfo);
                    }
                });
    }

    @Override
    public void onSettingsChanged(boolean isSelect) {
        Map<String, Object> todayParam = new HashMap<>();
        // The value sent comes from view.isReceivingEnabled(), not from isSelect, so the view must
        // already show the new state before this is called.
        todayParam.put("recommeCompany", view.isReceivingEnabled());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/switch/setting/updateRecommeCompany", todayParam,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel baseResponseModel) {
                        super.onNext(baseResponseModel);
                        // isSelect is passed back unchanged so the view can keep or revert the
                        // switch based on the response.
                        if (view != null)
                            view.handleSettingResult(baseResponseModel, isSelect);
                    }
                });
    }
}
