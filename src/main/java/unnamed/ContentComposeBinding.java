/*
 * Binds a layout whose root is itself the ComposeView, so no lookup by id is needed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import dev.meldabex.dyntheme.R;

/**
 * View binding of layout/content_compose.xml: a single ComposeView.
 */
public final class ContentComposeBinding {
    public final ComposeView root;
    public final ComposeView composeView;

    public ContentComposeBinding(ComposeView root, ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    public ComposeView getRoot() {
        return root;
    }

    public static ContentComposeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root comes back; when asked, attaching is done
        // with addView on the parent.
        View root = inflater.inflate(R.layout.content_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentComposeBinding bind(View rootView) {
        // A null root is rejected up front, with the argument's name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The same ComposeView fills both fields, and the cast fails with ClassCastException if
        // the root is another view type.
        return new ContentComposeBinding((ComposeView) rootView, (ComposeView) rootView);
    }
}
