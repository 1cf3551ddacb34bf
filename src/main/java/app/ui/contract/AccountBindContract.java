/*
 * Defines two roles for binding an account. AccountBindView is a BaseView that receives a UserBean
 * or a BaseResponseModel and supplies an account name and id. AccountBindListener is told of
 * success or cancellation.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.ui.mine.entity.UserBean;

public interface AccountBindContract {


    interface AccountBindView extends BaseView {
        void showBindUser(UserBean data);


        void showBindResult(BaseResponseModel result);

        String getBindAccountName();


        String getBindAccountId();

    }

    interface AccountBindListener {

        void onBindOk();

        void onBindCancel();

    }
}
