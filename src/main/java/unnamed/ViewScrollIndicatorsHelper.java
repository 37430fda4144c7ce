/*
 * Static helpers that forward scroll-indicator calls to View and build a WindowInsetsCompat from a
 * view's root window insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public abstract class ViewScrollIndicatorsHelper {

    public static void setScrollIndicatorsRange(View view, int flagStart, int flagEnd) {
        view.setScrollIndicators(flagStart, flagEnd);
    }

    public static void setScrollIndicators(View view, int indicators) {
        view.setScrollIndicators(indicators);
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }

    /**
     * Returns null when the view has no root insets, as happens while it is not attached to a
     * window. Otherwise the compat object records itself as the root insets and copies the root
     * view's bounds before it is returned.
     */
    public static WindowInsetsCompat getRootWindowInsetsCompat(View view) {
        final WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return null;
        }
        final WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, null);
        insetsCompat.setRootWindowInsets(insetsCompat);
        insetsCompat.copyRootViewBounds(view.getRootView());
        return insetsCompat;
    }
}
