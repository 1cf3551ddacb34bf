/*
 * Handles the favourite (collect) state, browsing history and detail record for one
 * bid-performance item. addCollect, removeCollect and loadCollectStatus all identify the item by
 * collectType 3 plus the view's item id, so the three calls send the same key pair.
 * addBrowsingHistory records a visit, and loadBidPerformanceDetails fetches the detail data using
 * the view's bundle id. Each callback forwards its response to its own view method and skips it if
 * the view is gone by then.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CompanyJiangxiZhujianyunDetailsInfo;
import presenter.CompanyJiangxiZhujianyunContract;

import java.util.HashMap;
import java.util.Map;

public class CompanyCollectPresenter extends BusinessContainer<CompanyJiangxiZhujianyunContract.Presenter> implements CompanyJiangxiZhujianyunContract.View2 {
    public CompanyCollectPresenter(CompanyJiangxiZhujianyunContract.Presenter view) {
        super(view);
    }

    @Override
    public void addCollect() {
        // The request body starts from CommonParams.create(), and the item fields are added to it.
        Map<String, Object> params = CommonParams.create();
        params.put("collectType", 3);
        params.put("dataId", view.getItemId());
        params.put("dataName", view.getProjectName2());
        params.put("lowerType", 7);
        // Extra item fields go into a second map. That map is sent as one JSON string under
        // dataAll rather than as a nested object.
        Map<String, Object> listTabParams = new HashMap<>();
        listTabParams.put("projectId", view.getItemId());
        listTabParams.put("projectName", view.getProjectName2());
        listTabParams.put("companyId", view.getCompanyId());
        // winBidAmount takes the text returned by getBidAmountText, not a parsed number.
        listTabParams.put("winBidAmount", view.getBidAmountText());
        params.put("dataAll", GsonUtil.getGson().toJson(listTabParams));
        CommonApiClient.getInstance().postJson("app/user/addCollect", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel data) {
                super.onNext(data);
                if(CompanyCollectPresenter.this.view != null) {
                    CompanyCollectPresenter.this.view.onCollectResult(data);
                }
            }
        });
    }

    @Override
    public void removeCollect() {
        Map<String, Object> params = CommonParams.create();
        params.put("collectType", 3);
        params.put("dataId", view.getItemId());
        CommonApiClient.getInstance().postJson("app/user/collectDel", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel data) {
                super.onNext(data);
                if(CompanyCollectPresenter.this.view != null) {
                    CompanyCollectPresenter.this.view.onCancelCollectResult(data);
                }
            }
        });
    }

    @Override
    public void loadCollectStatus() {
        Map<String, Object> params = CommonParams.create();
        params.put("collectType", 3);
        params.put("dataId", view.getItemId());
        CommonApiClient.getInstance().postJson("app/user/collectStatus", params, new ApiObserver<AppUserCollectStatusInfo>(view, false) {
            @Override
            public void onNext(AppUserCollectStatusInfo data) {
                super.onNext(data);
                if (CompanyCollectPresenter.this.view != null) {
                    CompanyCollectPresenter.this.view.onCollectStatusLoaded(data);
                }
            }
        });
    }

    @Override
    public void addBrowsingHistory() {
        Map<String, Object> params = CommonParams.create();
        params.put("browsingHistoryType",3);
        params.put("lowerType",7);
        params.put("dataId",view.getItemId());
        params.put("dataName",view.getProjectName2());
        Map<String,Object> dataAll = new HashMap<>();
        dataAll.put("projectId",view.getItemId());
        dataAll.put("projectName",view.getProjectName2());
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));
        CommonApiClient.getInstance().postJson("app/user/browsingHistoryAdd", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel data) {
                super.onNext(data);
                if (CompanyCollectPresenter.this.view != null) {
                    CompanyCollectPresenter.this.view.onBrowsingHistoryResult(data);
                }
            }
        });
    }

    @Override
    public void loadBidPerformanceDetails() {
        Map<String,Object> params =CommonParams.create();
        // The project is identified here by getBundleId, while every other call in this class uses
        // getItemId.
        params.put("projectId",view.getBundleId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/jiangxi/bidPerformanceDetails", params, new ApiObserver<CompanyJiangxiZhujianyunDetailsInfo>(view, false) {
            @Override
            public void onNext(CompanyJiangxiZhujianyunDetailsInfo data) {
                super.onNext(data);
                if (CompanyCollectPresenter.this.view != null) {
                    CompanyCollectPresenter.this.view.onDetailLoaded(data);
                }
            }
        });
    }
}
