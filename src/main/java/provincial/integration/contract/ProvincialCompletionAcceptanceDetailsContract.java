/*
 * Pairs a view that returns an id and accepts a
 * ProvincialIntegrationCompletionAcceptanceDetailsInfo for display with a Callback2 whose only
 * method is onRetry.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionAcceptanceDetailsInfo;

public interface ProvincialCompletionAcceptanceDetailsContract {

    public interface View2 extends BaseView {
        void showAcceptanceDetails(ProvincialIntegrationCompletionAcceptanceDetailsInfo acceptanceDetails);
        String getId();
    }

    public interface Callback2 {
        void onRetry();
    }
}
