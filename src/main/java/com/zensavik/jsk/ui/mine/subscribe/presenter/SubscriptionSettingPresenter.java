/*
 * Reads and changes the user's subscription push settings. loadSettings fetches the current
 * settings and returns them to view.loadSettings. setSwitchState builds a one-key update from the
 * view's getters, posts it, and reports back through onSettingUpdated with the same type code, so
 * the view knows which field to change locally.
 */
package com.zensavik.jsk.ui.mine.subscribe.presenter;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.common.base.net.model.BaseResponseModel;
import com.zensavik.jsk.bean.SubscribeSettingQueryInfo;

import java.util.HashMap;
import java.util.Map;

import subscribe.contract.SubscribeSettingContract;

/**
 * 订阅推送设置
 */
public class SubscriptionSettingPresenter extends BusinessContainer<SubscribeSettingContract.Presenter> implements SubscribeSettingContract.Listener {
    /**
     * Shared by every setSwitchState call; cleared at the start of each one.
     */
    private final Map<String, Object> params = new HashMap<>();

    public SubscriptionSettingPresenter(SubscribeSettingContract.Presenter view) {
        super(view);
    }

    @Override
    public void setSwitchState(int switchType) {
        // Clearing drops the key from the previous update, so each request carries at most one
        // setting.
        params.clear();
        switch (switchType) {
            case 3:
                if (view.isUpdating() != null) {
                    params.put("smsPush", view.isUpdating());
                }
                break;
            case 4:
                if (view.isEnabled() != null) {
                    params.put("wechatPush", view.isEnabled());
                }
                break;
            case 1:
            case 2:
                // -1 means no day chosen and omits the key. Example: type 2 with getSettingCount 2
                // sends {pushDay: 2}; a null Boolean for types 3 or 4 also omits the key.
                if (view.getSettingCount() != -1) {
                    params.put("pushDay", view.getSettingCount());
                }
                break;
            default:
                // Unknown types still post, with an empty map.
                break;
        }

        CommonApiClient.getInstance().postJson("api/app/subscribe/settingUpdate", params,
                new ApiObserver<BaseResponseModel>(view, false) {
                    @Override
                    public void onNext(BaseResponseModel response) {
                        super.onNext(response);
                        if (null != view) {
                            // switchType is passed back unchanged so the view can apply the
                            // matching local change.
                            view.onSettingUpdated(switchType, response);
                        }
                    }
                });
    }

    @Override
    public void loadSettings() {
        // 查询订阅设置
        CommonApiClient.getInstance().postJson("api/app/subscribe/settingQuery", null, new ApiObserver<SubscribeSettingQueryInfo>(view, false) {
            @Override
            public void onNext(SubscribeSettingQueryInfo subscribeSettingQueryInfo) {
                super.onNext(subscribeSettingQueryInfo);
                if (view != null) {
                    view.loadSettings(subscribeSettingQueryInfo);
                }
            }
        });
    }
}
