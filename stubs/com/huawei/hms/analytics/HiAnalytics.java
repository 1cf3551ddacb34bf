// Stand-in for HMS Analytics (com.huawei.hms.analytics). No analytics service is reachable here:
// the instance of the context is handed out and records nothing.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {
    private static HiAnalytics instance;

    private HiAnalytics() {
    }

    public static synchronized HiAnalytics getInstance(Context context) {
        if (instance == null) instance = new HiAnalytics();
        return instance;
    }
}
