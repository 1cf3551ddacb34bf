/*
 * Contract for a highway project screen that takes the body details, body structure, contract
 * section and section design results in one view, along with the same collect callbacks as
 * CompanyContract; the listener gathers that screen's user events.
 */
package app.highway.mvp;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AppUserCollectStatusInfo;
import com.zensavik.jsk.bean.HighwayProjectBodyDetailsInfo;
import com.zensavik.jsk.bean.HighwayProjectBodyStructureListInfo;
import com.zensavik.jsk.bean.HighwayProjectContractSectionInfo;
import com.zensavik.jsk.bean.HighwayProjectSectionDesignInfo;

public interface ProjectContract {
    interface ProjectView extends BaseView {
        String getSessionId();

        String getCompanyName();

        String getRequestTag();

        int getPageIndex();

        int getPageSize();

        void onBodyDetailsLoaded(HighwayProjectBodyDetailsInfo projectInfo);

        void onBodyStructureLoaded(HighwayProjectBodyStructureListInfo structureListInfo);

        /**
         * The only load callback here that takes a step besides its data; onStepChanged is
         * likewise the only listener method with an argument.
         */
        void onContractSectionLoaded(int step, HighwayProjectContractSectionInfo sectionInfo);

        void onSectionDesignLoaded(HighwayProjectSectionDesignInfo sectionInfo);

        void onBaseResponse(BaseResponseModel baseResponseModel);

        void onCollectResponse(BaseResponseModel baseResponseModel);

        void onCollectCancelResponse(BaseResponseModel baseResponseModel);

        void onCollectStatus(AppUserCollectStatusInfo userCollectStatusInfo);
    }

    interface ProjectListener {
        void onReloadData();

        void onFollowClick();

        void onCollectClick();

        void onCancelClick();

        void onEditSuccess();

        void onHideView();

        void onOpenDetail();

        void onStepChanged(int step);
    }
}
