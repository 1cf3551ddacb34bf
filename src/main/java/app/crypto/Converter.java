/*
 * Converts one object to another, throwing the checked ConvertException when it fails.
 */
package app.crypto;

public interface Converter {
    Object convert(Object in) throws ConvertException;
}
