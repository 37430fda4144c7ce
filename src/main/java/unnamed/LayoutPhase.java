/*
 * One Function1 class serves both alignment-line phases and picks its action by kind, not by
 * subclass. MEASURE and PLACE are shared instances, so each run is just a call with the child's
 * alignment lines.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose's single-instance lambdas run on a child's alignment lines around its parent's
 * placement (MultiCaseAction, kind 2): MEASURE clears their use before the parent places its
 * children, PLACE keeps the use of this pass for the next one.
 */
public final class LayoutPhase extends TaggedValue implements Function1 {
    public static final LayoutPhase MEASURE = new LayoutPhase(0);
    public static final LayoutPhase PLACE = new LayoutPhase(1);
    public final int kind;

    public LayoutPhase(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object lines) {
        StateSink alignmentLines = (StateSink) lines;
        // Kind 0 only clears usedDuringParentLayout, and every other kind copies it into
        // previousUsedDuringParentLayout. A PLACE run therefore saves what this pass recorded
        // before a later MEASURE clears the current flag for the next pass.
        switch (this.kind) {
            case 0:
                alignmentLines.usedDuringParentLayout = false;
                break;
            default:
                alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout;
                break;
        }
        return Unit.INSTANCE;
    }
}
