/*
 * Loads one page of system notifications from the relative path app/user/msgList and passes the
 * result to the view. Each call builds a new parameter map from the view's current counters, so
 * the caller moves the page by changing what the view returns before calling again.
 */
package com.zensavik.jsk.ui.notice.presenter;

import app.notice.callback.SystemNotificationContract;

import com.zensavik.common.base.net.client.CommonApiClient;
import com.zensavik.common.base.net.common.business.BusinessContainer;
import com.zensavik.common.base.net.common.observer.ApiObserver;
import com.zensavik.jsk.bean.SystemNotificationsInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one page of the signed-in user's system notifications. The view's getUnreadCount gives
 * the page index and getTotalCount the page size.
 */
public class SystemNotificationPresenter extends BusinessContainer<SystemNotificationContract.SystemNotificationView> {

    public SystemNotificationPresenter(SystemNotificationContract.SystemNotificationView view) {
        super(view);
    }

    public void loadNotifications() {
        Map<String, Object> params = new HashMap<>();
        // A new map on every call, so no paging values are kept from a previous request.
        params.put("pageIndex", view.getUnreadCount());
        params.put("pageSize", view.getTotalCount());
        // The observer is given false as its second argument, the flag that
        // CreditChinaSearchPresenter passes as showLoading.
        CommonApiClient.getInstance().postJson("app/user/msgList", params, new ApiObserver<SystemNotificationsInfo>(view, false) {
            @Override
            public void onNext(SystemNotificationsInfo info) {
                super.onNext(info);
                // Dropped when the view field is null at the time the result arrives.
                if (SystemNotificationPresenter.this.view != null) {
                    SystemNotificationPresenter.this.view.showSystemNotifications(info);
                }
            }
        });
    }
}
