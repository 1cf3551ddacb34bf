package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyHighwayAchievementInfo;
import com.zensavik.jsk.bean.CompanyHighwayAchievementProvinceInfo;
import com.zensavik.jsk.bean.EnterpriseProjectRoadStatusInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseHighwayProjectInfo;

public interface CompanyHighwayAchievementContract {
    /**
     * Getters feed the achievement query. Order type and sort type are kept as separate strings.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        String getKeyword();

        String getOrderType();

        String getSortType();

        String getStartDate();

        String getEndDate();

        int getPageIndex();

        int getPageSize();

        int getProjectType();

        String getProjectStatus();

        String getRegion();

        /**
         * The source type is passed together with the permission data rather than through a
         * getter.
         */
        void showPermission(PermissionEnterpriseHighwayProjectInfo permissionInfo, int sourceType);

        void showAchievement(CompanyHighwayAchievementInfo achievementInfo);

        void showProvince(CompanyHighwayAchievementProvinceInfo province);

        void showRoadStatus(EnterpriseProjectRoadStatusInfo roadStatusInfo);
    }

    /**
     * Each load action pairs with one show callback: achievement, province or road status.
     */
    interface View2 {
        void setStatus(int status);

        void loadAchievement();

        void loadProvince();

        boolean isExpanded();

        void loadRoadStatus();

    }

}
