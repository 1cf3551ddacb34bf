package app.callback;

/**
 * Observes the push service's state.
 */
public interface SizeCallback {
}
