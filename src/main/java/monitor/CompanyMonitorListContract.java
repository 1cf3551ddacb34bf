/*
 * A narrower variant of the company contract. The view side has no empty or refresh callbacks. The
 * BaseView-extending side drops keyword and report settings, keeping recommendation, adding,
 * selected ids, paging values and a count.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AddCompanyMonitoringInfo;
import com.zensavik.jsk.bean.RecommendMonitorCompanyInfo;

import java.util.List;

public interface CompanyMonitorListContract {
    public interface CompanyMonitorListView{
        void onListLoaded();
        void onItemChanged(int position);
        void onItemRemoved(int position);
    }
    
    public interface CompanyMonitorListPresenter extends BaseView{
        void showRecommendCompany(RecommendMonitorCompanyInfo info);
        /**
         * handleAddResult also takes a position, so a response can be matched to the same row
         * index.
         */
        void addCompanyMonitoring(AddCompanyMonitoringInfo info, int position);
        List<Integer> getSelectedIds();
        int getPageIndex();
        int getPageSize();
        
        int getMonitorCompanyCount();
        void handleAddResult(BaseResponseModel response, int position);
        
    }
}
