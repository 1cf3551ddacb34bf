/*
 * Pairs a paged list view, which supplies page index, page size and keyword and receives a
 * ProvincialIntegrationConstructionDrawingReviewListInfo, with a Callback2 whose only method is
 * onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationConstructionDrawingReviewListInfo;

public interface ProvincialConstructionDrawingReviewListContract {

    public interface View2 extends BaseView {
        int getPageIndex();
        int getPageSize();
        void showReviewList(ProvincialIntegrationConstructionDrawingReviewListInfo provincialIntegrationConstructionDrawingReviewListInfo);
        String getKeyword();
    }

    public interface Callback2 {
        void onRefresh();
    }
}
