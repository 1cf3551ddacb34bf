/*
 * Drives the actions of an export order detail screen, each keyed by the order id from getOrderId.
 * onSwitchChanged loads the details and onSubmitted asks the server to mail the order, both
 * through CapiClient. onEmpty removes the order, and onCancelled validates and updates the
 * transfer serial number, both through CommonApiClient. Each request builds its own map, and each
 * result goes to a different view callback.
 */
package com.zensavik.jsk.ui.mine.presenter;

import android.text.TextUtils;

import app.OrderDetailsContract;
import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.ExportDataOrderDetailsInfo;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter extends BusinessContainer<OrderDetailsContract.OrderDetailsPresenter> implements OrderDetailsContract.OrderDetailsView {
    public OrderDetailsPresenter(OrderDetailsContract.OrderDetailsPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onSubmitted() {
        // A plain map holding only orderSn, unlike the detail request, which starts from
        // CommonParams.create().
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", this.view.getOrderId());
        // The mail result is delivered through onCancelResult (its toast and the 60 s resend lock).
        CapiClient.getInstance().postJson("app-old/jsk/indent/sendMail", params, new ApiObserver<BaseResponseModel>(this.view, "正在发送") {
            @Override
            public void onNext(BaseResponseModel info) {
                super.onNext(info);
                if (OrderDetailsPresenter.this.view != null) {
                    ((OrderDetailsContract.OrderDetailsPresenter) OrderDetailsPresenter.this.view).onCancelResult(info);
                }
            }
        });
    }

    @Override
    public void onSwitchChanged(boolean state) {
        // Only this request starts from CommonParams.create(), so it carries whatever that helper
        // adds besides orderSn.
        Map<String, Object> params = CommonParams.create();
        params.put("orderSn", this.view.getOrderId());
        // state is passed to ApiObserver unchanged, and the parsed details go to showOrderDetails.
        CapiClient.getInstance().postJson("app-old/jsk/indent/detail", params, new ApiObserver<ExportDataOrderDetailsInfo>(this.view, state) {
            @Override
            public void onNext(ExportDataOrderDetailsInfo info) {
                super.onNext(info);
                if (OrderDetailsPresenter.this.view != null) {
                    ((OrderDetailsContract.OrderDetailsPresenter) OrderDetailsPresenter.this.view).showOrderDetails(info);
                }
            }
        });
    }

    @Override
    public void onEmpty() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", this.view.getOrderId());
        // Cancellation uses CommonApiClient and a different path than detail and mail. Its result
        // reaches onDeleteResult, which tells the order list and reloads the details.
        CommonApiClient.getInstance().postJson("app/trade/removeOrder", params, new ApiObserver<BaseResponseModel>(this.view, "取消订单") {
            @Override
            public void onNext(BaseResponseModel info) {
                super.onNext(info);
                // The result is dropped when view is null on arrival.
                if (OrderDetailsPresenter.this.view != null) {
                    ((OrderDetailsContract.OrderDetailsPresenter) OrderDetailsPresenter.this.view).onDeleteResult(info);
                }
            }
        });
    }

    @Override
    public void onCancelled() {
        // Both checks read getOrderNo. An empty value and a value over 50 characters each get
        // their own toast and send no request, so 50 characters pass and 51 are rejected.
        if (TextUtils.isEmpty(this.view.getOrderNo())) {
            this.view.showToast("请输入银行转账流水号码");
        } else if (this.view.getOrderNo().length() > 50) {
            this.view.showToast("流水号最多输入50字符");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("orderSn", this.view.getOrderId());
            // The serial number is sent as payNum next to orderSn, and the reply is handed to
            // onRefundResult, not onCancelResult.
            params.put("payNum", this.view.getOrderNo());
            CommonApiClient.getInstance().postJson("app/trade/updatePayNum", params, new ApiObserver<BaseResponseModel>(this.view, "修改中...") {
                @Override
                public void onNext(BaseResponseModel info) {
                    super.onNext(info);
                    if (OrderDetailsPresenter.this.view != null) {
                        ((OrderDetailsContract.OrderDetailsPresenter) OrderDetailsPresenter.this.view).onRefundResult(info);
                    }
                }
            });
        }
    }
}
