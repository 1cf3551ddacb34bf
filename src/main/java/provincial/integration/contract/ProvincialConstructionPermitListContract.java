/*
 * Pairs a list view, which supplies page index, page size and keyword and receives a
 * ProvincialIntegrationConstructionPermitListInfo, with a Callback2 holding only onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionPermitListInfo;

public interface ProvincialConstructionPermitListContract {

    public interface View2 extends BaseView {
        int getPageIndex();
        int getPageSize();
        String getKeyword();
        void showPermitList(ProvincialIntegrationConstructionPermitListInfo provincialIntegrationConstructionPermitListInfo);
    }

    public interface Callback2 {
        void onRefresh();
    }
}
