/*
 * Supplies an SLF4J ILoggerFactory together with a name string.
 */
package logging;

import org.slf4j.ILoggerFactory;

public interface LoggerFactoryProvider {

    ILoggerFactory getLoggerFactory();

    String getName();
}
