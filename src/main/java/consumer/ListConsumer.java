/*
 * Callback whose accept takes a list whose element type is chosen per call.
 */
package consumer;

import java.util.List;

public interface ListConsumer {
    <T> void accept(List<T> value);
}
