/*
 * Static pass-throughs to the Logger library, one per level, plus JSON, XML, object and
 * raw-priority output. Several method names do not match the Logger level they call, so the output
 * level follows the calls below and not the names.
 */
package com.zensavik.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;

public class LogUtil {
    public static void logDebug(@NonNull String message, @Nullable Object... args) {
        Logger.d(message, args);
    }

    public static void logError(@NonNull String message, @Nullable Object... args) {
        // Writes at Logger's warning level.
        Logger.w(message, args);
    }

    public static void logInfo(@NonNull String message, @Nullable Object... args) {
        // Writes at Logger's error level with no throwable attached.
        Logger.e((Throwable)null, message, args);
    }

    public static void logJson(@Nullable String json) {
        Logger.json(json);
    }

    public static void logObject(@Nullable Object object) {
        Logger.d(object);
    }

    public static void logThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        Logger.e(throwable, message, args);
    }

    public static void logVerbose(@NonNull String message, @Nullable Object... args) {
        // Writes at Logger's info level.
        Logger.i(message, args);
    }

    public static void logWarning(@NonNull String message, @Nullable Object... args) {
        // Writes at Logger's verbose level.
        Logger.v(message, args);
    }

    public static void logWithLevel(int priority, @Nullable String tag, @Nullable String message,
            @Nullable Throwable throwable) {
        Logger.log(priority, tag, message, throwable);
    }

    public static void logWtf(@NonNull String message, @Nullable Object... args) {
        Logger.wtf(message, args);
    }

    public static void logXml(@Nullable String xml) {
        Logger.xml(xml);
    }
}
