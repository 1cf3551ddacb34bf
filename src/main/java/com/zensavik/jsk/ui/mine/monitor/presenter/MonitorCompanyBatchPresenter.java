/*
 * Sends three monitor-service requests built from the view's state and passes each decoded
 * response back to that view. onItemRemoved posts the selected ids to the add-monitoring endpoint,
 * onItemChanged posts the monitor company count to the cancel endpoint, and onListLoaded asks for
 * recommendations with no body. No state is kept here; results reach the view only through each
 * observer's onNext.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import monitor.CompanyMonitorListContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 监控企业的添加、取消与推荐
 * **/
public class MonitorCompanyBatchPresenter extends BusinessContainer<CompanyMonitorListContract.CompanyMonitorListPresenter> implements CompanyMonitorListContract.CompanyMonitorListView{

    public MonitorCompanyBatchPresenter(CompanyMonitorListContract.CompanyMonitorListPresenter view) {
        super(view);
    }

    @Override
    public void onItemRemoved(int position) {
        // A null list and an empty list both end here with no request and no callback, so the view
        // gets nothing back.
        List<Integer> ids = view.getSelectedIds();
        if(null == ids){
            return;
        }
        if(ids.size() == 0){
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // The whole id list goes under the one key cid; position is not sent and is only handed
        // back with the result.
        params.put("cid",ids);
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/appAddMonitorCompany",params,new ApiObserver<AddCompanyMonitoringInfo>((CompanyMonitorListContract.CompanyMonitorListPresenter) view,"添加监控") {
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
        // A count of 0 or less sends nothing; a count of 3 goes out as cid 3, since the same
        // getter fills the parameter.
        if(view.getMonitorCompanyCount() <= 0){
            return;
        }
        // Starts from CommonParams.getParams() instead of an empty map, so any entries it returns
        // are sent with cid.
        Map<String,Object> params = CommonParams.getParams();
        params.put("cid",view.getMonitorCompanyCount());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/cancelMonitorCompany",params,new ApiObserver<BaseResponseModel>((CompanyMonitorListContract.CompanyMonitorListPresenter) view,"取消监控") {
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
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/queryCancelMonitorCompany",null,new ApiObserver<RecommendMonitorCompanyInfo>((CompanyMonitorListContract.CompanyMonitorListPresenter) view,false) {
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
