/*
 * Loads a project's basic information: onRefresh posts the view's achievement id as "pid" to the
 * basic-detail endpoint and passes the response to showBasicInfo.
 */
package com.zensavik.jsk.ui.home.sky.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SKYAchievementBasicInfo;
import project.AchievementBasicContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目基本信息
 */
public class AchievementBasicPresenter extends BusinessContainer<AchievementBasicContract.AchievementBasicPresenter>
        implements AchievementBasicContract.AchievementBasicCallback {
    public AchievementBasicPresenter(AchievementBasicContract.AchievementBasicPresenter view) {
        super(view);
    }

    @Override
    public void onRefresh() {
        Map<String, Object> params = new HashMap<>();
        // The achievement id is read once when the request is built.
        params.put("pid", view.getAchievementId());
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/skyBaseDetail",
                params,
                new ApiObserver<SKYAchievementBasicInfo>(view, false) {
                    @Override
                    public void onNext(SKYAchievementBasicInfo model) {
                        super.onNext(model);
                        // The view is checked when the response arrives; if it is null by then,
                        // the model is dropped.
                        if (AchievementBasicPresenter.this.view != null) {
                            AchievementBasicPresenter.this.view.showBasicInfo(model);
                        }
                    }
                });
    }
}
