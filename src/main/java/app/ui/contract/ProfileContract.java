/*
 * ProfileView receives a UserBean and supplies a profile id and name, and ProfileListener has a
 * single saved callback.
 */
package app.ui.contract;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.jsk.ui.mine.entity.UserBean;

public interface ProfileContract {


    interface ProfileView extends BaseView {


        void showProfile(UserBean user);

        String getProfileId();

        String getProfileName();

    }

    interface ProfileListener {

        void onProfileSaved();

    }
}
