/*
 * Immutable holder for three float values fixed at construction. There is no equals or hashCode,
 * so two instances with equal values are still different objects.
 */
package pool;

public final class FloatTriple {
    private final float first;

    private final float second;
    private final float third;

    public FloatTriple(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final float getFirst() {
        return this.first;
    }

    public final float getSecond() {
        return this.second;
    }

    public final float getThird() {
        return this.third;
    }
}
