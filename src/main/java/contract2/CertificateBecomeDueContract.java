/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies page index, page size and
 * a row map, and receives a selected certificate or a permission result with its page index. The
 * callback shows a given page and toggles loading.
 */
package contract2;

import com.zensavik.jsk.bean.QueryCertificateBecomeDueInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface CertificateBecomeDueContract {
    interface CertificateBecomeDuePresenter extends com.zensavik.common.base.net.common.business.BaseView{
        int getPageIndex();
        int getPageSize();
        Map<String, Object> getRows();
        void onCertificateSelected(QueryCertificateBecomeDueInfo value);
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
    }

    interface CertificateBecomeDueCallback {
        void showPage(int pageIndex);
        void setLoading(boolean loading);
    }
}
