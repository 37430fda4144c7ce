/*
 * Immutable wrapper for one Android ColorFilter, with a companion instance built once at class
 * load.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class ColorFilterHolder {
    public static final MergedCompanion Companion = new MergedCompanion(null, 28);
    public final ColorFilter colorFilter;

    public ColorFilterHolder(ColorFilter colorFilter) {
      super();
      this.colorFilter = colorFilter;
   }
}
