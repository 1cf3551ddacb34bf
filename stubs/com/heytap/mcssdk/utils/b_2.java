// Stand-in for HeyTap push (com.heytap.mcssdk; obfuscated names kept, as the app calls them):
// hands messages and channels to the push service. No HeyTap push service is reachable here, so
// nothing is delivered and every call reports false.
package com.heytap.mcssdk.utils;

import android.content.Context;

import java.util.List;

public final class b_2 {
    private b_2() {
    }

    public static boolean b(Context context, Object channel) {
        return false;
    }

    public static boolean c(Context context, List<?> items) {
        return false;
    }
}
