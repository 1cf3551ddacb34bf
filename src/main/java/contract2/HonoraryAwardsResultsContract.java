/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies a keyword, page index,
 * page size, an order string and a search-parameter map. It receives an awards permission result
 * with a page number, or a selected result. The callback shows a page or refreshes.
 */
package contract2;

import com.zensavik.jsk.bean.HonoraryAwardsOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionHonoraryAwardsOptionResultsInfo;

import java.util.HashMap;

public interface HonoraryAwardsResultsContract {
    interface HonoraryAwardsResultsPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        String getSearchKeyword();
        int getPageIndex();
        int getPageSize();
        String getOrder();
        HashMap<String, Object> getSearchParams();
        void onPermissionResult(PermissionHonoraryAwardsOptionResultsInfo result, int pageNumber);
        void onResultSelected(HonoraryAwardsOptionResultsInfo info);
    }

    interface HonoraryAwardsResultsCallback {
        void showPage(int pageIndex);
        void onRefresh();
    }
}
