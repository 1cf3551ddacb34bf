/*
 * Pairs a search-results view, which supplies the query map and paging values and shows a
 * CreditChinaResultsInfo page, with a presenter that loads the results.
 */
package v2;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CreditChinaResultsInfo;

import java.util.Map;

public interface CreditChinaResultsContract {
    interface CreditChinaView extends BaseView {
        Map<String, Object> getQueryMap();

        int getPageIndex();

        int getPageSize();

        void showResults(CreditChinaResultsInfo model);
    }

    interface CreditChinaPresenter {
        void loadSearchResults(boolean showLoading);
    }
}
