/*
 * Binds the views of the container layout. inflate builds the layout and hands its root to bind,
 * which looks up the app bar, the content frame and the toolbar by id and fails with the name of
 * the first one not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import dev.meldabex.dyntheme.R;

/**
 * View binding of layout/container.xml: the toolbar and content frame that BaseFragment2 puts around
 * each fragment layout.
 */
public final class ContainerBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final FrameLayout container;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;

    public ContainerBinding(CoordinatorLayout root, AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static ContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind gets the right view. Attaching is then done by hand, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContainerBinding bind(View rootView) {
        // The id of the view being looked up, named in the error when it is missing
        int id;
        // Each break jumps past the return to the throw below, with id still holding the id whose
        // lookup came back null.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The root fills both root and coordinatorLayout, and the casts fail with
            // ClassCastException if the layout's root is not a CoordinatorLayout.
            return new ContainerBinding((CoordinatorLayout) rootView, appBar, container, (CoordinatorLayout) rootView, toolbar);
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
