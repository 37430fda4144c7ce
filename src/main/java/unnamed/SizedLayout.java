package unnamed;

public abstract class SizedLayout implements MeasuredNode {

  /** Measurement constraints. */
  public long size = Constants.DEFAULT_MASK;

  /** Measured size, packed as two ints. */
  public long offset = ComposableFunctions.packIntSize(0, 0);

  /** Width after coercing the measured width into the constraints. */
  public int measuredWidth;

  /** Height after coercing the measured height into the constraints. */
  public int measuredHeight;

  public abstract void drawContent(long offset, float alpha, EventChannel canvas);

  /** Recompute the coerced width and height from the measured size and constraints. */
  public final void recomputeDerived() {
    // Clamps the high 32 bits of offset into the width range of size. For example, 500 with a max
    // of 400 gives 400.
    measuredWidth = ColorComposerKt.coerceIn((int) (offset >> 32), Constraints2.minWidth(size), Constraints2.maxWidth(size));
    measuredHeight = ColorComposerKt.coerceIn(IntPair.second(offset), Constraints2.minHeight(size), Constraints2.maxHeight(size));
  }

  public final void setSize(long value) {
    // Recomputes only when the value actually changes.
    if (!Constraints2.areEqual(this.size, value)) {
      this.size = value;
      recomputeDerived();
    }
  }

  public int getOffsetX() {
    // This is the same high-half value that recomputeDerived clamps into measuredWidth.
    return (int) (offset >> 32);
  }

  public final void setOffset(long newOffset) {
    if (!IntPair.areEqual(this.offset, newOffset)) {
      this.offset = newOffset;
      recomputeDerived();
    }
  }

  public int getOffsetY() {
    return IntPair.second(offset);
  }

  /** Half the difference between the coerced and the measured size. */
  public final long getCenterOffset() {
    int width = measuredWidth;
    long measured = offset;
    // For example, a coerced width of 400 and a measured width of 500 give -50. Integer division
    // truncates toward zero, so -51 gives -25.
    return DbUtil.packInts((width - (int) (measured >> 32)) / 2, (measuredHeight - IntPair.second(measured)) / 2);
  }
}
