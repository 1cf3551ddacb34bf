package app.callback;

/**
 * Receives the result codes of push requests.
 */
public interface CodeCallback {
}
