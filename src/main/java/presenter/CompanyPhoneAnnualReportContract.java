package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyPhoneAnnualReportInfo;

public interface CompanyPhoneAnnualReportContract {
    /**
     * Supplies the company id, page index and page size. The report arrives through
     * showAnnualReport.
     */
    interface Presenter extends BaseView {
        String getCompanyId();

        int getPageIndex();

        int getPageSize();

        void showAnnualReport(CompanyPhoneAnnualReportInfo annualReportInfo);
    }

    interface View2 {
        void loadAnnualContact();
    }

}
