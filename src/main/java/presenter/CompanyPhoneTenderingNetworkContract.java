package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyPhoneTenderingNetworkInfo;

public interface CompanyPhoneTenderingNetworkContract {
    /**
     * Supplies the detail id, page index and source type. Results arrive through
     * showTenderingNetwork.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        int getPageIndex();

        int getSourceType();

        void showTenderingNetwork(CompanyPhoneTenderingNetworkInfo tenderingNetworkInfo);
    }

    interface View2 {
        void loadTenderingNetwork();
    }

}
