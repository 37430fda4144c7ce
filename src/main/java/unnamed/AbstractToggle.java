/*
 * Abstract base that holds a parent RootNode and a Modifier, plus an active flag that activate
 * sets and deactivate clears.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class AbstractToggle {
    public final RootNode parent;
    public final Modifier listener;
    public boolean active;
    public AbstractToggle next;

    public AbstractToggle(RootNode parent, Modifier listener) {
        this.parent = parent;
        this.listener = listener;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }
}
