package callback;

/**
 * Receives the results of push service requests.
 */
public interface PushCallback {
}
