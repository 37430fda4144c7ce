/*
 * Carries either a Typeface with style 0, or a null Typeface with a given style.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int style;

    public FontResult(final int n) {
        this.typeface = null;
        this.style = n;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.style = 0;
    }
}
