/*
 * Three composables for the root settings screen, each inside a restart group. When a group ends,
 * it registers a RootSettingsContent with the same view model and changed flags plus its own index
 * (0 screen, 1 list, 2 footer), so Compose can recompose that function alone. RootSettingsScreen
 * emits nothing. RootSettingsList shows a padded column of titles and summaries for up to three
 * preference entries, and RootSettingsFooter shows the formatted app version.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * The root settings screen's composables (RootSettingsContent restarts them). Kept apart from the shared
 * ColorComposerKt, which would otherwise depend on the settings screens.
 */
public final class RootSettingsComposables {
    /**
     * No instances; only the static entry points are used.
     */
    private RootSettingsComposables() {
    }

    /**
     * The root settings' Compose layer (RootSettingsFragment's ComposeView, FragmentContent kind 3). The screen's
     * preference list (the view model's PreferencesAdapter) and its footer row (RootAdapter, RootSettingsFooter) are
     * drawn by the RecyclerView that lies over this view, so the layer has nothing of its own to draw.
     */
    public static final void RootSettingsScreen(dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1681209225);
        // The group is opened and closed with nothing in between, so this composable only
        // registers its restart lambda.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when Compose has no scope to restart, and then no restart
        // is registered.
        if (scope != null) {
            scope.updateScope(new RootSettingsContent(viewModel, changed, 0));
        }
    }

    /** The entries the root settings view model keeps (colours, backend, premium): each one's title and summary. */
    public static final void RootSettingsList(dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(1681209227);
        android.content.Context context = viewModel.settings.context;
        androidx.compose.foundation.layout.ColumnKt.Column(ComposeInline.padding(Modifier.Companion, 16.0f, 16.0f), ComposeBridge.spacedBy(8.0f), Alignment.Companion.getStart(), (Function3) (columnScope, c, f) -> {
            // The order is fixed: colour, backend, premium. A null entry is skipped, so the column
            // shows only the entries present.
            for (de.Maxr1998.modernpreferences.Preference entry : new de.Maxr1998.modernpreferences.Preference[]{viewModel.colorEntry, viewModel.backendEntry, viewModel.premiumEntry}) {
                if (entry == null) {
                    continue;
                }
                // A resource id of -1 means no resource was set, so the literal title is used
                // instead; for example titleRes -1 with title "Colours" shows "Colours".
                CharSequence title = entry.getTitleRes() != -1 ? context.getText(entry.getTitleRes()) : entry.getTitle();
                CharSequence summary = entry.getSummaryRes() != -1 ? context.getText(entry.getSummaryRes()) : entry.getSummary();
                LayoutHost.Text(String.valueOf(title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, (Composer) c, 0, 0, 32766);
                // A null or empty summary adds no second line, so that entry takes a single text
                // row.
                if (summary != null && summary.length() > 0) {
                    LayoutHost.Text(summary.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, (Composer) c, 0, 0, 32766);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        // Index 1 makes a restart call RootSettingsList again.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RootSettingsContent(viewModel, changed, 1));
        }
    }

    /** The row under the root settings list (RootAdapter's RootSettingsViewHolder): the app's version, as the about screen shows it. */
    public static final void RootSettingsFooter(dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel viewModel, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1681209226);
        android.content.Context context = viewModel.settings.context;
        String version;
        try {
            // Looks up the app's own package with no extra flags. getLongVersionCode needs API
            // level 28 or higher.
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The string resource is filled with the version name and the long version code as its
            // two arguments.
            version = context.getString(dev.meldabex.dyntheme.R.string.about_app_version, info.versionName, info.getLongVersionCode());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // The app's own package is expected to exist, so a failed lookup becomes an unchecked
            // exception rather than a fallback text.
            throw new IllegalStateException(e);
        }
        // Uses the same 16 dp padding as the list.
        LayoutHost.Text(version, ComposeInline.padding(Modifier.Companion, 16.0f, 16.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 32764);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RootSettingsContent(viewModel, changed, 2));
        }
    }
}
