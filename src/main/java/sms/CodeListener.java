package sms;

/**
 * Receives the code found in a message; it may be null when none was found.
 */
public interface CodeListener {
    void onCodeExtracted(String code);
}
