/*
 * Personal-center contract. The BaseView-derived side receives seven separate typed results: user
 * info, H5 path, platform info, behavior counts, subscription counts, unread counts and VIP info.
 * It also has one generic BaseResponseModel callback. The other interface holds parameterless
 * notifications for logout, refresh and each load step.
 */
package app;

import com.zensavik.jsk.bean.PersonalCenterPlatformInfo;
import com.zensavik.jsk.bean.PersonalCenterUserVipInfo;
import com.zensavik.jsk.bean.SubcribeResultUnreadInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.UserBehaviorCountInfo;
import com.zensavik.jsk.bean.UserH5PathInfo;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;

public interface PersonalCenterContract {
    interface PersonalCenterPresenter extends BaseView {
        void showUserInfo(GetUserInfo getUserInfo);

        void showH5Path(UserH5PathInfo userH5PathInfo);

        void showPlatformInfo(PersonalCenterPlatformInfo result);

        void showBehaviorCount(UserBehaviorCountInfo userBehaviorCountInfo);

        void showSubscribeCount(SubscribeSelfCountInfo info);

        void showUnreadCount(SubcribeResultUnreadInfo subcribeResultUnreadInfo);

        void showVipInfo(PersonalCenterUserVipInfo personalCenterUserVipInfo);

        /**
         * The only method here that takes the generic response type rather than a dedicated info
         * bean.
         */
        void onActionResult(BaseResponseModel result);
    }

    /**
     * None of these methods takes an argument, so they carry only the fact that the event
     * happened.
     */
    interface PersonalCenterView {
        void onLogout();

        void onRefresh();

        void onUserInfoRefresh();

        void onCountLoaded();

        void onSubscribeLoaded();

        void onUnreadLoaded();

        void onPlatformLoaded();

        void onVipLoaded();
    }
}
