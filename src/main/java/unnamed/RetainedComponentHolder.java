/*
 * As a ViewModel it lives in the activity's ViewModelStore, so the component survives recreation
 * until that store is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Keeps an activity's retained component across configuration changes.
 */
public final class RetainedComponentHolder extends ViewModel {
    public final ScopeRef component;

    public RetainedComponentHolder(ScopeRef scopeRef) {
        this.component = scopeRef;
    }
}
