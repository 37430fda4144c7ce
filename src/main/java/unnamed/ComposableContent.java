/*
 * Composable lambda object whose behaviour depends on which constructor built it: the first sets
 * variant 0 and the second variant 1. The runtime calls invoke with a Composer and a changed-bit
 * integer, which is unboxed and passed to Content. Variant 0 either renders the stored fields
 * itself through CollectionArrays.render or hands off to the supplied content lambda. Variant 1
 * forwards every field to CollectionArrays.renderAll.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent extends TaggedValue implements Function2 {

    // Selects which composable body this instance runs.
    public final int variant;
    public final boolean darkTheme;
    public final int flags;
    public final LayoutDirection shape;
    public final Function2 content;
    public final Modifier colors;
    public final boolean enabled;
    public final long timestamp;

    /**
     * Builds variant 0. content may be null, which makes Content render the default body instead
     * of calling the lambda.
     */
    public ComposableContent(Function2 content, Modifier colors, boolean darkTheme, long timestamp, int flags, LayoutDirection shape, boolean enabled) {
        super(2);
        this.variant = 0;
        this.content = content;
        this.colors = colors;
        this.darkTheme = darkTheme;
        this.timestamp = timestamp;
        this.flags = flags;
        this.shape = shape;
        this.enabled = enabled;
    }

    /**
     * Builds variant 1, which only forwards its fields to CollectionArrays.renderAll.
     */
    public ComposableContent(long timestamp, boolean darkTheme, LayoutDirection shape, boolean enabled, Modifier colors, Function2 content, int flags) {
        super(2);
        this.variant = 1;
        this.timestamp = timestamp;
        this.darkTheme = darkTheme;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
    }

    public final void Content(Composer iface, int changed) {
        switch (variant) {
            case 0:
                // When bits 0, 1 and 3 of changed read exactly 2 and the composer reports it may
                // skip, the whole group is skipped. The cast requires a ComposerImpl.
                if ((changed & 11) == 2) {
                    ComposerImpl editableColorScheme = (ComposerImpl) iface;
                    if (editableColorScheme.getSkipping()) {
                        editableColorScheme.skipToGroupEnd();
                        return;
                    }
                }
                if (this.content == null) {
                    ComposerImpl editableColorScheme2 = (ComposerImpl) iface;
                    editableColorScheme2.startReplaceableGroup(386443790);
                    Modifier composeStateB = this.colors;
                    Boolean darkThemeKey = Boolean.valueOf(this.darkTheme);
                    long timestampKey = this.timestamp;
                    Object valueOffset = ValueOffset.box(timestampKey);
                    boolean darkThemeValue = this.darkTheme;
                    long timestampValue = this.timestamp;
                    editableColorScheme2.startReplaceableGroup(511388516);
                    // The RememberedEventChannel is keyed on darkTheme and the boxed timestamp. It
                    // is rebuilt when either key changed or the slot is still empty on first
                    // composition; otherwise the stored instance is reused.
                    boolean keysChanged = editableColorScheme2.changed(darkThemeKey) | editableColorScheme2.changed(valueOffset);
                    Object remembered = editableColorScheme2.rememberedValue();
                    if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new RememberedEventChannel(darkThemeValue, timestampValue);
                        editableColorScheme2.updateRememberedValue(remembered);
                    }
                    editableColorScheme2.endReplaceableGroup();
                    Modifier remember = ColorMathKt.remember(composeStateB, false, (EventChannel) remembered);
                    boolean darkThemeArg = this.darkTheme;
                    LayoutDirection layoutDirection = this.shape;
                    boolean enabledArg = this.enabled;
                    int flagBits = this.flags;
                    // The three masks combine to flags & 8176, keeping only bits 4 to 12; for
                    // example, flags 0x1FFFF passes 0x1FF0.
                    CollectionArrays.render(remember, darkThemeArg, layoutDirection, enabledArg, iface, (flagBits & 112) | (flagBits & 896) | (flagBits & 7168));
                    editableColorScheme2.endReplaceableGroup();
                    return;
                }
                ComposerImpl editableColorScheme3 = (ComposerImpl) iface;
                editableColorScheme3.startReplaceableGroup(386444465);
                // The lambda receives bits 16 to 18 of flags moved down to bits 1 to 3. For
                // example, 0x70000 shifts to 14 and stays 14, while 0x8000 shifts to 1 and masks
                // to 0.
                this.content.invoke(iface, Integer.valueOf((this.flags >> 15) & 14));
                editableColorScheme3.endReplaceableGroup();
                return;
            default:
                int defaultFlags = this.flags;
                // Only variant 1 reaches this branch, since the constructors set no other value.
                // flags go through with bit 0 forced on.
                CollectionArrays.renderAll(this.timestamp, this.darkTheme, this.shape, this.enabled, this.colors, this.content, iface, defaultFlags | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                Content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                Content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
