/*
 * Loads payee details and submits an offline bank-transfer payment for an order, each as its own
 * POST whose result goes back to the PayeeView. onPayeeSaved needs no input. onPayeeRetry first
 * validates the order number and transfer serial number, then adds them to the common parameter
 * map.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.TradePayeeInfo;
import app.ui.contract.PayeeContract.PayeeListener;
import app.ui.contract.PayeeContract.PayeeView;

import java.util.Map;

public class OfflinePayPresenter extends BusinessContainer<PayeeView> implements PayeeListener {

    public OfflinePayPresenter(PayeeView view) {
        super(view);
    }

    @Override
    public void onPayeeSaved() {
        // No body is sent, and the payee info is shown through showPayeeDetail.
        CommonApiClient.getInstance().postJson("app/trade/payee", null, new ApiObserver<TradePayeeInfo>(view, false) {
            @Override
            public void onNext(TradePayeeInfo payeeInfo) {
                super.onNext(payeeInfo);
                if (OfflinePayPresenter.this.view != null) {
                    OfflinePayPresenter.this.view.showPayeeDetail(payeeInfo);
                }
            }
        });
    }

    @Override
    public void onPayeeRetry() {
        // The common parameters are fetched before validation, so they are obtained even when a
        // check then returns early.
        Map<String, Object> map = CommonParams.getCommonParams();
        // The order number is checked before the serial number; if either is empty, a toast is
        // shown and the request is skipped.
        if (TextUtils.isEmpty(view.getPayeeTokenText())) {
            view.showToast("缺少订单号参数");
            return;
        }
        if (TextUtils.isEmpty(view.getPayeeNameText())) {
            view.showToast("请输入银行转账流水号码");
            return;
        }
        // payNum takes the serial number from getPayeeNameText, and orderSn takes the order number
        // from getPayeeTokenText.
        map.put("payNum", view.getPayeeNameText());
        map.put("orderSn", view.getPayeeTokenText());
        // Unlike the payee lookup above, this observer is given a message string rather than a
        // boolean.
        CommonApiClient.getInstance().postJson("app/trade/offlinePay", map, new ApiObserver<BaseResponseModel>(view, "正在提交") {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (OfflinePayPresenter.this.view != null) {
                    OfflinePayPresenter.this.view.showPayeeStatus(baseResponseModel);
                }
            }
        });
    }
}
