// Stand-in for HMS Analytics (com.huawei.hms.analytics): its debug-log switch.
package com.huawei.hms.analytics;

public final class HiAnalyticsTools {
    private static boolean logEnabled;

    private HiAnalyticsTools() {
    }

    public static void enableLog() {
        logEnabled = true;
    }
}
