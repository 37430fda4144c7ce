/*
 * Binds the overview layout. After inflating, bind looks up a ComposeView, a button and three
 * swatch views by id in a fixed order, wraps each swatch in a ViewWrapper as soon as it is found,
 * and throws with the resource name of the first view missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import dev.meldabex.dyntheme.R;

/**
 * View binding of layout/content_overview.xml. The swatch rows are held in ViewWrapper.
 */
public final class ContentOverviewBinding {
    public final NestedScrollView root;
    public final ComposeView composeView;
    public final Button colorsCard;
    public final ViewWrapper accent1Row;
    public final ViewWrapper accent2Row;
    public final ViewWrapper accent3Row;

    public ContentOverviewBinding(NestedScrollView root, ComposeView composeView, Button colorsCard, ViewWrapper accent1Row, ViewWrapper accent2Row, ViewWrapper accent3Row) {
        this.root = root;
        this.composeView = composeView;
        this.colorsCard = colorsCard;
        this.accent1Row = accent1Row;
        this.accent2Row = accent2Row;
        this.accent3Row = accent3Row;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static ContentOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the layout root, not the parent, is handed to bind.
        View root = inflater.inflate(R.layout.content_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentOverviewBinding bind(View rootView) {
        // The id of the view being looked up, named in the error when it is missing
        int id;
        missingId: {
            // The compose_status_card view fills composeView and palette_card_button fills
            // colorsCard, so field names and id names differ.
            id = R.id.compose_status_card;
            ComposeView composeView = rootView.findViewById(id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.palette_card_button;
            Button colorsCard = rootView.findViewById(id);
            if (colorsCard == null) {
                break missingId;
            }
            // Lookups run in the order written, so when several views are missing only the first
            // in this order is reported, and any ViewWrappers already made are dropped.
            id = R.id.palette_swatch_1;
            View accent1RowView = rootView.findViewById(id);
            if (accent1RowView == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so a ViewWrapper never receives a null
            // view.
            ViewWrapper accent1Row = new ViewWrapper(accent1RowView);
            id = R.id.palette_swatch_2;
            View accent2RowView = rootView.findViewById(id);
            if (accent2RowView == null) {
                break missingId;
            }
            ViewWrapper accent2Row = new ViewWrapper(accent2RowView);
            id = R.id.palette_swatch_3;
            View accent3RowView = rootView.findViewById(id);
            if (accent3RowView == null) {
                break missingId;
            }
            ViewWrapper accent3Row = new ViewWrapper(accent3RowView);
            // The cast fails with ClassCastException unless the root is a NestedScrollView.
            return new ContentOverviewBinding((NestedScrollView) rootView, composeView, colorsCard, accent1Row, accent2Row, accent3Row);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
