/*
 * Source of T items that registers a Subscriber able to take T or a supertype of it.
 */
package reactive;

public interface Publisher<T> {
     void subscribe(Subscriber<? super T> subscriber);
}
