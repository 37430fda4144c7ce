package unnamed;

import android.view.ViewConfiguration;

public abstract class ComposeScrollDefaults {
    /**
     * Read once, when the class loads.
     */
    public static final float DEFAULT_SCROLL_FRICTION = ViewConfiguration.getScrollFriction();

    /**
     * The two startGroup calls must be closed by the two endGroup calls. A new ScrollConfig is
     * built only when font scale changes or nothing is remembered yet.
     */
    public static final ScrollConfig rememberScrollFriction(ColorSelection composer) {
        GroupComposer groupComposer = (GroupComposer) composer;
        groupComposer.startGroup(-903108490);
        UnitConverter density = (UnitConverter) groupComposer.consume(LocalValues.localDensity);
        Float fontScale = density.getFontScale();
        groupComposer.startGroup(-3686930);
        boolean changed = groupComposer.changed(fontScale);
        Object remembered = groupComposer.rememberedValue();
        if (changed || remembered == DisplayHelper.EMPTY) {
            SplineDecaySpec decaySpec = new SplineDecaySpec(density);
            ScrollConfig config = new ScrollConfig(decaySpec);
            remembered = (Object) config;
            groupComposer.updateRememberedValue(remembered);
        }

        groupComposer.endGroup(false);
        ScrollConfig result = (ScrollConfig) remembered;
        groupComposer.endGroup(false);
        return result;
    }
}
