/*
 * Adds a byte-array transform to Transformer2, failing with TransformException.
 */
package app.crypto;

public interface ByteTransformer extends Transformer2 {
    byte[] transformBytes(byte[] in) throws TransformException;
}
