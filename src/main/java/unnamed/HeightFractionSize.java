/*
 * A SizeSpec that measures a box as a fixed fraction of its height. Two instances are equal when
 * their fractions are equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightFractionSize implements SizeSpec {
    public final float fraction;

    public HeightFractionSize(float fraction) {
      super();
      this.fraction = fraction;
   }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeightFractionSize)) {
         return false;
      } else {
         HeightFractionSize that = (HeightFractionSize)other;
         return this.fraction != that.fraction ? false : true;
      }
   }

    @Override
    public final int hashCode() {
      // The fraction is boxed into a one-element array, so the hash follows the float's own hash.
      return Arrays.hashCode(new Object[]{this.fraction});
   }

    @Override
    public final float measure(RectF box) {
      float fraction = this.fraction;
      // Only the height is used. For example, a fraction of 0.25 on a box 200 tall gives 50,
      // whatever the box's width.
      return box.height() * fraction;
   }
}
