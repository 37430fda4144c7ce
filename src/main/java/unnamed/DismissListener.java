/*
 * Reacts to a dropdown dismissal by telling its owning controller to record the dismissal and then
 * to uncheck its icon.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownController owner;

    public DismissListener(DropdownController owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        DropdownController owner = this.owner;

        owner.markDismissed();
        owner.setIconChecked(false);
    }
}
