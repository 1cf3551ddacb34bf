package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.EnterpriseProjectSkyListInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyNodeInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyRegionInfo;
import com.zensavik.jsk.bean.EnterpriseProjectSkyTypeInfoV2;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseSkyInfo;

import java.util.List;

public interface EnterpriseProjectSkyContract {
    /**
     * Years come as a list for multi-year filtering. Paged by index only, since no page size
     * getter is declared.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        String getVersion();

        String getRegionCode();

        List<Integer> getYears();

        int getSourceType();

        int getPageIndex();

        String getKeyword();

        String getSortField();

        String getSortType();

        /**
         * Type, list, region and node results each pair with a load action on View2.
         */
        void showType(EnterpriseProjectSkyTypeInfoV2 typeInfo);

        void showList(EnterpriseProjectSkyListInfo listInfo);

        void showRegion(EnterpriseProjectSkyRegionInfo regionInfo);

        void showNode(EnterpriseProjectSkyNodeInfo nodeInfo);

        /**
         * The source type arrives together with the permission data, in addition to getSourceType.
         */
        void showPermission(PermissionEnterpriseSkyInfo permissionInfo, int sourceType);
    }

    interface View2 {
        void loadType();

        void loadList();

        void loadRegion();

        void loadNode();

        void setStatus(int status);

    }

}
