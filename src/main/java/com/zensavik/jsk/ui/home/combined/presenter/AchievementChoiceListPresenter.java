/*
 * Requests a list of recent project types and passes the result back to its view. onSubmitted
 * posts the params map to the typeList endpoint through CachedApiClient. On success, the observer
 * hands the data together with the code given to onSubmitted to view.submitChoice. Nothing in this
 * class ever puts entries into params, so the request body is an empty map.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import app.jsk.contract.AchievementChoiceSubmitContract;
import com.zensavik.jsk.bean.CombinedQueryAchievementChoiceInfo;
import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class AchievementChoiceListPresenter extends BusinessContainer<AchievementChoiceSubmitContract.SubmitPresenter> implements AchievementChoiceSubmitContract.SubmitCallback {

    private final Map<String, Object> params = new HashMap<>();

    public AchievementChoiceListPresenter(AchievementChoiceSubmitContract.SubmitPresenter mView) {
        super(mView);
    }

    @Override
    public void onSubmitted(boolean isEdit, int code) {
        // 请求参数
        final Map<String, Object> params = this.params;
        String url = "api/app/jsk/search/project/recently/typeList";
        // 创建回调
        ApiObserver<CombinedQueryAchievementChoiceInfo> observer = new ApiObserver<CombinedQueryAchievementChoiceInfo>((AchievementChoiceSubmitContract.SubmitPresenter) view, false) {

            /**
             * 请求成功
             * @param data 请求结果
             */
            @Override
            public void onNext(CombinedQueryAchievementChoiceInfo data) {
                super.onNext(data);
                // The view is checked when the response arrives, and the result is dropped if it
                // is null by then.
                if (AchievementChoiceListPresenter.this.view != null) {
                    AchievementChoiceListPresenter.this.view.submitChoice(data, code);
                }
            }
        };
        // The request starts here, and the result arrives later through the observer's onNext.
        CachedApiClient.getInstance().postJson(url, params, observer);
    }
}
