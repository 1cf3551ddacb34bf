/*
 * Single-method callback that takes a primitive double, so no boxing occurs.
 */
package consumer;

public interface DoubleConsumer {
    void accept(double value);
}
