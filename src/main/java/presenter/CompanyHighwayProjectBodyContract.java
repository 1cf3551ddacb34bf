package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyHighwayProjectBodyInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseHighwayProjectBodyInfo;

public interface CompanyHighwayProjectBodyContract {
    /**
     * Paged by index only, since no page size getter is declared.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        String getStartDate();

        String getEndDate();

        int getPageIndex();

        int getSourceType();

        void showProjectBody(CompanyHighwayProjectBodyInfo projectBodyInfo);

        String getCompanyName();

        /**
         * The source type arrives together with the permission data.
         */
        void showPermission(PermissionEnterpriseHighwayProjectBodyInfo permissionInfo, int sourceType);
    }

    /**
     * loadProjectBody pairs with showProjectBody. isExpanded reports a view state.
     */
    interface View2 {
        void setStatus(int status);

        void loadProjectBody();

        boolean isExpanded();

    }

}
