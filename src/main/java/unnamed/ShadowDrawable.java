package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
  public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45d));
  public float radius;
  public float padding;
  public boolean insetForPadding;
  public boolean insetForRadius;
  public final android.graphics.RectF boundsF = new android.graphics.RectF();
  public final android.graphics.Rect boundsI = new android.graphics.Rect();

  /** The drawn bounds: the given ones (or the drawable's), inset for the shadow with insetForPadding. */
  public final void updateBounds(android.graphics.Rect bounds) {
    if (bounds == null) {
      bounds = getBounds();
    }
    boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    boundsI.set(bounds);
    if (insetForPadding) {
      float vertical = scaleForShadow(padding, radius, insetForRadius);
      float horizontal = offsetForCorner(padding, radius, insetForRadius);
      boundsI.inset((int) Math.ceil(horizontal), (int) Math.ceil(vertical));
      boundsF.set(boundsI);
    }
  }

  // Adds the part of the radius outside the 45 degree point when corner is set.
  public static float offsetForCorner(float baseOffset, float radius, boolean corner) {
    // For radius 10, 1 - cos 45 is about 0.293, adding about 2.93 to the base offset.
    return corner ? (float) (baseOffset + ((1 - COS_45_DEGREES) * radius)) : baseOffset;
  }

  // Same as offsetForCorner, with the base offset scaled by 1.5.
  public static float scaleForShadow(float baseOffset, float radius, boolean corner) {
    // With base 4 and radius 10 the corner result is about 6 + 2.93 = 8.93.
    return corner ? (float) (1.5f * baseOffset + ((1 - COS_45_DEGREES) * radius))
      : 1.5f * baseOffset;
  }
}
