/*
 * Forwards each palette that the welcome animation emits into the shared onboarding view model's
 * previewTheme state, skipping null values.
 */
package unnamed;

import androidx.lifecycle.Observer;

import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.welcome.WelcomeFragment;

/**
 * Observer of the welcome screen's animation (kind 12, WelcomeFragment): each palette the
 * welcome animation publishes becomes the onboarding's preview theme.
 */
public final class AnimationObserver implements Observer {
    public final Object target;
    public final int kind;

    public AnimationObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object palette) {
        // The animation state starts as null; nothing is previewed until a palette arrives.
        if (palette == null) {
            return;
        }
        // target is cast to WelcomeFragment for every non-null value, whatever kind holds, so a
        // target of another type would throw ClassCastException; the view model is reached through
        // the fragment's lazy delegate.
        WelcomeFragment fragment = (WelcomeFragment) this.target;
        ((OnboardingSharedViewModel) fragment.sharedViewModel$delegate.getValue()).previewTheme.setValue(palette);
    }
}
