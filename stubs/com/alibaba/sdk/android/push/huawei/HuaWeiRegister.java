// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push): the Huawei vendor channel. No
// vendor push service is reachable here, so nothing is registered.
package com.alibaba.sdk.android.push.huawei;

import android.content.Context;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static boolean register(android.app.Application application) {
        return false;
    }
}
