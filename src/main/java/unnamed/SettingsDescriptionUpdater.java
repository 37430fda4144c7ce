/*
 * Sets a preference item's summary just before it is bound to its view. The string is read from
 * the root settings view model on every bind, so the summary follows the current settings.
 */
package unnamed;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;

public final class SettingsDescriptionUpdater implements Preference.OnPreBindListener {
    public final int mode;
    public final Preference item;
    public final RootSettingsViewModel viewModel;

    public SettingsDescriptionUpdater(Preference item, RootSettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final void onPreBind(Preference preference, PreferencesAdapter.ViewHolder holder) {
        // Mode 0 picks the limited or the normal color description using isLimited. Every other
        // mode shows the description resource of the current setting.
        switch (this.mode) {
            case 0:
                this.item.setSummaryRes(this.viewModel.settings.isLimited() ? R.string.settings_color_desc_limited : R.string.settings_color_desc);
                return;
            default:
                this.item.setSummaryRes(this.viewModel.settings.current().getDescriptionRes());
                return;
        }
    }
}
