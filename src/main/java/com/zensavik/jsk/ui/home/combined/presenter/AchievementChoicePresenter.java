/*
 * Fetches the recent project-type list for a choice screen. onDone posts the params map to the
 * typeList endpoint through CachedApiClient and forwards the parsed result to view.showChoice. No
 * entries are ever added to params in this class, so every request sends an empty body. Unlike
 * AchievementChoiceListPresenter, no response code is passed on.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import app.jsk.contract.AchievementChoiceContract;
import com.zensavik.jsk.bean.CombinedQueryAchievementChoiceInfo;
import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;

import java.util.HashMap;
import java.util.Map;

public class AchievementChoicePresenter extends BusinessContainer<AchievementChoiceContract.AchievementChoicePresenter> implements AchievementChoiceContract.DoneCallback {

    private final Map<String, Object> params = new HashMap<>();

    public AchievementChoicePresenter(AchievementChoiceContract.AchievementChoicePresenter mView) {
        super(mView);
    }

    @Override
    public void onDone() {
        // 请求参数
        final Map<String, Object> params = this.params;
        String url = "api/app/jsk/search/project/recently/typeList";
        // 创建回调
        ApiObserver<CombinedQueryAchievementChoiceInfo> observer = new ApiObserver<CombinedQueryAchievementChoiceInfo>((AchievementChoiceContract.AchievementChoicePresenter) view, false) {

            /**
             * 请求成功
             * @param data 请求结果
             */
            @Override
            public void onNext(CombinedQueryAchievementChoiceInfo data) {
                super.onNext(data);
                // A null view at response time drops the result silently.
                if (AchievementChoicePresenter.this.view != null) {
                    AchievementChoicePresenter.this.view.showChoice(data);
                }
            }
        };
        CachedApiClient.getInstance().postJson(url, params, observer);
    }
}
