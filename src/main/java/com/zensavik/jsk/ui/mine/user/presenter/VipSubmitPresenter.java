/*
 * Builds the VIP order request on top of the common parameter map, refuses to send it without an
 * order number, and hands the server's TradeVipSubmitInfo to the view.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.TradeVipSubmitInfo;
import app.ui.contract.TradeVipContract.TradeVipListener;
import app.ui.contract.TradeVipContract.TradeVipView;

import java.util.Map;

/**
 * Submits a VIP order built from the TradeVipView's service code, order source and order number.
 */
public class VipSubmitPresenter extends BusinessContainer<TradeVipView> implements TradeVipListener {

    public VipSubmitPresenter(TradeVipView view) {
        super(view);
    }

    @Override
    public void submitVipOrder() {
        Map<String, Object> params = CommonParams.getCommonParams();
        // serviceCode is put before the order-number check, so an early return leaves it in a map
        // that is never sent.
        params.put("serviceCode", view.getVipCode());
        if (TextUtils.isEmpty(view.getVipToken())) {
            view.showToast("缺少订单号参数");
            return;
        }
        // orderSource comes from getVipName, and orderSn comes from getVipToken.
        params.put("orderSource", view.getVipName());
        params.put("orderSn", view.getVipToken());

        // Same path and response type as PaymentPresenter.onSubmit, but this observer is given
        // false instead of a message string.
        CommonApiClient.getInstance().postJson("app/trade/vipSubmitv2", params, new ApiObserver<TradeVipSubmitInfo>(view, false) {
            @Override
            public void onNext(TradeVipSubmitInfo vipSubmitInfo) {
                super.onNext(vipSubmitInfo);
                // The response arrives later, so the view is null-checked before showSubmitInfo.
                if (VipSubmitPresenter.this.view != null) {
                    VipSubmitPresenter.this.view.showSubmitInfo(vipSubmitInfo);
                }
            }

        });
    }
}
