package nullness;

/**
 * The annotated field never holds null.
 */
public @interface NeverNull {
}
