/*
 * The final onboarding step, run as a suspend action. run copies the colour slots from the shared
 * view model into the settings through save, marks theming enabled, then swaps the onboarding
 * activity for the main one. save can also be called alone, and it writes only settings, with no
 * navigation. The incoming value and the continuation are not read, and run completes without
 * suspending.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;

/**
 * Next on the colour step, the last one of onboarding (CollectLambda): the chosen colours go to
 * the settings (the light slot as the colour source, the dark one as the neutral source; a
 * wallpaper's colour by its index, a custom one by its value), onboarding is marked done and the
 * main screen opens in place of onboarding. The backend (servicePrivilegedMode) was written by
 * the backend step, and OnboardingViewModel starts the theme service while it is switched on.
 */
public final class OnboardingFinishAction implements SuspendAction {
    public final ColorFragment fragment;

    public OnboardingFinishAction(ColorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object run(Object value, Continuation2 continuation) {
        OnboardingSharedViewModel model = this.fragment.getSharedViewModel();
        // Settings are written before the main screen starts, so they are already stored when it
        // opens.
        save(model);
        model.settings.setEnabled(true);
        FragmentActivity activity = this.fragment.requireActivity();
        // MainActivity is started before finish so that a screen stays on display; finishing
        // removes onboarding from the back stack, so Back does not return to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    /** The slots to the settings, as Next saves them; also a colour picked on the colours tab (ColorPickCallback). */
    public static void save(OnboardingSharedViewModel model) {
        DynamicThemeSettings settings = model.settings;
        WallpaperState light = (WallpaperState) model.lightSlot.getValue();
        // The light slot counts only while its source is the one chosen last (a source tapped after
        // the picker wins).
        if (light != null && light.wallpaperSource == settings.getColorSource()) {
            settings.setColorSource(light.wallpaperSource);
            // A wallpaper source stores the wallpaper index, and any other source stores the
            // custom colour value; whichever field is not written keeps its old setting.
            if (light.wallpaperSource.isWallpaper()) {
                settings.setColorWallpaperIndex(light.lockIndex);
            } else {
                settings.setColorCustom(light.color);
            }
        }
        WallpaperState dark = (WallpaperState) model.darkSlot.getValue();
        // The neutral source is on only when a dark slot exists. With no dark slot, the neutral
        // source, index and colour keep their old values.
        settings.setColorNeutralEnabled(dark != null);
        if (dark != null) {
            settings.setColorNeutralSource(dark.wallpaperSource);
            if (dark.wallpaperSource.isWallpaper()) {
                settings.setColorNeutralWallpaperIndex(dark.lockIndex);
            } else {
                settings.setColorNeutralCustom(dark.color);
            }
        }
    }
}
