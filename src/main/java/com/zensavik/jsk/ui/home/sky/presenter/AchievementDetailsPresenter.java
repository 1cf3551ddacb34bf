/*
 * Runs five separate requests for one project, each keyed by the view's achievement id, and sends
 * each response to its own view callback. setProjectName records a browsing-history entry.
 * addCollect and cancelCollect add and remove a favourite, queryCollectStatus reads whether it is
 * a favourite, and loadDetails fetches the header details. No state is shared between calls: each
 * builds a fresh parameter map, so they can run in any order and their responses can arrive in any
 * order.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.common.util.GsonUtil;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.SKYAchievementDetailsInfo;
import project.AchievementDetailsContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目详情
 */
public class AchievementDetailsPresenter extends BusinessContainer<AchievementDetailsContract.AchievementDetailsPresenter>
        implements AchievementDetailsContract.AchievementDetailsView {
    public AchievementDetailsPresenter(AchievementDetailsContract.AchievementDetailsPresenter view) {
        super(view);
    }

    /**
     * Despite its name, this stores nothing locally: it posts a browsing-history record with fixed
     * numeric type codes, the project id as dataId and the given name as dataName; the result goes
     * to onSaveResult.
     */
    @Override
    public void setProjectName(String companyName) {
        /**
         * 保存至浏览历史
         */
        Map<String, Object> params = CommonParams.baseParams();
        params.put("browsingHistoryType", 3);
        params.put("lowerType", 2);
        params.put("dataId", view.getAchievementId());
        params.put("dataName", companyName);
        // The id and name are repeated in a small map, which is sent below as its own field.
        Map<String, Object> dataAll = new HashMap<>();
        dataAll.put("projectId", view.getAchievementId());
        dataAll.put("projectName", companyName);
        // dataAll is sent as a JSON string inside the request body, not as a nested object.
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));
        CommonApiClient.getInstance().postJson("app/user/browsingHistoryAdd", params,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel model) {
                        super.onNext(model);
                        if (AchievementDetailsPresenter.this.view != null) {
                            AchievementDetailsPresenter.this.view.onSaveResult(model);
                        }
                    }
                });
    }

    /**
     * Posts a favourite with the same fixed codes as the history record; the result goes to
     * onUpdateResult.
     */
    @Override
    public void addCollect() {
        /**
         * 收藏
         */
        Map<String, Object> params = CommonParams.baseParams();
        params.put("collectType", 3);
        params.put("lowerType", 2);
        params.put("dataId", view.getAchievementId());
        params.put("dataName", view.getType());
        // Each dataAll key takes the value of the view accessor on its line, so changing what
        // those accessors return changes the stored favourite fields.
        Map<String, Object> dataAll = new HashMap<>();
        dataAll.put("projectId", view.getAchievementId());
        dataAll.put("projectName", view.getType());
        dataAll.put("companyId", view.getCompanyId());
        dataAll.put("companyName", view.getCurrentUserId());
        dataAll.put("boundType", view.getKeyword());
        dataAll.put("winBidAmount", view.getCategory());
        params.put("dataAll", GsonUtil.getGson().toJson(dataAll));
        CommonApiClient.getInstance().postJson("app/user/addCollect", params,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel model) {
                        super.onNext(model);
                        if (AchievementDetailsPresenter.this.view != null) {
                            AchievementDetailsPresenter.this.view.onUpdateResult(model);
                        }
                    }
                });
    }

    /**
     * Removal sends only the collect type and the project id, without lowerType or dataAll; the
     * result goes to onDeleteResult.
     */
    @Override
    public void cancelCollect() {
        /**
         * 取消收藏
         */
        Map<String, Object> params = CommonParams.baseParams();
        params.put("collectType", 3);
        params.put("dataId", view.getAchievementId());
        CommonApiClient.getInstance().postJson("app/user/collectDel", params,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel model) {
                        super.onNext(model);
                        if (AchievementDetailsPresenter.this.view != null) {
                            AchievementDetailsPresenter.this.view.onDeleteResult(model);
                        }
                    }
                });
    }

    /**
     * Uses the same collect type and id as add and cancel, so the status refers to the same
     * favourite record.
     */
    @Override
    public void queryCollectStatus() {
        Map<String, Object> params = CommonParams.baseParams();
        params.put("collectType", 3);
        params.put("dataId", view.getAchievementId());
        CommonApiClient.getInstance().postJson("app/user/collectStatus", params,
                new ApiObserver<AppUserCollectStatusInfo>(view, false) {
                    @Override
                    public void onNext(AppUserCollectStatusInfo model) {
                        super.onNext(model);
                        if (AchievementDetailsPresenter.this.view != null) {
                            AchievementDetailsPresenter.this.view.showCollectStatus(model);
                        }
                    }
                });
    }

    /**
     * Starts from an empty map rather than CommonParams.baseParams, so only "pid" is sent, unlike
     * the other four requests.
     */
    @Override
    public void loadDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("pid", view.getAchievementId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyInfoHeader",
                params,
                new ApiObserver<SKYAchievementDetailsInfo>(view, false) {
                    @Override
                    public void onNext(SKYAchievementDetailsInfo model) {
                        super.onNext(model);
                        if (AchievementDetailsPresenter.this.view != null) {
                            // Header details go to showDetails; the favourite state comes
                            // separately through queryCollectStatus.
                            AchievementDetailsPresenter.this.view.showDetails(model);
                        }
                    }
                });
    }
}
