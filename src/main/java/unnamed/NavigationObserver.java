/*
 * Reacts to a changed settings key by refreshing a preference list. It finds the list's
 * PreferencesAdapter, unwrapping a ConcatAdapter to its first child. Then, by kind, it rebinds
 * either the one preference with that key or every row. The fragment's binding is read on each
 * call, so the observer does nothing once the view is gone.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

/**
 * Observer of MainSharedViewModel.navigationEvents, the keys of settings changed on another
 * screen, on a settings list (PreferenceFragment): kind 14 (ColorSettingsFragment) rebinds the
 * preference of that key, kind 15 (RootSettingsFragment, whose entries summarise such settings)
 * rebinds all its entries. The preference adapter is the list's first one.
 */
public final class NavigationObserver implements Observer {
    public final PreferenceFragment target;
    public final int kind;

    public NavigationObserver(PreferenceFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object key) {
        // A null key or a null binding (no view) ends the call before the list is touched.
        if (key == null || this.target.binding == null) {
            return;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) this.target.binding.recyclerView).getAdapter();
        // With a ConcatAdapter, only the child at index 0 is checked, so that child must be the
        // preference adapter.
        if (adapter instanceof ConcatAdapter) {
            adapter = ((ConcatAdapter) adapter).getAdapters().get(0);
        }
        if (!(adapter instanceof PreferencesAdapter)) {
            return;
        }
        // Kind 14 rebinds only the preference whose key matches. Any other kind, such as 15,
        // refreshes every row.
        switch (this.kind) {
            case 14:
                ((PreferencesAdapter) adapter).getCurrentScreen().requestRebind((String) key);
                return;
            default:
                adapter.notifyDataSetChanged();
        }
    }
}
