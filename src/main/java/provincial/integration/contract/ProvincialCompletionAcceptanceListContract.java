/*
 * Has the same shape as the other list contracts: the view yields page size, page index and
 * keyword and is handed a ProvincialIntegrationCompletionAcceptanceListInfo, and Callback2 offers
 * only onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionAcceptanceListInfo;

public interface ProvincialCompletionAcceptanceListContract {

    public interface View2 extends BaseView {
        void showAcceptanceList(ProvincialIntegrationCompletionAcceptanceListInfo acceptanceListInfo);
        int getPageSize();
        int getPageIndex();
        String getKeyword();
    }

    public interface Callback2 {
        void onRefresh();
    }
}
