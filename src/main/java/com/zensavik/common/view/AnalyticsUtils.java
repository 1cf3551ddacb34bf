package com.zensavik.common.view;

import android.content.Context;

/**
 * Stands in for the analytics SDK that the app starts after privacy consent. It records nothing;
 * init only lets the start-up code run.
 */
public class AnalyticsUtils {

    public static void init(Context context, String appKey, String appSecret) {
    }
}
