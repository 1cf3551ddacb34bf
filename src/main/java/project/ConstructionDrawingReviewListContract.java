/*
 * Paged drawing-review list contract: the BaseView-derived side supplies keyword, page number and
 * page size and receives the list info. The other side gets an empty notification.
 */
package project;

import com.zensavik.jsk.bean.SKYConstructionDrawingReviewListInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ConstructionDrawingReviewListContract {
    interface ConstructionDrawingReviewListPresenter extends BaseView {

        void showList(SKYConstructionDrawingReviewListInfo skyConstructionDrawingReviewListInfo);

        String getKeyword();

        int getPageNum();

        int getPageSize();
    }

    interface ConstructionDrawingReviewListView {
        void onEmpty();
    }
}
