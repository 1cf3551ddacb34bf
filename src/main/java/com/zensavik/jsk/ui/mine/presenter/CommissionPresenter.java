/*
 * Fetches the commission summary: onToggled posts the common parameters to app/user/myCommission
 * and hands each parsed CommissionInfo to the view's showCommission.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.CommissionContract;
import com.zensavik.jsk.bean.CommissionInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;

import java.util.Map;

public class CommissionPresenter extends BusinessContainer<CommissionContract.CommissionPresenter> implements CommissionContract.CommissionView {

    public CommissionPresenter(CommissionContract.CommissionPresenter view) {
        super(view);
    }

    @Override
    public void onToggled(boolean isLoadMore) {
        // A fresh parameter map is built on each call; isLoadMore is only passed on to
        // ApiObserver.
        Map<String, Object> params = CommonParams.buildCommonParams();
        CommonApiClient.getInstance()
                .postJson("app/user/myCommission", params, new ApiObserver<CommissionInfo>(view, isLoadMore) {
                    @Override
                    public void onNext(CommissionInfo commissionInfo) {
                        super.onNext(commissionInfo);
                        // The result is forwarded only while the view reference is non-null.
                        if (view != null) {
                            view.showCommission(commissionInfo);
                        }
                    }

                });
    }


}
