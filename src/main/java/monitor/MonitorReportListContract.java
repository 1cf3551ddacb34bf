/*
 * Declares a view told when a given page loads or a refresh completes. It also declares a
 * BaseView-extending interface that queries the report list, handles a permission result for a row
 * position, and exposes paging values and the report count.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.MonitorReportListInfo;
import com.zensavik.jsk.bean.permission.PermissionMonitorReportInfo;

public interface MonitorReportListContract {
    public interface MonitorReportListView{
        void onPageLoaded(int pageIndex);
        void onRefreshComplete();
    }
    
    public interface MonitorReportListPresenter extends BaseView{
        void handlePermission(PermissionMonitorReportInfo info, int position);
        void queryMonitorReportList(MonitorReportListInfo info);
        int getPageIndex();
        int getPageSize();
        int getReportCount();
    }
}
