package contract;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.c1_2;
import kotlin.g1_2;

/**
 * Marker annotation for the contracts API.
 */
@d5.c_2
@d5.e_2(d5.a_2.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@c1_2
@g1_2(version = "1.3")
public @interface ExperimentalContracts {
}
