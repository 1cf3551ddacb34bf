/*
 * Queries, renames, deletes and creates relation groups and moves a company into a group, using
 * strings read from the view. Each write method checks its required strings first and, on the
 * first empty one, shows a toast and returns without a request. Every write result goes to its own
 * view handler, so the view tells the operations apart only by which handler is called.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import android.text.TextUtils;

import com.zensavik.jsk.bean.QueryRelationGroupInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import monitor.MonitorReportContract;

import java.util.HashMap;
import java.util.Map;

/*
* 关联分组的查询、新建、重命名与删除
* **/
public class RelationGroupPresenter extends BusinessContainer<MonitorReportContract.MonitorReportPresenter> implements MonitorReportContract.MonitorReportView{

    public RelationGroupPresenter(MonitorReportContract.MonitorReportPresenter view) {
        super(view);
    }

    @Override
    public void onSearchStart() {
        Map<String,Object> params = new HashMap<>();
        // groupType is read from the view, and onReportListEmpty sends the same getter, so a
        // created group has the type this query lists.
        params.put("groupType",view.getReportType());  // 分组类型
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/group/queryRelationGroup",params,new ApiObserver<QueryRelationGroupInfo>((MonitorReportContract.MonitorReportPresenter) view,false) {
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
    public void onReportSaved() {
        // The id is checked before the name, so if both are empty only the id toast appears.
        if(TextUtils.isEmpty(view.getReportName())){
            view.showToast("暂无该分组ID参数");
            return;
        }
        if(TextUtils.isEmpty(view.getReportContent())){
            view.showToast("分组名称为空");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        // getReportName supplies the group id and getReportContent the new name.
        params.put("relationGroupId",view.getReportName());  // 分组id
        params.put("groupName",view.getReportContent());  // 分组名称
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/group/renameRelationGroup",params,new ApiObserver<BaseResponseModel>((MonitorReportContract.MonitorReportPresenter) view,"修改分组名称") {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if(null != view){
                    // The rename result is delivered to handleDeleteResult.
                    view.handleDeleteResult(baseResponseModel);
                }
            }
        });
    }

    @Override
    public void onReportDeleted() {
        // Group id then company id are checked; either one empty shows its toast and stops.
        if(TextUtils.isEmpty(view.getReportEndDate())){
            view.showToast("缺分组ID参数");
            return;
        }
        if(TextUtils.isEmpty(view.getReportTitle())){
            view.showToast("缺企业ID参数");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("relationRroupId",view.getReportEndDate());  // 分组id
        // A single company id string goes under cid here, unlike the id lists the add-monitoring
        // calls send.
        params.put("cid",view.getReportTitle());  // 企业id
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/updateRelationGroup",params,new ApiObserver<BaseResponseModel>((MonitorReportContract.MonitorReportPresenter) view,"修改企业分组") {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if(null != view){
                    // This move result goes to handleSaveResult.
                    view.handleSaveResult(baseResponseModel);
                }
            }
        });
    }

    @Override
    public void onReportExported() {
        // Only the group id is needed to delete; an empty one shows a toast instead.
        if(TextUtils.isEmpty(view.getReportId())){
            view.showToast("暂无该分组ID参数");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("relationGroupId",view.getReportId());  // 分组id
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/group/delectRelationGroup",params,new ApiObserver<BaseResponseModel>((MonitorReportContract.MonitorReportPresenter) view,"删除分组") {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if(null != view){
                    // The delete result goes to handleExportResult.
                    view.handleExportResult(baseResponseModel);
                }
            }
        });
    }

    @Override
    public void onReportListEmpty() {
        // TextUtils.isEmpty covers null and ""; a name made only of spaces passes and is sent.
        if(TextUtils.isEmpty(view.getReportStartDate())){
            view.showToast("分组名称为空");
            return;
        }
        Map<String,Object> params = new HashMap<>();
        params.put("groupType",view.getReportType());  // 分组类型
        params.put("groupName",view.getReportStartDate());  // 分组名称
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/group/addRelationGroup",params,new ApiObserver<BaseResponseModel>((MonitorReportContract.MonitorReportPresenter) view,"新建分组") {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if(null != view){
                    // The create result goes to handleUpdateResult.
                    view.handleUpdateResult(baseResponseModel);
                }
            }
        });
    }
}
