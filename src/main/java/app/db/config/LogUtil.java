package app.db.config;

import android.util.Log;

public final class LogUtil {

    public static final int DEBUG_LEVEL = 2;

    public static final int ERROR_LEVEL = 5;

    /**
     * A message prints only if logLevel is at or below its level. The default of 5 hides debug
     * output.
     */
    public static int logLevel = ERROR_LEVEL;

    /**
     * Send a debug info log message.
     *
     * @param tag
     *            Used to identify the source of a log message.
     * @param msg
     *            The message you would like logged.
     */
    public static void debug(String tag, String msg) {
        // Debug messages appear only after logLevel is lowered to 2 or below.
        if (logLevel <= DEBUG_LEVEL) {
            Log.d(tag, msg);
        }
    }


    /**
     * Print out the error log.
     *
     * @param tag
     *            Used to identify the source of a log message.
     * @param e
     *            The exception need to be printed.
     */
    public static void error(String tag, Exception e) {
        if (logLevel <= ERROR_LEVEL) {
            Log.e(tag, e.getMessage(), e);
        }
    }

}
