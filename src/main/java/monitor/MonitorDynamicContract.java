/*
 * Declares a view told when entries load, when a refresh completes and when a given page loads. It
 * also declares a BaseView-extending interface that queries entry types and lists, handles a
 * permission result per row, and exposes paging values plus date, company, keyword and type
 * filters.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.MonitorDynamicListInfo;
import com.zensavik.jsk.bean.MonitorDynamicTypeInfo;
import com.zensavik.jsk.bean.permission.PermissionMonitorDynamicInfo;

public interface MonitorDynamicContract {
    public interface MonitorDynamicView{
        void onDynamicLoaded();
        void onRefreshComplete();
        void onPageLoaded(int pageIndex);
    }
    
    public interface MonitorDynamicPresenter extends BaseView{
        void handlePermission(PermissionMonitorDynamicInfo info, int position);
        void queryMonitorDynamicType(MonitorDynamicTypeInfo info);
        void queryMonitorDynamicList(MonitorDynamicListInfo info);
        int getPageIndex();
        int getPageSize();
        /**
         * Both dates are plain strings, so their format is set by implementations, not by this
         * interface.
         */
        String getStartDate();
        String getEndDate();
        String getCompanyName();
        String getDynamicKeyword();
        String getDynamicType();
    }
}
