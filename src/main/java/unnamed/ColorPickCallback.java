/*
 * Receives the picker dialog's result for a ColorFragment and writes it to the shared onboarding
 * view model. Each pick copies colors into a new HashMap and stores it, with the picked colour, in
 * a fresh CUSTOM WallpaperState for the chosen slot. On the colours tab the slots are saved at
 * once through OnboardingFinishAction.save. Elsewhere only the slot value changes.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseIntArray;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import dev.meldabex.dyntheme.ui.colors.ColorsFragment;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes the colour picked in ColorFragment's dialog: the dialog id tells the dark slot (12587078)
 * from the light one, which then holds the picked colour as a custom colour, previewed with the
 * colour map it was attached with. A dismissed dialog is forgotten by the fragment. The colours tab
 * (ColorsFragment) saves the slots at once, as onboarding's Next does, a light colour as the
 * CUSTOM source; a dark (neutral) colour there is premium, as the Neutral role is (SuspendDispatch
 * kind 11): without it nothing is saved and the paywall opens.
 */
public final class ColorPickCallback implements ColorPickerDialogListener {
    public final ColorFragment fragment;
    public final SparseIntArray colors;

    public ColorPickCallback(ColorFragment fragment, SparseIntArray colors) {
        this.fragment = fragment;
        this.colors = colors;
    }

    @Override
    public final void onColorSelected(int dialogId, int color) {
        OnboardingSharedViewModel model = this.fragment.getSharedViewModel();
        // A fresh map is built on every pick, so later changes to the SparseIntArray don't reach
        // the stored state.
        Map<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i < this.colors.size(); i++) {
            map.put(this.colors.keyAt(i), this.colors.valueAt(i));
        }
        // The licence check comes before any slot is written, so a refused dark pick leaves both
        // the model and the saved settings unchanged.
        if (dialogId == 12587078 && this.fragment instanceof ColorsFragment && !((ColorsFragment) this.fragment).licenseChecker.justIsSupported()) {
            this.fragment.startActivity(new Intent(this.fragment.requireContext(), PaywallActivity.class));
            return;
        }
        (dialogId == 12587078 ? model.darkSlot : model.lightSlot).setValue(new WallpaperState(ColorSource2.CUSTOM, 0, 0, color, map));
        if (this.fragment instanceof ColorsFragment) {
            if (dialogId != 12587078) {
                // Only a light pick moves the style selector, to the CUSTOM ordinal as a float,
                // and switches the settings' colour source.
                this.fragment.getColorViewModel().colorStyle.springX.setValue(Float.valueOf((float) ColorSource2.CUSTOM.ordinal()));
                model.settings.setColorSource(ColorSource2.CUSTOM);
            }
            OnboardingFinishAction.save(model);
        }
    }

    @Override
    public final void onDialogDismissed(int dialogId) {
        // Runs for either dialog id.
        this.fragment.colorPickerDialog = null;
    }
}
