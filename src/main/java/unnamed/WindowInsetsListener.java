package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

/**
 * Callback for applying window insets to a view.
 */
public interface WindowInsetsListener {

    /**
     * Returns the insets to pass on, which may differ from those received.
     */
    WindowInsetsCompat onApplyWindowInsets(View view,
            WindowInsetsCompat insets);
}
