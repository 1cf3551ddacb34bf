/*
 * Pairs a paged BaseView subtype with a finish-only callback. The subtype supplies page index,
 * page size, a request URL string and a hint, and receives a confirmed multiple-choice result.
 */
package contract2;

import com.zensavik.jsk.bean.SearchPagingMultipleChoiceComponentDialogInfo;

public interface PagingMultipleChoiceContract {
    interface PagingMultipleChoiceView extends com.zensavik.common.base.net.common.business.BaseView{
        int getPageIndex();
        int getPageSize();
        String getRequestUrl();
        String getHint();
        void onChoiceConfirmed(SearchPagingMultipleChoiceComponentDialogInfo info);
    }

    interface PagingMultipleChoiceCallback {
        void onFinish();
    }
}
