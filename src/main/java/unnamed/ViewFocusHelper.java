package unnamed;

import android.view.View;

/**
 * Stateless singleton that sets a view's focusable mode and default focus highlight together; both
 * calls need API 26 or later.
 */
public final class ViewFocusHelper {
    public static final ViewFocusHelper INSTANCE = new ViewFocusHelper();

    public final void applyFocusSettings(View view, int focusable, boolean defaultFocusHighlightEnabled) {
        view.setFocusable(focusable);
        view.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
    }
}
