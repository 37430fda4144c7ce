/*
 * Keeps the welcome animation state in a view model so it survives fragment recreation. It holds a
 * random generator seeded from the clock, the current rotation, the running job, and LiveData that
 * the fragment observes.
 */
package dev.meldabex.dyntheme.ui.onboarding.welcome;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.Job;
import unnamed.ColorComposerKt;
import unnamed.DynamicThemeSettings;
import unnamed.XorShiftRandom;

public final class WelcomeViewModel extends ViewModel {
    public final DynamicThemeSettings prefs;
    public final MutableLiveData animationState;


    // Animation
    public final XorShiftRandom random;
    public double rotation;
    /**
     * Set by WelcomeFragment.onStart and cleared in onStop, so it is non-null only while a
     * launched animation is being tracked.
     */
    public Job animationJob;

    public WelcomeViewModel(DynamicThemeSettings settings) {
        super();
        this.prefs = settings;
        // Seeded from the current time, so each new model produces a different sequence.
        this.random = (XorShiftRandom) ColorComposerKt.newRandom(System.currentTimeMillis());
        this.rotation = -360.0D;
        // Starts holding null, so observers receive null until a state is set.
        this.animationState = new MutableLiveData(null);
    }
}
