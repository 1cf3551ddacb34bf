package app.function;

import kotlin.Function;

/**
 * Zero-argument function type, exposed to Kotlin as Function<R>.
 */
public interface NullaryFunction<R> extends Function<R> {
    R invoke();
}
