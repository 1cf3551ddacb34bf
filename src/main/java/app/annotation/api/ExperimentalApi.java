/*
 * Opt-in marker for experimental API that gives Kotlin callers who have not opted in a warning.
 * CLASS retention keeps it in class files but out of runtime reflection.
 */
package app.annotation.api;

import app.meta.KotlinMetadata;
import app.meta.KotlinRetention;
import app.meta.RetentionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.SinceKotlin;
import kotlin.RequiresOptIn;

@KotlinMetadata
@KotlinRetention(RetentionKind.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin(
   version = "1.4"
)
public @interface ExperimentalApi {
}
