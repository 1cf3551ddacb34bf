package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyPhoneAnnualReportInfo;

public interface CompanyPhoneAnnualReportContract {
    /**
     * Supplies the detail id, page index and source type. The report arrives through
     * showAnnualReport.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        int getPageIndex();

        int getSourceType();

        void showAnnualReport(CompanyPhoneAnnualReportInfo annualReportInfo);
    }

    interface View2 {
        void loadAnnualReport();
    }

}
