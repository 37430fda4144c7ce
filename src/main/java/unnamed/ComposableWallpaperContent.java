/*
 * Composable three-argument lambda that holds a wallpaper panel's inputs: text state, theme flags,
 * color scheme, wallpaper source, four callbacks, shape, size and modifier. Each time it is
 * invoked, it either skips the current group or passes everything to
 * ComposableWallpaperPanel.render along with the caller's slot. A remembered
 * OnboardingContentLambda, built from a subset of the fields, becomes the panel's content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function2;

public final class ComposableWallpaperContent extends TaggedValue implements Function3 {

    public final TextFieldValue stateHolder;

    public final boolean isDarkTheme;

    public final boolean showBorder;

    public final ColorScheme colorScheme;

    public final ComposeStateH wallpaperSource;

    public final boolean isEnabled;

    public final Function2 onSelect;

    public final Function2 onPreview;

    public final Function2 onApply;

    public final Function2 onCancel;

    public final LongPack shape;

    public final int width;

    public final int height;

    public final Modifier modifier;

    public ComposableWallpaperContent(TextFieldValue stateHolder, boolean isDarkTheme, boolean showBorder, ColorScheme colorScheme, ComposeStateH wallpaperSource, boolean isEnabled, Function2 onSelect, Function2 onPreview, Function2 onApply, Function2 onCancel, LongPack shape, int width, int height, Modifier modifier) {
        // Passes 3 to the superclass, the number of arguments invoke accepts.
        super(3);
        this.stateHolder = stateHolder;
        this.isDarkTheme = isDarkTheme;
        this.showBorder = showBorder;
        this.colorScheme = colorScheme;
        this.wallpaperSource = wallpaperSource;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.onPreview = onPreview;
        this.onApply = onApply;
        this.onCancel = onCancel;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object slotArg, Object composerArg, Object changedArg) {
        Function2 slot = (Function2) slotArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the caller left the slot's change bits (mask 14) empty, the composer is asked whether
        // slot changed, and dirty records 4 for changed or 2 for unchanged; otherwise the caller's
        // bits are kept. Example: changed = 0 with an unchanged slot gives dirty = 2.
        int dirty = (changed & 14) == 0 ? changed | (((ComposerImpl) composer).changed(slot) ? 4 : 2) : changed;
        ComposerImpl composerImpl;
        // Skipping needs the masked flags to equal 18, which includes the slot marked unchanged,
        // and the composer must also report that it is skipping; any other combination renders
        // again.
        if ((dirty & 91) == 18 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipCurrentGroup();
        } else {
            ComposableWallpaperPanel panel = ComposableWallpaperPanel.INSTANCE;
            // Only the holder's current text is passed on, not the holder itself.
            String text = this.stateHolder.state.text;
            ComposableLambda content = ColorMathKt.rememberComposableLambda(composer, 646552079, new OnboardingContentLambda(this.isDarkTheme, this.isEnabled, this.wallpaperSource, this.shape, this.modifier, this.width, this.height));
            int widthValue = this.width;
            int heightValue = this.height;
            int heightShifted = heightValue >> 3;
            int widthShifted = widthValue << 3;
            // dirty << 3 & 112 moves the slot's change bits from bits 1-3 into bits 4-6, so dirty
            // = 2 becomes 16; the other terms shift and mask width and height into higher fields,
            // and null fills the parameter just before content.
            panel.render(text, slot, this.isDarkTheme, this.showBorder, this.colorScheme, this.wallpaperSource, this.isEnabled, this.onSelect, this.onPreview, this.onApply, this.onCancel, this.shape, null, content, composer,
                    dirty << 3 & 112 | widthValue >> 3 & 896 | heightShifted & 7168 | 57344 & heightValue << 9 | heightShifted & 458752
                    | 3670016 & heightValue << 18 | 29360128 & widthShifted | 234881024 & widthShifted | 1879048192 & widthShifted,
                    widthValue >> 27 & 14 | 27648 | heightValue >> 21 & 112, 4096);
        }
        return Unit.INSTANCE;
    }
}
