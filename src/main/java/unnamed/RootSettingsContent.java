/*
 * Composable callback that draws one of three root settings parts for a view model: code 0 the
 * screen, code 1 the list and any other code the footer. invoke casts its arguments to a Composer
 * and a Number and delegates to render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;
import kotlin.jvm.functions.Function2;

public final class RootSettingsContent extends TaggedValue implements Function2 {
    public final int changedFlags;
    public final int screen;
    public final RootSettingsViewModel viewModel;

    public final void render(Composer composer, int i) {
        switch (this.screen) {
            case 0:
                // Each branch passes the stored changedFlags with its lowest bit set, so 4 becomes
                // 5 and 5 stays 5.
                RootSettingsComposables.RootSettingsScreen(this.viewModel, composer, this.changedFlags | 1);
                return;
            case 1:
                RootSettingsComposables.RootSettingsList(this.viewModel, composer, this.changedFlags | 1);
                return;
            default:
                RootSettingsComposables.RootSettingsFooter(this.viewModel, composer, this.changedFlags | 1);
                return;
        }
    }

    /**
     * Arguments come in this order: the view model, then changedFlags, then the screen code.
     */
    public RootSettingsContent(RootSettingsViewModel rootSettingsViewModel, int i, int i2) {
        super(2);
        this.screen = i2;
        this.viewModel = rootSettingsViewModel;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.screen) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
