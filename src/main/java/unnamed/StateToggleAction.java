/*
 * A no-argument function that hides a dialog and then reports the dismissal. The state is set to
 * false before onDismiss runs, so onDismiss already sees the dialog as hidden.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A dialog's dismiss action: the dialog's visibility state is turned off, then onDismiss runs. */
public final class StateToggleAction extends TaggedValue implements Function0 {
    public final Function0 onDismiss;
    public final MutableStateValue state;

    public StateToggleAction(Function0 onDismiss, MutableStateValue state) {
        super(0);
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
        // Returns Unit because callers treat this as a Kotlin lambda returning Unit.
        return Unit.INSTANCE;
    }
}
