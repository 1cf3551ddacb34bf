/*
 * Pairs a view that returns an id and receives a
 * ProvincialIntegrationContractRegistrationDetailsInfo with a Callback2 whose single method is
 * onRefresh rather than onRetry.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationContractRegistrationDetailsInfo;

public interface ProvincialContractRegistrationContract {

    public interface View2 extends BaseView {
        void showRegistrationDetails(ProvincialIntegrationContractRegistrationDetailsInfo contractRegistrationDetails);
        String getId();
    }

    public interface Callback2 {
        void onRefresh();
    }
}
