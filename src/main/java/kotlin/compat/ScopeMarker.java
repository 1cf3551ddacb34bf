/*
 * Opt-in requirement marker, declared with the same targets, retention and default level as the
 * receiver scope marker in this package. It may only annotate other annotation classes.
 */
package kotlin.compat;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;

@Retention(RetentionPolicy.CLASS)
@SinceKotlin(version = "1.8")
@RequiresOptIn
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.MustBeDocumented
@Documented
@Target({ElementType.ANNOTATION_TYPE})
public @interface ScopeMarker {
}
