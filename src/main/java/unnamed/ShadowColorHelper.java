/*
 * Sets a view's outline ambient or spot shadow color. These View setters exist from API 28.
 */
package unnamed;

import android.view.View;

public final class ShadowColorHelper {
    public static final ShadowColorHelper INSTANCE = new ShadowColorHelper();

    public final void setAmbientShadowColor(View view, int color) {
        view.setOutlineAmbientShadowColor(color);
    }

    public final void setSpotShadowColor(View view, int color) {
        view.setOutlineSpotShadowColor(color);
    }
}
