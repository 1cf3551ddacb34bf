/*
 * Loads the partner sharing activity data. onToggled posts the default parameters from
 * CommonParams.create() and passes the parsed PartnerSharingInfo to showSharingInfo.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.PartnerSharingContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.PartnerSharingInfo;

import java.util.Map;

public class PartnerSharingPresenter extends BusinessContainer<PartnerSharingContract.PartnerSharingPresenter> implements PartnerSharingContract.PartnerSharingView {
    public PartnerSharingPresenter(PartnerSharingContract.PartnerSharingPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onToggled(boolean state) {
        // No keys are added, so the request carries only what CommonParams.create() supplies.
        Map<String, Object> params = CommonParams.create();
        // The state flag is passed to ApiObserver unchanged; super.onNext runs before the view is
        // given the result.
        CommonApiClient.getInstance().postJson("app/user/partner/activity/base/data", params, new ApiObserver<PartnerSharingInfo>(this.view, state) {
            @Override
            public void onNext(PartnerSharingInfo info) {
                super.onNext(info);
                // Delivery is skipped when view is null by the time the response comes back.
                if (PartnerSharingPresenter.this.view != null) {
                    ((PartnerSharingContract.PartnerSharingPresenter) PartnerSharingPresenter.this.view).showSharingInfo(info);
                }
            }
        });
    }
}
