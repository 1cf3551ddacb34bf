/*
 * Opt-in requirement marker limited to annotation classes. Its ERROR level turns any use without
 * opting in into a compile error, and CLASS retention keeps it in compiled classes only.
 */
package kotlin.compat;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.SinceKotlin;

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@SinceKotlin(version = "1.3")
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.MustBeDocumented
@Target({ElementType.ANNOTATION_TYPE})
@Documented
public @interface StrictOptIn {
}
