/*
 * Paged construction-permit list contract: one side supplies keyword, page number and page size
 * and receives the list info. The other side gets an empty notification.
 */
package project;

import com.zensavik.jsk.bean.SKYConstructionPermitListInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ConstructionPermitListContract {
    interface ConstructionPermitListPresenter extends BaseView {


        void showList(SKYConstructionPermitListInfo skyConstructionPermitListInfo);


        String getKeyword();

        int getPageNum();

        int getPageSize();

    }

    interface ConstructionPermitListView {
        void onEmpty();
    }
}
