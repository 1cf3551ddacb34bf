/*
 * Contract for company highway achievements. Presenter extends BaseView and exposes amount,
 * status, sort and search labels, a date range with an int date selection, the company id and
 * paging. It receives four kinds of result: achievement list, permission, provinces and statuses.
 * View2 declares three argument-free loads, a boolean filter check and a permission load that
 * takes an int position.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyHighwayAchievementInfo;
import com.zensavik.jsk.bean.CompanyHighwayAchievementProvinceInfo;
import com.zensavik.jsk.bean.EnterpriseProjectRoadStatusInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseHighwayProjectInfo;

public interface CompanyHighwayAchievementContract {
    interface Presenter extends BaseView {
        String getAmountLabel();

        String getAmountRange();

        String getCompanyId();

        String getDateEnd();

        int getDateSelection();

        String getDateStart();

        int getPageIndex();

        int getPageSize();

        String getSearchKeyword();

        String getSortKeyword();

        String getStatusLabel();

        void onAchievementLoaded(CompanyHighwayAchievementInfo dataInfo);

        /**
         * Unlike the other three callbacks, this one takes an int alongside its result object.
         */
        void onPermissionLoaded(PermissionEnterpriseHighwayProjectInfo dataInfo, int counter);

        void onProvinceLoaded(CompanyHighwayAchievementProvinceInfo dataInfo);

        void onStatusLoaded(EnterpriseProjectRoadStatusInfo dataInfo);
    }

    interface View2 {
        void loadRoadList();

        void loadRoadProvinces();

        void loadRoadStatus();

        boolean hasFilter();

        void loadPermission(int pos);
    }
}
