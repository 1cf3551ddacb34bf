/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies a row map, a total count,
 * page index and page size. It receives a self-count, a permission result with its page index, a
 * selected popup card or a selected bidding entry. The callback toggles loading, shows a page,
 * finishes and refreshes, matching the proposed-project subscribe callback method for method.
 */
package contract2;

import com.zensavik.jsk.bean.CommonSearchBiddingInfo;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface SubscribeContract {
    interface SubscribePresenter extends com.zensavik.common.base.net.common.business.BaseView{
        Map<String, Object> getRows();
        int getTotalCount();
        int getPageIndex();
        int getPageSize();
        void onSelfCountLoaded(SubscribeSelfCountInfo info);
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
        void onPopupCardSelected(SubscribePopupBoxCardInfo info);
        void onBiddingSelected(CommonSearchBiddingInfo value);
    }

    interface SubscribeCallback {
        void setLoading(boolean loading);
        void showPage(int page);
        void onFinish();
        void onRefresh();
    }
}
