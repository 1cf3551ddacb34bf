package app.callback;

/**
 * Receives the notification permission status.
 */
public interface StatusCallback {
}
