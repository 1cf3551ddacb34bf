/*
 * Immutable pair of ints set in the constructor. Without equals or hashCode, two pairs holding the
 * same values compare as unequal.
 */
package pool;

public final class IntPair {
    private final int first;

    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }
}
