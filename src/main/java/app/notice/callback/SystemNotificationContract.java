/*
 * Defines a view that shows system notification data and reports unread and total counts. It is
 * paired with a separate callback that asks for a refresh.
 */
package app.notice.callback;

import com.zensavik.jsk.bean.SystemNotificationsInfo;
import com.zensavik.common.base.net.common.business.BaseView;

public interface SystemNotificationContract {

    interface SystemNotificationView extends BaseView {

        //配置系统通知消息
        void showSystemNotifications(SystemNotificationsInfo data);

        int getUnreadCount();
        int getTotalCount();
    }

    interface NotificationRefreshCallback {
        void onRefresh();
    }
}
