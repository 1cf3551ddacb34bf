/*
 * Groups two interfaces. CompanyMonitorView receives list-loaded, empty, refresh and per-row
 * change or removal notices. CompanyMonitorPresenter extends BaseView, starts requests from bean
 * arguments and exposes the keyword, selected ids, page index and size, and a count. Neither
 * interface declares a required call order.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.AddMonitorCompanySearchInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;

import java.util.List;

public interface CompanyMonitorContract {
    public interface CompanyMonitorView{
        void onListLoaded();
        void showEmpty();
        void onItemChanged(int position);
        void onRefreshComplete();
        void onItemRemoved(int position);
    }
    
    public interface CompanyMonitorPresenter extends BaseView{
        void showRecommendCompany(RecommendMonitorCompanyInfo info);
        /**
         * Takes a row position, as handleAddResult does, so an add response can be tied back to
         * the row it concerns.
         */
        void addCompanyMonitoring(AddCompanyMonitoringInfo info, int position);
        void addMonitorCompanySearch(AddMonitorCompanySearchInfo info);
        String getKeyword();
        List<Integer> getSelectedIds();
        int getPageIndex();
        int getPageSize();
        void queryReportSettings(QueryReportReceivingSettingsInfo info);
        int getMonitorCompanyCount();
        void handleAddResult(BaseResponseModel response, int position);
    }
}
