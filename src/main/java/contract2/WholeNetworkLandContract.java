/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies a row map, total count,
 * page index and page size, and receives a selected achievement or a land-list permission result
 * with its page index. The callback toggles loading and shows a page.
 */
package contract2;

import com.zensavik.jsk.bean.WholeNetworkAchievementInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryLandResultListInfo;

import java.util.Map;

public interface WholeNetworkLandContract {
    interface WholeNetworkLandPresenter extends com.zensavik.common.base.net.common.business.BaseView{
        Map<String, Object> getRows();
        int getTotalCount();
        int getPageIndex();
        int getPageSize();
        void onAchievementSelected(WholeNetworkAchievementInfo info);
        void onPermissionResult(PermissionQueryLandResultListInfo result, int pageIndex);
    }

    interface WholeNetworkLandCallback {
        void setLoading(boolean loading);
        void showPage(int page);
    }
}
