/*
 * Shared semantics block that marks a node's progress as indeterminate. invoke takes the
 * SemanticsPropertyReceiver and sets progressBarRangeInfo to the Indeterminate range, so no
 * current value is reported.
 */
package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of an indeterminate progress indicator: progressBarRangeInfo = Indeterminate
 * (ScaleFunction's opcode 6, which does not compile yet).
 */
public final class ProgressSemantics extends TaggedValue implements Function1 {
    public static final ProgressSemantics INDETERMINATE = new ProgressSemantics();

    /**
     * Private, so INDETERMINATE is the only instance; the block captures nothing.
     */
    private ProgressSemantics() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) receiver, ProgressBarRangeInfo.Companion.getIndeterminate());
        return Unit.INSTANCE;
    }
}
