/*
 * Connects an invoice-title form to its requests. The BaseView-derived side exposes the title,
 * tax, bank, address, amount and email values. It receives both the stored InvoiceTitleInfo and a
 * generic BaseResponseModel, while the other side gets two separate boolean flags.
 */
package app;

import com.zensavik.jsk.bean.InvoiceTitleInfo;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

import java.util.List;

public interface InvoiceTitleContract {
    interface InvoiceTitlePresenter extends BaseView {
        String getTaxNo();

        String getBankName();

        String getBankAccount();

        void showInvoiceTitle(InvoiceTitleInfo invoiceTitleInfo);

        String getTitleName();

        String getAddress();

        double getInvoiceAmount();

        /**
         * Typed as a list, so more than one email string can be supplied.
         */
        List<String> getEmailList();

        void onResponse(BaseResponseModel baseResponseApply);

    }

    interface InvoiceTitleView {
        void onSwitchChanged(boolean toggled);

        void onToggled(boolean toggled);
    }
}
