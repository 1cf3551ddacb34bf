/*
 * Presenter extends BaseView and exposes area and type filters, a keyword, the company id and
 * paging, and it takes project-list and permission results. View2 declares the list load, a
 * boolean filter check and a permission load keyed by an int.
 */
package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyHighwayProjectBodyInfo;
import com.zensavik.jsk.bean.permission.PermissionEnterpriseHighwayProjectBodyInfo;

public interface CompanyHighwayProjectBodyContract {
    interface Presenter extends BaseView {
        String getAreaFilter();

        String getCompanyId();

        int getPageIndex();

        int getPageSize();

        String getSearchKeyword();

        String getTypeFilter();

        void onPermissionResult(PermissionEnterpriseHighwayProjectBodyInfo info, int loadPage);

        void onProjectListResult(CompanyHighwayProjectBodyInfo resultBean);
    }

    interface View2 {
        void loadProjectList();

        boolean isFilterApplied();

        void loadPermission(int pos);
    }
}
