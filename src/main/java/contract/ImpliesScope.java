package contract;

import kotlin.SinceKotlin;

/**
 * Effect produced by {@link ContractBuilder#returnsNotNull}.
 */
@ExperimentalContracts
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface ImpliesScope extends contract.ConditionalScope {
}
