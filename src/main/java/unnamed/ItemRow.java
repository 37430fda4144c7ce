/*
 * Holds the four views of one radio-preference row and builds them from an inflated row with bind.
 * bind looks up the radio, the title and the summary in that order under the given root, and stops
 * at the first one that is missing. The radio uses the app's own id, while the title and the
 * summary use the platform ids android.R.id.title and android.R.id.summary. The root itself
 * becomes container.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dev.meldabex.dyntheme.R;

/**
 * The view binding of one radio-preference row (layout list_item_radio_pref): the clickable row,
 * its radio button, and the choice's title and summary.
 */
public final class ItemRow {
    public final View container;
    public final View radio;
    public final TextView title;
    public final TextView summary;

    public ItemRow(View container, View radio, TextView title, TextView summary) {
        this.container = container;
        this.radio = radio;
        this.title = title;
        this.summary = summary;
    }

    /** Binds an inflated list_item_radio_pref; a missing view throws, naming its id. */
    public static ItemRow bind(View root) {
        // id is reassigned before each lookup, so when the throw is reached it still holds the id
        // of the first view that was not found.
        int id = R.id.radio;
        View radio = ClampUtils.findChildViewById(root, id);
        if (radio != null) {
            id = android.R.id.title;
            TextView title = (TextView) ClampUtils.findChildViewById(root, id);
            if (title != null) {
                id = android.R.id.summary;
                TextView summary = (TextView) ClampUtils.findChildViewById(root, id);
                if (summary != null) {
                    return new ItemRow(root, radio, title, summary);
                }
            }
        }
        // Example: if the radio and the title are found but the summary is not, id is
        // android.R.id.summary and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
