/*
 * Declares both sides of a data-export confirmation exchange. The BaseView-derived interface
 * supplies the request's values through getters, including a free-form string-keyed map. It then
 * receives two results: the confirm-order info and the DataExportSubmitInfo from submission. The
 * other interface is only told that a submit happened or that the agreement toggle changed.
 */
package app;

import com.zensavik.jsk.bean.DataExportSubmitInfo;
import com.zensavik.jsk.bean.ExportDataConfirmOrderInfo;
import com.zensavik.common.base.net.common.business.BaseView;

import java.util.Map;

public interface DataExportConfirmContract {
    interface DataExportConfirmPresenter extends BaseView {
        int getExportType();

        String getStartDate();

        String getEndDate();

        String getFileName();

        int getExportScope();

        String getProjectName();

        String getRemark();

        /**
         * Extra request values beyond the fixed getters, keyed by string with untyped values.
         */
        Map<String, Object> getExtraParams();

        String getProjectId();

        double getTotalAmount();

        String getCurrentUserId();

        void showSubmitResult(DataExportSubmitInfo exportSubmitInfo);

        int getChannelType();

        void showConfirmOrder(ExportDataConfirmOrderInfo exportDataConfirmOrderInfo);
    }

    interface DataExportConfirmView {
        void onSubmitted();

        void onAgreementChanged(boolean toggled);
    }
}
