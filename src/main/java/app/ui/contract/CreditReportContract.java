/*
 * CreditReportView supplies a credit code and token and receives a DataExportCreditReportInfo with
 * an int type. CreditReportListener is called with an int type.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.DataExportCreditReportInfo;

public interface CreditReportContract {


    interface CreditReportView extends BaseView {


        String getCreditCode();

        void showCreditExport(DataExportCreditReportInfo res, int type);

        String getCreditToken();


    }

    interface CreditReportListener {

        void onCreditPage(int type);

    }
}
