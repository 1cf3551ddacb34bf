package contract;

import kotlin.SinceKotlin;

/**
 * Effect that {@link #implies} turns into a conditional effect.
 */
@ExperimentalContracts
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface ConditionalScope extends contract.Effect {
    
    /**
     * Pairs this effect with booleanExpression and returns the resulting conditional effect.
     */
    @org.jetbrains.annotations.NotNull
    @ExperimentalContracts
    @kotlin.internal.ContractsDsl
    ReturnsEffect implies(boolean booleanExpression);
    
}
