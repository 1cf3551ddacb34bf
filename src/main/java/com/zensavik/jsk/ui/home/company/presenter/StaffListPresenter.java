/*
 * Fetches one page of a detail record's staff list. buildParams reads the page size, page index
 * and detail id from the contract object passed to the constructor. loadStaffList posts them as
 * JSON to the staff-list endpoint. Each decoded response is then handed to showParticipants on
 * that same object.
 */
package com.zensavik.jsk.ui.home.company.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.WaterConservancyDetailsParticipantsInfo;
import presenter.WaterConservancyParticipantsContract;

import java.util.HashMap;
import java.util.Map;

public class StaffListPresenter extends BusinessContainer<WaterConservancyParticipantsContract.Presenter> implements
        WaterConservancyParticipantsContract.View2 {

    /**
     * One map instance is reused for every request. buildParams overwrites the same three keys
     * each time, so the returned map is this shared field rather than a new one per call.
     */
    private final Map<String, Object> params = new HashMap<>();

    public StaffListPresenter(WaterConservancyParticipantsContract.Presenter view) {
        super(view);
    }

    public Map<String, Object> buildParams() {
        params.put("pageSize", view.getPageSize());
        params.put("pageIndex", view.getPageIndex());
        params.put("id", view.getDetailId());
        return params;
    }

    @Override
    public void loadStaffList() {
        CommonApiClient.getInstance()
                .postJson("api/app/jsk/enterpriseProject/waterProject/staffList", buildParams(), new ApiObserver<WaterConservancyDetailsParticipantsInfo>(view, false) {
                    @Override
                    public void onNext(final WaterConservancyDetailsParticipantsInfo info) {
                        super.onNext(info);
                        // super.onNext runs first in every case, and showParticipants is skipped
                        // if the held view reference is null when the response arrives.
                        if (view != null) {
                            view.showParticipants(info);
                        }
                    }
                });

    }

}
