/*
 * Drives a report order's detail screen, with each request keyed by the order id. onToggled loads
 * the details, onSubmitted asks for the order mail, onEmpty removes the order and onCancelled asks
 * for a progress value. Details and mail go through CapiClient, the other two through
 * CommonApiClient. Only the progress request sends a list, and that list is built in the reused
 * orderSnList field.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.ReportOrderDetailsContract;
import com.zensavik.common.base.net.client.CapiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.ReportOrderDetailsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportOrderDetailsPresenter extends BusinessContainer<ReportOrderDetailsContract.ReportOrderDetailsPresenter> implements ReportOrderDetailsContract.ReportOrderDetailsView {
    /**
     * Reused across calls: buildOrderSnList clears and refills this same instance, so every
     * progress request gets this one list object holding one id.
     */
    private final List<String> orderSnList = new ArrayList<>();

    public ReportOrderDetailsPresenter(ReportOrderDetailsContract.ReportOrderDetailsPresenter presenter) {
        super(presenter);
    }

    private List<String> buildOrderSnList() {
        // Clearing first keeps the list at exactly one element. Without it, a second call would
        // send the id twice, for example ["A1", "A1"].
        this.orderSnList.clear();
        this.orderSnList.add(this.view.getOrderId());
        return this.orderSnList;
    }

    @Override
    public void onSubmitted() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", this.view.getOrderId());
        CapiClient.getInstance().postJson("app-old/jsk/indent/sendMail", params, new ApiObserver<BaseResponseModel>(this.view, "正在发送") {
            @Override
            public void onNext(BaseResponseModel info) {
                super.onNext(info);
                if (ReportOrderDetailsPresenter.this.view != null) {
                    ((ReportOrderDetailsContract.ReportOrderDetailsPresenter) ReportOrderDetailsPresenter.this.view).onCancelResult(info);
                }
            }
        });
    }

    @Override
    public void onToggled(boolean state) {
        // Only the detail request starts from CommonParams.create(); the mail, progress and
        // removal requests use plain maps.
        Map<String, Object> params = CommonParams.create();
        params.put("orderSn", this.view.getOrderId());
        CapiClient.getInstance().postJson("app-old/jsk/indent/detail", params, new ApiObserver<ReportOrderDetailsInfo>(this.view, state) {
            @Override
            public void onNext(ReportOrderDetailsInfo info) {
                super.onNext(info);
                if (ReportOrderDetailsPresenter.this.view != null) {
                    ((ReportOrderDetailsContract.ReportOrderDetailsPresenter) ReportOrderDetailsPresenter.this.view).showReportOrder(info);
                }
            }
        });
    }

    @Override
    public void onCancelled() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderSnList", buildOrderSnList());
        // The reply is not parsed into a bean. ApiObserver<Object> passes whatever it yields to
        // onDataChanged, with false as the second argument.
        CommonApiClient.getInstance().postJson("app-old/jsk/trade/getProgressBarValue", params, new ApiObserver<Object>(this.view, false) {
            @Override
            public void onNext(Object info) {
                super.onNext(info);
                if (ReportOrderDetailsPresenter.this.view != null) {
                    ((ReportOrderDetailsContract.ReportOrderDetailsPresenter) ReportOrderDetailsPresenter.this.view).onDataChanged(info);
                }
            }
        });
    }

    @Override
    public void onEmpty() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderSn", this.view.getOrderId());
        // The removal reply goes to onDeleteResult, while the mail reply above goes to
        // onCancelResult.
        CommonApiClient.getInstance().postJson("app/trade/removeOrder", params, new ApiObserver<BaseResponseModel>(this.view, "取消订单") {
            @Override
            public void onNext(BaseResponseModel info) {
                super.onNext(info);
                if (ReportOrderDetailsPresenter.this.view != null) {
                    ((ReportOrderDetailsContract.ReportOrderDetailsPresenter) ReportOrderDetailsPresenter.this.view).onDeleteResult(info);
                }
            }
        });
    }
}
