package api;

/**
 * Told on the main thread about a saved screenshot, or given null when saving failed.
 */
public interface ScreenshotCallback {
    void onScreenshot(Screenshot screenshot);
}
