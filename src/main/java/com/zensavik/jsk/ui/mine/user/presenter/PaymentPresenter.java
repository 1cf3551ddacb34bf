/*
 * Drives the payment screen: loading payee details, paying an order again with a chosen pay type,
 * submitting a VIP order, and submitting an offline transfer. Three of the four actions start from
 * CommonParams.getCommonParams and need a non-empty order number from getPayeeToken before
 * anything is sent. onPageChanged goes through CapiClient to an app-old path, while the rest use
 * CommonApiClient. Each response goes to a distinct view method.
 */
package com.zensavik.jsk.ui.mine.user.presenter;

import android.text.TextUtils;

import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.DataExportCreditReportInfo;
import com.zensavik.jsk.bean.TradePayeeInfo;
import com.zensavik.jsk.bean.TradeVipSubmitInfo;
import app.ui.contract.TradePayeeContract.TradePayeeListener;
import app.ui.contract.TradePayeeContract.TradePayeeView;

import java.util.Map;

public class PaymentPresenter extends BusinessContainer<TradePayeeView> implements TradePayeeListener {

    public PaymentPresenter(TradePayeeView view) {
        super(view);
    }

    @Override
    public void onCancelled() {
        // No body is sent, and the result goes to showPayee.
        CommonApiClient.getInstance().postJson("app/trade/payee", null, new ApiObserver<TradePayeeInfo>(view, false) {

            @Override
            public void onNext(TradePayeeInfo tradePayeeInfo) {
                super.onNext(tradePayeeInfo);
                if (PaymentPresenter.this.view != null) {
                    PaymentPresenter.this.view.showPayee(tradePayeeInfo);
                }
            }
        });
    }

    @Override
    public void onPageChanged(int type) {
        Map<String, Object> params = CommonParams.getCommonParams();

        if (TextUtils.isEmpty(view.getPayeeToken())) {
            view.showToast("缺少订单号参数");
            return;
        }

        // Only type 3 requires a transfer serial number. Any other type skips this block and sends
        // just payType and orderSn. For example, with type 3 a 51-character serial shows a toast
        // and stops, while exactly 50 characters is accepted.
        if (type == 3) {
            if (TextUtils.isEmpty(view.getPayeeName())) {
                view.showToast("请输入银行转账流水号码");
                return;
            } else if (view.getPayeeName().length() > 50) {
                view.showToast("流水号最多输入50字符");
                return;
            }
            params.put("serialNumber", view.getPayeeName());
        }
        // payType comes from getPayeeAccount, the same getter that supplies orderSource in
        // onSubmit.
        params.put("payType", view.getPayeeAccount());
        params.put("orderSn", view.getPayeeToken());

        CapiClient.getInstance().postJson("app-old/jsk/indent/onceAgainPay", params, new ApiObserver<DataExportCreditReportInfo>(view, "请稍等...") {

            @Override
            public void onNext(DataExportCreditReportInfo baseResponseModel) {
                super.onNext(baseResponseModel);
                if (PaymentPresenter.this.view != null) {
                    // type is captured from the method argument and is not sent to the server, so
                    // the view receives the same value that chose the validation above.
                    PaymentPresenter.this.view.showExport(baseResponseModel, type);
                }
            }
        });
    }

    @Override
    public void onSubmit() {
        Map<String, Object> params = CommonParams.getCommonParams();
        // serviceCode is put before the order-number check, so a failed check leaves it in a map
        // that is never sent.
        params.put("serviceCode", view.getPayeeCode());
        if (TextUtils.isEmpty(view.getPayeeToken())) {
            view.showToast("缺少订单号参数");
            return;
        }
        params.put("orderSource", view.getPayeeAccount());
        params.put("orderSn", view.getPayeeToken());

        CommonApiClient.getInstance().postJson("app/trade/vipSubmitv2", params, new ApiObserver<TradeVipSubmitInfo>(view, "请稍等...") {
            @Override
            public void onNext(TradeVipSubmitInfo vipSubmitInfo) {
                super.onNext(vipSubmitInfo);
                if (PaymentPresenter.this.view != null) {
                    PaymentPresenter.this.view.showSubmitInfo(vipSubmitInfo);
                }
            }
        });
    }

    @Override
    public void onRetry() {
        Map<String, Object> params = CommonParams.getCommonParams();
        if (TextUtils.isEmpty(view.getPayeeToken())) {
            view.showToast("缺少订单号参数");
            return;
        }
        // These are the same serial-number rules as type 3 in onPageChanged, but here the serial
        // goes under payNum and is posted to the offline pay path.
        if (TextUtils.isEmpty(view.getPayeeName())) {
            view.showToast("请输入银行转账流水号码");
            return;
        } else if (view.getPayeeName().length() > 50) {
            view.showToast("流水号最多输入50字符");
            return;
        }
        params.put("payNum", view.getPayeeName());
        params.put("orderSn", view.getPayeeToken());

        CommonApiClient.getInstance().postJson("app/trade/offlinePay", params, new ApiObserver<BaseResponseModel>(view, "正在提交") {
            @Override
            public void onNext(BaseResponseModel baseResponseModel) {
                super.onNext(baseResponseModel);
                if (PaymentPresenter.this.view != null) {
                    PaymentPresenter.this.view.showStatus(baseResponseModel);
                }
            }
        });
    }
}
