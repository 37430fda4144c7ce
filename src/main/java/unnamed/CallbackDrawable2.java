/*
 * Drawable that is its own Drawable.Callback and reports visibility changes.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable2 extends Drawable
        implements Drawable.Callback {
    public abstract void onVisibilityChanged(boolean onOff);
}
