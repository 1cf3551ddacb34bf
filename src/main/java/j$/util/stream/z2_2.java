/*
 * Sorts stream elements with comparator u, which is taken either from Comparator$_CC.a() or from
 * the caller, and t records which constructor ran. E1 sorts an array collected from all the input.
 * H1 chooses a wrapping sink, E2 when T2.SIZED.h accepts the flags and A2 otherwise. Both methods
 * skip sorting when T2.SORTED.h accepts the flags and t is true.
 */
package j$.util.stream;

import j$.util.Comparator$_CC;
import j$.util.Spliterator;

import java.util.Arrays;
import java.util.Comparator;

final class z2_2 extends U1 {
  // Comparator used for sorting
  private final Comparator u;

  // true when sorting by natural order
  private final boolean t;

  z2_2(final c_2 upstream) {
    super(upstream, T2.q | T2.o);
    this.t = true;
    this.u = Comparator$_CC.a();
  }

  z2_2(final c_2 upstream, final Comparator comparator) {
    super(upstream, T2.q | T2.p);
    this.t = false;
    // getClass() throws NullPointerException for a null comparator before it is stored.
    comparator.getClass();
    this.u = comparator;
  }

  @Override
  public final D0 E1(final Spliterator spliterator,
                                             final j$.util.function.I generator,
                                             final c_2 helper) {
    if (T2.SORTED.h(helper.f1()) && t) {
      return helper.u1(spliterator, false, generator);
    }
    else {
      Object[] content = helper.u1(spliterator, true, generator).t(generator);
      // Arrays.sort on objects is stable, so elements that compare equal keep the order in which
      // they were collected.
      Arrays.sort(content, u);
      return new G0(content);
    }
  }

  @Override
  public final e2_2 H1(int flags, final e2_2 sink) {
    sink.getClass();

    if (T2.SORTED.h(flags) && t) {
      return sink;
    }
    else if (T2.SIZED.h(flags)) {
      return new E2(sink, u);
    }
    else {
      return new A2(sink, u);
    }
  }
}
