/*
 * Pairs a bid-winning detail view with its presenter. The view supplies the project, company,
 * bound type and winning amount, and receives the loaded details, the collect status, and the
 * results of collecting or cancelling. The presenter loads details and collect status, records
 * browsing history, and adds or cancels the collect.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.BidDetailsBean;

public interface BidDetailContract {
    interface BidWinningDetailsView extends BaseView {
        String getProjectId();

        String getProjectName();

        String getCompanyName();

        String getCompanyId();

        String getBoundType();

        String getWinBidAmount();

        void onDetailsLoaded(BidDetailsBean bean);

        /**
         * One callback for a failure response, passed as the raw response model.
         */
        void onOperationFailed(BaseResponseModel bean);

        void onCollectStatus(AppUserCollectStatusInfo bean);

        void onCollectResult(BaseResponseModel bean);

        void onCancelCollectResult(BaseResponseModel bean);
    }

    interface Presenter {
        void loadBidDetail();

        void addBrowsingHistory(String dataName);

        void addCollect();

        void cancelCollect();

        void loadCollectStatus();
    }
}
