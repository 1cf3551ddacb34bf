package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyJiangxiBidPerformanceInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseJiangxiZhuJianyunInfo;

public interface CompanyJiangxiBidPerformanceContract {
    /**
     * Getters supply company code and name, year, dates, region and paging for the bid performance
     * query.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        String getStartDate();

        String getEndDate();

        int getPageIndex();

        int getSourceType();

        int getYear();

        String getCompanyCode();

        String getCompanyName();

        /**
         * The source type is passed together with the permission data, in addition to
         * getSourceType.
         */
        void showPermission(PermissionEnterpriseJiangxiZhuJianyunInfo permissionInfo, int sourceType);

        void showBidPerformance(CompanyJiangxiBidPerformanceInfo bidPerformanceInfo);

        String getRegion();
    }

    /**
     * loadBidPerformance pairs with showBidPerformance.
     */
    interface View2 {
        void setStatus(int status);

        void loadBidPerformance();

        boolean isExpanded();

    }

}
