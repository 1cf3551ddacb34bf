/*
 * Repeats the getter-and-result shape of the export confirmation contract under different
 * interface names. The BaseView-derived side exposes the export parameters and receives both the
 * confirm-order result and the submit result. The other side is notified of submission and of
 * agreement-toggle changes.
 */
package app;

import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.ExportDataConfirmOrderInfo;
import com.zensavik.common.base.net.common.business.BaseView;

import java.util.Map;

public interface DataExportContract {
    interface DataExportPresenter extends BaseView {
        int getExportType();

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

        void showSubmitResult(DataExportSubmitInfo exportSubmitInfo);

        /**
         * An int code, unlike the string and double getters around it.
         */
        int getChannelType();

        void showConfirmOrder(ExportDataConfirmOrderInfo exportDataConfirmOrderInfo);
    }

    interface DataExportView {
        void onSubmitted();

        void onAgreementChanged(boolean toggled);
    }
}
