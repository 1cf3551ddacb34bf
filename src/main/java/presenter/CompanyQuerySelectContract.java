package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyQuerySelectInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface CompanyQuerySelectContract {
    /**
     * Declares no id getter. The query is described by the parameter map, paging and sort type.
     */
    interface Presenter extends BaseView {
        int getPageIndex();

        int getPageSize();

        int getSortType();

        Map<String, Object> getQueryMap();

        void showSelect(CompanyQuerySelectInfo selectInfo);

        /**
         * The source type comes back together with the permission data.
         */
        void onPermissionResult(PermissionQueryResultInfo permissionInfo, int sourceType);
    }

    interface View2 {
        void loadPermission(int status);

        void search(boolean isLoading);
    }

}
