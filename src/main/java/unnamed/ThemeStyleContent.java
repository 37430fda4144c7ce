/*
 * Composable content function whose variant chooses one of three bodies: 0 renders an option item,
 * 1 a toggle row, and any other value an enabled group that wraps a style picker. The first
 * constructor takes the variant as an argument. The second fixes the variant at 2, puts the view
 * model, selected style and options in the shared target, secondary and extra fields, and sets
 * flags to zero. invoke passes the composer and change bits to render for every variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.ui.colors.styles.StylesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ThemeStyleContent extends TaggedValue implements Function2 {
    public final int variant;
    public final Object target;
    public final Object secondary;
    public final boolean enabled;
    public final Object extra;
    public final int flags;
    public final int extraFlags;

    public ThemeStyleContent(Modifier target, Object secondary, boolean enabled, ContentLambda extra, int flags, int extraFlags, int variant) {
        super(2);
        this.variant = variant;
        this.target = target;
        this.secondary = secondary;
        this.enabled = enabled;
        this.extra = extra;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public ThemeStyleContent(boolean $receiver, final StylesViewModel $viewModel, final PaletteStyle selectedStyle, final ThemeOptions options, int i) {
        super(2);
        this.variant = 2;
        this.enabled = $receiver;
        this.target = $viewModel;
        this.secondary = selectedStyle;
        this.extra = options;
        this.extraFlags = i;
        this.flags = 0;
    }

    public final void render(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                // target, secondary and extra must hold a Modifier, an OptionValue and a
                // Function3, or the casts throw. Bit 1 is always set on the forwarded flags, and
                // extraFlags pass through unchanged.
                ClampUtils.optionItem((Modifier) this.target, (OptionValue) this.secondary, this.enabled, (Function3) this.extra, composer, this.flags | 1, this.extraFlags);
                return;
            case 1:
                // Same shape as case 0, but here secondary must be a String and extra a Function0.
                ColorMathKt.toggleRow((Modifier) this.target, (String) this.secondary, this.enabled, (Function0) this.extra, composer, this.flags | 1, this.extraFlags);
                return;
            default:
                // Masking with 11 keeps bits 0, 1 and 3, and a result of 2 means only bit 1 is set
                // among them. For example, changed 6 gives 2, so the group is skipped if the
                // composer is skipping, while changed 3 gives 3 and always renders.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The same test is applied to flags shifted right by 6. For example, flags 128
                // shifts to 2 and yields 2. With the second constructor flags is 0, so this never
                // skips.
                if (((this.flags >> 6) & 14 & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // The style picker is wrapped with composableLambda under a fixed key and passed
                // to enabledGroup with change flags 384 and defaults 1. The picker gets the same
                // view model, style, enabled state, options and extraFlags, plus a trailing 1.
                ClampUtils.enabledGroup(null, this.enabled, ColorMathKt.composableLambda(composer, 160823633, new StylePickerContent((StylesViewModel) this.target, (PaletteStyle) this.secondary, this.enabled, (ThemeOptions) this.extra, this.extraFlags, 1)), composer, 384, 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object count, Object startIndex) {
        switch (this.variant) {
            case 0:
                render((Composer) count, ((Number) startIndex).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) count, ((Number) startIndex).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) count, ((Number) startIndex).intValue());
                return Unit.INSTANCE;
        }
    }
}
