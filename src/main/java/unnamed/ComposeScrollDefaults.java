/*
 * Gives a scroll configuration built on a spline decay spec for the current density, remembered
 * across recompositions. Only the font scale is compared, so the configuration is rebuilt only
 * when the font scale changes or when nothing has been remembered yet. The inner replaceable group
 * is started and ended inside the outer one, and that nesting order must be kept.
 */
package unnamed;

import android.view.ViewConfiguration;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ComposeScrollDefaults {
    /**
     * Read once, when the class is initialised, from the platform's scroll friction setting.
     */
    public static final float DEFAULT_SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    public static final ScrollConfig rememberScrollFriction(Composer composer) {
        ComposerImpl groupComposer = (ComposerImpl) composer;
        groupComposer.startReplaceableGroup(-903108490);
        UnitConverter density = (UnitConverter) groupComposer.consume(CompositionLocals.localDensity);
        Float fontScale = density.getFontScale();
        groupComposer.startReplaceableGroup(-3686930);
        boolean changed = groupComposer.changed(fontScale);
        Object remembered = groupComposer.rememberedValue();
        // On the first composition the remembered slot holds the Empty sentinel, so a
        // configuration is built even though the font scale has not changed.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            SplineDecaySpec decaySpec = new SplineDecaySpec(density);
            ScrollConfig config = new ScrollConfig(decaySpec);
            remembered = (Object) config;
            groupComposer.updateRememberedValue(remembered);
        }

        groupComposer.endReplaceableGroup();
        ScrollConfig result = (ScrollConfig) remembered;
        groupComposer.endReplaceableGroup();
        return result;
    }
}
