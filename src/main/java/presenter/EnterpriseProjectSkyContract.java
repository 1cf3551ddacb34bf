/*
 * Presenter extends BaseView and exposes the company id, a String amount range, page number and
 * size, region and type names, a keyword and selected purpose ids. It takes five results: list,
 * nodes, permission, regions and types. View2 declares one load per result, all argument-free
 * except loadPermissions, which takes an int flag.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.EnterpriseProjectSkyListInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyNodeInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyRegionInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyTypeInfoV2;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseSkyInfo;

import java.util.List;

public interface EnterpriseProjectSkyContract {
    interface Presenter extends BaseView {
        String getCompanyId();

        String getMaxAmount();

        String getMinAmount();

        /**
         * Paging here uses getPageNum rather than the getPageIndex found in most contracts in this
         * package.
         */
        int getPageNum();

        int getPageSize();

        String getRegionName();

        String getSearchKeyword();

        List<Integer> getSelectedPurposeIds();

        String getTypeName();

        void onListLoaded(EnterpriseProjectSkyListInfo result);

        void onNodesLoaded(EnterpriseProjectSkyNodeInfo result);

        void onPermissionLoaded(PermissionEnterpriseSkyInfo result, int source);

        void onRegionsLoaded(EnterpriseProjectSkyRegionInfo result);

        void onTypesLoaded(EnterpriseProjectSkyTypeInfoV2 result);
    }

    interface View2 {
        void loadRegions();

        void loadProjectList();

        void loadNodes();

        void loadPermissions(int flag);

        void loadTypes();
    }
}
