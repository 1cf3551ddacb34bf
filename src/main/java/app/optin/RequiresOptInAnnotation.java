/*
 * Declares a deprecated meta-annotation that applies only to annotation types and carries a
 * severity level; it is kept in class files but not at runtime, matching the Kotlin BINARY
 * retention.
 */
package app.optin;

import app.meta.KotlinRetention;
import app.meta.KotlinTarget;
import app.meta.RetentionKind;
import app.meta.TargetKind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(allowedTargets = TargetKind.ANNOTATION_CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@Deprecated(message = "This annotation has been replaced by `@RequiresOptIn`", replaceWith = @ReplaceWith(expression = "RequiresOptIn", imports = "androidx.annotation.RequiresOptIn"))
public @interface RequiresOptInAnnotation {

    public enum OptInLevel {
        WARNING,
        ERROR
    }

    /**
     * Uses that omit level get ERROR rather than WARNING.
     */
    OptInLevel level() default OptInLevel.ERROR;

}
