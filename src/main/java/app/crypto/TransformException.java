/*
 * Checked failure thrown by Transformer2, ByteTransformer and StringDecoder; its four constructors
 * mirror those of Exception.
 */
package app.crypto;

public class TransformException extends Exception {
    private static final long serialVersionUID = 1;

    public TransformException() {
        super();
    }

    public TransformException(String message) {
        super(message);
    }

    public TransformException(String message, Throwable cause) {
        super(message, cause);
    }

    public TransformException(Throwable cause) {
        super(cause);
    }
}
