package contract;

import kotlin.SinceKotlin;

/**
 * Conditional effect produced by {@link ConditionalScope#implies}.
 */
@ExperimentalContracts
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface ReturnsEffect extends contract.Effect {
}
