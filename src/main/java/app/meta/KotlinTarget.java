package app.meta;

/**
 * The kinds of Kotlin declarations an annotation may be put on.
 */
public @interface KotlinTarget {
    TargetKind[] allowedTargets();
}
