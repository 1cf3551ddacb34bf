/*
 * Reads and writes monitoring push settings and checks the user's status. onFollowSuccess queries
 * the push time configuration, onFollowFailed saves the view's current push choices, and
 * setFollowing requests the user status and returns it with the flag it was called with.
 */
package com.zensavik.jsk.ui.mine.monitor.presenter;

import com.zensavik.jsk.bean.FollowOfficialAccountInfo;
import com.zensavik.jsk.bean.QueryMonitoringPushConfigurationInfo;
import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import monitor.FollowOfficialAccountContract;

import java.util.HashMap;

/** 监控推送配置页面
 * **/
public class MonitorPushConfigPresenter extends BusinessContainer<FollowOfficialAccountContract.FollowOfficialAccountPresenter> implements FollowOfficialAccountContract.FollowOfficialAccountView{

    public MonitorPushConfigPresenter(FollowOfficialAccountContract.FollowOfficialAccountPresenter view) {
        super(view);
    }

    @Override
    public void onFollowSuccess() {
        // No body is sent; the configuration goes to queryPushConfiguration.
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/setting/queryPushTime",null,new ApiObserver<QueryMonitoringPushConfigurationInfo>((FollowOfficialAccountContract.FollowOfficialAccountPresenter) view,false) {
            @Override
            public void onNext(QueryMonitoringPushConfigurationInfo queryMonitoringPushConfigurationInfo) {
                super.onNext(queryMonitoringPushConfigurationInfo);
                if(null != view){
                    view.queryPushConfiguration(queryMonitoringPushConfigurationInfo);
                }
            }
        });
    }

    @Override
    public void onFollowFailed() {
        HashMap<String, Object> params = new HashMap<>();
        // pushDay and pushTimeInterval are always put, even when their getters return null, since
        // HashMap accepts null values; pushDay comes from getFollowStatus and pushTimeInterval
        // from getOfficialAccountId.
        params.put("pushDay", view.getFollowStatus());
        // isPushEnabled returns an object compared with null; when it is null the wechatPush key
        // is left out instead of sent.
        if (view.isPushEnabled() != null){
            params.put("wechatPush", view.isPushEnabled());
        }
        params.put("pushTimeInterval", view.getOfficialAccountId());
        CommonApiClient.getInstance().postJson("api-module-monitor/jsk/app/monitor/setting/update"
                ,params,new ApiObserver<BaseResponseModel>((FollowOfficialAccountContract.FollowOfficialAccountPresenter) view,"正在保存") {
                    @Override
                    public void onNext(BaseResponseModel baseResponseModel) {
                        super.onNext(baseResponseModel);
                        if(null != view){
                            view.handlePushResult(baseResponseModel);
                        }
                    }
                });
    }

    @Override
    public void setFollowing(boolean isFollow) {
        // isFollow is not part of the request; it is captured and handed to followOfficialAccount
        // together with the status response.
        CommonApiClient.getInstance().postJson("app/user/status",null,new ApiObserver<FollowOfficialAccountInfo>((FollowOfficialAccountContract.FollowOfficialAccountPresenter) view,false) {
            @Override
            public void onNext(FollowOfficialAccountInfo followOfficialAccountInfo) {
                super.onNext(followOfficialAccountInfo);
                if(null != view){
                    view.followOfficialAccount(followOfficialAccountInfo,isFollow);
                }
            }
        });
    }
}
