/*
 * Pairs AccountView, a BaseView that is handed a UserBean or a BaseResponseModel and supplies an
 * account name and id, with AccountListener, which gets an ok or a cancel callback.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.ui.mine.entity.UserBean;

public interface AccountContract {


    interface AccountView extends BaseView {


        void showAccountResult(BaseResponseModel result);


        void showAccount(UserBean data);

        String getAccountName();

        String getAccountId();

    }

    interface AccountListener {

        void onAccountOk();

        void onAccountCancel();

    }
}
