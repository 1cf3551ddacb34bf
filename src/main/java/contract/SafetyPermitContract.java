/*
 * Paged safety permit query: the view supplies the current page, the page size and a map of query
 * parameters, and receives the results; the presenter's load takes a flag for showing a loading
 * indicator.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.SafetyPermitResultsInfo;

import java.util.Map;

public interface SafetyPermitContract {
    interface SafetyPermitView extends BaseView {
        void onSafetyPermitResults(SafetyPermitResultsInfo data);

        int getCurrentPage();

        int getPageSize();

        Map<String, Object> getQueryParams();
    }

    interface SafetyPermitPresenterContract {
        void loadSecurityLicense(boolean showLoading);
    }
}
