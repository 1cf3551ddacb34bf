/*
 * Adds String-to-String conversion to Converter; ConvertingComparator compares values through its
 * convert method.
 */
package app.crypto;

public interface StringConverter extends Converter {
    String convertString(String s) throws ConvertException;
}
