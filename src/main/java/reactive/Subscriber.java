/*
 * Callbacks a Publisher can invoke: onSubscribe hands over a Subscription, onNext delivers an
 * item, and onComplete and onError report the end.
 */
package reactive;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onComplete();

    void onError(Throwable throwable);

    void onNext(T item);
}
