package reactive;

/**
 * The handle a Publisher gives its Subscriber in onSubscribe.
 */
public interface Subscription {
}
