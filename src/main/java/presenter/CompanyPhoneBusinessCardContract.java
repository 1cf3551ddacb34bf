package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.CompanyPhoneBusinessCardInfo;

public interface CompanyPhoneBusinessCardContract {
    /**
     * Supplies the company id, page index and page size. The card arrives through
     * showBusinessCard.
     */
    interface Presenter extends BaseView {
        String getCompanyId();

        int getPageIndex();

        int getPageSize();

        void showBusinessCard(CompanyPhoneBusinessCardInfo businessCardInfo);
    }

    interface View2 {
        void loadPersonalContact();
    }

}
