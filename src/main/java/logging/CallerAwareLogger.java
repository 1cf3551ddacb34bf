/*
 * SLF4J Logger with one extra log method that takes a caller class name and a numeric level,
 * ranked by constants spaced ten apart from 0 to 40.
 */
package logging;

import org.slf4j.Logger;
import org.slf4j.Marker;

public interface CallerAwareLogger extends Logger {
    int TRACE_INT = 0;
    int DEBUG_INT = 10;
    int INFO_INT = 20;
    int WARN_INT = 30;
    int ERROR_INT = 40;

    void log(Marker marker, String callerFqcn, int level, String message, Object[] arguments, Throwable throwable);
}
