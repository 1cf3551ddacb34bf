/*
 * Pairs a paged BaseView subtype with a finish-only callback. The subtype supplies page index,
 * page size, a request URL string and a hint, and receives one selected single-choice entry.
 */
package contract2;

import com.zensavik.jsk.bean.SearchPagingSingleChoiceComponentDialogInfo;

public interface PagingSingleChoiceContract {
    interface PagingSingleChoiceView extends com.zensavik.common.base.net.common.business.BaseView{
        int getPageIndex();
        int getPageSize();
        String getRequestUrl();
        String getHint();
        void onChoiceSelected(SearchPagingSingleChoiceComponentDialogInfo info);
    }

    interface PagingSingleChoiceCallback {
        void onFinish();
    }
}
