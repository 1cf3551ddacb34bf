/*
 * Transforms one object to another, throwing the checked TransformException when it fails.
 */
package app.crypto;

public interface Transformer2 {
    Object transform(Object in) throws TransformException;
}
