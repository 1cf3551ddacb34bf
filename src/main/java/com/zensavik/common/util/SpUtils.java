package com.zensavik.common.util;

/**
 * Second name of the app's key-value store: the same {@link SharedPrefs}, so keys written here
 * (token, phone, userId, userRole, …) are the ones {@link UserSession} reads.
 */
public class SpUtils {

    private SpUtils() {
    }

    public static SharedPrefs getInstance() {
        return SharedPrefs.getInstance();
    }
}
