package contract;

import kotlin.g1_2;
import kotlin.v_2;

/**
 * Builds the effects of a contract.
 */
@ExperimentalContracts
@g1_2(version = "1.3")
@kotlin.internal.b_2
public interface ContractBuilder {
    @d6.d_2
    @kotlin.internal.b_2
    public ReturnsNotNullScope returns();
    
    @d6.d_2
    @kotlin.internal.b_2
    public ReturnsNotNullScope returns(@d6.e_2 Object value);
    
    @d6.d_2
    @kotlin.internal.b_2
    public ImpliesScope returnsNotNull();
    
    /**
     * @param lambda the function parameter that is invoked in place.
     * @param kind how many times the lambda is invoked.
     */
    @d6.d_2
    @kotlin.internal.b_2
    public <R> CallsInPlaceEffect callsInPlace(@d6.d_2 v_2<? extends R> lambda,
    @d6.d_2 InvocationKind kind);
    
    /**
     * Static holder for the default-argument bridge; the receiver is passed explicitly as the
     * first argument.
     */
    final class DefaultImpls {
        // Default-argument bridge: bit 2 of the mask selects UNKNOWN as kind
        public static CallsInPlaceEffect callsInPlace$default(ContractBuilder builder, v_2 lambda, InvocationKind kind, int mask, Object handler) {
            // A non-null handler marks a super call, which this bridge cannot forward, so it
            // always throws.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }
            return builder.callsInPlace(lambda, (mask & 2) != 0 ? InvocationKind.UNKNOWN : kind);
        }
    }
    
}
