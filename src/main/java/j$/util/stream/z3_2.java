/*
 * Spliterator built on A3, either from a source with skip and limit values or, when split, from
 * another instance through the second constructor. accept stores each long in e, and w passes that
 * stored value to the consumer r. Because of this, w delivers whatever accept last stored, or 0 if
 * accept has not been called. x supplies a new Y2 each time.
 */
package j$.util.stream;

import j$.util.Spliterator;
import j$.util.function.Consumer;

final class z3_2
        extends A3
        implements j$.util.D,
        j$.util.function.W
{
    long e;

    @Override
    public final void a(final Consumer consumer) {
        j$.util.a_2.i(this, consumer);
    }

    @Override
    public final void accept(long value) {
        e = value;
    }

    @Override
    public final j$.util.function.W f(final j$.util.function.W after) {
        return j$.com.android.tools.r8.a_2.d(this, after);
    }

    @Override
    public final boolean s(final Consumer consumer) {
        return j$.util.a_2.q(this, consumer);
    }

    public z3_2(final Spliterator s, final long skip, final long limit) {
        super(s, skip, limit);
    }

    public z3_2(final Spliterator s,
                final D3 toCopyStateFrom) {
        super(s, toCopyStateFrom);
    }

    @Override
    protected final Spliterator u(final Spliterator s) {
        // The cast throws ClassCastException unless the split-off source implements j$.util.D.
        final j$.util.D longSource = (j$.util.D) s;
        return new z3_2(longSource, this);
    }

    @Override
    protected final void w(final Object r) {
        ((j$.util.function.W) r).accept(e);
    }

    @Override
    protected final Z2 x() {
        return new Y2();
    }
}
