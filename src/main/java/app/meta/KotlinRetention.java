package app.meta;

/**
 * How long Kotlin keeps an annotation: in source only, in class files, or at run time.
 */
public @interface KotlinRetention {
    RetentionKind value();
}
