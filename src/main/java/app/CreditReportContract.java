/*
 * Groups callbacks for a paged credit report: one side supplies the page number and page size and
 * receives NewCreditReportInfo, and the other receives a toggle flag.
 */
package app;

import com.zensavik.jsk.bean.NewCreditReportInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface CreditReportContract {
    interface CreditReportPresenter extends BaseView {
        void showCreditReport(NewCreditReportInfo newCreditReportInfo);

        int getPageNum();

        int getPageSize();
    }

    interface CreditReportView {
        void onToggled(boolean toggled);
    }
}
