/*
 * Drives a provincial project detail screen. onRefresh loads the project's basic details by the
 * view's request id. onLoadError, onSaveError and onCollectError post to the user's addCollect,
 * collectDel and collectStatus endpoints, and onRetry posts to browsingHistoryAdd. Each method
 * builds its own parameter map, and each passes the server reply to one view callback, so no state
 * is shared between calls and nothing here enforces their order.
 */
package com.zensavik.jsk.ui.home.provincial.presenter;

import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationDetailsInfoV2;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import provincial.integration.contract.ProvincialDetailsContract;

import java.util.HashMap;
import java.util.Map;

public class ProjectDetailsPresenter extends BusinessContainer<ProvincialDetailsContract.View2> implements ProvincialDetailsContract.Callback2 {
    public ProjectDetailsPresenter(ProvincialDetailsContract.View2 view) {
        super(view);
    }

    @Override
    public void onRefresh() {
        // A fresh map holding only pid, which is the same request id that the collect and history
        // calls send as dataId.
        Map<String,Object> params = new HashMap<>();
        params.put("pid",view.getRequestId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/province/projectBasicDetails", params, new ApiObserver<ProvincialIntegrationDetailsInfoV2>(view,false){

            @Override
            public void onNext(ProvincialIntegrationDetailsInfoV2 model) {
                super.onNext(model);
                if (ProjectDetailsPresenter.this.view!=null){
                    ProjectDetailsPresenter.this.view.showDetails(model);
                }
            }
        });
    }

    @Override
    public void onLoadError() {
        // Starts from CommonParams' common map, then adds the collect fields. The reply is passed
        // to onUnfollowResult.
        Map<String,Object> params = CommonParams.getCommonParams();
        // collectType and dataId carry the same values in all three collect requests below, so a
        // change to either must be made in each method.
        params.put("collectType",3);
        params.put("dataId",view.getRequestId());
        //项目name
        params.put("dataName",view.getDetailId());
        params.put("lowerType",3);
        Map<String,Object> dataAll = new HashMap<>();
        dataAll.put("projectId",view.getRequestId());
        dataAll.put("projectName",view.getDetailId());
        // dataAll is sent as a JSON string built by Gson, not as a nested object. For example,
        // request id 42 and name A become {"projectId":42,"projectName":"A"}, with key order
        // following the HashMap.
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));
        CommonApiClient.getInstance().postJson("app/user/addCollect", params,
                new ApiObserver<BaseResponseModel>(view,false){
                    @Override
                    public void onNext(BaseResponseModel model) {
                        super.onNext(model);
                        if (ProjectDetailsPresenter.this.view != null){
                            ProjectDetailsPresenter.this.view.onUnfollowResult(model);
                        }
                    }
                });
    }

    @Override
    public void onSaveError() {
        // Sends only collectType and dataId on top of the common params. The reply is passed to
        // onFollowResult.
        Map<String,Object> params = CommonParams.getCommonParams();
        params.put("collectType",3);
        params.put("dataId",view.getRequestId());
        CommonApiClient.getInstance().postJson("app/user/collectDel", params,
                new ApiObserver<BaseResponseModel>(view,false){
                    @Override
                    public void onNext(BaseResponseModel model) {
                        super.onNext(model);
                        if (ProjectDetailsPresenter.this.view != null){
                            ProjectDetailsPresenter.this.view.onFollowResult(model);
                        }
                    }
                });
    }

    @Override
    public void onCollectError() {
        Map<String,Object> params = CommonParams.getCommonParams();
        params.put("collectType",3);
        params.put("dataId",view.getRequestId());
        // The reply is parsed as AppUserCollectStatusInfo rather than BaseResponseModel and passed
        // to showCollectStatus.
        CommonApiClient.getInstance().postJson("app/user/collectStatus", params,
                new ApiObserver<AppUserCollectStatusInfo>(view,false){
                    @Override
                    public void onNext(AppUserCollectStatusInfo model) {
                        super.onNext(model);
                        if (ProjectDetailsPresenter.this.view != null){
                            ProjectDetailsPresenter.this.view.showCollectStatus(model);
                        }
                    }
                });
    }

    @Override
    public void onRetry() {
        // The body has the same shape as the addCollect request, except that browsingHistoryType
        // takes the place of collectType. The reply is passed to onCollectResult.
        Map<String,Object> params = CommonParams.getCommonParams();
        params.put("browsingHistoryType",3);
        params.put("lowerType",3);
        params.put("dataId",view.getRequestId());
        params.put("dataName",view.getDetailId());
        Map<String,Object> dataAll = new HashMap<>();
        dataAll.put("projectId",view.getRequestId());
        dataAll.put("projectName",view.getDetailId());
        // dataAll is serialised to a JSON string exactly as in onLoadError, from the same two view
        // values.
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));
        CommonApiClient.getInstance().postJson("app/user/browsingHistoryAdd", params,
                new ApiObserver<BaseResponseModel>(view,false){
                    @Override
                    public void onNext(BaseResponseModel model) {
                        super.onNext(model);
                        if (ProjectDetailsPresenter.this.view != null){
                            ProjectDetailsPresenter.this.view.onCollectResult(model);
                        }
                    }
                });
    }
}
