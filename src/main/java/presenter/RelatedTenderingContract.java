package presenter;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.RelatedTenderingAndBiddingInfo;

public interface RelatedTenderingContract {
    /**
     * Supplies the global id, page index and page size. Results arrive through showTendering.
     */
    interface Presenter extends BaseView {
        int getPageSize();

        String getGlobalId();

        int getPageIndex();

        void showTendering(RelatedTenderingAndBiddingInfo tenderingAndBiddingInfo);
    }

    /**
     * The status here is a boolean, unlike the int status used in the other contracts.
     */
    interface View2 {
        void setStatus(boolean isFlag);
    }

}
