package contract;

import kotlin.SinceKotlin;
import kotlin.Function;

/**
 * Builds the effects of a contract.
 */
@ExperimentalContracts
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface ContractBuilder {
    @org.jetbrains.annotations.NotNull
    @kotlin.internal.ContractsDsl
    public ReturnsNotNullScope returns();
    
    @org.jetbrains.annotations.NotNull
    @kotlin.internal.ContractsDsl
    public ReturnsNotNullScope returns(@org.jetbrains.annotations.Nullable Object value);
    
    @org.jetbrains.annotations.NotNull
    @kotlin.internal.ContractsDsl
    public ImpliesScope returnsNotNull();
    
    /**
     * @param lambda the function parameter that is invoked in place.
     * @param kind how many times the lambda is invoked.
     */
    @org.jetbrains.annotations.NotNull
    @kotlin.internal.ContractsDsl
    public <R> CallsInPlaceEffect callsInPlace(@org.jetbrains.annotations.NotNull Function<? extends R> lambda,
    @org.jetbrains.annotations.NotNull InvocationKind kind);
    
    /**
     * Static holder for the default-argument bridge; the receiver is passed explicitly as the
     * first argument.
     */
    final class DefaultImpls {
        // Default-argument bridge: bit 2 of the mask selects UNKNOWN as kind
        public static CallsInPlaceEffect callsInPlace$default(ContractBuilder builder, Function lambda, InvocationKind kind, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge cannot forward, so it
            // always throws.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            return builder.callsInPlace(lambda, (mask & 2) != 0 ? InvocationKind.UNKNOWN : kind);
        }
    }
    
}
