/*
 * The view exposes a review id and a status and receives two separate results, review details and
 * company personnel. Callback2 has one request method for each result, and both methods take no
 * arguments.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewDetailsInfo;

public interface ProvincialConstructionDrawingReviewContract {

    public interface View2 extends BaseView {
        void showReviewPersonnel(ProvincialIntegrationConstructionDrawingReviewCompanyPersonnelInfo drawingReviewCompanyPersonnelInfo);
        String getReviewId();
        void showReviewDetails(ProvincialIntegrationConstructionDrawingReviewDetailsInfo drawingReviewDetails);
        String getStatus();
    }

    public interface Callback2 {
        void requestReviewDetails();

        void requestReviewPersonnel();
    }
}
