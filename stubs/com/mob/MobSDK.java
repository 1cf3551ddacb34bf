// Stand-in for MobSDK (com.mob): the base of ShareSDK and FlyVerify; keeps the context and the
// user's privacy-policy answer.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static Context getContext() {
        return context;
    }
}
