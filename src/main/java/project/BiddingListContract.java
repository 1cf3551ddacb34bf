/*
 * Paged bidding-list contract: the BaseView-derived side supplies page number, page size and
 * keyword and receives SKYBiddingListInfo.
 */
package project;

import com.zensavik.jsk.bean.SKYBiddingListInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface BiddingListContract {
    interface BiddingListView {
        void getBiddingList();
    }

    interface BiddingListPresenter extends BaseView {


        int getPageNum();

        int getPageSize();

        String getKeyword();

        void showList(SKYBiddingListInfo skyBiddingListInfo);
    }
}
