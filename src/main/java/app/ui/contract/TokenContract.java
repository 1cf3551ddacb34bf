/*
 * TokenView receives a UserBean and an untyped result, and supplies a token id, token, scope and
 * expiry, all as strings. TokenListener reports refresh or failure.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.ui.mine.entity.UserBean;

public interface TokenContract {


    interface TokenView extends BaseView {


        void showTokenUser(UserBean data);


        void showTokenData(Object result);

        String getTokenId();

        String getToken();

        String getTokenScope();

        String getTokenExpiry();


    }

    interface TokenListener {

        void onTokenRefreshed();

        void onTokenFailed();

    }
}
