package app.function;

import kotlin.Function;

/**
 * One-argument function type, exposed to Kotlin as Function<R>.
 */
public interface UnaryFunction<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
