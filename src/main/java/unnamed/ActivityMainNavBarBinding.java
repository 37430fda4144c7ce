/*
 * Binding for a layout whose root is itself the bottom navigation view, so both fields hold the
 * same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import dev.meldabex.dyntheme.R;

/**
 * View binding of layout/activity_main_nav_bar.xml: the bottom navigation bar, its root.
 */
public final class ActivityMainNavBarBinding {
    public final BottomNavigationView root;
    public final BottomNavigationView navigationView;

    public ActivityMainNavBarBinding(BottomNavigationView root, BottomNavigationView navigationView) {
        this.root = root;
        this.navigationView = navigationView;
    }

    public BottomNavigationView getRoot() {
        return root;
    }

    public static ActivityMainNavBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainNavBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; the view is attached by hand when asked.
        View root = inflater.inflate(R.layout.activity_main_nav_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainNavBarBinding bind(View rootView) {
        // A null root fails at once with a NullPointerException naming the argument, before any
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed: the same root is cast twice, so root and navigationView are
        // one object. A root of any other type throws ClassCastException.
        return new ActivityMainNavBarBinding((BottomNavigationView) rootView, (BottomNavigationView) rootView);
    }
}
