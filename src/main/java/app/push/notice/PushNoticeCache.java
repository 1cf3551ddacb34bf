/*
 * Keeps bookkeeping for posted notifications in static state: a list of notification ids, and a
 * map from each title to the a_2 messages recorded under it. Access goes through a lazily created
 * singleton. addNotificationId and addNotification record entries, and clearNotifications drops a
 * single title. cancelAllNotifications cancels every recorded id through NotificationManager and
 * then empties the map.
 */
package app.push.notice;

import android.app.NotificationManager;
import android.content.Context;

import com.aliyun.ams.emas.push.notification.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushNoticeCache {
    private static final ConcurrentHashMap<String, List<a_2>> notificationCache = new ConcurrentHashMap<>();
    private static PushNoticeCache instance;
    /**
     * The field is static but only created in the constructor, so it stays null until getInstance
     * has run once.
     */
    private static List<Integer> notificationIds;

    private PushNoticeCache() {
        notificationIds = new ArrayList<>();
    }

    /**
     * Synchronized so that two threads cannot both see null and build a second instance, which
     * would replace the id list.
     */
    public static synchronized PushNoticeCache getInstance() {
        if (instance == null) {
            instance = new PushNoticeCache();
        }

        return instance;
    }

    private void clearAll() {
        if (notificationCache.isEmpty()) {
            return;
        }
        try {
            Iterator<Map.Entry<String, List<a_2>>> itHistoryMap = notificationCache.entrySet().iterator();
            while (itHistoryMap.hasNext()) {
                Map.Entry<String, List<a_2>> entry = itHistoryMap.next();
                List<a_2> historys = entry.getValue();
                if (historys != null) {
                    historys.clear();
                }
            }
            notificationCache.clear();
        } catch (Exception e) {
        }
    }

    public void addNotificationId(int id) {
        notificationIds.add(Integer.valueOf(id));
    }

    public void cancelAllNotifications(Context context) {
        NotificationManager oNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Ids are cancelled from the tail so that each removal is at the end of the list. For ids
        // [5, 9], 9 is cancelled first and then 5. An empty list skips the loop and still clears
        // the map.
        while (!notificationIds.isEmpty()) {
            oNotificationManager.cancel(notificationIds.get(notificationIds.size() - 1));
            notificationIds.remove(notificationIds.size() - 1);
        }
        clearAll();
    }

    /**
     * An unknown title does nothing, while a null title makes ConcurrentHashMap.get throw.
     */
    public void clearNotifications(String title) {
        List<a_2> notifications = notificationCache.get(title);
        if (notifications != null) {
            notifications.clear(); //清空,减小内存空间占用
            notificationCache.remove(title);
        }
    }

    public void addNotification(String title, a_2 msg) {
        List<a_2> notifications = notificationCache.get(title);
        // A missing or empty list is replaced by a new list, and an existing list is appended to
        // in place. The first add for "A" stores [m1], and the second gives [m1, m2].
        if (notifications == null || notifications.isEmpty()) {
            notifications = new ArrayList<>();
            notifications.add(msg);
            notificationCache.put(title, notifications);
        } else {
            notifications.add(msg);
        }
    }
}
