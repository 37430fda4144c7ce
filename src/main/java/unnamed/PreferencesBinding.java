/*
 * Each of the three static factories inflates its layout without attaching it, finds a ComposeView
 * and a RecyclerView by id, and throws NullPointerException naming the first required id that is
 * missing. The constructor also looks up default_profile_item in every layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import dev.meldabex.dyntheme.R;

/**
 * One binding type for three layouts: layoutIndex 0 for content_settings, 1 for
 * content_profiles_index, 2 for content_profiles. getRoot returns the same root view for all.
 */
public final class PreferencesBinding implements LayoutBinding {
    public final FrameLayout getRoot() {
        // Both branches cast the same field, so layoutIndex does not change the result. A root
        // that is not a FrameLayout fails with ClassCastException.
        switch (this.layoutIndex) {
            case 0:
                return (FrameLayout) this.rootView;
            default:
                return (FrameLayout) this.rootView;
        }
    }

    public static PreferencesBinding inflateSettings(
            final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // With attachToRoot false, viewGroup only supplies layout params, and the caller must add
        // the returned root itself.
        final View inflate = layoutInflater.inflate(R.layout.content_settings, viewGroup, false);
        // n holds the id to report. It switches to preferences_view only after the compose view
        // was found, so the message names the first view that is missing.
        int n = R.id.compose_view;
        final ComposeView composeView = (ComposeView) ClampUtils.findChildViewById(inflate, R.id.compose_view);
        if (composeView != null) {
            final RecyclerView recyclerView = (RecyclerView) ClampUtils.findChildViewById(inflate, R.id.preferences_view);
            if (recyclerView != null) {
                return new PreferencesBinding((FrameLayout) inflate, composeView, recyclerView, 0);
            }
            n = R.id.preferences_view;
        }
        // getResourceName gives the full "package:type/entry" name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public static PreferencesBinding inflateProfiles(
            final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.content_profiles_index, viewGroup, false);
        // This layout's compose view has the id compose_bg rather than compose_view, and the
        // binding gets layoutIndex 1.
        int n = R.id.compose_bg;
        final ComposeView composeView = (ComposeView) ClampUtils.findChildViewById(inflate, R.id.compose_bg);
        if (composeView != null) {
            final RecyclerView recyclerView = (RecyclerView) ClampUtils.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                return new PreferencesBinding((FrameLayout) inflate, composeView, recyclerView,1);
            }
            n = R.id.recycler_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public static PreferencesBinding inflate(
            final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.content_profiles, viewGroup, false);
        // Same pattern as inflateSettings, for compose_view and recycler_view.
        int n = R.id.compose_view;
        final ComposeView composeView = (ComposeView) ClampUtils.findChildViewById(inflate, R.id.compose_view);
        if (composeView != null) {
            final RecyclerView recyclerView = (RecyclerView) ClampUtils.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                // Bindings from content_profiles get layoutIndex 2.
                return new PreferencesBinding((FrameLayout) inflate, composeView, recyclerView, 2);
            }
            n = R.id.recycler_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    public final ViewGroup rootView;
    public final ViewGroup composeView;
    public final View recyclerView;
    public final int layoutIndex;
    /** content_profiles' check for the default profile (null in the other two layouts). */
    public final android.widget.RadioButton defaultProfileItem;

    /**
     * The parity argument is stored as layoutIndex.
     */
    public PreferencesBinding(final ViewGroup rootView, final ViewGroup composeView, final View recyclerView,int parity) {
        this.layoutIndex = parity;
        this.rootView = rootView;
        this.composeView = composeView;
        this.recyclerView = recyclerView;
        // findViewById returns null when the layout has no view with this id.
        this.defaultProfileItem = rootView.findViewById(R.id.default_profile_item);
    }
}
