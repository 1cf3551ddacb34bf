package contract;

import kotlin.g1_2;

/**
 * The number of times a lambda passed to {@link ContractBuilder#callsInPlace} is invoked.
 */
@ExperimentalContracts
@g1_2(version = "1.3")
@kotlin.internal.b_2
public enum InvocationKind {
    /**
     * Invoked no more than one time.
     */
    @kotlin.internal.b_2
    AT_MOST_ONCE,
    /**
     * Invoked one or more times.
     */
    @kotlin.internal.b_2
    AT_LEAST_ONCE,
    /**
     * Invoked exactly once.
     */
    @kotlin.internal.b_2
    EXACTLY_ONCE,
    /**
     * Invoked an undetermined number of times.
     */
    @kotlin.internal.b_2
    UNKNOWN;
    
    /**
     * Built once from values() during class initialization; getEntries returns this same instance
     * on every call.
     */
    private static final kotlin.enums.a_2<InvocationKind> entries = kotlin.enums.c_2.c(values());
    
    @d6.d_2
    public static kotlin.enums.a_2<InvocationKind> getEntries() {
        return entries;
    }
    
}
