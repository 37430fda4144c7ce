/*
 * Shows the shared colour screen with editing enabled and watches role choices for the premium
 * check. onViewCreated must load the saved slots before the superclass sets up the view, and then
 * starts the collector tied to the view. Content draws ColorScreen inside a restartable group and
 * re-invokes itself when Compose asks it to recompose.
 */
package dev.meldabex.dyntheme.ui.colors;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import unnamed.ColorComposerKt;
import unnamed.ColorsFragmentCollector;
import unnamed.DbUtil;
import unnamed.DynamicThemeSettings;
import unnamed.HiltColorFragment;
import unnamed.LicenseChecker;
import unnamed.OnColorChange;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The colours tab of the main screen: the onboarding colour screen (ColorFragment) shown in the
 * main UI. Choosing the neutral colour role is premium: without the licence the choice is undone
 * and the paywall opens (ColorsFragmentCollector, SuspendDispatch kind 11). The styles screen is
 * reached from here through action_colors_to_styles (ThemeTask kind 4).
 */
public final class ColorsFragment extends HiltColorFragment {
    /** Compose stability flags of this class, read by the collector. */
    public static final int FLAGS = 8;

    public LicenseChecker licenseChecker;

    public DynamicThemeSettings prefs;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The slots show the saved colours, and ColorFragment attaches the picker's callback to them.
        this.getSharedViewModel().loadDefaults();
        super.onViewCreated(view, bundle);
        // Collected on the view lifecycle, so role selections are only checked while the view
        // exists.
        DbUtil.launchForFragment(this, new ColorsFragmentCollector(this, null));
    }

    @Override
    public final void Content(Composer composer, int changed) {
        // Restartable group so the screen can recompose on its own
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This key identifies the group; it must stay the same between compositions for Compose to
        // match the group up again.
        composerImpl.startRestartGroup(-1816423021);
        // Unlike the onboarding step, the screen sits under the main top bar and is enabled for
        // editing in place.
        ColorComposerKt.ColorScreen(this.getColorViewModel(), this.getColorViewModel().colorStyle, this.getSharedViewModel(), true,
            new OnColorChange(this, 12), Modifier.Companion, true, composerImpl, 1773128, 0);

        // endRestartGroup returns null when nothing read inside the group can change; in that case
        // no restart is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Setting bit 0 of changed (changed | 1) makes the restarted call recompose instead of
            // skipping.
            scope.updateScope((c, f) -> { Content((Composer) c, changed | 1); return kotlin.Unit.INSTANCE; });
        }
    }
}
