package contract;

import kotlin.SinceKotlin;

/**
 * The number of times a lambda passed to {@link ContractBuilder#callsInPlace} is invoked.
 */
@ExperimentalContracts
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public enum InvocationKind {
    /**
     * Invoked no more than one time.
     */
    @kotlin.internal.ContractsDsl
    AT_MOST_ONCE,
    /**
     * Invoked one or more times.
     */
    @kotlin.internal.ContractsDsl
    AT_LEAST_ONCE,
    /**
     * Invoked exactly once.
     */
    @kotlin.internal.ContractsDsl
    EXACTLY_ONCE,
    /**
     * Invoked an undetermined number of times.
     */
    @kotlin.internal.ContractsDsl
    UNKNOWN;
    
    /**
     * Built once from values() during class initialization; getEntries returns this same instance
     * on every call.
     */
    private static final kotlin.enums.EnumEntries<InvocationKind> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<InvocationKind> getEntries() {
        return entries;
    }
    
}
