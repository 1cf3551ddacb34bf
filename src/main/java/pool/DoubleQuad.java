/*
 * Immutable holder for four double values that are fixed at construction and read back by position
 * through the getters.
 */
package pool;

public final class DoubleQuad {
    /**
     * The fields are declared in a different order from the constructor parameters, but each
     * getter returns the value passed in its matching constructor position.
     */
    private final double first;
    private final double fourth;

    private final double second;
    private final double third;

    public DoubleQuad(double first, double second, double third, double fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final double getFirst() {
        return this.first;
    }

    public final double getFourth() {
        return this.fourth;
    }

    public final double getSecond() {
        return this.second;
    }

    public final double getThird() {
        return this.third;
    }
}
