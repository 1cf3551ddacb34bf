/*
 * The view exposes a detail id and a request id and receives the
 * ProvincialIntegrationDetailsInfoV2 and the collect status. It also gets three raw
 * BaseResponseModel results, for collect, follow and unfollow. Callback2 groups retry, refresh and
 * three error hooks.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.ProvincialIntegrationDetailsInfoV2;

public interface ProvincialDetailsContract {

    public interface View2 extends BaseView {
        String getDetailId();

        String getRequestId();

        void showDetails(ProvincialIntegrationDetailsInfoV2 detailsInfo);

        void showCollectStatus(AppUserCollectStatusInfo collectStatusInfo);

        /**
         * Takes the response model itself rather than a parsed bean.
         */
        void onCollectResult(BaseResponseModel baseResponseModel);

        void onFollowResult(BaseResponseModel baseResponseModel);

        void onUnfollowResult(BaseResponseModel baseResponseModel);
    }

    public interface Callback2 {
        void onRetry();

        void onRefresh();

        void onLoadError();

        void onCollectError();

        void onSaveError();
    }

}
