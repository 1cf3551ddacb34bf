/*
 * Declares a view that is told the following state and whether a follow succeeded or failed. It
 * also declares a BaseView-extending interface that queries push configuration, follows through
 * one method with a flag, and exposes the account id, push and status values.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.FollowOfficialAccountInfo;
import com.zensavik.jsk.bean.QueryMonitoringPushConfigurationInfo;

public interface FollowOfficialAccountContract {
    public interface FollowOfficialAccountView{
        void setFollowing(boolean following);
        void onFollowSuccess();
        void onFollowFailed();
    }
    
    public interface FollowOfficialAccountPresenter extends BaseView{
        void queryPushConfiguration(QueryMonitoringPushConfigurationInfo info);
        void followOfficialAccount(FollowOfficialAccountInfo info, boolean isUnfollow);
        String getOfficialAccountId();
        /**
         * Returns a boxed Boolean, so callers that unbox it must allow for null.
         */
        Boolean isPushEnabled();
        int getFollowStatus();
        void handlePushResult(BaseResponseModel response);
    }
}
