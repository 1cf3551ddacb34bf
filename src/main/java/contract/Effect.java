package contract;

import kotlin.SinceKotlin;

/**
 * The base type for all contract effects.
 */
@ExperimentalContracts
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface Effect {
}
