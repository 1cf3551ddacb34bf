/*
 * Pairs a list view, which supplies keyword, page index and page size and receives a
 * ProvincialIntegrationProfessionalTechniciansPersonnelListInfo, with a Callback2 limited to
 * onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationProfessionalTechniciansPersonnelListInfo;

public interface ProvincialProfessionalTechniciansPersonnelListContract {
    public interface View2 extends BaseView{
        String getKeyword();
        int getPageIndex();
        int getPageSize();
        void showPersonnelList(ProvincialIntegrationProfessionalTechniciansPersonnelListInfo personnelListInfo);
    }

    public interface Callback2{
        void onRefresh();
    }
}
