/*
 * Paged contract-registration list contract. The BaseView-derived side supplies page number, page
 * size and a pid string instead of a keyword, and receives the list info. The other side gets an
 * empty notice.
 */
package project;

import com.zensavik.jsk.bean.SKYContractRegistrationListInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface ContractRegistrationListContract {
    interface ContractRegistrationListView {
        void onEmpty();
    }

    interface ContractRegistrationListPresenter extends BaseView {
        void showList(SKYContractRegistrationListInfo skyContractRegistrationListInfo);


        int getPageNum();

        int getPageSize();

        String getPid();

    }
}
