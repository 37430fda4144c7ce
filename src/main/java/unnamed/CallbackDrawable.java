/*
 * Abstract drawable that also serves as a Drawable.Callback and holds a delegate drawable that
 * subclasses replace through setDelegate.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, EmptyMarker4 {
    public Drawable delegate;

    public CallbackDrawable() {
    }

    public abstract void setDelegate(Drawable drawable);
}
