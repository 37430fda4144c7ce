/*
 * Gives fragments one place to name their layout. The constructor's id goes both to Fragment's own
 * constructor and to layoutResId. The framework's three-argument onCreateView forwards to a
 * two-argument overload that subclasses may override to build the view themselves. The no-argument
 * constructor passes 0, so such a fragment shows no view unless getLayoutResId or that overload is
 * overridden.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Plain base of the app's fragments: the view comes from onCreateView(inflater, container), which
 * inflates getLayoutResId() unless a subclass builds the view itself.
 */
public abstract class LayoutResFragment extends Fragment {
    public final int layoutResId;

    public LayoutResFragment() {
        this(0);
    }

    public LayoutResFragment(int layoutResId) {
        super(layoutResId);
        this.layoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return this.layoutResId;
    }

    /**
     * Inflates the layout resource into container without attaching it; a layout id of 0 gives
     * no view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int layoutResId = getLayoutResId();
        if (layoutResId == 0) {
            return null;
        }
        // Passing false returns the inflated view itself without adding it to container, leaving
        // the fragment machinery to attach it.
        return inflater.inflate(layoutResId, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
