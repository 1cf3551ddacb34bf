package app;

import com.zensavik.jsk.bean.PartnerSharingInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface PartnerSharingContract {
    /**
     * Receives the partner sharing info. No request parameters are exposed here.
     */
    interface PartnerSharingPresenter extends BaseView {
        void showSharingInfo(@d6.d_2 PartnerSharingInfo partnerSharingInfo);
    }

    interface PartnerSharingView {
        void onToggled(boolean toggled);
    }
}
