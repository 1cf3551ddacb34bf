package annotations;

/**
 * The annotated value is never null.
 */
public @interface NeverNull {
}
