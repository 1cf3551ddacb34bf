package contract;

import kotlin.g1_2;

/**
 * Effect that {@link #implies} turns into a conditional effect.
 */
@ExperimentalContracts
@g1_2(version = "1.3")
@kotlin.internal.b_2
public interface ConditionalScope extends contract.Effect {
    
    /**
     * Pairs this effect with booleanExpression and returns the resulting conditional effect.
     */
    @d6.d_2
    @ExperimentalContracts
    @kotlin.internal.b_2
    ReturnsEffect implies(boolean booleanExpression);
    
}
