/*
 * Installs itself as the process-wide default uncaught-exception handler and remembers whichever
 * handler was there before. A window BadTokenException, or any throwable whose message mentions no
 * space left on device, is swallowed, and the failing thread's Looper is entered again so that
 * thread keeps handling messages. Every other throwable goes to the saved handler.
 */
package com.zensavik.common.util;

import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class CrashHandler implements java.lang.Thread.UncaughtExceptionHandler {
    private java.lang.Thread.UncaughtExceptionHandler defaultHandler;

    private boolean isBadTokenException(Throwable throwable) {
        return throwable instanceof WindowManager.BadTokenException;
    }

    private boolean isIgnorableException(Throwable throwable) {
        if (!this.isNoSpaceException(throwable)) {
            if (!this.isBadTokenException(throwable)) {
                return false;
            }
        }

        return true;
    }

    private boolean isNoSpaceException(Throwable throwable) {
        String message = throwable.getMessage();
        // A null or empty message never matches, and the text is matched as a substring, so any
        // wording around it still counts.
        return !TextUtils.isEmpty(message) && message.contains("No space left on device");
    }

    // Keeps the current thread's message loop running after an ignored exception
    private void loopMainLooper() {
        try {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            Looper.loop();
            return;
        } catch (Exception e) {
            // An exception escaping the loop goes back through uncaughtException, so an ignorable
            // one restarts the loop and any other reaches the saved handler.
            uncaughtException(Thread.currentThread(), e);
        }
    }

    public void install() {
        java.lang.Thread.UncaughtExceptionHandler current = java.lang.Thread.getDefaultUncaughtExceptionHandler();
        // Skipping the save when this handler is already installed stops a second install from
        // storing itself as the handler to delegate to, which would make it call itself.
        if (current != this) {
            this.defaultHandler = current;
            java.lang.Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        if (this.isIgnorableException(throwable)) {
            this.loopMainLooper();
        } else {
            java.lang.Thread.UncaughtExceptionHandler handler = this.defaultHandler;
            // When no previous handler was saved, the throwable stops here.
            if (handler != null) {
                handler.uncaughtException(thread, throwable);
            }
        }

    }
}
