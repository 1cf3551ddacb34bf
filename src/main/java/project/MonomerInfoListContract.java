/*
 * Paged monomer-info list contract: one side supplies page number, page size and keyword and
 * receives the list info. The other side gets an empty notification.
 */
package project;

import com.zensavik.jsk.bean.SKYMonomerInfoListInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface MonomerInfoListContract {
    interface MonomerInfoListPresenter extends BaseView {
        int getPageNum();

        int getPageSize();

        String getKeyword();

        void showList(SKYMonomerInfoListInfo skyMonomerInfoListInfo);
    }

    interface MonomerInfoListView {
        void onEmpty();
    }
}
