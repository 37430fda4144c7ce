/*
 * Three-argument function that removes a fixed range of children from an Applier. The slot and
 * flags given at construction are passed to Applier.remove, and the slot writer and remember
 * manager arguments are cast but not used.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LayoutInvoker extends TaggedValue implements Function3 {
    public final int slot;
    public final int flags;

    public LayoutInvoker(int i, int i2) {
        super(3);
        this.slot = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2,
            Object obj3
    ) {
        Applier receiver = (Applier) obj;
        SlotWriter it = (SlotWriter) obj2;
        RememberManager layoutHints = (RememberManager) obj3;
        // Applier.remove takes a start index and a count, so slot is the first child removed and
        // flags is how many.
        receiver.remove(this.slot, this.flags);
        return Unit.INSTANCE;
    }
}
