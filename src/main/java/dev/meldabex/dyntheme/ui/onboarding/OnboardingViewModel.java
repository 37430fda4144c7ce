/*
 * Onboarding-wide view model. From construction it hands every backendRepository.state value,
 * together with themeRepository, to LambdaDispatcher variant 13. It carries Next presses in
 * nextEvents, whose single buffer slot drops the oldest unread press, so tryEmit never fails.
 */
package dev.meldabex.dyntheme.ui.onboarding;

import android.content.Context;

import unnamed.CollectionArrays;
import unnamed.DbUtil;
import unnamed.DynamicThemeSettings;
import unnamed.LambdaDispatcher;
import unnamed.ThemeEventBus;
import androidx.lifecycle.ViewModel;

public final class OnboardingViewModel extends ViewModel {
    public OnboardingViewModel(Context context, ThemeEventBus backendRepository, DynamicThemeSettings themeRepository) {
        this.appContext = context;

        DbUtil.collect(backendRepository.state, CollectionArrays.getViewModelScope(this),
                new LambdaDispatcher(themeRepository, this, 13));
    }

    public final Context appContext;

    /** Presses of the host's Next button; the step on screen collects them and moves on. */
    public final kotlinx.coroutines.flow.MutableSharedFlow nextEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
}
