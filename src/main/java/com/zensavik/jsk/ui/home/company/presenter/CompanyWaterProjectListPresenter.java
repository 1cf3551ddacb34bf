/*
 * Backs a company's water-conservancy project list. It loads the engineering-status data, pages of
 * projects filtered by the view's current inputs, and the permission page for one item, and hands
 * each parsed reply to a view callback. buildListParams and hasFilterCondition check the same
 * seven optional view values, so whether a filter counts as active follows the same rule that
 * decides which keys are sent. Two field maps hold the status and list request parameters between
 * calls.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CommonCompanyWaterConservancyInfo;
import com.zensavik.jsk.bean.WaterProjectStatusEngineeringInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseWaterConservancyInfo;

import java.util.HashMap;
import java.util.Map;

import presenter.CompanyWaterConservancyContract;

public class CompanyWaterProjectListPresenter extends BusinessContainer<CompanyWaterConservancyContract.Presenter>
        implements CompanyWaterConservancyContract.View2{

    /**
     * Rebuilt from scratch on every buildListParams call; this same instance is what gets returned
     * and posted.
     */
    private final Map<String,Object> listParams=new HashMap<>();
    /**
     * Never cleared, but loadStatusEngineering always overwrites both of its keys, companyId and
     * source, so nothing from an earlier call lingers.
     */
    private final Map<String,Object> statusParams=new HashMap<>();

    public CompanyWaterProjectListPresenter(CompanyWaterConservancyContract.Presenter view){
        super(view);
    }

    @Override
    public void loadStatusEngineering() {
        statusParams.put("companyId", view.getCompanyId());
        statusParams.put("source",view.getSource());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/waterProject/statusEngineering",
                statusParams,
                new ApiObserver<WaterProjectStatusEngineeringInfo>(view,false){
                    @Override
                    public void onNext(WaterProjectStatusEngineeringInfo data) {
                        super.onNext(data);
                        if(CompanyWaterProjectListPresenter.this.view!=null){
                           CompanyWaterProjectListPresenter.this.view.onEngineeringStatusLoaded(data);
                        }
                    }
                });
    }

    @Override
    public void loadList() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/waterProject/list",
                buildListParams(),
                new ApiObserver<CommonCompanyWaterConservancyInfo>(view,false){
                    @Override
                    public void onNext(CommonCompanyWaterConservancyInfo data) {
                        super.onNext(data);
                        if(CompanyWaterProjectListPresenter.this.view!=null){
                           CompanyWaterProjectListPresenter.this.view.onCompanyListLoaded(data);
                        }
                    }
                });
    }

    public Map<String,Object> buildListParams(){
        // Clearing first means a filter the user removed since the last load is not sent again.
        this.listParams.clear();
        listParams.put("companyId", view.getCompanyId());
        listParams.put("pageIndex", view.getPageIndex());
        listParams.put("pageSize", view.getPageSize());
        listParams.put("source",view.getSource());
        // Each text value is added only when non-empty, under the request key written here. For
        // instance, a keyword of "pump" is sent as keys, while "" or null adds nothing.
        if(!TextUtils.isEmpty(view.getKeyword())){
            listParams.put("keys", view.getKeyword());
        }
        if(!TextUtils.isEmpty(view.getAmountKey())){
            listParams.put("statusEngineering", view.getAmountKey());
        }
        if(!TextUtils.isEmpty(view.getProjectType())){
            listParams.put("minContractAmount", view.getProjectType());
        }
        if(!TextUtils.isEmpty(view.getEngineeringStatus())){
            listParams.put("maxContractAmount", view.getEngineeringStatus());
        }

        // -1 means no value from getPageOffset; any other number, 0 included, is sent under
        // timeType.
        if(view.getPageOffset()!=-1){
            listParams.put("timeType", view.getPageOffset());
        }
        if(!TextUtils.isEmpty(view.getStartDate())){
            listParams.put("startTime", view.getStartDate());
        }
        if(!TextUtils.isEmpty(view.getEndDate())){
            listParams.put("endTime", view.getEndDate());
        }
        return listParams;
    }

    @Override
    public void loadPermission(int adapterPosition) {
        // adapterPosition is captured by the callback and handed back with the result, so the view
        // receives the item position along with the permission data.
        CommonApiClient.getInstance().postJsonWithPage("api-module-permission/permission/page",
                null,
                "enterprise-water-conservancy",
                new ApiObserver<PermissionEnterpriseWaterConservancyInfo>(view,false){
                    @Override
                    public void onNext(PermissionEnterpriseWaterConservancyInfo data) {
                        super.onNext(data);
                        if(CompanyWaterProjectListPresenter.this.view!=null){
                            CompanyWaterProjectListPresenter.this.view.onPermissionLoaded(data,adapterPosition);
                        }
                    }
                });
    }
    @Override
    public boolean hasFilterCondition(){
        if(!TextUtils.isEmpty(view.getKeyword())){
            return true;
        }
        if(!TextUtils.isEmpty(view.getAmountKey())){
            return true;
        }

        if(!TextUtils.isEmpty(view.getProjectType())){
            return true;
        }
        if(!TextUtils.isEmpty(view.getEngineeringStatus())){
            return true;
        }
        // Same -1 rule as in buildListParams: any other page offset counts as an active filter.
        if(view.getPageOffset()!=-1){
            return true;
        }
        if(!TextUtils.isEmpty(view.getStartDate())){
            return true;
        }
        if(!TextUtils.isEmpty(view.getEndDate())){
            return true;
        }
        return false;
    }
}
