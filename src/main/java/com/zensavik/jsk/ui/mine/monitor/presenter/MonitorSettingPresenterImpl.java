/*
 * Reads the push time configuration and the list of monitor dimension types from the server, and
 * saves which dimensions the user has selected. Each method posts one JSON request and forwards
 * the typed response to the view. The save step builds its body from the view's current selection
 * and sends nothing when that selection is empty.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.MonitorDynamicTypeInfo;
import com.zensavik.jsk.bean.QueryMonitoringPushConfigurationInfo;
import monitor.MonitorPushContract;

import java.util.HashMap;
import java.util.List;

public class MonitorSettingPresenterImpl extends BusinessContainer<MonitorPushContract.MonitorPushPresenter> implements MonitorPushContract.MonitorPushView {

    public MonitorSettingPresenterImpl(MonitorPushContract.MonitorPushPresenter view) {
        super(view);
    }

    @Override
    public void onFollowSuccess() {
        // Despite the method name, this only queries the stored push time and does not send any
        // follow data.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/setting/queryPushTime",
                null, new ApiObserver<QueryMonitoringPushConfigurationInfo>(view, false) {
                    @Override
                    public void onNext(QueryMonitoringPushConfigurationInfo queryMonitoringPushConfigurationInfo) {
                        super.onNext(queryMonitoringPushConfigurationInfo);
                        if (view != null) view.queryPushConfiguration(queryMonitoringPushConfigurationInfo);
                    }
                });
    }

    @Override
    public void onPushSaved() {
        // Fetches the dimension enum used to build the type list; the request has no body.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/dimension/enum", null,
                new ApiObserver<MonitorDynamicTypeInfo>(view, false) {
                    @Override
                    public void onNext(MonitorDynamicTypeInfo monitorDynamicTypeInfo) {
                        super.onNext(monitorDynamicTypeInfo);
                        if (view != null) view.queryMonitorDynamicType(monitorDynamicTypeInfo);
                    }
                });
    }

    @Override
    public void onPushStatusChanged(boolean isSelect, int pushType) {
        List<String> types = view.getPushTypes();
        // A null or empty list ends the call early: no request is made and handlePushResult is
        // never called.
        if (types == null) return;
        if (types.size() == 0) return;
        HashMap<String, Object> map = new HashMap<>();
        // For types ["a","b"], the body is {"dimensions":["a","b"]}. The full current list is
        // sent, not just the changed item.
        map.put("dimensions", types);
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/switch/setting/updateDimension", map,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel baseResponseModel) {
                        super.onNext(baseResponseModel);
                        // isSelect and pushType are not sent to the server; they are only passed
                        // back so the view can match the result to the toggle that changed.
                        if (view != null)
                            view.handlePushResult(baseResponseModel, isSelect, pushType);
                    }
                });

    }
}
