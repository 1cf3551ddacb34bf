/*
 * Contract-registration details contract: one side supplies an id and receives the registration
 * details, and the other gets a submit notification.
 */
package project;

import com.zensavik.jsk.bean.SKYContractRegistrationDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ContractRegistrationDetailsContract {
    interface ContractRegistrationDetailsPresenter extends BaseView {
        String getId();

        void showDetails(SKYContractRegistrationDetailsInfo skyContractRegistrationDetailsInfo);
    }

    interface ContractRegistrationDetailsView {
        void onSubmitted();
    }
}
