// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push): the Xiaomi vendor channel. No
// vendor push service is reachable here, so nothing is registered.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class MiPushRegister {
    private MiPushRegister() {
    }

    public static void register(Context context, String appId, String appKey) {

    }
}
