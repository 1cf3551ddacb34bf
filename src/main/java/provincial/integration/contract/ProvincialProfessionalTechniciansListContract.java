/*
 * Pairs a list view, which supplies page index, page size and keyword and receives a
 * ProvincialIntegrationProfessionalTechniciansListInfo, with a Callback2 whose only method is
 * onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationProfessionalTechniciansListInfo;

public interface ProvincialProfessionalTechniciansListContract {

    public interface View2 extends BaseView{
        int getPageIndex();
        int getPageSize();
        String getKeyword();
        void showTechniciansList(ProvincialIntegrationProfessionalTechniciansListInfo techniciansListInfo);
    }

    public interface Callback2{
        void onRefresh();
    }
}
