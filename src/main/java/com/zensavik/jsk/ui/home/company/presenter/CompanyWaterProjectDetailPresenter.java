/*
 * Drives a water-conservancy project detail screen. It loads the project detail, reads and changes
 * the user's collect state, and records a browsing-history entry, each with one POST whose parsed
 * reply goes to the matching view callback. Every request starts from
 * CommonParams.createParamMap() and uses view.getId() as the data id, so the collect, status,
 * delete and history calls all refer to the same record. addCollect and addBrowsingHistory also
 * send a dataAll map, serialized to a JSON string with Gson. The class declares no fields of its
 * own.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.WaterConservancyDetailsInfo;

import java.util.HashMap;
import java.util.Map;

import presenter.WaterConservancyDetailsCollectContract;

public class CompanyWaterProjectDetailPresenter extends BusinessContainer<WaterConservancyDetailsCollectContract.Presenter>
        implements WaterConservancyDetailsCollectContract.View2 {
    public CompanyWaterProjectDetailPresenter(WaterConservancyDetailsCollectContract.Presenter view) {
        super(view);
    }

    @Override
    public void loadDetail() {
        Map<String, Object> params=CommonParams.createParamMap();
        params.put("id", view.getId());

        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/waterProject/detail",
                params,
                new ApiObserver<WaterConservancyDetailsInfo>(view,false){
                    @Override
                    public void onNext(WaterConservancyDetailsInfo data) {
                        super.onNext(data);
                        if(CompanyWaterProjectDetailPresenter.this.view!=null){
                            // The reply comes after loadDetail returns, so view is re-checked for
                            // null before onDetailsLoaded is called.
                            CompanyWaterProjectDetailPresenter.this.view.onDetailsLoaded(data);
                        }
                    }
                });
    }


    @Override
    public void addCollect() {
        //收藏
        Map<String, Object> params=CommonParams.createParamMap();
        // collectType 3 and lowerType 5 are the fixed codes this screen sends. cancelCollect and
        // loadCollectStatus use the same collectType with the same dataId, so all three calls
        // address one collect record.
        params.put("collectType", 3);
        params.put("dataId", view.getId());
        params.put("dataName", view.getProjectName());
        params.put("lowerType", 5);

        // The keys of this map become the fields of a JSON object, which is sent as a single
        // string value under dataAll.
        Map dataAll=new HashMap();

        // projectId here comes from getDetailId and companyId from getJskEid, while dataId above
        // is taken from getId.
        dataAll.put("projectId", view.getDetailId());
        dataAll.put("projectName", view.getProjectName());
        dataAll.put("projectType", view.getProjectType());
        dataAll.put("companyId", view.getJskEid());
        dataAll.put("companyName", view.getCompanyName());
        dataAll.put("boundType", view.getWeb());
        dataAll.put("winBidAmount", view.getBidAmount());

        // dataAll is carried as a JSON string inside the request, not as a nested object. For
        // example, a map holding projectName X arrives as one string field containing that JSON
        // text.
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));

        CommonApiClient.getInstance().postJson("app/user/addCollect",
                params,new ApiObserver<BaseResponseModel>(view,false){
                    @Override
                    public void onNext(BaseResponseModel data) {
                        super.onNext(data);
                        if(CompanyWaterProjectDetailPresenter.this.view!=null){
                            CompanyWaterProjectDetailPresenter.this.view.onAddCollect(data);
                        }
                    }
                });
    }

    @Override
    public void cancelCollect() {
        Map<String, Object> params=CommonParams.createParamMap();
        params.put("collectType", 3);
        params.put("dataId", view.getId());
        // Only collectType and dataId identify the record to delete; they match the pair that
        // addCollect sends.
        CommonApiClient.getInstance().postJson("app/user/collectDel",
                params,new ApiObserver<BaseResponseModel>(view,false){
                    @Override
                    public void onNext(BaseResponseModel data) {
                        super.onNext(data);
                        if(CompanyWaterProjectDetailPresenter.this.view!=null){
                            CompanyWaterProjectDetailPresenter.this.view.onCancelCollect(data);
                        }
                    }
                });
    }

    @Override
    public void loadCollectStatus() {
        Map<String, Object> params=CommonParams.createParamMap();
        params.put("collectType", 3);
        params.put("dataId", view.getId());
        CommonApiClient.getInstance().postJson("app/user/collectStatus",
                params,new ApiObserver<AppUserCollectStatusInfo>(view,false){
                    @Override
                    public void onNext(AppUserCollectStatusInfo data) {
                        super.onNext(data);
                        if(CompanyWaterProjectDetailPresenter.this.view!=null){
                           // Same null check as the other callbacks, because the status reply may
                           // come after the view field has been cleared.
                           CompanyWaterProjectDetailPresenter.this.view.onCollectStatus(data);
                        }
                    }
                });
    }


    @Override
    public void addBrowsingHistory(String projectName,String projectType) {
        // Unlike addCollect, the name and type come from the arguments rather than the view, and
        // projectId inside dataAll is view.getId(), the same value as dataId.
        Map<String, Object> params=CommonParams.createParamMap();
        // browsingHistoryType 3 with lowerType 5 mirrors the collectType and lowerType pair that
        // addCollect sends.
        params.put("browsingHistoryType", 3);
        params.put("lowerType", 5);
        params.put("dataId", view.getId());
        params.put("dataName", projectName);

        Map dataAll=new HashMap();
        dataAll.put("projectId",view.getId());
        dataAll.put("projectName", projectName);
        dataAll.put("projectType", projectType);

        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));
        CommonApiClient.getInstance().postJson("app/user/browsingHistoryAdd",
                params,new ApiObserver<BaseResponseModel>(view,false){
                    @Override
                    public void onNext(BaseResponseModel data) {
                        super.onNext(data);
                        if(CompanyWaterProjectDetailPresenter.this.view!=null){
                            CompanyWaterProjectDetailPresenter.this.view.onAddBrowsingHistory(data);
                        }
                    }
                });
    }
}
