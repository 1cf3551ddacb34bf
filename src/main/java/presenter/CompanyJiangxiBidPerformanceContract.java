/*
 * Presenter extends BaseView and exposes the company id, three keywords, a String amount range, an
 * int choice value and paging. It takes bid-performance list and permission results. View2
 * declares the list load, a permission load keyed by an int and a boolean filter check.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyJiangxiBidPerformanceInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseJiangxiZhuJianyunInfo;

public interface CompanyJiangxiBidPerformanceContract {
    interface Presenter extends BaseView {
        String getBuildCompanyKeyword();

        int getChoiceValue();

        String getCompanyId();

        String getMaxAmount();

        String getMinAmount();

        int getPageIndex();

        int getPageSize();

        String getProjectKeyword();

        String getSearchKeyword();

        void onBidPerformanceResult(CompanyJiangxiBidPerformanceInfo projectInfo);

        void onPermissionResult(PermissionEnterpriseJiangxiZhuJianyunInfo permissionInfo, int liveId);
    }

    interface View2 {
        void loadBidPerformance();

        void loadPermission(int from);

        boolean hasFilter();
    }
}
