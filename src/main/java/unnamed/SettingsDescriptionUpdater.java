package unnamed;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;

/**
 * Refreshes a setting item's summary text; mode picks which setting is described.
 */
public final class SettingsDescriptionUpdater implements Visitor {
    public final int mode;
    public final SettingItem item;
    public final RootSettingsViewModel viewModel;

    public SettingsDescriptionUpdater(SettingItem item, RootSettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final void visit(VisitedNode node) {
        switch (this.mode) {
            case 0:
                // A limited state selects the alternative color description.
                this.item.summaryRes = this.viewModel.settings.isLimited() ? R.string.settings_color_desc_limited : R.string.settings_color_desc;
                return;
            default:
                // Every mode other than 0 takes the description from the current value.
                this.item.summaryRes = this.viewModel.settings.current().getDescriptionRes();
                return;
        }
    }
}
