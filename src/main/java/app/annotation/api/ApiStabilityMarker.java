/*
 * Marker annotation for APIs that need opt-in from Kotlin callers. It can be placed on classes,
 * members, parameters, constructors, local variables, type aliases and other annotations.
 */
package app.annotation.api;

import app.meta.KotlinMetadata;
import app.meta.KotlinRetention;
import app.meta.KotlinTarget;
import app.meta.RetentionKind;
import app.meta.TargetKind;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.RequiresOptIn;

/**
 * CLASS retention keeps the marker in compiled class files but not in runtime reflection, and the
 * WARNING opt-in level gives Kotlin callers who have not opted in a warning rather than an error.
 */
@KotlinMetadata
@KotlinRetention(RetentionKind.BINARY)
@KotlinTarget(
   allowedTargets = {TargetKind.CLASS, TargetKind.ANNOTATION_CLASS, TargetKind.PROPERTY, TargetKind.FIELD, TargetKind.LOCAL_VARIABLE, TargetKind.VALUE_PARAMETER, TargetKind.CONSTRUCTOR, TargetKind.FUNCTION, TargetKind.PROPERTY_GETTER, TargetKind.PROPERTY_SETTER, TargetKind.TYPEALIAS}
)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR, ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin(
   version = "1.9"
)
public @interface ApiStabilityMarker {
}
