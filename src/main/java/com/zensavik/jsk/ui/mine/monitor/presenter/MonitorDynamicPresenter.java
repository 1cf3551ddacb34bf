/*
 * Loads the data for a monitoring-updates screen: the list of dimension types, a permission page
 * keyed my-monitor-dynamic, and a paged update list filtered by the view's current choices. The
 * list request adds a filter key only when its view value is non-empty, so an unset filter is
 * absent from the body rather than sent blank. Each response is handed to one view method after a
 * null check on view.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.MonitorDynamicListInfo;
import com.zensavik.jsk.bean.MonitorDynamicTypeInfo;
import com.zensavik.jsk.bean.permission.PermissionMonitorDynamicInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import monitor.MonitorDynamicContract;

import java.util.HashMap;
import java.util.Map;

/*
 * 监控动态
 * */
public class MonitorDynamicPresenter extends BusinessContainer<MonitorDynamicContract.MonitorDynamicPresenter> implements MonitorDynamicContract.MonitorDynamicView{

    public MonitorDynamicPresenter(MonitorDynamicContract.MonitorDynamicPresenter view) {
        super(view);
    }

    @Override
    public void onDynamicLoaded() {
        // The type list needs no input and goes to queryMonitorDynamicType.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/dimension/enum",null,new ApiObserver<MonitorDynamicTypeInfo>((MonitorDynamicContract.MonitorDynamicPresenter) view,false) {
            @Override
            public void onNext(MonitorDynamicTypeInfo monitorDynamicTypeInfo) {
                super.onNext(monitorDynamicTypeInfo);
                if(null != view){
                    view.queryMonitorDynamicType(monitorDynamicTypeInfo);
                }
            }
        });
    }

    @Override
    public void onPageLoaded(int position) {
        // postJsonWithPage gets a null body and the page key; position is not sent and comes back
        // with the permission info.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page",null,"my-monitor-dynamic",new ApiObserver<PermissionMonitorDynamicInfo>((MonitorDynamicContract.MonitorDynamicPresenter) view,false) {
            @Override
            public void onNext(PermissionMonitorDynamicInfo permissionMonitorDynamicInfo) {
                super.onNext(permissionMonitorDynamicInfo);
                if(null != view){
                    view.handlePermission(permissionMonitorDynamicInfo,position);
                }
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        Map<String,Object> params = new HashMap<>();
        // Empty or 全部 both leave dimensionId out, so 全部 means no filter rather than a value named
        // 全部; parentId below follows the same rule.
        if(!TextUtils.isEmpty(view.getDynamicKeyword()) && !"全部".equals(view.getDynamicKeyword())){
            params.put("dimensionId",view.getDynamicKeyword());  // 动态维度
        }
        if(!TextUtils.isEmpty(view.getCompanyName()) && !"全部".equals(view.getCompanyName())){
            params.put("parentId",view.getCompanyName());  // 上级维度
        }
        // These three filters have no 全部 check; getStartDate supplies riskLevel here and
        // getDynamicType supplies beginTime next.
        if(!TextUtils.isEmpty(view.getStartDate())){
            params.put("riskLevel",view.getStartDate());  // 风险等级
        }
        if(!TextUtils.isEmpty(view.getDynamicType())){
            params.put("beginTime",view.getDynamicType());  // 开始时间
        }
        if(!TextUtils.isEmpty(view.getEndDate())){
            params.put("endTime",view.getEndDate());  // 结束时间
        }
        // Paging is always sent; with every filter unset the body holds only pageIndex and
        // pageSize.
        params.put("pageIndex",view.getPageIndex());  // 当前页
        params.put("pageSize",view.getPageSize());  // 每页数量
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/companyDynamicList",params,new ApiObserver<MonitorDynamicListInfo>((MonitorDynamicContract.MonitorDynamicPresenter) view,false) {
            @Override
            public void onNext(MonitorDynamicListInfo monitorDynamicListInfo) {
                super.onNext(monitorDynamicListInfo);
                if(null != view ){
                    view.queryMonitorDynamicList(monitorDynamicListInfo);
                }
            }
        });
    }
}
