/*
 * Contract for one water-conservancy project. Presenter extends BaseView, exposes ids and display
 * strings, and takes the project details, the collect status and the results of collect, cancel
 * collect and browsing history. View2 declares the five matching actions.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.WaterConservancyDetailsInfo;

public interface WaterConservancyDetailsCollectContract {
    interface Presenter extends BaseView {
        String getBidAmount();

        String getCompanyName();

        String getDetailId();

        String getId();

        String getJskEid();

        String getProjectName();

        String getProjectType();

        String getWeb();

        /**
         * The three write actions report back only a BaseResponseModel, while details and collect
         * status come back as typed beans.
         */
        void onAddBrowsingHistory(BaseResponseModel modelBase);

        void onAddCollect(BaseResponseModel modelBase);

        void onCancelCollect(BaseResponseModel modelBase);

        void onCollectStatus(AppUserCollectStatusInfo info);

        void onDetailsLoaded(WaterConservancyDetailsInfo info);
    }

    interface View2 {
        void loadDetail();

        void addCollect();

        void cancelCollect();

        void loadCollectStatus();

        /**
         * Only addBrowsingHistory takes arguments, the project name and type, although Presenter
         * also exposes getProjectName and getProjectType.
         */
        void addBrowsingHistory(String projectName,String projectType);
    }
}
