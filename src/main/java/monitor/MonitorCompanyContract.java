/*
 * Declares a view that receives list, row, refresh, search start and end, and per-page notices. It
 * also declares a BaseView-extending interface that queries relation groups and the company list,
 * recommends and adds companies, and reads report settings. The same interface handles permission
 * and add results per row and exposes the search keyword, selected groups, page index and size,
 * and group count.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.MonitorCompanyListInfo;
import com.zensavik.jsk.bean.QueryRelationGroupInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseWaterConservancyInfo;

import java.util.List;

public interface MonitorCompanyContract {
    public interface MonitorCompanyView{
        void onListLoaded();
        void onItemChanged(int position);
        void onRefreshComplete();
        /**
         * onSearchStart and onSearchEnd are declared as a pair bracketing one search.
         */
        void onSearchStart();
        void onSearchEnd();
        void onItemRemoved(int position);
        /**
         * Receives the index of the page that loaded, as returned alongside getPageSize for
         * paging.
         */
        void onPageLoaded(int pageIndex);
    }
    
    public interface MonitorCompanyPresenter extends BaseView{
        void queryRelationGroup(QueryRelationGroupInfo info);
        void queryMonitorCompanyList(MonitorCompanyListInfo info);
        String getSearchKeyword();
        void showRecommendCompany(RecommendMonitorCompanyInfo info);
        void queryReportSettings(QueryReportReceivingSettingsInfo info);
        void addCompanyMonitoring(AddCompanyMonitoringInfo info, int position);
        List<Integer> getSelectedGroups();
        int getPageIndex();
        int getPageSize();
        int getRelationGroupCount();
        /**
         * Takes a row position like handleAddResult, so a permission result can be tied to one
         * row.
         */
        void handlePermission(PermissionEnterpriseWaterConservancyInfo info, int position);
        void handleAddResult(BaseResponseModel response, int position);
    }
}
