/*
 * Checked failure thrown by Converter methods; ConvertingComparator catches it and reports the
 * compared pair as equal by returning 0.
 */
package app.crypto;

public class ConvertException extends Exception {
    private static final long serialVersionUID = 1;

    public ConvertException() {
        super();
    }

    public ConvertException(String message) {
        super(message);
    }

    public ConvertException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConvertException(Throwable cause) {
        super(cause);
    }
}
