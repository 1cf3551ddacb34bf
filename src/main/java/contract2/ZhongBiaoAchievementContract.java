/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies a keyword, page index,
 * page size, a sort field and an order string, and receives a selected option result or a
 * permission result with its page index. The callback shows a page or reloads.
 */
package contract2;

import com.zensavik.jsk.bean.ZhongBiaoAchievementOptionResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionZhongBiaoQueryResultsInfo;

import java.util.List;
import java.util.Map;

public interface ZhongBiaoAchievementContract {
    interface ZhongBiaoAchievementPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        String getSearchKeyword();
        int getPageIndex();
        int getPageSize();
        String getSortField();
        String getOrder();
        /**
         * As in the Sikuyipingtai contract, rows are a list of maps instead of one map.
         */
        List<Map<String, Object>> getRows();
        void onOptionSelected(ZhongBiaoAchievementOptionResultsInfo value);
        void onPermissionResult(PermissionZhongBiaoQueryResultsInfo result, int pageIndex);
    }

    interface ZhongBiaoAchievementCallback {
        void showPage(int pageIndex);
        void onReload();
    }
}
