package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyPhoneBusinessCardInfo;

public interface CompanyPhoneBusinessCardContract {
    /**
     * Supplies the detail id, page index and source type. The card arrives through
     * showBusinessCard.
     */
    interface Presenter extends BaseView {
        String getDetailId();

        int getPageIndex();

        int getSourceType();

        void showBusinessCard(CompanyPhoneBusinessCardInfo businessCardInfo);
    }

    interface View2 {
        void loadBusinessCard();
    }

}
