/*
 * Supplies a spring-based spec for composition. DefaultSpec is built once from the default spring
 * config, and rememberSpec caches a spec in the composer's remembered slot, keyed by the pair of
 * arrangement and spring config. The default pair reuses DefaultSpec, while any other pair builds
 * a new SpringSpec from the arrangement's spacing. The cached value is returned cast to
 * MeasurePolicy.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class MotionDefaults2 {
    public static final SpringSpec DefaultSpec;

    static {
        Arrangement2 arrangement = Arrangement2.INSTANCE;
        ArrangementSpacing arrangementSpacing = Arrangement2.horizontalStart;
        Saver saver = SpringDefaults.INSTANCE;
        SpringConfig springConfig = CredentialKeys.DefaultConfig;
        IntMapper intMapper = new IntMapper(springConfig);
        IntArrangementLambda intArrangementLambda = IntArrangementLambda.vertical;
        DefaultSpec = new SpringSpec(1, 0, intArrangementLambda, intMapper);
    }

    public static final MeasurePolicy rememberSpec(PartialFunction partialFunction, SpringConfig springConfig, Composer colorSelection) {
        ComposerImpl composerImpl = (ComposerImpl) colorSelection;
        // Two replaceable groups open here and both close before return, keeping starts and ends
        // balanced.
        composerImpl.startReplaceableGroup(-837807694);
        composerImpl.startReplaceableGroup(511388516);
        // The non-short-circuit or runs both changed calls every time, so each key is compared on
        // every composition.
        boolean changed = composerImpl.changed(partialFunction) | composerImpl.changed(springConfig);
        Object value = composerImpl.rememberedValue();
        if (changed || value == CredentialKeys.EMPTY_STATE) {
            // The default arrangement and config share one precomputed spec
            value = (CoroutineUtils.areEqual(partialFunction, Arrangement2.horizontalStart) && CoroutineUtils.areEqual(springConfig, CredentialKeys.DefaultConfig)) ? DefaultSpec : new SpringSpec(1, partialFunction.getSpacing(), new DispatchFunction2(partialFunction, 1), new IntMapper(springConfig));
            // The value is stored so that the next composition with unchanged keys reuses it.
            composerImpl.updateRememberedValue(value);
        }
        composerImpl.endReplaceableGroup();
        MeasurePolicy measurePolicy = (MeasurePolicy) value;
        composerImpl.endReplaceableGroup();
        return measurePolicy;
    }
}
