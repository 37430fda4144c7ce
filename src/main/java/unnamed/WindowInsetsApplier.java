/*
 * Adapter that lets a WindowInsetsListener handle platform insets: the insets are converted to
 * CompatInsets for the listener, and its result is converted back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsListener listener;

    /**
     * The view argument is not stored, because each callback receives the view again.
     */
    public WindowInsetsApplier(View view, WindowInsetsListener windowInsetsListener) {
        this.listener = windowInsetsListener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        CompatInsets insets = CompatInsets.fromWindowInsets(windowInsets, view);
        return this.listener.onApplyWindowInsets(view, insets).toWindowInsets();
    }
}
