/*
 * Keeps the icon's activated state in step with the field's masking; nothing here listens for
 * changes, so refresh must be called after each change to the field's transformation method.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The password-toggle end icon of a text field (as Material's PasswordToggleEndIconDelegate does
 * it): the field it masks and unmasks (ClickHandler 2), and its icon, activated while the
 * password shows in plain text.
 */
public class PasswordToggle {
    public final View view;
    public EditText field;

    public PasswordToggle(View view, EditText field) {
        this.view = view;
        this.field = field;
    }

    /** The icon follows the field: activated when the text is not masked. */
    public void refresh() {
        // A null field leaves the icon off; a null or non-password transformation method counts as
        // unmasked and turns it on.
        view.setActivated(field != null && !(field.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
