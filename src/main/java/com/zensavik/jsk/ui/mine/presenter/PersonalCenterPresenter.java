/*
 * Loads the separate pieces of the personal center screen, one request per method. Each method
 * posts to its own endpoint and forwards the parsed response to one matching method on the view.
 * No method reads shared state or depends on another, so they can be called in any order. Every
 * one passes false as ApiObserver's second argument, where other presenters pass a message text.
 * What each method loads is set by its endpoint and view call, not by its name.
 */
package com.zensavik.jsk.ui.mine.presenter;

import app.PersonalCenterContract;
import com.zensavik.common.base.net.client.CachedApiClient;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.PersonalCenterPlatformInfo;
import com.zensavik.jsk.bean.PersonalCenterUserVipInfo;
import com.zensavik.jsk.bean.SubcribeResultUnreadInfo;
import com.zensavik.jsk.bean.SubscribeSelfCountInfo;
import com.zensavik.jsk.bean.UserBehaviorCountInfo;
import com.zensavik.jsk.bean.UserH5PathInfo;
import com.zensavik.jsk.ui.mine.entity.GetUserInfo;

import java.util.HashMap;
import java.util.Map;

public class PersonalCenterPresenter extends BusinessContainer<PersonalCenterContract.PersonalCenterPresenter> implements PersonalCenterContract.PersonalCenterView {
    public PersonalCenterPresenter(PersonalCenterContract.PersonalCenterPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onLogout() {
        // No body is sent (null). The subscription count goes to showSubscribeCount.
        CommonApiClient.getInstance().postJson("api/app/subscribe/selfCount", null, new ApiObserver<SubscribeSelfCountInfo>(this.view, false) {
            @Override
            public void onNext(SubscribeSelfCountInfo info) {
                super.onNext(info);
                if (PersonalCenterPresenter.this.view != null) {
                    ((PersonalCenterContract.PersonalCenterPresenter) PersonalCenterPresenter.this.view).showSubscribeCount(info);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // No body is sent. The unread subscription count goes to showUnreadCount.
        CommonApiClient.getInstance().postJson("api/app/subscribe/unreadCount", null, new ApiObserver<SubcribeResultUnreadInfo>(this.view, false) {
            @Override
            public void onNext(SubcribeResultUnreadInfo info) {
                super.onNext(info);
                if (PersonalCenterPresenter.this.view != null) {
                    ((PersonalCenterContract.PersonalCenterPresenter) PersonalCenterPresenter.this.view).showUnreadCount(info);
                }
            }
        });
    }

    @Override
    public void onVipLoaded() {
        // No body is sent. The VIP details, parsed as PersonalCenterUserVipInfo, go to
        // showVipInfo.
        CommonApiClient.getInstance().postJson("api-module-user/userVip/vipInfo", null, new ApiObserver<PersonalCenterUserVipInfo>(this.view, false) {
            @Override
            public void onNext(PersonalCenterUserVipInfo info) {
                super.onNext(info);
                if (PersonalCenterPresenter.this.view != null) {
                    ((PersonalCenterContract.PersonalCenterPresenter) PersonalCenterPresenter.this.view).showVipInfo(info);
                }
            }
        });
    }

    @Override
    public void onPlatformLoaded() {
        // No body is sent. The base user info is parsed into GetUserInfo and passed to
        // showUserInfo.
        CommonApiClient.getInstance().postJson("app/user/baseInfo", null, new ApiObserver<GetUserInfo>(this.view, false) {
            @Override
            public void onNext(GetUserInfo info) {
                super.onNext(info);
                if (PersonalCenterPresenter.this.view != null) {
                    ((PersonalCenterContract.PersonalCenterPresenter) PersonalCenterPresenter.this.view).showUserInfo(info);
                }
            }
        });
    }

    @Override
    public void onUnreadLoaded() {
        // No body is sent. The browsing and collect counts go to showBehaviorCount.
        CommonApiClient.getInstance().postJson("app/user/browsingAndCollectCount", null, new ApiObserver<UserBehaviorCountInfo>(this.view, false) {
            @Override
            public void onNext(UserBehaviorCountInfo info) {
                super.onNext(info);
                if (PersonalCenterPresenter.this.view != null) {
                    ((PersonalCenterContract.PersonalCenterPresenter) PersonalCenterPresenter.this.view).showBehaviorCount(info);
                }
            }
        });
    }

    @Override
    public void onCountLoaded() {
        // This is the only method here that uses CachedApiClient and the only one that sends an
        // empty map instead of null; the result goes to showPlatformInfo.
        Map<String, Object> params = new HashMap<>();
        CachedApiClient.getInstance().postJson("api-module-user/user/personalCenterPhone", params, new ApiObserver<PersonalCenterPlatformInfo>(this.view, false) {
            @Override
            public void onNext(PersonalCenterPlatformInfo info) {
                super.onNext(info);
                if (PersonalCenterPresenter.this.view != null) {
                    ((PersonalCenterContract.PersonalCenterPresenter) PersonalCenterPresenter.this.view).showPlatformInfo(info);
                }
            }
        });
    }

    @Override
    public void onSubscribeLoaded() {
        // The renewal message reply is kept as a plain BaseResponseModel and goes to
        // onActionResult rather than to a show method.
        CommonApiClient.getInstance().postJson("app/user/renewalMsg", null, new ApiObserver<BaseResponseModel>(this.view, false) {
            @Override
            public void onNext(BaseResponseModel info) {
                super.onNext(info);
                if (PersonalCenterPresenter.this.view != null) {
                    ((PersonalCenterContract.PersonalCenterPresenter) PersonalCenterPresenter.this.view).onActionResult(info);
                }
            }
        });
    }

    @Override
    public void onUserInfoRefresh() {
        // The memberCenter reply is parsed as UserH5PathInfo and passed to showH5Path.
        CommonApiClient.getInstance().postJson("app/user/memberCenter", null, new ApiObserver<UserH5PathInfo>(this.view, false) {
            @Override
            public void onNext(UserH5PathInfo info) {
                super.onNext(info);
                if (PersonalCenterPresenter.this.view != null) {
                    ((PersonalCenterContract.PersonalCenterPresenter) PersonalCenterPresenter.this.view).showH5Path(info);
                }
            }
        });
    }
}
