/*
 * PasswordView, a BaseView, receives one BaseResponseModel result and supplies an id, the old and
 * new passwords, and a hint. PasswordListener has a single changed callback.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface PasswordContract {


    interface PasswordView extends BaseView {


        void showPasswordResult(BaseResponseModel result);

        String getPasswordId();

        String getOldPassword();

        String getNewPassword();

        String getPasswordHint();

    }

    interface PasswordListener {

        void onPasswordChanged();


    }
}
