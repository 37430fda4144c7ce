/*
 * Enumerates five screen layout slots, from TopBar through BottomBar.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
