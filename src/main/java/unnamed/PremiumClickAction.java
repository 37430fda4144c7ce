/*
 * Turns a click on a preference into a Unit event on RootSettingsViewModel.navEvents. The event is
 * emitted from a coroutine launched in the view model's scope, so the click handler itself never
 * suspends.
 */
package unnamed;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Click on the premium entry of the root settings: sends an event on the view model's navEvents,
 * on which the fragment (RootSettingsCollector) opens the paywall. mode is the call site's index.
 */
public final class PremiumClickAction implements Preference.OnClickListener {
    public final RootSettingsViewModel viewModel;
    public final int mode;

    public PremiumClickAction(RootSettingsViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final boolean onClick(Preference preference, PreferencesAdapter.ViewHolder holder) {
        // The flow is read into a local first, so the launched lambda captures only the flow.
        MutableSharedFlow events = this.viewModel.navEvents;
        // navEvents has no buffer, so the event is sent from a coroutine that waits for the collector.
        RangeMath.launch(CollectionArrays.getViewModelScope(this.viewModel), null, 0,
                (scope, continuation) -> events.emit(kotlin.Unit.INSTANCE, (kotlin.coroutines.Continuation) continuation), 3);
        return false;
    }
}
