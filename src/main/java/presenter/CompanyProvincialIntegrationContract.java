/*
 * Presenter extends BaseView and exposes the company id, paging, a search keyword, a selected
 * status, region and status filters and a list of project ids. It takes four results: project
 * list, web list, project nodes and permission. View2 declares three argument-free loads, a
 * permission load keyed by an int and a boolean filter check.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationListInfo;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationProjectNodeInfo;
import com.zensavik.jsk.bean.CompanyProvincialIntegrationWebListInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseProvincialIntegrationInfo;

import java.util.List;

public interface CompanyProvincialIntegrationContract {
    interface Presenter extends BaseView {
        String getCompanyId();

        int getPageIndex();

        int getPageSize();

        String getSearchKeyword();

        String getSelectedStatus();

        String getRegionFilter();

        String getStatusFilter();

        /**
         * The only List-typed input in this contract; the others are Strings or ints.
         */
        List<Integer> getSelectedProjectIdsOrNull();

        void onListLoaded(CompanyProvincialIntegrationListInfo listInfo);

        void onWebListLoaded(CompanyProvincialIntegrationWebListInfo webListInfo);

        void onProjectNodesLoaded(CompanyProvincialIntegrationProjectNodeInfo projectNodeInfo);

        /**
         * Only the permission callback carries an extra int alongside its result.
         */
        void onPermissionLoaded(PermissionEnterpriseProvincialIntegrationInfo permissionInfo, int statusChange);
    }

    interface View2 {
        void loadProjectPerformance();

        void loadWebList();

        void loadSkyNode();

        void loadPermission(int from);

        boolean hasFilter();
    }
}
