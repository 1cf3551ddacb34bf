/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies rows, page index, page
 * size and a search keyword, and receives a permission result with its page index or a selected
 * result. The callback shows a page or reloads.
 */
package contract2;

import com.zensavik.jsk.bean.SikuyipingtaiOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.List;
import java.util.Map;

public interface SikuyipingtaiContract {
    interface SikuyipingtaiPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        /**
         * Rows come as a list of maps rather than the single map most other contracts in this
         * package return.
         */
        List<Map<String, Object>> getRows();
        int getPageIndex();
        int getPageSize();
        String getSearchKeyword();
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
        void onResultSelected(SikuyipingtaiOptionResultsInfo value);
    }

    interface SikuyipingtaiCallback {
        void showPage(int pageIndex);
        void onReload();
    }
}
