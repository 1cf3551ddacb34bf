/*
 * Carries out the same two order requests, driven by getVipDetailsToken on the
 * VipOrderDetailsContract view. onVipDetailsCancel posts the token as orderSn to removeOrder and
 * reports through showVipDetailsResult. onVipDetailsPaid posts it to tradeInfo and passes the
 * VIPOrderDetailsInfo to showVipDetailsInfo. Neither call keeps state between requests; each
 * builds a fresh params map.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.VIPOrderDetailsInfo;

import app.ui.contract.VipOrderDetailsContract;

import java.util.HashMap;

public class VipOrderPresenter extends BusinessContainer<VipOrderDetailsContract.VipOrderDetailsView> implements VipOrderDetailsContract.VipOrderDetailsListener {

    public VipOrderPresenter(VipOrderDetailsContract.VipOrderDetailsView baseView) {
        super(baseView);
    }

    @Override
    public void onVipDetailsCancel() {
        HashMap<String, Object> params = new HashMap<>();
        // The token goes unchecked into the request, so an empty value is still sent as orderSn.
        params.put("orderSn", view.getVipDetailsToken());
        CommonApiClient.getInstance().postJson("app/trade/removeOrder", params,
                new ApiObserver<BaseResponseModel>(view, "取消订单") {
                    @Override
                    public void onNext(BaseResponseModel getTradePage) {
                        // The base observer handles the response first, and the view gets it only
                        // if one is still attached.
                        super.onNext(getTradePage);
                        if (view != null) {
                            view.showVipDetailsResult(getTradePage);
                        }
                    }
                });
    }

    @Override
    public void onVipDetailsPaid() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", view.getVipDetailsToken());
        // This is a details lookup only: the response is handed to the view and no payment request
        // is made.
        CommonApiClient.getInstance().postJson("app/trade/tradeInfo", params,
                new ApiObserver<VIPOrderDetailsInfo>(view, false) {
                    @Override
                    public void onNext(VIPOrderDetailsInfo getServiceDetailInfo) {
                        super.onNext(getServiceDetailInfo);
                        if (view != null) {
                            view.showVipDetailsInfo(getServiceDetailInfo);
                        }
                    }
                });
    }
}
