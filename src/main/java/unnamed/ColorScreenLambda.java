package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel;

/**
 * Holds the arguments of one ColorScreen call so the composer can run it again with the same
 * values.
 */
public final class ColorScreenLambda extends TaggedValue implements TwoArgFunction {
    public final int $$changed;
    public final int $$changedBits;
    public final ColorViewModel viewModel;
    public final ColorSelection navigator;
    public final OnboardingSharedViewModel sharedViewModel;
    public final boolean enabledFlag;
    public final EventChannel themeState;
    public final ComposeStateB darkModeState;
    public final boolean isLightMode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 marks the call as forced for the rerun.
        int updateChangedFlags = this.$$changed | 1;
        int i = this.$$changedBits;
        ColorComposerKt.ColorScreen(this.viewModel, this.navigator, this.sharedViewModel, this.enabledFlag, this.themeState, this.darkModeState, this.isLightMode, composer, updateChangedFlags, i);
        return UnitValue.INSTANCE;
    }

    public ColorScreenLambda(ColorViewModel colorViewModel, ColorSelection colorSelection, OnboardingSharedViewModel onboardingSharedViewModel, boolean z, EventChannel eventChannel, ComposeStateB composeStateB, boolean z2, int i, int i2) {
        super(2);
        this.viewModel = colorViewModel;
        this.navigator = colorSelection;
        this.sharedViewModel = onboardingSharedViewModel;
        this.enabledFlag = z;
        this.themeState = eventChannel;
        this.darkModeState = composeStateB;
        this.isLightMode = z2;
        this.$$changed = i;
        this.$$changedBits = i2;
    }
}
