/*
 * Holds a SwitchCompat or EditText through a WeakReference, so a queued action does not keep the
 * view reachable. Kind, fixed by which constructor ran, selects the behaviour of execute and
 * revert.
 */
package unnamed;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakViewTask extends ViewAction {
    public final WeakReference viewRef;
    public final int kind;

    /**
     * Kind 0: execute and revert both call r() on the switch, if it is still reachable.
     */
    public WeakViewTask(SwitchCompat switchComp) {
        super();
        kind = 0;
        viewRef = new WeakReference(switchComp);
    }

    public WeakViewTask(EditText editText) {
        super();
        kind = 1;
        viewRef = new WeakReference(editText);
    }

    @Override
    public void execute() {
        switch (kind) {
            default:
            // An EditText task does nothing on execute.
            case 1:
                break;
            case 0:
                final SwitchCompat switchComp = (SwitchCompat) viewRef.get();
                if (switchComp != null) {
                    switchComp.r();
                }
                break;
        }
    }

    @Override
    public void revert() {
        switch (kind) {
            default:
            case 1:
                // Passes the referent unchecked, which is null once the EditText has been
                // collected.
                ViewUtils.processText((EditText) viewRef.get(), 1);
                break;
            case 0:
                final SwitchCompat switchComp = (SwitchCompat) viewRef.get();
                if (switchComp != null) {
                    switchComp.r();
                }
                break;
        }
    }
}
