/*
 * Drives a grouped view of monitored companies. onSearchStart loads the groups of type 1 sorted by
 * company count, and onSearchEnd pages the monitored companies of type 1, narrowed to one group
 * when the view has a search keyword. The settings, add, cancel and recommendation calls mirror
 * the other monitor presenters but read getSelectedGroups and getRelationGroupCount. onPageLoaded
 * is the one method that sends no request and calls the view back at once.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.MonitorCompanyListInfo;
import com.zensavik.jsk.bean.QueryRelationGroupInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import monitor.MonitorCompanyContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 企业分组监控
* **/
public class MonitorGroupPresenter extends BusinessContainer<MonitorCompanyContract.MonitorCompanyPresenter> implements MonitorCompanyContract.MonitorCompanyView{

    /**
     * The view passed here is read for every input and receives every result.
     */
    public MonitorGroupPresenter(MonitorCompanyContract.MonitorCompanyPresenter view) {
        super(view);
    }

    @Override
    public void onSearchStart() {
        Map<String,Object> params = new HashMap<>();
        // groupType is fixed at 1 here and in onSearchEnd, whereas RelationGroupPresenter reads it
        // from the view.
        params.put("groupType",1);  // 监控企业
        params.put("sortColumn","companyNum");  // 按企业数量排序
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/group/queryRelationGroup",params,new ApiObserver<QueryRelationGroupInfo>((MonitorCompanyContract.MonitorCompanyPresenter) view,false) {
            @Override
            public void onNext(QueryRelationGroupInfo queryRelationGroupInfo) {
                super.onNext(queryRelationGroupInfo);
                if(null != view){
                    view.queryRelationGroup(queryRelationGroupInfo);
                }
            }
        });
    }

    @Override
    public void onSearchEnd() {
        Map<String,Object> params = new HashMap<>();
        params.put("groupType",1);  // 监控企业
        // With no keyword the relationGroupId key is left out, so the page is not limited to one
        // group; the keyword text itself is sent as the group id.
        if (!TextUtils.isEmpty(view.getSearchKeyword())){
            params.put("relationGroupId",view.getSearchKeyword());  // 分组id
        }
        params.put("pageIndex",view.getPageIndex());  // 当前页
        params.put("pageSize",view.getPageSize());  // 每页数量
        // The page result goes as is to queryMonitorCompanyList; this presenter does not merge
        // pages itself.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/paging",params,new ApiObserver<MonitorCompanyListInfo>((MonitorCompanyContract.MonitorCompanyPresenter) view,false) {
            @Override
            public void onNext(MonitorCompanyListInfo monitorCompanyListInfo) {
                super.onNext(monitorCompanyListInfo);
                if(null != view){
                    view.queryMonitorCompanyList(monitorCompanyListInfo);
                }
            }
        });
    }

    @Override
    public void onPageLoaded(int position) {
        // No request: handlePermission runs before this method returns and always receives null in
        // place of permission info, so the view must handle a null argument here.
        view.handlePermission(null,position);
    }

    @Override
    public void onRefreshComplete() {
        // Same settings query as MonitorCompanyPresenter.onRefreshComplete, with no body.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/switch/setting/query",null,
                new ApiObserver<QueryReportReceivingSettingsInfo>((MonitorCompanyContract.MonitorCompanyPresenter) view,false) {
            @Override
            public void onNext(QueryReportReceivingSettingsInfo queryReportReceivingSettingsInfo) {
                super.onNext(queryReportReceivingSettingsInfo);
                if(null != view){
                    view.queryReportSettings(queryReportReceivingSettingsInfo);
                }
            }
        });
    }

    @Override
    public void onItemRemoved(int position) {
        // The selected groups list is sent as the cid list to the add-monitoring endpoint; null or
        // empty sends nothing and calls no view method.
        List<Integer> ids = view.getSelectedGroups();
        if(null == ids){
            return;
        }
        if(ids.size() == 0){
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("cid",ids);
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/appAddMonitorCompany",params,new ApiObserver<AddCompanyMonitoringInfo>((MonitorCompanyContract.MonitorCompanyPresenter) view,"添加监控") {
            @Override
            public void onNext(AddCompanyMonitoringInfo addCompanyMonitoringInfo) {
                super.onNext(addCompanyMonitoringInfo);
                if(null != view){
                    view.addCompanyMonitoring(addCompanyMonitoringInfo,position);
                }
            }
        });
    }

    @Override
    public void onItemChanged(int position) {
        // A count of 0 or less stops here; otherwise the same count, say 4, is sent as cid 4 to
        // the cancel endpoint.
        if(view.getRelationGroupCount() <= 0){
            return;
        }
        // The map starts from CommonParams.getParams(), so any entries it already holds go out
        // with cid.
        Map<String,Object> params = CommonParams.getParams();
        params.put("cid",view.getRelationGroupCount());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/cancelMonitorCompany",params,new ApiObserver<BaseResponseModel>((MonitorCompanyContract.MonitorCompanyPresenter) view,"取消监控") {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if(null != view){
                    view.handleAddResult(baseResponseModel,position);
                }
            }
        });
    }

    @Override
    public void onListLoaded() {
        // Recommendations need no body; the result goes to showRecommendCompany.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/queryCancelMonitorCompany",null,new ApiObserver<RecommendMonitorCompanyInfo>((MonitorCompanyContract.MonitorCompanyPresenter) view,false) {
            @Override
            public void onNext(RecommendMonitorCompanyInfo recommendMonitorCompanyInfo) {
                super.onNext(recommendMonitorCompanyInfo);
                if(null != view){
                    view.showRecommendCompany(recommendMonitorCompanyInfo);
                }
            }
        });
    }
}
