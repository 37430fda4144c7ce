/*
 * Static helper that returns the optical insets a drawable reports, as android.graphics.Insets.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

public abstract class DrawableInsets {
    public static Insets getOpticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }
}
