/*
 * Requests one page of the invoice list. onToggled adds the view's page number and size to the
 * common parameters, posts them to the tickList endpoint and passes the parsed NewInvoiceInfo to
 * showNewInvoice.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.NewInvoiceContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.NewInvoiceInfo;

import java.util.Map;

public class NewInvoicePresenter extends BusinessContainer<NewInvoiceContract.NewInvoicePresenter> implements NewInvoiceContract.NewInvoiceView {
    public NewInvoicePresenter(NewInvoiceContract.NewInvoicePresenter presenter) {
        super(presenter);
    }

    @Override
    public void onToggled(boolean state) {
        Map<String, Object> params = CommonParams.create();
        // The page values come from the view on each call and are sent as pageIndex and pageSize;
        // this class keeps no paging state.
        params.put("pageIndex", this.view.getPageNum());
        params.put("pageSize", this.view.getPageSize());
        CommonApiClient.getInstance().postJson("app/ticket/tickList", params, new ApiObserver<NewInvoiceInfo>(this.view, state) {
            @Override
            public void onNext(NewInvoiceInfo info) {
                super.onNext(info);
                // The result is dropped when view is null on arrival.
                if (NewInvoicePresenter.this.view != null) {
                    ((NewInvoiceContract.NewInvoicePresenter) NewInvoicePresenter.this.view).showNewInvoice(info);
                }
            }
        });
    }
}
