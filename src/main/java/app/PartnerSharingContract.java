/*
 * Pairs an interface that receives a non-null PartnerSharingInfo with one that receives a boolean
 * toggle flag.
 */
package app;

import com.zensavik.jsk.bean.PartnerSharingInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface PartnerSharingContract {
    interface PartnerSharingPresenter extends BaseView {
        void showSharingInfo(@org.jetbrains.annotations.NotNull PartnerSharingInfo partnerSharingInfo);
    }

    interface PartnerSharingView {
        void onToggled(boolean toggled);
    }
}
