/*
 * Font retrieval callback that applies a typeface to a target: the retrieved one, or on failure
 * the fallback given at construction. applyFont does nothing once applied is true. Otherwise it
 * casts the target to FontTargetHolder and uses tryApply for mode 0 or tryApplyIfAvailable for any
 * other mode. When that call returns true, the callback's pending flag is cleared.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontCallbackAdapter extends CornerSizes2 {

    public final Typeface typeface;
    public boolean applied;
    public final FontRequestTarget target;

    public FontCallbackAdapter(FontRequestTarget target, Typeface typeface) {
        this.typeface = typeface;
        this.target = target;
    }

    public final void applyFont(Typeface typeface) {
        if (!applied) {
            // A target that is not a FontTargetHolder throws ClassCastException.
            FontTargetHolder holder = (FontTargetHolder) target;
            switch (holder.mode) {
                case 0: {
                    FontCallback callback = holder.target;
                    if (callback.tryApply(typeface)) {
                        callback.setPending(false);
                    }
                    break;
                }
                default: {
                    FontCallback callback = holder.target;
                    if (callback.tryApplyIfAvailable(typeface)) {
                        callback.setPending(false);
                    }
                    break;
                }
            }

        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // The reason code is ignored; the typeface passed at construction is applied instead.
        this.applyFont(this.typeface);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromMemoryCache) {
        this.applyFont(typeface);
    }
}
