/*
 * Subclasses supply finish. The fragment is fixed at construction and cannot be swapped later.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * One pending change of a fragment container (androidx.fragment's special effects operation): the
 * fragment it moves, and finish, called once its animations and transitions have run.
 */
public abstract class FragmentOperation {
    public final Fragment fragment;

    public FragmentOperation(Fragment fragment) {
        this.fragment = fragment;
    }

    public abstract void finish();
}
