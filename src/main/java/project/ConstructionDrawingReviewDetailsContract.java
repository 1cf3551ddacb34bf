/*
 * Drawing-review details contract. The BaseView-derived side supplies a review id and a record id
 * and receives both the review details and the company personnel info. The other side gets submit
 * and save notifications.
 */
package project;

import com.zensavik.jsk.bean.SKYConstructionDrawingReviewCompanyPersonnelInfo;
import com.zensavik.jsk.bean.SKYConstructionDrawingReviewDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ConstructionDrawingReviewDetailsContract {
    interface ConstructionDrawingReviewDetailsPresenter extends BaseView {
        String getReviewId();

        void showDetails(SKYConstructionDrawingReviewDetailsInfo skyConstructionDrawingReviewDetailsInfo);

        String getRecordId();

        void showPersonnel(SKYConstructionDrawingReviewCompanyPersonnelInfo skyConstructionDrawingReviewCompanyPersonnelInfo);
    }

    interface ConstructionDrawingReviewDetailsView {
        void onSubmitted();

        void onSaved();
    }
}
