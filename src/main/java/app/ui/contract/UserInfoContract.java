/*
 * UserInfoView receives a BaseResponseModel result and a UserBean, and supplies a user id,
 * nickname, user number and avatar URL. UserInfoListener reports whether loading succeeded or
 * failed.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.ui.mine.entity.UserBean;

public interface UserInfoContract {


    interface UserInfoView extends BaseView {


        void showUserResult(BaseResponseModel result);


        void showUser(UserBean user);

        String getUserId();

        String getNickname();

        String getUserNo();

        String getAvatarUrl();
    }

    interface UserInfoListener {

        void onUserInfoLoaded();

        void onUserInfoFailed();

    }
}
