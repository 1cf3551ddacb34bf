/*
 * Defines String keys for push message extras and int level values as constants on a nested
 * interface, where fields are implicitly public static final.
 */
package app.push.annotation;

/**
 * 消息扩展字段
 */
public class PushExtraKeys {
    /**
     * PushExtra 消息扩展字段
     */
    public interface PushExtra {
        String autoDeleteKey = "EXTRA_AUTO_DELETE"; // 自动清除
        String importantLevelKey = "EXTRA_IMPORTANT_LEVEL"; // 重要级别

        String messageIdKey = "EXTRA_MESSAGE_ID"; // 消息id
        String isMcsKey = "EXTRA_IS_MCS"; // 是否Mcs
        String postTimeKey = "EXTRA_POST_TIME"; // 发送时间
        String notifyIdKey = "EXTRA_NOTIFY_ID"; // 通知id
        String statisticDataKey = "EXTRA_STATISTIC_DATA"; // 统计数据

        int levelMax = 7;
        int levelHigh = 5;
        int levelMedium = 3;
        int levelLow = 1;
        /**
         * levelNone shares -1 with levelUnset, so a stored -1 cannot tell the two apart, and a
         * check against either one matches both.
         */
        int levelNone = -1;
        int levelZero = 0;
        int levelUnset = -1;
    }
}
