/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies page index, page size, a
 * row map and an order string, and receives a permission result with its page index or a selected
 * evaluation. The callback toggles loading and shows a numbered page.
 */
package contract2;

import com.zensavik.jsk.bean.QueryCreditEvaluationInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface CreditEvaluationListContract {
    interface CreditEvaluationListPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        int getPageIndex();
        int getPageSize();
        Map<String, Object> getRows();
        String getOrder();
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
        void onEvaluationSelected(QueryCreditEvaluationInfo value);
    }

    interface CreditEvaluationListCallback {
        void setLoading(boolean loading);
        void showPage(int page);
    }
}
