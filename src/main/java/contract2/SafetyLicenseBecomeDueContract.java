/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies page index, page size and
 * a row map, and receives a permission result with its page index or a selected safety license
 * entry. The callback shows a given page and toggles loading.
 */
package contract2;

import com.zensavik.jsk.bean.QuerySafetyLicenseBecomeDueInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface SafetyLicenseBecomeDueContract {
    interface SafetyLicenseBecomeDuePresenter extends com.zensavik.common.base.net.common.business.BaseView{
        int getPageIndex();
        int getPageSize();
        Map<String, Object> getRows();
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
        void onLicenseSelected(QuerySafetyLicenseBecomeDueInfo value);
    }

    interface SafetyLicenseBecomeDueCallback {
        void showPage(int pageIndex);
        void setLoading(boolean loading);
    }
}
