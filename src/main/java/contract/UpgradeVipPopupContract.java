/*
 * The presenter requests the VIP upgrade popup info, and the view shows it.
 */
package contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.permission.UserUpgradeVIPPopupInfo;

public interface UpgradeVipPopupContract {
    interface View extends BaseView {
        void showPopupInfo(UserUpgradeVIPPopupInfo info);
    }

    interface Presenter {
        void requestPopupInfo();
    }
}
