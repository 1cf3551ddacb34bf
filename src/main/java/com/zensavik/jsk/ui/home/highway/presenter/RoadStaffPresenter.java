/*
 * Loads one page of road staff. loadStaff posts the map from buildStaffParams to the roadStaff
 * endpoint and passes the parsed personnel info to showPersonnel on the object held as view.
 */
package com.zensavik.jsk.ui.home.highway.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.HighwayAchievementsPersonnelInfo;
import presenter.HighwayPersonnelContract;

import java.util.HashMap;
import java.util.Map;

public class RoadStaffPresenter extends BusinessContainer<HighwayPersonnelContract.Presenter> implements HighwayPersonnelContract.View2 {
    /**
     * The same map is refilled for each request, so after every call its keys hold the latest
     * paging values and detail id.
     */
    private final Map<String, Object> params = new HashMap<>();

    public RoadStaffPresenter(HighwayPersonnelContract.Presenter view) {
        super(view);
    }

    /**
     * Returns the shared field, not a new map. roadId comes from getDetailId, where the other
     * presenters use a token or session id.
     */
    public Map<String, Object> buildStaffParams() {
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("roadId", view.getDetailId());
        return params;
    }

    @Override
    public void loadStaff() {
        CommonApiClient.getInstance().postJson("api/app/jsk/enterpriseProject/roadStaff", buildStaffParams(), new ApiObserver<HighwayAchievementsPersonnelInfo>(view, false) {
            @Override
            public void onNext(HighwayAchievementsPersonnelInfo personnelInfo) {
                super.onNext(personnelInfo);
                if (RoadStaffPresenter.this.view != null) RoadStaffPresenter.this.view.showPersonnel(personnelInfo);
            }
        });
    }
}
