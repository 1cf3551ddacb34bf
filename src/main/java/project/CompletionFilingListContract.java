/*
 * Paged completion-filing list contract: one side supplies keyword, page number and page size and
 * receives the list info. The other gets a refresh notice.
 */
package project;

import com.zensavik.jsk.bean.SKYCompletionFilingListInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface CompletionFilingListContract {
    interface CompletionFilingListPresenter extends BaseView {
        void showList(SKYCompletionFilingListInfo skyCompletionFilingListInfo);

        String getKeyword();

        int getPageNum();

        int getPageSize();

    }

    interface CompletionFilingListView {
        void onRefreshed();
    }
}
