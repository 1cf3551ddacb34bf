/*
 * Backs the login and mine screens with one-shot server requests. Each overridden MineUiView
 * method posts a body, or null, through a client singleton and hands the typed reply to a matching
 * MineDataView method. The two login calls, quickLogin and loadMobilePhone, give the observer a
 * message text where the others pass false. Request values come from arguments, UserSession or the
 * view, read at call time, and nothing is kept between calls. Each callback checks that view is
 * non-null before forwarding.
 */
package com.zensavik.jsk.ui.home.home.presenter;

import android.text.TextUtils;

import cn.fly.verify.datatype.VerifyResult;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.client.FilesClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.common.util.UserSession;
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
import app.view.contract.MineContract;

import java.util.HashMap;

public class UserPresenter extends BusinessContainer<MineContract.MineDataView> implements MineContract.MineUiView {
    public UserPresenter(MineContract.MineDataView view) {
        super(view);
    }

    @Override
    public void quickLogin(String phoneAes) {
        // The phone key is left out when phoneAes is null or empty. In that case the body carries
        // only the literal ANDROID entry and the referrer.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(phoneAes)) {
            params.put("phone", phoneAes);
        }
        params.put("ANDROID", "ANDROID");
        // The referrer is read from UserSession on every call and is put even if it is null.
        params.put("referrer", UserSession.getReferrer());
        // The observer receives the text 请求成功,正在登录... (request succeeded, logging in) instead of a
        // false flag. super.onNext runs before showUserBean gets the UserBean.
        CommonApiClient.getInstance().postJson("app/user/loginQuickV2", params
                , new ApiObserver<UserBean>((MineContract.MineDataView) view, "请求成功,正在登录...") {
                    @Override
                    public void onNext(UserBean response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showUserBean(response);
                        }
                    }
                });
    }

    @Override
    public void loadDouble11Activity() {
        // No parameters are sent, and the BaseResponseModel reply goes to the generic
        // showResponse.
        CommonApiClient.getInstance().postJson("app/activity/double11", null
                , new ApiObserver<BaseResponseModel>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(BaseResponseModel response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showResponse(response);
                        }
                    }
                });
    }

    @Override
    public void loadUnreadSubscribeCount() {
        // This has a null body; the unread count reply is forwarded to showUnread.
        CommonApiClient.getInstance().postJson("api/app/subscribe/unreadCount", null
                , new ApiObserver<SubcribeResultUnreadInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(SubcribeResultUnreadInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showUnread(response);
                        }
                    }
                });
    }

    @Override
    public void loadVipExpireMessage() {
        CommonApiClient.getInstance().postJson("app/user/vipExpireMsg", null
                , new ApiObserver<UserVipExpireMsgInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(UserVipExpireMsgInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showVipExpire(response);
                        }
                    }
                });
    }

    @Override
    public void loadVersionUpdate() {
        // No client version is put in the request; the server's AppVersionUpdateInfo reply goes to
        // showUpdateInfo.
        CommonApiClient.getInstance().postJson("app/user/versionUpdateReminder", null
                , new ApiObserver<AppVersionUpdateInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(AppVersionUpdateInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showUpdateInfo(response);
                        }
                    }
                });
    }

    /**
     * This has a null body, and the binding status reply is forwarded as QueryBoundedInfo to
     * showBounded.
     */
    @Override
    public void loadBoundedInfo() {
        //查询是否绑定后台
        CommonApiClient.getInstance().postJson("api-module-user/userVip/queryBoundedInfo", null
                , new ApiObserver<QueryBoundedInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(QueryBoundedInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showBounded(response);
                        }
                    }
                });
    }

    @Override
    public void loadLoginBanner() {
        // This uses the same advertise endpoint and platformId as HomePresenter.loadBanners; only
        // the location value differs.
        HashMap<String, Object> params = new HashMap<>();
        params.put("platformId", 4);
        params.put("location", "AND2");
        CommonApiClient.getInstance().postJson("app/advertise/show", params
                , new ApiObserver<BannerBean>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(BannerBean response) {
                        // This callback passes the banner straight to showBanner without the
                        // super.onNext call that the other callbacks make first.
                        if (view != null) {
                            ((MineContract.MineDataView) view).showBanner(response);
                        }
                    }
                });
    }

    @Override
    public void loadMobilePhone() {
        HashMap<String, Object> params = new HashMap<>();
        // The VerifyResult comes from view.getFlyVerifyResult(), so view must be non-null here.
        // When the result is null, no keys are added and an empty map is posted.
        VerifyResult verifyResult = view.getFlyVerifyResult();
        if (verifyResult != null) {
            // token, opToken and operator are each added only when non-empty. A result with a
            // token and an opToken but an empty operator posts just those two keys.
            String token = verifyResult.getToken();
            if (!TextUtils.isEmpty(token)) {
                params.put("token", token);
            }
            String opToken = verifyResult.getOpToken();
            if (!TextUtils.isEmpty(opToken)) {
                params.put("opToken", opToken);
            }
            String operator = verifyResult.getOperator();
            if (!TextUtils.isEmpty(operator)) {
                params.put("operator", operator);
            }
        }
        // The observer's type parameter is Object rather than a bean class, so showMobilePhone
        // receives the reply untyped. It reuses the logging-in message text of quickLogin.
        CommonApiClient.getInstance().postJson("app/mobtech/phone", params
                , new ApiObserver<Object>((MineContract.MineDataView) view, "请求成功,正在登录...") {
                    @Override
                    public void onNext(Object response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showMobilePhone(response);
                        }
                    }
                });
    }

    /**
     * isClick is captured by the observer and never sent. It only comes back to showUserInfo
     * alongside the GetUserInfo reply.
     */
    @Override
    public void loadUserBaseInfo(final boolean isClick) {
        CommonApiClient.getInstance().postJson("app/user/baseInfo", null
                , new ApiObserver<GetUserInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(GetUserInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showUserInfo(response,isClick);
                        }
                    }
                });
    }

    /**
     * Both monitor queries call the monitor module. This one sends no body, while
     * loadMonitorBounced adds the app's unique code.
     */
    @Override
    public void loadMonitorReport() {
        //查询当前是否需要弹窗弹出
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/homePageMonitorReport", null
                , new ApiObserver<ReminderMonitorReportPopupInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(ReminderMonitorReportPopupInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showMonitorPopup(response);
                        }
                    }
                });
    }

    @Override
    public void loadBrowseCollectCount() {
        CommonApiClient.getInstance().postJson("app/user/browsingAndCollectCount", null
                , new ApiObserver<UserBehaviorCountInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(UserBehaviorCountInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showBehaviorCount(response);
                        }
                    }
                });
    }

    @Override
    public void loadMonitorBounced() {
        HashMap<String, Object> params = new HashMap<>();
        // appUniqueCode is read from the view at call time, so view must be non-null here. The
        // callback's null check covers only the reply.
        params.put("appUniqueCode", view.getAppUniqueCode());
        //查询当前是否需要弹窗弹出
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/monitorCompanyBounced", params
                , new ApiObserver<MonitorPopupStatusInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(MonitorPopupStatusInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showMonitorStatus(response);
                        }
                    }
                });
    }

    @Override
    public void loadDataRegion() {
        //查询地区数据
        FilesClient.getInstance().getJson("file/json/common/dataRegion.json", null, new ApiObserver<Object>((MineContract.MineDataView) view, false) {
            @Override
            public void onNext(Object response) {
                super.onNext(response);
                if (view != null) {
                    ((MineContract.MineDataView) view).showDataRegion(response);
                }
            }
        });
    }

    /**
     * This has a null body; the QuerySendMemberActivityInfo reply goes to showMemberActivity.
     */
    @Override
    public void loadMemberActivity() {
        //查询赠送会员活动相关信息
        CommonApiClient.getInstance().postJson("api-module-user/userVip/querySendMemberActivity", null
                , new ApiObserver<QuerySendMemberActivityInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(QuerySendMemberActivityInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showMemberActivity(response);
                        }
                    }
                });
    }

    @Override
    public void loadAgreement() {
        //用户协议
        CommonApiClient.getInstance().postJson("app/sys/agreement", null
                , new ApiObserver<AgreementInfo>((MineContract.MineDataView) view, false) {
                    @Override
                    public void onNext(AgreementInfo response) {
                        super.onNext(response);
                        if (view != null) {
                            ((MineContract.MineDataView) view).showAgreement(response);
                        }
                    }
                });
    }
}
