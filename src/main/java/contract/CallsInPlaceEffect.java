package contract;

import kotlin.g1_2;

/**
 * Effect produced by {@link ContractBuilder#callsInPlace}.
 */
@ExperimentalContracts
@g1_2(version = "1.3")
@kotlin.internal.b_2
public interface CallsInPlaceEffect extends contract.Effect {
}
