/*
 * A two-method test applied during a hit search: one test per view and one global switch.
 */
package unnamed;

import android.view.View;

/**
 * Picks views while the view tree under a touch is searched for a gesture target: accepts tells
 * whether the view is one, isEnabled whether the search skips its children once it is.
 */
public interface ViewFilter {
    boolean accepts(View view);

    boolean isEnabled();
}
