/*
 * Declares a view notified of search start, an empty list, and finished delete, export and save.
 * It also declares a BaseView-extending interface that queries relation groups and exposes the
 * report's id, name, title, content, type, date range and paging. That interface handles save,
 * update, delete and export responses through separate methods.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.QueryRelationGroupInfo;

public interface MonitorReportContract {
    public interface MonitorReportView{
        void onSearchStart();
        void onReportListEmpty();
        void onReportDeleted();
        void onReportExported();
        void onReportSaved();
    }
    
    public interface MonitorReportPresenter extends BaseView{
        void queryRelationGroup(QueryRelationGroupInfo info);
        String getReportId();
        String getReportName();
        String getReportTitle();
        String getReportContent();
        /**
         * The report type is an int, while the other report fields and both dates are strings.
         */
        int getReportType();
        String getReportStartDate();
        String getReportEndDate();
        int getPageIndex();
        int getPageSize();
        void handleSaveResult(BaseResponseModel response);
        void handleUpdateResult(BaseResponseModel response);
        void handleDeleteResult(BaseResponseModel response);
        void handleExportResult(BaseResponseModel response);
    }
}
