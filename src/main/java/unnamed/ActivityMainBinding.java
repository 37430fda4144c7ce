/*
 * Binds the main activity layout's views to typed fields. inflate builds the view tree, then bind
 * looks up each required child by id. If any child is absent, bind fails with the missing id's
 * resource name. The nav bar's view gets its own nested ActivityMainNavBarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import dev.meldabex.dyntheme.R;

/**
 * View binding of layout/activity_main.xml (MainActivity).
 */
public final class ActivityMainBinding {
    public final LinearLayout root;
    public final ComposeView composeView;
    public final CoordinatorLayout coordinator;
    public final ActivityMainNavBarBinding navBar;
    public final FragmentContainerView navHostFragment;

    public ActivityMainBinding(LinearLayout root, ComposeView composeView, CoordinatorLayout coordinator, ActivityMainNavBarBinding navBar, FragmentContainerView navHostFragment) {
        this.root = root;
        this.composeView = composeView;
        this.coordinator = coordinator;
        this.navBar = navBar;
        this.navHostFragment = navHostFragment;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params while adding
        // the view stays under this method's control.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The id of the view being looked up, named in the error when it is missing
        int id;
        // The labelled block exits early on the first missing view. Leaving it reaches the error
        // with id still holding the view that was not found; for example, if only the compose view
        // exists, id is R.id.coordinator.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = rootView.findViewById(id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.coordinator;
            CoordinatorLayout coordinator = rootView.findViewById(id);
            if (coordinator == null) {
                break missingId;
            }
            id = R.id.nav_bar;
            View navBarView = rootView.findViewById(id);
            if (navBarView == null) {
                break missingId;
            }
            // The nav bar is bound before the last lookup, so its own check runs even when
            // nav_host_fragment turns out to be missing.
            ActivityMainNavBarBinding navBar = ActivityMainNavBarBinding.bind(navBarView);
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = rootView.findViewById(id);
            if (navHostFragment == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, composeView, coordinator, navBar, navHostFragment);
        }
        // getResourceName turns the numeric id into its full resource name, so the error names the
        // view rather than a number.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
