package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CommonCompanyWaterConservancyInfo;
import com.zensavik.jsk.bean.WaterProjectStatusEngineeringInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseWaterConservancyInfo;

public interface CompanyWaterConservancyContract {
    /**
     * Each getter supplies one query filter. Results come back through the three show callbacks.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        String getKeyword();

        String getSortType();

        String getStartDate();

        String getEndDate();

        String getTypeName();

        int getPageIndex();

        int getPageSize();

        int getProjectType();

        String getProjectStatus();

        String getRegion();

        void showCompanyInfo(CommonCompanyWaterConservancyInfo companyInfo);

        void showProjectStatus(WaterProjectStatusEngineeringInfo watersafetyOverviewInfo);

        /**
         * The int source type arrives together with the permission data, not through a getter.
         */
        void showPermission(PermissionEnterpriseWaterConservancyInfo permissionInfo, int sourceType);
    }

    /**
     * Loading toggles and a status code. isCollected reports the collection state.
     */
    interface View2 {
        void showLoading();

        void hideLoading();

        void setStatus(int status);

        boolean isCollected();
    }

}
