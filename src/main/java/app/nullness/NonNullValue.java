package app.nullness;

/**
 * The annotated method never returns null.
 */
public @interface NonNullValue {
}
