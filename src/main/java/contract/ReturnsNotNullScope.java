package contract;

import kotlin.SinceKotlin;

/**
 * Effect produced by {@link ContractBuilder#returns}.
 */
@ExperimentalContracts
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface ReturnsNotNullScope extends contract.ConditionalScope {
}
