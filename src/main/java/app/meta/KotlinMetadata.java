package app.meta;

/**
 * Marks a declaration that carries Kotlin metadata.
 */
public @interface KotlinMetadata {
}
