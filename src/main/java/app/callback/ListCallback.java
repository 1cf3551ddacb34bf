package app.callback;

/**
 * Receives the outcome of push registration.
 */
public interface ListCallback {
}
