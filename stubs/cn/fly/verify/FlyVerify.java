// Stand-in for FlyVerify (cn.fly.verify), the carriers' one-tap phone login. No carrier gateway
// is reachable here, so preparing and verifying always report that the number can't be verified
// (on the main thread, as the SDK does), and the app falls back to its other login.
package cn.fly.verify;

import android.os.Handler;
import android.os.Looper;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.UiSettings;
import cn.fly.verify.ui.component.LoginAdapter;

public final class FlyVerify {
    /** The code reported when the phone number can't be verified. */
    private static final int CODE_UNAVAILABLE = 6119;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static UiSettings uiSettings;
    private static Class<? extends LoginAdapter> adapterClass;
    private static int timeOut;
    private static boolean debugMode, autoFinish = true, otherLoginAutoFinish = true;

    private FlyVerify() {
    }

    private static VerifyException unavailable() {
        return new VerifyException(CODE_UNAVAILABLE, "one-tap login is not available on this device");
    }

    public static void preVerify(PreVerifyCallback callback) {
        MAIN.post(() -> callback.onFailure(unavailable()));
    }

    public static void verify(VerifyCallback callback) {
        MAIN.post(() -> callback.onFailure(unavailable()));
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> clazz) {
        adapterClass = clazz;
    }

    public static void setTimeOut(int millis) {
        timeOut = millis;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Closes the login page; none is open, since verification never starts here. */
    public static void finishOAuthPage() {
    }

    public static void autoFinishOAuthPage(boolean auto) {
        autoFinish = auto;
    }

    public static void otherLoginAutoFinishOAuthPage(boolean auto) {
        otherLoginAutoFinish = auto;
    }
}
