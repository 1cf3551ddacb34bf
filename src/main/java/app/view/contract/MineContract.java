/*
 * Declares two sides of a profile screen. MineDataView extends BaseView, receives fetched data
 * through show methods, and supplies a verify result and an app code. MineUiView lists loader
 * operations. Every MineUiView method returns void, so nothing it loads comes back through that
 * interface, and no type here links the two.
 */
package app.view.contract;

import cn.fly.verify.datatype.VerifyResult;

import com.zensavik.common.base.net.common.business.BaseView;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.AgreementInfo;
import com.zensavik.jsk.bean.AppVersionUpdateInfo;
import com.zensavik.jsk.bean.BannerBean;
import com.zensavik.jsk.bean.MonitorPopupStatusInfo;
import com.zensavik.jsk.bean.QueryBoundedInfo;
import com.zensavik.jsk.bean.QuerySendMemberActivityInfo;
import com.zensavik.jsk.bean.ReminderMonitorReportPopupInfo;
import com.zensavik.jsk.bean.SubcribeResultUnreadInfo;
import com.zensavik.jsk.bean.UserBehaviorCountInfo;
import com.zensavik.jsk.bean.UserVipExpireMsgInfo;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;
import com.zensavik.jsk.ui.mine.entity.UserBean;

public interface MineContract {
    interface MineDataView extends BaseView {
        void showUserBean(UserBean userBean);

        void showAgreement(AgreementInfo response);

        void showVipExpire(UserVipExpireMsgInfo response);

        void showUnread(SubcribeResultUnreadInfo response);

        void showMonitorPopup(ReminderMonitorReportPopupInfo response);

        /**
         * Success arrives as a separate flag beside the response object.
         */
        void showUserInfo(GetUserInfo response, boolean isSuccess);

        void showBounded(QueryBoundedInfo response);

        void showUpdateInfo(AppVersionUpdateInfo response);

        /**
         * showMobilePhone and showDataRegion take Object, so an implementation must check the type
         * before casting.
         */
        void showMobilePhone(Object result);

        void showDataRegion(Object data);

        /**
         * getFlyVerifyResult and getAppUniqueCode are the only methods here that return a value.
         */
        VerifyResult getFlyVerifyResult();

        void showMonitorStatus(MonitorPopupStatusInfo response);

        /**
         * Has the same signature as ResponseContract.ResponseView and HomeContract.HomeView, so
         * one method can serve all three in a class that implements them.
         */
        void showResponse(BaseResponseModel response);

        void showMemberActivity(QuerySendMemberActivityInfo response);

        void showBehaviorCount(UserBehaviorCountInfo response);

        String getAppUniqueCode();

        void showBanner(BannerBean bannerBean);
    }

    /**
     * Does not extend BaseView. Only quickLogin and loadUserBaseInfo take arguments.
     */
    interface MineUiView {
        void quickLogin(String phoneAes);

        void loadDouble11Activity();

        void loadUnreadSubscribeCount();

        void loadVipExpireMessage();

        void loadVersionUpdate();

        void loadBoundedInfo();

        void loadLoginBanner();

        void loadMobilePhone();

        /**
         * isClick is the only boolean any loader in this interface takes.
         */
        void loadUserBaseInfo(boolean isClick);

        void loadMonitorReport();

        void loadBrowseCollectCount();

        void loadMonitorBounced();

        void loadDataRegion();

        void loadMemberActivity();

        void loadAgreement();
    }
}
