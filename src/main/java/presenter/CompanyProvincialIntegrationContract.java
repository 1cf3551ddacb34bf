package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationListInfo;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationProjectNodeInfo;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationWebListInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseProvincialIntegrationInfo;

import java.util.List;

public interface CompanyProvincialIntegrationContract {
    /**
     * Years come as a list, so several can be filtered at once. Sort field and sort type are
     * separate strings.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        List<Integer> getYears();

        String getProjectName();

        String getRegion();

        int getPageIndex();

        int getPageSize();

        String getSortField();

        String getSortType();

        /**
         * The list, web list and project node each have their own callback and their own load
         * action.
         */
        void showList(CompanyProvincialIntegrationListInfo listInfo);

        void showWebList(CompanyProvincialIntegrationWebListInfo webListInfo);

        void showProjectNode(CompanyProvincialIntegrationProjectNodeInfo projectNodeInfo);

        /**
         * The source type arrives together with the permission data.
         */
        void showPermission(PermissionEnterpriseProvincialIntegrationInfo permissionInfo, int sourceType);
    }

    interface View2 {
        void setStatus(int status);

        void loadList();

        void loadWebList();

        void loadProjectNode();

        boolean isExpanded();

    }

}
