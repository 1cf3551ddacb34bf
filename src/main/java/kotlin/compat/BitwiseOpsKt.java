/*
 * Bitwise and, or, xor and inversion for byte and short values. Each method promotes its operands
 * to int, applies the Java operator and casts the result back down to the narrow type.
 */
package kotlin.compat;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class BitwiseOpsKt {
    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte and(byte first, byte second) {
        // Both operands are sign-extended to int in the same way, so the low 8 bits of the int
        // result equal the byte-wise and, and the cast keeps just those bits.
        return (byte) (first & second);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short and(short first, short second) {
        return (short) (first & second);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte inv(byte value) {
        // The ~ operator works on the widened int, and the cast keeps only the low 8 bits: ~5
        // gives the int -6, which casts to the byte -6.
        return (byte) (~value);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short inv(short value) {
        return (short) (~value);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte or(byte first, byte second) {
        return (byte) (first | second);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short or(short first, short second) {
        return (short) (first | second);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte xor(byte first, byte second) {
        return (byte) (first ^ second);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short xor(short first, short second) {
        return (short) (first ^ second);
    }
}
