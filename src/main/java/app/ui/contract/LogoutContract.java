/*
 * LogoutView, a BaseView, is handed a ConfirmLogoutInfo, and LogoutListener has a single callback
 * for when logout is done.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.bean.ConfirmLogoutInfo;

public interface LogoutContract {


    interface LogoutView extends BaseView {
        void showLogoutInfo(ConfirmLogoutInfo result);

    }

    interface LogoutListener {

        void onLogoutDone();


    }
}
