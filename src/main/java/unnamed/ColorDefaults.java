/*
 * Composes a colour animation and returns a State that follows the target colour using the given
 * spec, or a shared spring with no bounce and medium stiffness when bit 2 of defaults is set. The
 * colour-to-vector converter is remembered per colour space, so it is rebuilt only when the
 * target's colour space changes. The nested replaceable groups must end in the reverse order they
 * start, around the remembered value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public abstract class ColorDefaults {
    public static final SpringSpec defaultModifier = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);

    public static final State rememberColorState(long colorDefault, AnimationSpec spec, Composer y, int changed, int defaults) {
        AnimationSpec resolvedSpec;
        ComposerImpl composer = (ComposerImpl) y;
        composer.startReplaceableGroup(-309953786);
        // Bit 2 of defaults marks spec as not supplied, so the shared spring replaces whatever
        // value was passed.
        if ((defaults & 2) != 0) {
            resolvedSpec = defaultModifier;
        } else {
            resolvedSpec = spec;
        }
        ColorSpace colorSpace = ComposeBridge.colorSpaceOf(colorDefault);
        composer.startReplaceableGroup(-3686930);
        boolean invalid$iv = composer.changed(colorSpace);
        Object value$iv = composer.rememberedValue();
        // The converter is created on first composition, when the remembered slot is empty, and
        // again whenever the colour space differs from the last one seen.
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            value$iv = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(ComposeBridge.colorSpaceOf(colorDefault));
            composer.updateRememberedValue(value$iv);
        }
        composer.endReplaceableGroup();
        TwoWayConverter converter = (TwoWayConverter) value$iv;
        State createAnimatable = AnimateAsStateKt.animateValueAsState(ComposeBridge.boxColor(colorDefault), converter, resolvedSpec, null, null, null, composer, (changed & 14) | 576 | ((changed << 6) & 57344), 24);
        composer.endReplaceableGroup();
        return createAnimatable;
    }
}
