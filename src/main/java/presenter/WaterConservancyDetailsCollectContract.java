package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.WaterConservancyDetailsInfo;

public interface WaterConservancyDetailsCollectContract {
    /**
     * String getters describe the record. Project type and status are strings here, not ints.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        String getProjectName();

        String getKeyword();

        String getSortKey();

        String getCompanyName();

        String getProjectType();

        String getStatus();

        String getCompanyId();

        void showDetails(WaterConservancyDetailsInfo details);

        void showCollect(AppUserCollectStatusInfo collectStatusInfo);

        /**
         * Collect, cancel and update each have their own handler, and each handler takes the raw
         * response model.
         */
        void handleCollectResponse(BaseResponseModel responseModel);

        void handleCancelCollectResponse(BaseResponseModel responseModel);

        void handleUpdateCollectResponse(BaseResponseModel responseModel);
    }

    /**
     * Each collect action pairs with a response handler on the presenter side.
     */
    interface View2 {
        void loadDetails();

        void collect();

        void cancelCollect();

        void loadCollectStatus();

        void setText(String s1, String s2);

    }

}
