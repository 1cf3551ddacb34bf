/*
 * Builds and sends the two invoice requests of the ticket screen and hands each reply back to the
 * view object held by the BusinessContainer base. onToggled fetches invoice title data with no
 * request body. onSwitchChanged collects form values from the view through buildParams and posts
 * them as an application. Both replies go through ApiObserver's own onNext first and reach the
 * view only while it is still set.
 */
package com.zensavik.jsk.ui.mine.presenter;

import android.text.TextUtils;

import app.InvoiceTitleContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.InvoiceTitleInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * @description: 发票
 */
public class InvoiceTicketPresenter extends BusinessContainer<InvoiceTitleContract.InvoiceTitlePresenter> implements InvoiceTitleContract.InvoiceTitleView {
    /**
     * Reused for every submission: buildParams clears and refills this one map and returns it, so
     * a map kept from an earlier call changes on the next call.
     */
    final private Map<String, Object> params = new HashMap<>();

    public InvoiceTicketPresenter(InvoiceTitleContract.InvoiceTitlePresenter view) {
        super(view);
    }


    @Override
    public void onToggled(boolean scrollTop) {
        CommonApiClient.getInstance().postJson("app/ticket/tickTitle",
                null, new ApiObserver<InvoiceTitleInfo>(view, scrollTop) {
                    @Override
                    public void onNext(InvoiceTitleInfo invoiceTitleInfo) {
                        super.onNext(invoiceTitleInfo);
                        // super.onNext runs first so ApiObserver's own handling happens before the
                        // view sees the data; the null test skips the view call when view is unset
                        // by the time the reply arrives.
                        if (InvoiceTicketPresenter.this.view != null) {
                            InvoiceTicketPresenter.this.view.showInvoiceTitle(invoiceTitleInfo);
                        }
                    }
                });
    }

    @Override
    public void onSwitchChanged(boolean scrollTop) {
        CommonApiClient.getInstance().postJson("app/ticket/tickApply",
                buildParams(), new ApiObserver<BaseResponseModel>(view, "正在提交") {
                    @Override
                    public void onNext(BaseResponseModel response) {
                        super.onNext(response);
                        if (InvoiceTicketPresenter.this.view != null) {
                            InvoiceTicketPresenter.this.view.onResponse(response);
                        }
                    }
                });

    }

    public Map<String, Object> buildParams() {
        params.clear();
        // Each key is added only for a usable value, so the server receives just the filled
        // fields; for example an amount of 0 and an empty getTaxNo leave out both money and
        // contactPhone. Keys follow the getters as they stand, such as getBankAccount under ismi.
        if (view.getEmailList() != null && view.getEmailList().size() > 0) {//账单Id
            params.put("orderSns", view.getEmailList());
        }
        if (view.getInvoiceAmount() > 0) {
            params.put("money", view.getInvoiceAmount());//金额
        }
        if (!TextUtils.isEmpty(view.getBankAccount())) {
            params.put("ismi", view.getBankAccount());
        }
        if (!TextUtils.isEmpty(view.getBankName())) {//联系人
            params.put("contactName", view.getBankName());
        }
        if (!TextUtils.isEmpty(view.getAddress())) {//发票抬头
            params.put("title", view.getAddress());
        }
        if (!TextUtils.isEmpty(view.getTaxNo())) {//联系电话
            params.put("contactPhone", view.getTaxNo());
        }
        if (!TextUtils.isEmpty(view.getTitleName())) {//邮箱
            params.put("email", view.getTitleName());
        }
        return params;
    }

}
