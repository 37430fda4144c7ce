/*
 * Two-argument lambda that either renders an item placeholder composable or measures a
 * scaffold-style layout, chosen by the kind field. Kind 1 reads packed constraints and builds a
 * layout whose measure block, ScaffoldLayoutMeasure, receives every stored slot lambda. Every
 * other kind forwards the slots to AnimatedSurface.ItemPlaceholder with a changed mask that is
 * either remapped or tagged.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper extends TaggedValue implements Function2 {
    public final int flags;
    public final Function2 placeholderContent;
    public final Function3 itemContent;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 emptyContent;
    public final int changed;
    public final int kind;

    /**
     * Always sets kind to 1, so invoke takes the layout-measuring path.
     */
    public ComposeWrapper(Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, int i2, Function3 composeContent2) {
        super(2);
        this.kind = 1;
        this.placeholderContent = function2;
        this.header = function22;
        this.footer = function23;
        this.flags = i;
        this.emptyContent = function24;
        this.changed = i2;
        this.itemContent = composeContent2;
    }

    /**
     * Takes kind explicitly: 0 selects the remapping render path, and values other than 0 and 1
     * select the plain one.
     */
    public ComposeWrapper(int i, Function2 function2, Function3 composeContent2, Function2 function22, Function2 function23, Function2 function24, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.flags = i;
        this.placeholderContent = function2;
        this.itemContent = composeContent2;
        this.header = function22;
        this.footer = function23;
        this.emptyContent = function24;
        this.changed = i2;
    }

    public final void render(Composer colorSelection, int i) {
        switch (this.kind) {
            case 0: {
                // When the flags masked by 0xb equal 2 and the composer is skipping, the whole
                // group is skipped instead of recomposed.
                if ((i & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                int i2 = this.changed;
                // Moves bit groups of changed to new positions: bits 16–18 go to 1–3, bits 25–27
                // to 7–9 and bits 7–9 to 16–18, while bits 4–6 and 10–15 stay in place. For
                // changed = 0x10000 the result is 2.
                AnimatedSurface.ItemPlaceholder(this.flags, this.placeholderContent, this.itemContent, this.header, this.footer, this.emptyContent, colorSelection,
                        i2 >> 15 & 0xe | i2 & 0x70 | i2 >> 18 & 0x380 | i2 & 0x1c00 | 0xe000 & i2
                        | i2 << 9 & 0x70000);
                return;
            }
            default:
                // Sets bit 0 of the stored changed mask and ignores the i passed in.
                AnimatedSurface.ItemPlaceholder(this.flags, this.placeholderContent, this.itemContent, this.header, this.footer, this.emptyContent, colorSelection, this.changed | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                long j2 = Constraints2.unbox(obj2);
                int iConstraintWidth = Constraints2.maxWidth(j2);
                int iConstraintHeight = Constraints2.maxHeight(j2);
                // The maximum width and height are read before the constraints are copied, and
                // these same maxima size the returned layout.
                long jPackConstraints = Constraints2.copy(j2, 0, 0, 0, 0, 10);
                return LayoutScope.createLayoutDefaults$default(scopeReceiver, iConstraintWidth, iConstraintHeight, null, new ScaffoldLayoutMeasure(scopeReceiver, this.placeholderContent, this.header, this.footer, this.flags, iConstraintWidth, jPackConstraints, this.emptyContent, this.changed, this.itemContent, iConstraintHeight), 4, null);
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
