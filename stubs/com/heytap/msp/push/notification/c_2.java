// Stand-in for HeyTap push (com.heytap.msp; obfuscated names kept, as the app calls them): the
// notification manager of the push client, a single instance.
package com.heytap.msp.push.notification;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public static c_2 d() {
        return INSTANCE;
    }
}
