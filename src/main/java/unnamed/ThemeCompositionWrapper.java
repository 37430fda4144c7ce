/*
 * Two-argument composable lambda that stores every argument of one ColorMathKt.composeThemed call
 * and replays that call when it is invoked with a composer. The stored flags are sent with their
 * lowest bit set, and defaultFlags is passed unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ThemeCompositionWrapper extends TaggedValue implements Function2 {
    public final Modifier modifier;
    public final ComposeSpec spec;
    public final LayoutBinding primaryBinding;
    public final float primaryValue;
    public final StyleSpec style;
    public final float secondaryValue;
    public final LayoutBinding secondaryBinding;
    public final Function2 content;
    public final int flags;
    public final int defaultFlags;

    public ThemeCompositionWrapper(Modifier modifier,
                                   ComposeSpec spec,
                                   LayoutBinding primaryBinding,
                                   float primaryValue,
                                   StyleSpec style,
                                   float secondaryValue,
                                   LayoutBinding secondaryBinding,
                                   Function2 content,
                                   int flags,
                                   int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.spec = spec;
        this.primaryBinding = primaryBinding;
        this.primaryValue = primaryValue;
        this.style = style;
        this.secondaryValue = secondaryValue;
        this.secondaryBinding = secondaryBinding;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int v = flags;
        ComposerApi composer = (ComposerApi) composerArg;
        ((Number) changedArg).intValue();

        // Setting bit 0 turns stored flags of 6 into 7 and leaves 7 as 7. The eight stored values
        // ahead of the composer are passed in the same order the constructor received them.
        ColorMathKt.composeThemed(
                modifier,
                spec,
                primaryBinding,
                primaryValue,
                style,
                secondaryValue,
                secondaryBinding,
                content,
                composer,
                v | 1,
                defaultFlags
        );

        return Unit.INSTANCE;
    }
}
