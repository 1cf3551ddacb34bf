package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.CompanyJiangxiZhujianyunDetailsInfo;

public interface CompanyJiangxiZhujianyunContract {
    /**
     * Collect, cancel and update each have their own response handler, and each handler takes the
     * raw response model.
     */
    interface Presenter extends BaseView {
        String getSortKey();

        String getKeyword();

        String getCompanyId();

        String getCompanyName();

        String getDetailId();

        String getStatus();

        /**
         * The collect status arrives as a typed bean, unlike the three response handlers.
         */
        void showCollectStatus(AppUserCollectStatusInfo collectStatusInfo);

        void showDetails(CompanyJiangxiZhujianyunDetailsInfo detailsInfo);

        void handleCollectResponse(BaseResponseModel responseModel);

        void handleCancelCollectResponse(BaseResponseModel responseModel);

        void handleUpdateCollectResponse(BaseResponseModel responseModel);
    }

    /**
     * Each action pairs with a handler, for example collect with handleCollectResponse.
     */
    interface View2 {
        void collect();

        void cancelCollect();

        void loadCollectStatus();

        void updateCollect();

        void loadDetails();

    }

}
