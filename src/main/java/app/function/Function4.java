package app.function;

import kotlin.Function;

/**
 * Four-argument function type, exposed to Kotlin as Function<R>.
 */
public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
