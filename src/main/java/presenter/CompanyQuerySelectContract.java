package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyQuerySelectInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface CompanyQuerySelectContract {
    /**
     * Declares no id getter. The query is described by the parameter map, paging and source type.
     */
    interface Presenter extends BaseView {
        int getPageIndex();

        int getPageSize();

        int getSourceType();

        Map<String, Object> getParams();

        void showSelect(CompanyQuerySelectInfo selectInfo);

        /**
         * The source type comes back together with the permission data.
         */
        void showPermission(PermissionQueryResultInfo permissionInfo, int sourceType);
    }

    interface View2 {
        void setStatus(int status);

        void setLoading(boolean isLoading);
    }

}
