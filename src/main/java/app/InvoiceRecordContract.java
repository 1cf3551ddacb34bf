/*
 * Paged invoice-record contract: one side supplies the page size and page number and receives
 * InvoiceRecordInfo, and the other receives a toggle flag.
 */
package app;

import com.zensavik.jsk.bean.InvoiceRecordInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface InvoiceRecordContract {
    interface InvoiceRecordPresenter extends BaseView {
        void showInvoiceRecord(InvoiceRecordInfo invoiceRecordInfo);

        int getPageSize();

        int getPageNum();
    }

    interface InvoiceRecordView {
        void onToggled(boolean toggled);
    }
}
