/*
 * Pairs two land-transaction interfaces. The one extending BaseView receives land transaction
 * results and exposes the search keyword, sort order, page index and size, a query parameter map
 * and a search source string. The other turns the loading state on or off.
 */
package app.search.contract2;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.LandTransactionInfo;

import java.util.Map;

public interface LandTransactionContract {
    interface LandTransactionPresenter extends BaseView {

        void showLandTransactions(LandTransactionInfo landTransactionInfo);

        /**
         * 当前搜索关键词
         */
        String getKeyword();

        /**
         * 排序方式
         */
        String getSortOrder();

        int getPageIndex();

        int getPageSize();

        /**
         * 查询参数
         */
        Map<String, Object> getQueryParams();

        String getSearchSource();
    }

    interface LandTransactionView {
        void setLandLoading(boolean loading);
    }
}
