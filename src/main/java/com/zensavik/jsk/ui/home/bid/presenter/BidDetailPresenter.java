/*
 * Serves the bid detail screen by turning view state into JSON POST requests on the shared
 * CommonApiClient and sending each parsed response to a matching view callback. Every request is
 * keyed by the project id from view.getProjectId(), so the view must be set and able to supply
 * that id before any method runs. Add, cancel and status requests for collecting all send
 * collectType 3 with that id, so they point at the same record. The presenter keeps no state of
 * its own beyond the inherited view, and each call is an independent asynchronous request.
 */
package com.zensavik.jsk.ui.home.bid.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.BidDetailsBean;

import java.util.HashMap;
import java.util.Map;

public class BidDetailPresenter extends BusinessContainer<contract.BidDetailContract.BidWinningDetailsView>
        implements contract.BidDetailContract.Presenter {

    /**
     * Hands the view to BusinessContainer, which holds it as the view field that every method
     * below reads, both to build the request and to deliver the result.
     */
    public BidDetailPresenter(contract.BidDetailContract.BidWinningDetailsView view) {
        super(view);
    }

    @Override
    public void loadBidDetail() {
        // A bare HashMap is used here, while the user endpoints below start from
        // CommonParams.createParams(), so this request carries only the id.
        Map<String, Object> map = new HashMap<>();
        map.put("id", view.getProjectId());
        CommonApiClient.getInstance()
                .postJson("api/app/jsk/enterpriseProject/bidDetail", map, new ApiObserver<BidDetailsBean>(view, false) {
                    @Override
                    public void onNext(BidDetailsBean commonResponseModel) {
                        super.onNext(commonResponseModel);
                        // The view is checked again inside the callback because the response
                        // arrives later; if the reference is null by then, the result is dropped
                        // instead of delivered.
                        if (BidDetailPresenter.this.view != null) {
                            BidDetailPresenter.this.view.onDetailsLoaded(commonResponseModel);
                        }
                    }
                });
    }

    @Override
    public void addBrowsingHistory(String dataName) {
        // Unlike addCollect, the name shown in the history entry comes from the caller's argument
        // rather than from the view, so it can differ from view.getProjectName().
        Map<String, Object> params = CommonParams.createParams();
        params.put("browsingHistoryType", 3);
        params.put("lowerType", 1);
        params.put("dataId", view.getProjectId());
        params.put("dataName", dataName);
        Map<String, Object> dataAll = new HashMap<>();
        dataAll.put("projectId", view.getProjectId());
        dataAll.put("projectName", dataName);
        // dataAll goes out as one JSON string field rather than a nested object, for example a map
        // with projectId P1 and projectName X becomes the single string value of dataAll.
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));
        CommonApiClient.getInstance()
                .postJson("app/user/browsingHistoryAdd", params, new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel commonResponseModel) {
                        super.onNext(commonResponseModel);
                        if (BidDetailPresenter.this.view != null) {
                            BidDetailPresenter.this.view.onOperationFailed(commonResponseModel);
                        }
                    }
                });
    }

    @Override
    public void addCollect() {
        Map<String, Object> params = CommonParams.createParams();
        params.put("collectType", 3);
        params.put("dataId", view.getProjectId());
        params.put("dataName", view.getProjectName());
        params.put("lowerType", 1);
        // This snapshot also carries company id and name, bound type and win bid amount, all read
        // from the view at call time, so they must be filled in before the user can collect.
        Map<String, Object> dataAll = new HashMap<>();
        dataAll.put("projectId", view.getProjectId());
        dataAll.put("projectName", view.getProjectName());
        dataAll.put("companyId", view.getCompanyId());
        dataAll.put("companyName", view.getCompanyName());
        dataAll.put("boundType", view.getBoundType());
        dataAll.put("winBidAmount", view.getWinBidAmount());
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));
        CommonApiClient.getInstance().postJson("app/user/addCollect", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel commonResponseModel) {
                super.onNext(commonResponseModel);
                if (BidDetailPresenter.this.view != null) {
                    BidDetailPresenter.this.view.onCollectResult(commonResponseModel);
                }
            }
        });
    }

    @Override
    public void cancelCollect() {
        // Cancelling sends only collectType and dataId; these must match the pair used by
        // addCollect for the same project.
        Map<String, Object> params = CommonParams.createParams();
        params.put("collectType", 3);
        params.put("dataId", view.getProjectId());
        CommonApiClient.getInstance().postJson("app/user/collectDel", params, new ApiObserver<BaseResponseModel>(view, false) {
            @Override
            public void onNext(BaseResponseModel commonResponseModel) {
                super.onNext(commonResponseModel);
                if (BidDetailPresenter.this.view != null) {
                    BidDetailPresenter.this.view.onCancelCollectResult(commonResponseModel);
                }
            }
        });
    }

    @Override
    public void loadCollectStatus() {
        // Gives the view its starting collect state by reusing the same collectType and dataId as
        // add and cancel.
        final Map<String, Object> params = CommonParams.createParams();
        params.put("collectType", 3);
        params.put("dataId", view.getProjectId());
        CommonApiClient.getInstance().postJson("app/user/collectStatus", params, new ApiObserver<AppUserCollectStatusInfo>(view, false) {
            @Override
            public void onNext(AppUserCollectStatusInfo commonResponseModel) {
                super.onNext(commonResponseModel);
                if (BidDetailPresenter.this.view != null) {
                    BidDetailPresenter.this.view.onCollectStatus(commonResponseModel);
                }
            }
        });
    }
}
