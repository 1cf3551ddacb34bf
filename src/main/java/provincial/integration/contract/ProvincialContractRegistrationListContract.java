/*
 * Pairs a list view, which supplies page size, page index and keyword and receives a
 * ProvincialIntegrationContractRegistrationListInfo, with a Callback2 that has only onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationContractRegistrationListInfo;

public interface ProvincialContractRegistrationListContract {

    public interface View2 extends BaseView {
        int getPageSize();
        int getPageIndex();
        String getKeyword();
        void showRegistrationList(ProvincialIntegrationContractRegistrationListInfo registrationListInfo);
    }

    public interface Callback2 {
        void onRefresh();
    }
}
