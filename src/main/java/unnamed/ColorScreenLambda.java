/*
 * Captures the arguments of one ColorScreen call so it can be run again later as a two-argument
 * function that receives a Composer. invoke ignores the second argument's value, forwards every
 * captured value unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel;
import kotlin.jvm.functions.Function2;

public final class ColorScreenLambda extends TaggedValue implements Function2 {
    public final int $$changed;
    public final int $$changedBits;
    public final ColorViewModel viewModel;
    public final ColorNavigator navigator;
    public final OnboardingSharedViewModel sharedViewModel;
    public final boolean enabledFlag;
    public final EventChannel themeState;
    public final Modifier darkModeState;
    public final boolean isLightMode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured changed mask before passing it on; the second mask
        // goes through unchanged.
        int updateChangedFlags = this.$$changed | 1;
        int i = this.$$changedBits;
        ColorComposerKt.ColorScreen(this.viewModel, this.navigator, this.sharedViewModel, this.enabledFlag, this.themeState, this.darkModeState, this.isLightMode, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }

    public ColorScreenLambda(ColorViewModel colorViewModel, ColorNavigator colorSelection, OnboardingSharedViewModel onboardingSharedViewModel, boolean z, EventChannel eventChannel, Modifier composeStateB, boolean z2, int i, int i2) {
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
