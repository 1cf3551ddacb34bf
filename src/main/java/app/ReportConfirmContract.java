/*
 * Report-confirmation contract. The BaseView-derived side supplies the report type, date range,
 * file name, scope, project, remark, extra map, amount and user id. It receives
 * ReportConfirmOrderInfo and then a submit result. The other side hears about submission and
 * agreement-toggle changes.
 */
package app;

import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.ReportConfirmOrderInfo;
import com.zensavik.common.base.net.common.business.BaseView;

import java.util.Map;

public interface ReportConfirmContract {
    interface ReportConfirmPresenter extends BaseView {
        void showConfirmOrder(ReportConfirmOrderInfo reportConfirmOrderInfo);

        int getReportType();

        String getStartDate();

        String getEndDate();

        String getFileName();

        int getExportScope();

        String getProjectName();

        String getRemark();

        Map<String, Object> getExtraParams();

        String getProjectId();

        double getTotalAmount();

        String getCurrentUserId();

        /**
         * Reuses DataExportSubmitInfo, the same submit-result type as the data-export contracts.
         */
        void showSubmitResult(DataExportSubmitInfo exportSubmitInfo);
    }

    interface ReportConfirmView {
        void onSubmitted();

        void onAgreementChanged(boolean toggled);
    }
}
