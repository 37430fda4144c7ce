/*
 * Single-slot latch: test succeeds only while the state is empty and marks it OCCUPIED, and split
 * clears the state again and returns an empty continuation array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class OnceLatch extends ValueMatcher {
  public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(OnceLatch.class, Object.class, "_state");
  public volatile Object _state;

  public OnceLatch() {
      this._state = null;
  }

  @Override
  public final Continuation2[] split(Object element) {
    _state = null;
    return ColorMathKt.EMPTY_CONTINUATIONS;
  }

  @Override
  public final boolean test(Object element) {
    if (this._state != null) {
      return false;
    }

    this._state = CornerSizes2.OCCUPIED;
    return true;
  }
}
