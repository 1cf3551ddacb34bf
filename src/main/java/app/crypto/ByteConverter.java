/*
 * Adds a byte-array conversion to Converter, failing with ConvertException.
 */
package app.crypto;

public interface ByteConverter extends Converter {
    byte[] convertBytes(byte[] in) throws ConvertException;
}
