/*
 * Holds final references to two Compose views and a RecyclerView, so callers can reach each of
 * these child views from one object.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsBinding {
    
    public final ComposeView previewView;
    public final ComposeView optionsView;
    public final RecyclerView recyclerView;
    
    public SettingsBinding(FrameLayout frameLayout, ComposeView composeView,
                           ComposeView composeView2, RecyclerView recyclerView) {
        this.previewView = composeView;
        this.optionsView = composeView2;
        this.recyclerView = recyclerView;
    }
}
