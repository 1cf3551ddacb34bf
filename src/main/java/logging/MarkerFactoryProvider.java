/*
 * Supplies an SLF4J IMarkerFactory together with a name string.
 */
package logging;

import org.slf4j.IMarkerFactory;

public interface MarkerFactoryProvider {

    IMarkerFactory getMarkerFactory();

    String getName();
}
