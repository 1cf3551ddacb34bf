package callback;

/**
 * Receives the result of a dialog choice or a capture, or the failure instead.
 */
public interface ResultCallback {
    void onResult(Object result);

    /** Failures are ignored unless the receiver handles them. */
    default void onError(Exception e) {
    }
}
