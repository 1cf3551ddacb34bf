/*
 * Pairs a list view, which supplies page index, page size and keyword and receives a
 * ProvincialIntegrationCompletionFilingListInfo, with a Callback2 limited to onRefresh.
 */
package provincial.integration.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ProvincialIntegrationCompletionFilingListInfo;

public interface ProvincialCompletionFilingListContract {

    public interface View2 extends BaseView {
        void showFilingList(ProvincialIntegrationCompletionFilingListInfo filingListInfo);
        int getPageIndex();
        int getPageSize();
        String getKeyword();
    }

    public interface Callback2 {
        void onRefresh();
    }
}
