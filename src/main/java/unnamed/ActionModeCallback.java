/*
 * Declares the callbacks for an action mode: creating and preparing its menu, handling item
 * clicks, and teardown on destroy.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallback {
    boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem);


    boolean onCreateActionMode(ActionMode actionMode, Menu menu);


    void onDestroyActionMode(ActionMode actionMode);


    boolean onPrepareActionMode(ActionMode actionMode, Menu menu);
}
