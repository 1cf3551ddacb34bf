/*
 * Two-argument function type, exposed to Kotlin as Function<R>.
 */
package app.function;

import kotlin.Function;

public interface BinaryFunction<P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
