package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

public abstract class ColorDefaults {
    /**
     * Spring spec used when bit 2 of defaults is set.
     */
    public static final FiniteSpec defaultModifier = AnimationUtils.spring(0.0f, null, 7);

    public static final State rememberColorState(long colorDefault, AnimSpec spec, Composer y, int changed, int defaults) {
        AnimSpec resolvedSpec;
        ComposerImpl composer = (ComposerImpl) y;
        composer.startReplaceableGroup(-309953786);
        if ((defaults & 2) != 0) {
            resolvedSpec = defaultModifier;
        } else {
            resolvedSpec = spec;
        }
        // The converter is remembered per color space, so color changes in one space reuse it.
        ColorSpaceRef colorSpace = ColorValue.colorSpaceOf(colorDefault);
        composer.startReplaceableGroup(-3686930);
        boolean invalid$iv = composer.changed(colorSpace);
        Object value$iv = composer.rememberedValue();
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            value$iv = (ColorVectorConverter) ColorConverters.VECTOR_CONVERTER.invoke(ColorValue.colorSpaceOf(colorDefault));
            composer.updateRememberedValue(value$iv);
        }
        composer.endReplaceableGroup();
        ColorVectorConverter converter = (ColorVectorConverter) value$iv;
        // Changed bits are regrouped into the positions animateValueAsState expects; 576 sets
        // fixed flags.
        State createAnimatable = AnimateAsState.animateValueAsState(new ColorValue(colorDefault), converter, resolvedSpec, null, null, composer, (changed & 14) | 576 | ((changed << 6) & 57344), 8);
        composer.endReplaceableGroup();
        return createAnimatable;
    }
}
