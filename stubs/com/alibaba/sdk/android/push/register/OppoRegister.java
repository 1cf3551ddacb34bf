// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push): the OPPO vendor channel. No
// vendor push service is reachable here, so nothing is registered.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {

    }
}
