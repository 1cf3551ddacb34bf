/*
 * Pairs a paged, keyword-filtered list view, which gives page index, page size and keyword and
 * receives a ProvincialIntegrationBiddingListInfo, with a single onRefresh callback.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationBiddingListInfo;

public interface ProvincialBiddingListContract {

    public interface View2 extends BaseView {
        void showBiddingList(ProvincialIntegrationBiddingListInfo biddingListInfo);
        int getPageIndex();
        int getPageSize();
        String getKeyword();
    }

    public interface Callback2 {
        void onRefresh();
    }
}
