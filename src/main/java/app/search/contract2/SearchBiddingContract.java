/*
 * Pairs two bidding search interfaces. The one extending BaseView receives the bidding search
 * result and exposes the search keyword, sort order, page index and size, a query parameter map
 * and a search source string. The other toggles the loading state.
 */
package app.search.contract2;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CommonSearchBiddingInfo;

import java.util.Map;

public interface SearchBiddingContract {
    interface SearchBiddingPresenter extends BaseView {

        void showSearchBiddingResult(CommonSearchBiddingInfo resource);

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

    interface SearchBiddingView {
        void setSearchLoading(boolean loading);
    }
}
