/*
 * Paged new-invoice contract: one side supplies the page size and page number and receives
 * NewInvoiceInfo, and the other receives a toggle flag.
 */
package app;

import com.zensavik.jsk.bean.NewInvoiceInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface NewInvoiceContract {
    interface NewInvoicePresenter extends BaseView {
        void showNewInvoice(NewInvoiceInfo newInvoiceInfo);

        int getPageSize();

        int getPageNum();
    }

    interface NewInvoiceView {
        void onToggled(boolean toggled);

    }
}
