/*
 * Pairs two callback interfaces: one receives a loaded CommissionInfo result, and the other
 * receives a boolean toggle flag.
 */
package app;

import com.zensavik.jsk.bean.CommissionInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface CommissionContract {
    interface CommissionView {
        void onToggled(boolean toggled);
    }

    interface CommissionPresenter extends BaseView {
        void showCommission(CommissionInfo commissionInfo);
    }
}
