/*
 * Adds String decoding to Transformer2, failing with TransformException.
 */
package app.crypto;

public interface StringDecoder extends Transformer2 {
    String decode(String in) throws TransformException;
}
