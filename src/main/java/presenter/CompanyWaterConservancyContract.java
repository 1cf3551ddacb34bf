/*
 * Presenter extends BaseView and exposes the company id, a keyword, source, project type,
 * engineering status, an amount key, a start and end date and paging. It takes the company list,
 * the engineering statuses and permission. View2 declares the status and list loads, a permission
 * load keyed by an int and a boolean filter check.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CommonCompanyWaterConservancyInfo;
import com.zensavik.jsk.bean.WaterProjectStatusEngineeringInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseWaterConservancyInfo;

public interface CompanyWaterConservancyContract {
    interface Presenter extends BaseView {
        String getAmountKey();

        String getCompanyId();

        String getEndDate();

        String getEngineeringStatus();

        String getKeyword();

        int getPageIndex();

        /**
         * An int page offset is declared next to page index and page size.
         */
        int getPageOffset();

        int getPageSize();

        String getProjectType();

        String getSource();

        String getStartDate();

        void onCompanyListLoaded(CommonCompanyWaterConservancyInfo info);

        void onEngineeringStatusLoaded(WaterProjectStatusEngineeringInfo info);

        void onPermissionLoaded(PermissionEnterpriseWaterConservancyInfo info, int refreshType);
    }

    interface View2 {
        void loadStatusEngineering();

        void loadList();

        void loadPermission(int adapterPosition);

        boolean hasFilterCondition();
    }
}
