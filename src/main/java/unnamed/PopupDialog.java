/*
 * Pairs an Android Dialog with the Composition it shows, so code that closes the dialog can also
 * dispose that composition through content.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.compose.runtime.Composition;

/** A dialog showing a composition (TaskRunnable kind 8 dismisses it and disposes the composition). */
public class PopupDialog extends Dialog {
    public final Composition content;

    public PopupDialog(Context context, Composition content) {
        super(context);
        this.content = content;
    }
}
