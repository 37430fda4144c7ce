/*
 * Replays one composable call with the stored Modifier and flags each time it is invoked with a
 * Composer and an int.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 extends TaggedValue implements Function2 {
    public final int kind;
    public final int flags;
    public final Modifier delegate;

    public ComposeLambda3(final Modifier delegate, final int flags, final int kind) {
        super(2);
        this.kind = kind;
        this.delegate = delegate;
        this.flags = flags;
    }

    public final void emit(final Composer selection, final int n) {
        final int kind = this.kind;
        // Only the stored flags are passed on, with their lowest bit set; for example, flags 6
        // become 7 and flags 7 stay 7.
        final int n2 = this.flags | 0x1;
        switch (kind) {
            // Any kind other than 0 restarts a Spacer; kind 0 restarts ComposeUtils2.Content (an empty Box).
            default: {
                SpacerKt.Spacer(this.delegate, selection, n2);
                break;
            }
            case 0: {
                ComposeUtils2.Content(this.delegate, selection, n2);
                break;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches act the same: the first argument must be a Composer and the second a
        // Number, else ClassCastException is thrown, and the result is always Unit.
        final int kind = this.kind;
        switch (kind) {
            default: {
                this.emit((Composer)o, ((Number)o2).intValue());
                return Unit.INSTANCE;
            }
            case 0: {
                this.emit((Composer)o, ((Number)o2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
