// Stand-in for AndroidVideoCache (com.danikula.videocache): its debug-logging switch, the only
// member the app calls (under this name; no public member of the served API matches it).
package com.danikula.videocache;

public final class n_2 {
    private static boolean debug;

    private n_2() {
    }

    public static void d(boolean enabled) {
        debug = enabled;
    }
}
