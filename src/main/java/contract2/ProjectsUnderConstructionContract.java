/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies page index, page size and
 * a row map, and receives a selected project under construction or a permission result with its
 * page index. The callback shows a given page and toggles a loading flag.
 */
package contract2;

import com.zensavik.jsk.bean.ProjectsUnderConstructionInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface ProjectsUnderConstructionContract {
    interface ProjectsUnderConstructionPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        int getPageIndex();
        int getPageSize();
        Map<String, Object> getRows();
        void onProjectSelected(ProjectsUnderConstructionInfo value);
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
    }

    interface ProjectsUnderConstructionCallback {
        void showPage(int pageIndex);
        void setLoading(boolean loading);
    }
}
