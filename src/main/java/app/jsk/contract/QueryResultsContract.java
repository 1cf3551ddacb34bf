/*
 * Declares a view callback for load completion, with a loadIcon flag, and one for a count. It also
 * declares a BaseView extension that saves CombinedQueryResultsInfo, shows a permission result
 * list with a count, and supplies query parameters, page and page size.
 */
package app.jsk.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CombinedQueryResultsInfo;
import com.zensavik.jsk.bean.permission.PermissionCombinedQueryResultListInfo;

import java.util.Map;

/**
 * 查询结果
 */
public interface QueryResultsContract {

    interface ResultsView {
        void onLoaded(boolean loadIcon);
        void onCount(int count);
    }

    interface ResultsPresenter extends BaseView{
        void saveResults(CombinedQueryResultsInfo data);
        void showList(PermissionCombinedQueryResultListInfo data, int count);
        Map<String, Object> getQueryParams();

        int getPage();
        int getPageSize();
    }

}
