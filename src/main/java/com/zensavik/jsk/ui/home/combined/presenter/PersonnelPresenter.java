/*
 * Loads one person's achievements and awards through two separate requests that share a single
 * reusable parameter map. onRefreshed and onLoadedFlag each first ask the view whether their
 * section applies. If it does not, they pass null to the matching save method and send nothing.
 * Otherwise buildPersonParams refills the shared map for status 1 or 2, the map is posted, and the
 * reply goes to saveAchievement or saveHonor.
 */
package com.zensavik.jsk.ui.home.combined.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.DetailedPersonnelAchievementInfo;
import com.zensavik.jsk.bean.DetailedPersonnelHonorInfo;

import app.jsk.contract.PersonnelDetailContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 功    能：指定人员的业绩与奖项
 */

public class PersonnelPresenter extends BusinessContainer<PersonnelDetailContract.DetailPresenter> implements PersonnelDetailContract.DetailView {

    /**
     * Owned by this presenter and cleared on every build, so both requests send this one map
     * instance; a map returned by buildPersonParams holds its contents only until the next build.
     */
    private final Map<String, Object> params = new HashMap<>();


    public PersonnelPresenter(PersonnelDetailContract.DetailPresenter view) {
        super(view);
    }

    /**
     * status 1 adds the achievement keys and status 2 adds the award keys. Any other status gets
     * only the paging keys. If view.getQueryParams() is null, the result is the emptied map.
     */
    public Map<String, Object> buildPersonParams(final int status){
        // Clearing first keeps keys set for the other status, such as md5Company or eid, out of
        // the current request.
        params.clear();
        Map<String, Object> map = view.getQueryParams();
        if(map != null){
            // The view's map is copied into params, not modified, unlike the enterprise
            // presenters, which write into the view's map directly.
            params.putAll(map);
            if(status == 1){
                // For achievements personId comes from getDate() and md5Company from getCode().
                // For awards, below, personId also comes from getDate().
                params.put("personId", view.getDate());
                params.put("md5Company", view.getCode());
                params.put("achievementQueryType", "and");
            }else if(status == 2){
                params.put("personId", view.getDate());
                params.put("awardQueryType", "and");
                params.put("eid", view.getCompanyId());
            }
            params.put("pageIndex", view.getPageSize());
            params.put("pageSize", view.getPage());
        }
        return params;
    }

    @Override
    public void onRefreshed(boolean flag) {
        if(!view.isEditable()){
            view.saveAchievement(null);
            return;
        }
        // flag is passed on to the observer here, while the other presenters in this package pass
        // a fixed false.
        CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/personelAchievement", buildPersonParams(1), new ApiObserver<DetailedPersonnelAchievementInfo>(view, flag) {
            @Override
            public void onNext(DetailedPersonnelAchievementInfo info) {
                super.onNext(info);
                if(view != null){
                    view.saveAchievement(info);
                }
            }
        });
    }

    @Override
    public void onLoadedFlag(boolean flag) {
        if(!view.isValid()){
            view.saveHonor(null);
            return;
        }
        CommonApiClient.getInstance().postJson("api/app/jsk/search/eligible/personAward", buildPersonParams(2), new ApiObserver<DetailedPersonnelHonorInfo>(view, flag) {
            @Override
            public void onNext(DetailedPersonnelHonorInfo info) {
                super.onNext(info);
                if(view != null){
                    view.saveHonor(info);
                }
            }
        });
    }
}
