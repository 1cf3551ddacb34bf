/*
 * Requests one page of invoice application records. onToggled reads the page number and size from
 * the view, posts them with the common parameters, and passes the parsed InvoiceRecordInfo to
 * showInvoiceRecord.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.InvoiceRecordContract;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.util.CommonParams;
import com.zensavik.jsk.bean.InvoiceRecordInfo;

import java.util.Map;

public class InvoiceRecordPresenter extends BusinessContainer<InvoiceRecordContract.InvoiceRecordPresenter> implements InvoiceRecordContract.InvoiceRecordView {
    public InvoiceRecordPresenter(InvoiceRecordContract.InvoiceRecordPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onToggled(boolean state) {
        Map<String, Object> params = CommonParams.create();
        // Paging is read from the view on every call, and this class keeps no page counter of its
        // own, so a different page needs a different getPageNum value before onToggled runs.
        params.put("pageIndex", this.view.getPageNum());
        params.put("pageSize", this.view.getPageSize());
        CommonApiClient.getInstance().postJson("app/ticket/tickApplyList", params, new ApiObserver<InvoiceRecordInfo>(this.view, state) {
            @Override
            public void onNext(InvoiceRecordInfo info) {
                super.onNext(info);
                // A null view at response time drops the result instead of calling
                // showInvoiceRecord.
                if (InvoiceRecordPresenter.this.view != null) {
                    ((InvoiceRecordContract.InvoiceRecordPresenter) InvoiceRecordPresenter.this.view).showInvoiceRecord(info);
                }
            }
        });
    }
}
