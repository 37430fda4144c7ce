/*
 * Builds the licence-invalid screen as a Compose column and supplies the store link it opens.
 * licenseInvalidScreen reads the strings and the view model's loading flag during composition. It
 * lays out a heading, the description, the store button and, only while not busy, the report
 * button. openStorePage tries the Play Store app's market link first and falls back to the web
 * page. The restart scope at the end lets Compose run this function again on its own with the same
 * checker, store and view model.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import dev.meldabex.app.ui.drm.LicenseInvalidViewModel;
import dev.meldabex.dyntheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The content of the licence-invalid screen (LicenseInvalidActivity): the licence could not be
 * verified, so the app asks to be installed from Google Play. "Open store" opens the app's page in
 * the Play Store; "Send diagnostic report" exports and shares the report (ThemeTask kind 2, while
 * the view model is not busy with one already). The activity leaves for the main screen by itself
 * once a check passes (onFlagChanged).
 */
public abstract class LicenseInvalidScreen {
    public static final void licenseInvalidScreen(LicenseChecker checker, SettingsStore settingsStore, LicenseInvalidViewModel viewModel,
                                                  Composer composer, int changed) {
        // The restart group opened here pairs with endRestartGroup below, and Compose uses the
        // pair to recompose this function alone.
        composer = composer.startRestartGroup(-1915317530);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        String title = StringResources_androidKt.stringResource(R.string.drm_invalid_title, composer, 0);
        String store = StringResources_androidKt.stringResource(R.string.drm_invalid_desc_store, composer, 0);
        // The store text fills the description's single format argument, so both strings must be
        // read before the description.
        String description = StringResources_androidKt.stringResource(R.string.drm_invalid_desc, new Object[]{store}, composer, 64);
        String openStore = StringResources_androidKt.stringResource(R.string.drm_invalid_button, composer, 0);
        String report = StringResources_androidKt.stringResource(R.string.menu_diag_report, composer, 0);
        // Reading loading during composition means the report button is hidden while a report is
        // being made and shown again when loading turns false.
        boolean busy = ((Boolean) viewModel.loading.getValue()).booleanValue();
        Modifier padded = ComposeInline.padding(Modifier.Companion, 24.0f, 24.0f);
        ColumnKt.Column(padded, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            ColorMathKt.heading(title, ComposeInline.padding(Modifier.Companion, 0.0f, 8.0f), inner, 0, 0);
            ColorMathKt.Text(description, ComposeInline.padding(Modifier.Companion, 0.0f, 8.0f), inner, 0, 0);
            // The click handler captures context from the composition and runs openStorePage only
            // when the button is pressed.
            ColorMathKt.textButton(Modifier.Companion, openStore, null, null, (Function0) () -> {
                openStorePage(context);
                return Unit.INSTANCE;
            }, inner, 0, 0);
            if (!busy) {
                ColorMathKt.textButton(Modifier.Companion, report, null, null, new ThemeTask(viewModel, 2), inner, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // endRestartGroup returns null when nothing read in this group can trigger recomposition,
        // and then no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                licenseInvalidScreen(checker, settingsStore, viewModel, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /** The app's page in the Play Store app, or on the web where the Play Store app is missing. */
    public static final void openStorePage(Context context) {
        String packageName = context.getPackageName();
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an activity, such
        // as the application context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
