/*
 * Backs a highway detail screen with separate server requests, each started by a listener method
 * and answered by one matching view callback. The requests are a detail load keyed by the view's
 * token, collection add, remove and status calls, and a browsing history write. The collection and
 * history requests identify the item by the view's session id with type code 3. The add and
 * history requests also carry a JSON summary of the project. The class has no fields, so nothing
 * in the presenter ties the calls to an order.
 */
package com.zensavik.jsk.ui.home.highway.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.HighwayCompanyAchievementsDetailsInfo;
import app.highway.mvp.CompanyContract;

import java.util.HashMap;
import java.util.Map;

public class HighwayDetailPresenter extends BusinessContainer<CompanyContract.CompanyView> implements CompanyContract.CompanyListener {
    public HighwayDetailPresenter(CompanyContract.CompanyView view) {
        super(view);
    }

    @Override
    public void onSubmitSuccess() {
        // Starts from the map returned by CommonParams.getCommonParams() rather than an empty one,
        // then adds the road id taken from the view's token.
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("roadId", view.getToken());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/roadDetail", params, new ApiObserver<HighwayCompanyAchievementsDetailsInfo>(view, false) {
            @Override
            public void onNext(HighwayCompanyAchievementsDetailsInfo companyInfo) {
                super.onNext(companyInfo);
                if (HighwayDetailPresenter.this.view != null) HighwayDetailPresenter.this.view.onAchievementsLoaded(companyInfo);
            }
        });
    }

    @Override
    public void onCollect() {
        Map<String, Object> params = CommonParams.getCommonParams();
        // onCancelCollect and onShare send the same collectType and dataId pair, so all three
        // requests refer to the same item. A change here needs the same change there.
        params.put("collectType", 3);
        params.put("dataId", view.getSessionId());
        params.put("dataName", view.getRequestTag());
        params.put("lowerType", 4);
        // The project summary is its own map, serialized by Gson into one string. dataAll
        // therefore travels as JSON text inside the outer body, such as
        // {"projectId":…,"projectName":…,"projectType":…}. projectName repeats the value of
        // dataName, and projectType is filled from getCompanyName.
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", view.getSessionId());
        map.put("projectName", view.getRequestTag());
        map.put("projectType", view.getCompanyName());
        params.put("dataAll", GsonUtil.getGson().toJson(map));
        CommonApiClient.getInstance().postJson("app/user/addCollect", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (HighwayDetailPresenter.this.view != null) HighwayDetailPresenter.this.view.onCollectResponse(baseResponseModel);
            }
        });
    }

    @Override
    public void onCancelCollect() {
        Map<String, Object> params = CommonParams.getCommonParams();
        // Deletion sends only the type and id, with no name or summary.
        params.put("collectType", 3);
        params.put("dataId", view.getSessionId());
        CommonApiClient.getInstance().postJson("app/user/collectDel", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (HighwayDetailPresenter.this.view != null) HighwayDetailPresenter.this.view.onCollectCancelResponse(baseResponseModel);
            }
        });
    }

    @Override
    public void onShare() {
        Map<String, Object> params = CommonParams.getCommonParams();
        params.put("collectType", 3);
        params.put("dataId", view.getSessionId());
        // The status result is passed to onCollectStatus unchanged.
        CommonApiClient.getInstance().postJson("app/user/collectStatus", params, new ApiObserver<AppUserCollectStatusInfo>(view, false) {
            @Override
            public void onNext(AppUserCollectStatusInfo userCollectStatusInfo) {
                super.onNext(userCollectStatusInfo);
                if (HighwayDetailPresenter.this.view != null) HighwayDetailPresenter.this.view.onCollectStatus(userCollectStatusInfo);
            }
        });
    }

    @Override
    public void onRetry() {
        Map<String, Object> params = CommonParams.getCommonParams();
        // Builds the same dataId, dataName and dataAll fields as onCollect, but with
        // browsingHistoryType in place of collectType, and posts to the browsing history endpoint.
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
                if (HighwayDetailPresenter.this.view != null) HighwayDetailPresenter.this.view.onBaseResponse(baseResponseModel);
            }
        });
    }
}
