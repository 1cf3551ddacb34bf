/*
 * The view supplies a keyword and a status, with no id or paging getters, and receives a
 * ProvincialIntegrationConstructionPermitEssentialInfo. Callback2 holds only onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionPermitEssentialInfo;

public interface ProvincialConstructionPermitContract {

    public interface View2 extends BaseView {
        void showPermitDetails(ProvincialIntegrationConstructionPermitEssentialInfo constructionPermitEssentialInfo);
        String getKeyword();
        String getStatus();
    }

    public interface Callback2 {
        void onRefresh();
    }
}
