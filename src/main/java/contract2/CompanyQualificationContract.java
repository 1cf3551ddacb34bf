/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies page index, page size and
 * a row map, and receives a selected qualification entry or a permission result tagged with a page
 * index. The callback shows a given page and toggles a loading flag.
 */
package contract2;

import com.zensavik.jsk.bean.CompanyQualificationsBecomeDueInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface CompanyQualificationContract {
    interface CompanyQualificationPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        int getPageIndex();
        int getPageSize();
        Map<String, Object> getRows();
        void onBecomeDueSelected(CompanyQualificationsBecomeDueInfo value);
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
    }

    interface CompanyQualificationCallback {
        void showPage(int pageIndex);
        void setLoading(boolean loading);
    }
}
