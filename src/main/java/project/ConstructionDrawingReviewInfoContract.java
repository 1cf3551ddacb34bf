/*
 * Paged drawing-review info contract: one side supplies keyword, page number and page size and
 * receives SKYConstructionDrawingReviewInfo. The other side gets a submit notification.
 */
package project;

import com.zensavik.jsk.bean.SKYConstructionDrawingReviewInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ConstructionDrawingReviewInfoContract {
    interface ConstructionDrawingReviewInfoPresenter extends BaseView {


        String getKeyword();


        int getPageNum();

        int getPageSize();

        void showDetails(SKYConstructionDrawingReviewInfo skyConstructionDrawingReviewInfo);
    }

    interface ConstructionDrawingReviewInfoView {
        void onSubmitted();
    }
}
