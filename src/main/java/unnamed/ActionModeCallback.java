package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Three of the four callbacks return a boolean to the caller; onDestroyActionMode returns nothing.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(Pb actionMode, MenuItem menuItem);


    boolean onCreateActionMode(Pb actionMode, Menu menu);


    void onDestroyActionMode(Pb actionMode);


    boolean onPrepareActionMode(Pb actionMode, Menu menu);
}
