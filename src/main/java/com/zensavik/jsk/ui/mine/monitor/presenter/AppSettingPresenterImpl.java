/*
 * Loads and saves the monitor report switches and checks the follow status of an official account.
 * Each method posts a JSON request through CommonApiClient with an ApiObserver tied to the view,
 * then hands the parsed response back to the view in onNext. The only state is the view reference
 * passed to the base container, so calls are independent and may come in any order.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.FollowOfficialAccountInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import monitor.MonitorSettingsContract;

import java.util.HashMap;

public class AppSettingPresenterImpl extends BusinessContainer<MonitorSettingsContract.MonitorSettingsPresenter>
        implements MonitorSettingsContract.MonitorSettingsView {

    public AppSettingPresenterImpl(MonitorSettingsContract.MonitorSettingsPresenter view) {
        super(view);
    }

    @Override
    public void onSettingsLoaded() {
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/switch/setting/query", null,
                new ApiObserver<QueryReportReceivingSettingsInfo>(view, false) {
                    @Override
                    public void onNext(QueryReportReceivingSettingsInfo queryReportReceivingSettingsInfo) {
                        super.onNext(queryReportReceivingSettingsInfo);
                        // The response comes back after the request was sent, so the view is
                        // checked again before use.
                        if (view != null)
                            view.queryReportSettings(queryReportReceivingSettingsInfo);
                    }
                });
    }

    @Override
    public void onSettingsSaved() {
        // Every value is read from the view when saving, so the view must be non-null when this
        // runs; nothing here checks it.
        HashMap<String, Object> map = new HashMap<>();
        map.put("wechatPush", view.isEmailEnabled());
        map.put("smsPush", view.isAppPushEnabled());
        map.put("emailPush", view.isSmsEnabled());
        map.put("dailyPush", view.isWechatEnabled());
        map.put("weeklyPush", view.isNotifyEnabled());
        map.put("monthlyPush", view.isDailyDigestEnabled());
        map.put("reportPushTime", view.getMonitorName());
        // The address key is added only for a non-empty value: with null or "" the map sends just
        // the seven other keys.
        if (!TextUtils.isEmpty(view.getContactPhone())) {
            map.put("emailAddress", view.getContactPhone());
        }
        // Passes the text 正在保存 where the other requests pass false, and returns the raw
        // BaseResponseModel for the view to judge.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/switch/setting/updateAppSetting", map,
                new ApiObserver<BaseResponseModel>(view, "正在保存") {
                    @Override
                    public void onNext(BaseResponseModel baseResponseModel) {
                        super.onNext(baseResponseModel);
                        if (view != null) view.handleSettingResult(baseResponseModel);
                    }
                });

    }

    @Override
    public void setEnabled(boolean isSelect) {
        // Sends no body and does not use isSelect; the flag is captured by the observer and
        // returned with the response.
        CommonApiClient.getInstance().postJson("app/user/status",
                null, new ApiObserver<FollowOfficialAccountInfo>(view, false) {
                    @Override
                    public void onNext(FollowOfficialAccountInfo followOfficialAccountInfo) {
                        super.onNext(followOfficialAccountInfo);
                        if (view != null)
                            view.followOfficialAccount(followOfficialAccountInfo, isSelect);
                    }
                });
    }
}
