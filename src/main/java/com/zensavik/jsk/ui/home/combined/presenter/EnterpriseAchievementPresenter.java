/*
 * Posts an achievement search limited to one enterprise and delivers the decoded reply to the
 * view's saveAchievement. The request body is the view's query map with eid and the two paging
 * keys written into it. Repeated loads therefore overwrite those keys rather than adding new ones.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.CombinedEnterpriseAchievementInfo;

import app.jsk.contract.EnterpriseAchievementContract;

import java.util.Map;

/**
 * 功    能：搜索指定企业的业绩
 */

public class EnterpriseAchievementPresenter extends BusinessContainer<EnterpriseAchievementContract.AchievementPresenter> implements EnterpriseAchievementContract.AchievementView {

    public EnterpriseAchievementPresenter(EnterpriseAchievementContract.AchievementPresenter view) {
        super(view);
    }

    /**
     * Returns null when view.getQueryParams() is null, and onLoaded then posts that null as the
     * parameters. eid comes from view.getEid().
     */
    public Map<String, Object> buildEligibleParams(){
        Map<String, Object> map = view.getQueryParams();
        if(map != null){
            map.put("eid", view.getEid());
            map.put("pageIndex", view.getPageSize());
            map.put("pageSize", view.getPage());
        }
        return map;
    }

    @Override
    public void onLoaded(boolean flag) {
        // flag is unused; each call rebuilds the parameters, so changes the view makes to its
        // query map or page between calls are picked up on the next load.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/enterpriseAchievement", buildEligibleParams(), new ApiObserver<CombinedEnterpriseAchievementInfo>(view, false) {
            @Override
            public void onNext(CombinedEnterpriseAchievementInfo info) {
                super.onNext(info);
                if(view != null){
                    view.saveAchievement(info);
                }
            }
        });
    }
}
