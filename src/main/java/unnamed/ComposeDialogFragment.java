/*
 * A dialog fragment whose dialog is a Material side sheet, built with the fragment's dialog
 * context and theme, and whose onStart makes sure the sheet has a behavior before applying dialog
 * state.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import dev.meldabex.dyntheme.R;
import com.google.android.material.sidesheet.SheetDialog;

public class ComposeDialogFragment extends BaseDialogFragment {
    public ComposeDialogFragment() {}

    public ComposeDialogFragment(int layoutId) {
        super(R.layout.content_compose);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(getDialogContext(), dialogTheme);
    }

    @Override
    public final void onStart() {
        Dialog dialog = this.dialog;
        if (dialog instanceof SheetDialog) {
            SheetDialog compose = (SheetDialog) dialog;
            // The behavior is created lazily, so it is created here to make it non-null when read
            // below.
            if (compose.behavior == null) {
                compose.createBehavior();
            }
            boolean mIsContentChange = compose.behavior.contentChange;
        }

        applyDialogState(false, false);
    }
}
