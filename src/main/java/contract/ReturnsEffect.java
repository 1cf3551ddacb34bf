package contract;

import kotlin.g1_2;

/**
 * Conditional effect produced by {@link ConditionalScope#implies}.
 */
@ExperimentalContracts
@g1_2(version = "1.3")
@kotlin.internal.b_2
public interface ReturnsEffect extends contract.Effect {
}
