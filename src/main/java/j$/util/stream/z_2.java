/*
 * H1 picks a sink by mode t: 0 returns the sink unchanged, 1 wraps it in X, and any other value
 * wraps it in f0_2.
 */
package j$.util.stream;

final class z_2 extends C {
  public final int t;

  public z_2(final c_2 upstream, int requiredFlags, int mode) {
    super(upstream, requiredFlags);
    this.t = mode;
  }


  @Override
  final e2_2 H1(final int flags, final e2_2 sink) {
    switch (t) {
      case 0:
        return sink;
      case 1:
        return new X(this, sink, 2);
      default:
        return new f0_2(this, sink, 0);
    }
  }
}
