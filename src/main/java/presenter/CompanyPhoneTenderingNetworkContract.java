package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyPhoneTenderingNetworkInfo;

public interface CompanyPhoneTenderingNetworkContract {
    /**
     * Supplies the company id, page index and page size. Results arrive through
     * showTenderingNetwork.
     */
    interface Presenter extends BaseView {
        String getCompanyId();

        int getPageIndex();

        int getPageSize();

        void showTenderingNetwork(CompanyPhoneTenderingNetworkInfo tenderingNetworkInfo);
    }

    interface View2 {
        void loadTenderContact();
    }

}
