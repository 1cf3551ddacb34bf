/*
 * Declares a view told when settings load or save, and whether controls are enabled. It also
 * declares a BaseView-extending interface that queries report settings and follows an account. The
 * same interface exposes one boolean getter per channel or option, plus a name and phone, and
 * handles the save response.
 */
package monitor;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.FollowOfficialAccountInfo;
import com.zensavik.jsk.bean.QueryReportReceivingSettingsInfo;

public interface MonitorSettingsContract {
    public interface MonitorSettingsView{
        void onSettingsLoaded();
        void setEnabled(boolean enable);
        void onSettingsSaved();
    }
    
    public interface MonitorSettingsPresenter extends BaseView{
        void queryReportSettings(QueryReportReceivingSettingsInfo info);
        /**
         * Its flag is named isFollow, whereas FollowOfficialAccountContract uses isUnfollow, so
         * true may mean opposite things in the two.
         */
        void followOfficialAccount(FollowOfficialAccountInfo info, boolean isFollow);
        boolean isAppPushEnabled();
        boolean isWechatEnabled();
        boolean isNotifyEnabled();
        boolean isSmsEnabled();
        boolean isEmailEnabled();
        boolean isDailyDigestEnabled();
        void handleSettingResult(BaseResponseModel response);
        String getMonitorName();
        String getContactPhone();
    }
}
