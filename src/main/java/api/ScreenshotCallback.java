package api;

/**
 * Told where a screenshot was saved, or why saving failed. Called on the main thread.
 */
public interface ScreenshotCallback {
    void onSuccess(String path);

    void onError(Exception e);
}
