/*
 * Function3 that, when invoked with an Applier, a SlotWriter and a RememberManager, calls move on
 * the Applier with its three stored ints and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OffsetCommand extends TaggedValue implements Function3 {

    public OffsetCommand(int x, int y, int i) {
        super(3);
        this.offsetX = x;
        this.offsetY = y;
        this.offsetZ = i;
    }

    @Override
    public final Object invoke(Object layoutContext, Object param2, Object layoutHint) {
        Applier layoutContext2 = (Applier) layoutContext;
        SlotWriter constraints = (SlotWriter) param2;
        RememberManager hint = (RememberManager) layoutHint;
        // Applier.move takes from, to and count, so the three fields are passed in that order.
        layoutContext2.move(this.offsetX, this.offsetY, this.offsetZ);
        return Unit.INSTANCE;
    }

    public final int offsetX;
    public final int offsetY;
    public final int offsetZ;
}
