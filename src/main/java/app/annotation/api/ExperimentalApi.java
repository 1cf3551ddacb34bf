package app.annotation.api;

import meta.KotlinMetadata;
import meta.KotlinRetention;
import app.meta.RetentionKind;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.SinceKotlin;
import kotlin.c1_2;

/**
 * Available to Kotlin code from language version 1.4. Class retention keeps it in class files, but
 * runtime reflection can't see it.
 */
@KotlinMetadata
@KotlinRetention(RetentionKind.BINARY)
@Documented
@Retention(RetentionPolicy.CLASS)
@c1_2(level = c1_2.a_2.WARNING)
@SinceKotlin(
   version = "1.4"
)
public @interface ExperimentalApi {
}
