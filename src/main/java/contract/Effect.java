package contract;

import kotlin.g1_2;

/**
 * The base type for all contract effects.
 */
@ExperimentalContracts
@g1_2(version = "1.3")
@kotlin.internal.b_2
public interface Effect {
}
