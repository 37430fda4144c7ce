/*
 * Builds a ContentBinding from a root view and two required children found by id. inflate and
 * bindFrame cover the content layout and bind covers a card; both lookups throw with the first id
 * that is missing. The two parts are kept as Object, so callers cast them to the view type they
 * expect.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dev.meldabex.dyntheme.R;

/**
 * One binding type for three layouts, each holding a root and two parts: inflate binds
 * layout/content.xml (first: the NestedScrollView content_scroll, second: the TextView
 * content_title); bind binds a backend card of layout/content_onboarding_backend.xml (first: its
 * title, second: its summary); the constructor also pairs a root with two views or two bindings.
 */
public final class ContentBinding {
    public final View root;
    public final View rootView;
    public final Object first;
    public final Object second;

    public ContentBinding(View root, Object first, Object second) {
        this.root = root;
        // root and rootView always refer to the same view.
        this.rootView = root;
        this.first = first;
        this.second = second;
    }

    public View getRoot() {
        return root;
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindFrame(root);
    }

    /** Binds layout/content.xml. */
    public static ContentBinding bindFrame(View rootView) {
        // id is updated before each lookup, so the exception names the scroll id when both views
        // are missing.
        int id = R.id.content_scroll;
        View scroll = rootView.findViewById(id);
        if (scroll != null) {
            id = R.id.content_title;
            View title = rootView.findViewById(id);
            if (title != null) {
                return new ContentBinding(rootView, scroll, title);
            }
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /** Binds one backend card (root_card or shizuku_card). */
    public static ContentBinding bind(View rootView) {
        // The title is checked first, so a card lacking both views reports card_title.
        int id = R.id.card_title;
        View title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.card_summary;
            View summary = rootView.findViewById(id);
            if (summary != null) {
                return new ContentBinding(rootView, title, summary);
            }
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
