/*
 * Single-method interface for any object that supplies a Drawable on request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable();
}
