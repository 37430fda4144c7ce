/*
 * Nothing here listens to the field: refresh has to be called after each text change for the icon
 * to follow it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field (as Material's ClearTextEndIconDelegate does it): the
 * field it clears (ClickHandler 0) and its icon, shown only while the field holds text.
 */
public class VisibilityHost {
    public final View view;
    public EditText editText;

    public VisibilityHost(View view, EditText editText) {
        this.view = view;
        this.editText = editText;
    }

    /** Shows the icon while the field holds text, hides it when the field is empty. */
    public void refresh() {
        // Example: "abc" (length 3) shows the icon; an empty or absent field hides it, and GONE
        // also frees its layout space.
        view.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
