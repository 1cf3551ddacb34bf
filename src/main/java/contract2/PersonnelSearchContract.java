/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies a row map, a total count,
 * page index and page size, and receives a permission result with its page index or a selected
 * personnel entry. The callback toggles loading and shows a page.
 */
package contract2;

import com.zensavik.jsk.bean.CommonSearchPersonnelInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface PersonnelSearchContract {
    interface PersonnelSearchPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        Map<String, Object> getRows();
        int getTotalCount();
        int getPageIndex();
        int getPageSize();
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
        void onPersonnelSelected(CommonSearchPersonnelInfo value);
    }

    interface PersonnelSearchCallback {
        void setLoading(boolean loading);
        void showPage(int page);
    }
}
