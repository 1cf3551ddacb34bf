/*
 * Serves a report list screen with two requests: a permission page keyed my-monitor-report and a
 * paged report list. Both results are delivered to the view only after a null check on view.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import com.zensavik.jsk.bean.MonitorReportListInfo;
import com.zensavik.jsk.bean.permission.PermissionMonitorReportInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import monitor.MonitorReportListContract;

import java.util.HashMap;
import java.util.Map;

/*
 * 账户中心-监控报告列表
 * **/
public class MonitorReportPresenter extends BusinessContainer<MonitorReportListContract.MonitorReportListPresenter> implements MonitorReportListContract.MonitorReportListView{

    /**
     * Every method reads its inputs from this view and reports back to it.
     */
    public MonitorReportPresenter(MonitorReportListContract.MonitorReportListPresenter view) {
        super(view);
    }

    @Override
    public void onPageLoaded(int position) {
        // position is kept out of the request and returned with the permission info to
        // handlePermission.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page",null,"my-monitor-report",new ApiObserver<PermissionMonitorReportInfo>((MonitorReportListContract.MonitorReportListPresenter) view,false) {
            @Override
            public void onNext(PermissionMonitorReportInfo permissionMonitorReportInfo) {
                super.onNext(permissionMonitorReportInfo);
                if(null != view){
                    view.handlePermission(permissionMonitorReportInfo,position);
                }
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        Map<String,Object> params = new HashMap<>();
        // reportType takes its value from getReportCount; paging values are read fresh from the
        // view on every call.
        params.put("reportType",view.getReportCount());  // 报告类型
        params.put("pageIndex", view.getPageIndex());
        params.put("pageSize", view.getPageSize());
        // The presenter keeps no pages; each response goes as is to queryMonitorReportList.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/monitor/report",params,new ApiObserver<MonitorReportListInfo>((MonitorReportListContract.MonitorReportListPresenter) view,false) {
            @Override
            public void onNext(MonitorReportListInfo monitorReportListInfo) {
                super.onNext(monitorReportListInfo);
                if(null != view){
                    view.queryMonitorReportList(monitorReportListInfo);
                }
            }
        });
    }
}
