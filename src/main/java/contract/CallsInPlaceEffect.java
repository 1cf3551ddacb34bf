package contract;

import kotlin.SinceKotlin;

/**
 * Effect produced by {@link ContractBuilder#callsInPlace}.
 */
@ExperimentalContracts
@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
public interface CallsInPlaceEffect extends contract.Effect {
}
