/*
 * Callback whose accept is generic per call, so implementations must accept any type.
 */
package consumer;

public interface ObjectConsumer {
    <T> void accept(T value);
}
