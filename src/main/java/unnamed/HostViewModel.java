/*
 * Holds one boolean MutableStateFlow that starts true. A collector that subscribes before any step
 * writes to it therefore sees permission to go on.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State the onboarding steps share with their host (the view model the step fragments take from
 * their activity): state tells whether the step on screen lets the user go on. A step sets it
 * when it starts (true) and when it knows better (the backend step: whether any backend is
 * available); the host and the steps collect it. It has no dependencies, so the default view
 * model factory builds it (it is not in ProviderRegistry's map).
 */
public final class HostViewModel extends ViewModel {
    /**
     * A state flow keeps only the newest value and ignores a write equal to the current one, so
     * setting true twice does not wake collectors again.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.TRUE);
}
