/*
 * Paged completion-acceptance list contract: the BaseView-derived side supplies page number, page
 * size and keyword and receives the list info. The other side gets an empty notification.
 */
package project;

import com.zensavik.jsk.bean.SKYCompletionAcceptanceListInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface CompletionAcceptanceListContract {
    interface CompletionAcceptanceListView {
        void onEmpty();
    }

    interface CompletionAcceptanceListPresenter extends BaseView {


        int getPageNum();

        int getPageSize();

        String getKeyword();

        void showList(SKYCompletionAcceptanceListInfo skyCompletionAcceptanceListInfo);
    }
}
