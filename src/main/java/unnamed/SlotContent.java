/*
 * A composable lambda that either skips, when Compose reports its input unchanged, or places
 * content in a Box with top-start alignment and a minimum width of ICON_SIZE. Before calling
 * content, it passes on only the changed bits that belong to its own slot, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * An icon slot of a drop-down menu item (Material 3's DropdownMenuItemContent): the icon in a box
 * at least 24 dp wide. Kind 3 is the leading icon, kind 4 the trailing one; changed is the item's
 * changed flags, from which each slot takes its icon's own bits.
 */
public final class SlotContent extends TaggedValue implements Function2 {
    /** Material 3's list item icon size (DropdownMenuItemTokens' leading and trailing icon size), in dp. */
    public static final float ICON_SIZE = 24.0f;

    public final Function2 content;
    public final int changed;
    public final int kind;

    public SlotContent(Function2 content, int changed, int kind) {
        super(2);
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is Compose's skip test: the masked value 2 means the input is reported unchanged
        // and nothing is forced. The group is skipped only when the composer also allows skipping.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The leading icon is the item's fourth parameter, the trailing one its fifth.
        int iconChanged = kind == 3 ? (changed >> 9) & 14 : (changed >> 12) & 14;
        // Float.NaN is the value of Dp.Unspecified, so only the width gets a floor and the height
        // is left free.
        BoxKt.Box(ComposeInline.defaultMinSize(Modifier.Companion, ICON_SIZE, Float.NaN), Alignment.Companion.getTopStart(), false,
                (Function3) (scope, c, f) -> {
                    content.invoke(c, iconChanged);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
