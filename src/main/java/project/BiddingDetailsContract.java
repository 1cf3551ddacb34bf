/*
 * Bidding-details contract: one side supplies an id and receives SKYBiddingDetailsInfo, and the
 * other exposes a parameterless details request.
 */
package project;

import com.zensavik.jsk.bean.SKYBiddingDetailsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface BiddingDetailsContract {
    interface BiddingDetailsView {
        void getBiddingDetails();
    }

    interface BiddingDetailsPresenter extends BaseView {
        String getId();

        void showDetails(SKYBiddingDetailsInfo skyBiddingDetailsInfo);
    }
}
