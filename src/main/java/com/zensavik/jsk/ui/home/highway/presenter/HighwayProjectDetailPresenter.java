/*
 * Drives a highway project detail screen that combines several sections, each loaded by its own
 * listener method and returned through its own view callback. The sections are main info, contract
 * sections per step, body structure and design blocks. Collection add, remove and status calls and
 * a browsing history write sit beside them. Every request is keyed by the view's session id.
 * Section loads build plain maps with paging values from the view, while collection and history
 * calls start from CommonParams and use type code 3.
 */
package com.zensavik.jsk.ui.home.highway.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import com.zensavik.jsk.bean.HighwayProjectBodyStructureListInfo;
import com.zensavik.jsk.bean.HighwayProjectContractSectionInfo;
import com.zensavik.jsk.bean.HighwayProjectSectionDesignInfo;
import app.highway.mvp.ProjectContract;

import java.util.HashMap;
import java.util.Map;

public class HighwayProjectDetailPresenter extends BusinessContainer<ProjectContract.ProjectView> implements ProjectContract.ProjectListener {
    public HighwayProjectDetailPresenter(ProjectContract.ProjectView view) {
        super(view);
    }

    @Override
    public void onEditSuccess() {
        // Uses the same endpoint and single id key as HighwayMainInfoPresenter.onReload, and the
        // result is delivered through onBodyDetailsLoaded.
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getSessionId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/project/mainInfo", params, new ApiObserver<HighwayProjectBodyDetailsInfo>(view, false) {
            @Override
            public void onNext(HighwayProjectBodyDetailsInfo projectInfo) {
                super.onNext(projectInfo);
                if (HighwayProjectDetailPresenter.this.view != null) HighwayProjectDetailPresenter.this.view.onBodyDetailsLoaded(projectInfo);
            }
        });
    }

    @Override
    public void onStepChanged(int step) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", view.getSessionId());
        // The step argument is sent as type in place of a sort order from the view, and the same
        // step is handed back with the result. Responses arrive asynchronously, so results for
        // steps 1 and 2 can return in either order, and the step tells the view which one it has.
        params.put("type", step);
        params.put("pageIndex", view.getPageIndex());
        params.put("pageSize", view.getPageSize());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/contract", params, new ApiObserver<HighwayProjectContractSectionInfo>(view, false) {
            @Override
            public void onNext(HighwayProjectContractSectionInfo sectionInfo) {
                super.onNext(sectionInfo);
                // The anonymous observer can use step because the parameter is effectively final.
                if (HighwayProjectDetailPresenter.this.view != null) HighwayProjectDetailPresenter.this.view.onContractSectionLoaded(step, sectionInfo);
            }
        });
    }

    @Override
    public void onOpenDetail() {
        Map<String, Object> params = new HashMap<>();
        // Paging values are read from the view at call time, so the view's page must be set before
        // this is called.
        params.put("id", view.getSessionId());
        params.put("pageIndex", view.getPageIndex());
        params.put("pageSize", view.getPageSize());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/structure", params, new ApiObserver<HighwayProjectBodyStructureListInfo>(view, false) {
            @Override
            public void onNext(HighwayProjectBodyStructureListInfo structureListInfo) {
                super.onNext(structureListInfo);
                if (HighwayProjectDetailPresenter.this.view != null) HighwayProjectDetailPresenter.this.view.onBodyStructureLoaded(structureListInfo);
            }
        });
    }

    @Override
    public void onCollectClick() {// 收藏
        Map<String, Object> params = CommonParams.getCommonParams();
        // onCancelClick and onFollowClick repeat collectType 3 with the session id as dataId. All
        // three must agree to refer to the same collected item.
        params.put("collectType", 3);
        params.put("dataId", view.getSessionId());
        params.put("dataName", view.getRequestTag());
        params.put("lowerType", 4);
        // Gson turns the summary map into a JSON string placed under dataAll, so the server
        // receives JSON text as a field value rather than a nested object.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", view.getSessionId());
        map.put("projectName", view.getRequestTag());
        map.put("projectType", view.getCompanyName());
        params.put("dataAll", GsonUtil.getGson().toJson(map));
        CommonApiClient.getInstance().postJson("app/user/addCollect", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (HighwayProjectDetailPresenter.this.view != null) HighwayProjectDetailPresenter.this.view.onCollectResponse(baseResponseModel);
            }
        });
    }

    @Override
    public void onCancelClick() { // 取消收藏
        Map<String, Object> params = CommonParams.getCommonParams();
        // Only the type and id are sent to delete the record.
        params.put("collectType", 3);
        params.put("dataId", view.getSessionId());
        CommonApiClient.getInstance().postJson("app/user/collectDel", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (HighwayProjectDetailPresenter.this.view != null) HighwayProjectDetailPresenter.this.view.onCollectCancelResponse(baseResponseModel);
            }
        });
    }

    @Override
    public void onFollowClick() { // 查询收藏状态
        Map<String, Object> params = CommonParams.getCommonParams();
        // Sends the same identifying pair as the add request, without name or summary. The status
        // result goes straight to onCollectStatus.
        params.put("collectType", 3);
        params.put("dataId", view.getSessionId());
        CommonApiClient.getInstance().postJson("app/user/collectStatus", params, new ApiObserver<AppUserCollectStatusInfo>(view, false) {
            @Override
            public void onNext(AppUserCollectStatusInfo userCollectStatusInfo) {
                super.onNext(userCollectStatusInfo);
                if (HighwayProjectDetailPresenter.this.view != null) HighwayProjectDetailPresenter.this.view.onCollectStatus(userCollectStatusInfo);
            }
        });
    }

    @Override
    public void onHideView() {
        Map<String, Object> params = CommonParams.getCommonParams();
        // Uses browsingHistoryType in place of collectType but otherwise repeats the collect
        // payload, including the serialized dataAll summary.
        params.put("browsingHistoryType", 3);
        params.put("lowerType", 4);
        params.put("dataId", view.getSessionId());
        params.put("dataName", view.getRequestTag());
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", view.getSessionId());
        map.put("projectName", view.getRequestTag());
        map.put("projectType", view.getCompanyName());
        params.put("dataAll", GsonUtil.getGson().toJson(map));
        CommonApiClient.getInstance().postJson("app/user/browsingHistoryAdd", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (HighwayProjectDetailPresenter.this.view != null) HighwayProjectDetailPresenter.this.view.onBaseResponse(baseResponseModel);
            }
        });
    }

    @Override
    public void onReloadData() {// 重新加载数据
        Map<String, Object> params = new HashMap<>();
        // Uses the same id and paging keys as the structure request in onOpenDetail; only the
        // endpoint and the result type differ.
        params.put("id", view.getSessionId());
        params.put("pageIndex", view.getPageIndex());
        params.put("pageSize", view.getPageSize());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/road/design/block", params, new ApiObserver<HighwayProjectSectionDesignInfo>(view, false) {
            @Override
            public void onNext(HighwayProjectSectionDesignInfo sectionInfo) {
                super.onNext(sectionInfo);
                if (HighwayProjectDetailPresenter.this.view != null) HighwayProjectDetailPresenter.this.view.onSectionDesignLoaded(sectionInfo);
            }
        });
    }
}
