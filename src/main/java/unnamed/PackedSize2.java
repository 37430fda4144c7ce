/*
 * Represents a size as two floats packed into one long. Static helpers work on raw longs, while an
 * instance is a boxed wrapper used for equals, hashCode and toString. getWidth reads the high 32
 * bits and getHeight reads the low 32 bits as float bits.
 */
package unnamed;

public final class PackedSize2 {
  public final long packedValue;
  public static final ColorKey2 Companion;
  public static final long Zero;
  public static final long Unspecified;

  /**
   * The comparison is by bit pattern, so the NaN pair in Unspecified matches itself; both getters
   * throw on it rather than return NaN.
   */
  public static final float getHeight(long j) {
    if(j == PackedSize2.Unspecified) {
      throw new IllegalStateException("Size is unspecified");
    }
    return Float.intBitsToFloat(((int)(j & 0xFFFFFFFFL)));
  }

  public static final float getWidth(long j) {
    if(j == PackedSize2.Unspecified) {
      throw new IllegalStateException("Size is unspecified");
    }
    return Float.intBitsToFloat(((int)(j >> 0x20)));
  }

  static {
    Companion = new ColorKey2(null, 25);
    Zero = ColorComposerKt.packFloats(0.0f, 0.0f);
    Unspecified = ColorComposerKt.packFloats(Float.NaN, Float.NaN);
  }

  public PackedSize2(long packedValue) {
    this.packedValue = packedValue;
  }

  public static final boolean equalsImpl(long j, long j1) {
    return j == j1;
  }

  /**
   * A size is empty when either dimension is zero or negative, for example width 5 and height 0.
   */
  public static final boolean isEmpty(long j) {
    return PackedSize2.getWidth(j) <= 0.0f || PackedSize2.getHeight(j) <= 0.0f;
  }

  /**
   * Uses absolute values, so width -4 and height 3 gives 3.
   */
  public static final float getMinDimension(long j) {
    return Math.min(Math.abs(PackedSize2.getWidth(j)), Math.abs(PackedSize2.getHeight(j)));
  }

  public static String toDebugString(long j) {
    return j == PackedSize2.Unspecified ? "Size.Unspecified" : ("Size(" + AnimationUtils.formatFloat(PackedSize2.getWidth(j)) + ", " + AnimationUtils.formatFloat(PackedSize2.getHeight(j)) + ')');
  }

  @Override
  public final boolean equals(Object object0) {
    long j = this.packedValue;
    return object0 instanceof PackedSize2 && j == ((PackedSize2)object0).packedValue;
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  @Override
  public final String toString() {
    return PackedSize2.toDebugString(this.packedValue);
  }
}
