/*
 * Pairs a view that returns an id and accepts a ProvincialIntegrationBiddingDetailsInfo to show
 * with a Callback2 that has a single onRetry.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationBiddingDetailsInfo;

public interface ProvincialBiddingDetailsContract {

    public interface View2 extends BaseView {
        void showBiddingDetails(ProvincialIntegrationBiddingDetailsInfo biddingDetailsInfo);
        String getId();
    }

    public interface Callback2 {
        void onRetry();
    }
}
