/*
 * Defines a paged BaseView subtype and a callback. The subtype supplies a row map, page index and
 * page size. It receives four kinds of value: a self-count, a permission result with its page
 * index, a selected popup card and a selected proposed project. The callback toggles loading,
 * shows a page, finishes and refreshes.
 */
package contract2;

import com.zensavik.jsk.bean.CommonSearchProposedProjectInfo;
import com.zensavik.jsk.bean.SubscribePopupBoxCardInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.permission.PermissionQueryResultInfo;

import java.util.Map;

public interface ProposedProjectSubscribeContract {
    interface ProposedProjectSubscribePresenter extends com.zensavik.common.base.net.common.business.BaseView{
        Map<String, Object> getRows();
        int getPageIndex();
        int getPageSize();
        void onSelfCountLoaded(SubscribeSelfCountInfo info);
        void onPermissionResult(PermissionQueryResultInfo result, int pageIndex);
        void onPopupCardSelected(SubscribePopupBoxCardInfo info);
        void onProjectSelected(CommonSearchProposedProjectInfo value);
    }

    interface ProposedProjectSubscribeCallback {
        void setLoading(boolean loading);
        void showPage(int page);
        void onFinish();
        void onRefresh();
    }
}
