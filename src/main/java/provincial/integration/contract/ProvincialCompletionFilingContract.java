/*
 * The view receives two results, filing details and relevant details, and exposes a report id,
 * page index, page size and status. Callback2 has both onRetry and onRefresh, unlike the
 * single-callback contracts beside it.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingDetailsInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingRelevantDetailsInfo;

public interface ProvincialCompletionFilingContract {

    public interface View2 extends BaseView {
        void showFilingDetails(ProvincialIntegrationCompletionFilingDetailsInfo filingDetails);
        String getReportId();
        int getPageIndex();
        int getPageSize();
        void showRelevantDetails(ProvincialIntegrationCompletionFilingRelevantDetailsInfo relevantDetails);
        String getStatus();
    }

    public interface Callback2 {
        void onRetry();
        void onRefresh();
    }
}
