/*
 * Backs a company search screen: it pages a name search, reads the report-receiving settings, adds
 * selected companies to monitoring, cancels monitoring and loads recommended companies. Every
 * input is read from the view when a method runs, and every result goes back to a matching view
 * method from the observer's onNext after a null check on view. The add, cancel and recommendation
 * methods send the same requests as the MonitorCompanyBatchPresenter methods of the same names.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.AddMonitorCompanySearchInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import monitor.CompanyMonitorContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 监控企业搜索、添加与取消
 * **/
public class MonitorCompanyPresenter extends BusinessContainer<CompanyMonitorContract.CompanyMonitorPresenter> implements CompanyMonitorContract.CompanyMonitorView{

    public MonitorCompanyPresenter(CompanyMonitorContract.CompanyMonitorPresenter view) {
        super(view);
    }

    @Override
    public void showEmpty() {
        // 强制判断，搜索不能为空值的
        if(TextUtils.isEmpty(view.getKeyword())){
            // TextUtils.isEmpty is true for null and for "", so either ends the search with no
            // request; a keyword made only of spaces is not empty and is sent.
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("companyName",view.getKeyword());
        // No paging state is kept here; each call sends whatever pageIndex and pageSize the view
        // reports at that moment.
        params.put("pageIndex",view.getPageIndex());
        params.put("pageSize",view.getPageSize());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/search/cname",params,new ApiObserver<AddMonitorCompanySearchInfo>((CompanyMonitorContract.CompanyMonitorPresenter) view,false) {
            @Override
            public void onNext(AddMonitorCompanySearchInfo addMonitorCompanySearchInfo) {
                super.onNext(addMonitorCompanySearchInfo);
                if(null != view){
                    view.addMonitorCompanySearch(addMonitorCompanySearchInfo);
                }
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        // The settings query takes no body, so it runs without any view input; the result goes to
        // queryReportSettings.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/switch/setting/query",null,new ApiObserver<QueryReportReceivingSettingsInfo>((CompanyMonitorContract.CompanyMonitorPresenter) view,false) {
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
        // A null or empty selection returns before any request, leaving the view without a
        // callback.
        List<Integer> ids = view.getSelectedIds();
        if(null == ids){
            return;
        }
        if(ids.size() == 0){
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // The id list is sent whole under cid, while position stays local and is passed back to
        // addCompanyMonitoring.
        params.put("cid",ids);
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/appAddMonitorCompany",params,new ApiObserver<AddCompanyMonitoringInfo>((CompanyMonitorContract.CompanyMonitorPresenter) view,"添加监控") {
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
        // The guard and the cid value use the same getter: 0 or less stops here, and 2 would be
        // sent as cid 2.
        if(view.getMonitorCompanyCount() <= 0){
            return;
        }
        // Unlike the other requests here, the map starts from CommonParams.getParams(), so its
        // entries travel with cid.
        Map<String,Object> params = CommonParams.getParams();
        params.put("cid",view.getMonitorCompanyCount());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/cancelMonitorCompany",params,new ApiObserver<BaseResponseModel>((CompanyMonitorContract.CompanyMonitorPresenter) view,"取消监控") {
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
        // The add and cancel calls pass a label string to the observer, while the queries such as
        // this one pass false.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/queryCancelMonitorCompany",null,new ApiObserver<RecommendMonitorCompanyInfo>((CompanyMonitorContract.CompanyMonitorPresenter) view,false) {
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
