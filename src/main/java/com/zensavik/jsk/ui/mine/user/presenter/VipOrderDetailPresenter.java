/*
 * Acts on one VIP order, identified by getVipOrderToken. onVipOrderCancel posts the token as
 * orderSn to removeOrder and reports through showVipOrderResult. onVipOrderPaid posts it to
 * tradeInfo and hands the VIPOrderDetailsInfo to showVipOrderDetails, so it only fetches the
 * order's details and takes no payment step.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.VIPOrderDetailsInfo;

import app.ui.contract.VipOrderContract;

import java.util.HashMap;

public class VipOrderDetailPresenter extends BusinessContainer<VipOrderContract.VipOrderView> implements VipOrderContract.VipOrderListener {

    public VipOrderDetailPresenter(VipOrderContract.VipOrderView baseView) {
        super(baseView);
    }

    @Override
    public void onVipOrderCancel() {
        HashMap<String, Object> params = new HashMap<>();
        // The token is sent as given, with no check for null or empty, and the call does not check
        // whether a view is attached.
        params.put("orderSn", view.getVipOrderToken());
        CommonApiClient.getInstance().postJson("app/trade/removeOrder", params,
                new ApiObserver<BaseResponseModel>(view, "取消订单") {
                    @Override
                    public void onNext(BaseResponseModel getTradePage) {
                        super.onNext(getTradePage);
                        if (view != null) {
                            view.showVipOrderResult(getTradePage);
                        }
                    }
                });
    }

    @Override
    public void onVipOrderPaid() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderSn", view.getVipOrderToken());
        // tradeInfo takes the same orderSn key as removeOrder, so both calls name the same order.
        CommonApiClient.getInstance().postJson("app/trade/tradeInfo", params,
                new ApiObserver<VIPOrderDetailsInfo>(view, false) {
                    @Override
                    public void onNext(VIPOrderDetailsInfo getServiceDetailInfo) {
                        super.onNext(getServiceDetailInfo);
                        if (view != null) {
                            view.showVipOrderDetails(getServiceDetailInfo);
                        }
                    }
                });
    }
}
