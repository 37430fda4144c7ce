/*
 * Binds the scrolling Compose layout. inflate creates it unattached and optionally adds it to a
 * parent, then bind finds the ComposeView by id under the NestedScrollView root and throws with
 * the resource name if it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import dev.meldabex.dyntheme.R;

/**
 * View binding of layout/content_compose_scroll.xml: a ComposeView in a NestedScrollView.
 */
public final class ContentComposeScrollBinding {
    public final NestedScrollView root;
    public final ComposeView composeView;

    public ContentComposeScrollBinding(NestedScrollView root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static ContentComposeScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentComposeScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs; passing true
        // would return the parent instead.
        View root = inflater.inflate(R.layout.content_compose_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentComposeScrollBinding bind(View rootView) {
        // The id of the view being looked up, named in the error when it is missing
        int id;
        // The break leaves the block with id set to the failed lookup and reaches the throw.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = rootView.findViewById(id);
            if (composeView == null) {
                break missingId;
            }
            // The cast fails with ClassCastException unless the root is a NestedScrollView.
            return new ContentComposeScrollBinding((NestedScrollView) rootView, composeView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
