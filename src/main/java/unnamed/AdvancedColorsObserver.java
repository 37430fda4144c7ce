/*
 * Reacts to values pushed by the advanced colors view model, with kind choosing the reaction. Kind
 * 0 opens a color picker dialog, kind 1 stores the selection back into the view model, and any
 * other kind launches the palette screen. The picker and palette branches clear the request value
 * that triggered them, and a null value makes them do nothing.
 */
package unnamed;

import android.content.Intent;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.colors.advanced.AdvancedColorsFragment;
import dev.meldabex.dyntheme.ui.colors.palette.PaletteActivity;

public final class AdvancedColorsObserver implements kDc {
    public final int kind;
    public final AdvancedColorsFragment fragment;

    public AdvancedColorsObserver(AdvancedColorsFragment advancedColorsFragment, int i) {
        this.kind = i;
        this.fragment = advancedColorsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                AdvancedColorsFragment advancedColorsFragment = this.fragment;
                KeyValuePair keyValuePair = (KeyValuePair) obj;
                int i = AdvancedColorsFragment.DEFAULT_ARG;
                if (keyValuePair != null) {
                    // Clearing the request first means the null value that follows is skipped by
                    // the check above.
                    advancedColorsFragment.getViewModel().colorPickerRequest.setValue(null);
                    // The pair carries the dialog id as key and the starting color as value. For
                    // example, key 3 and value 0xFF2196F3 open dialog 3 preset to that color.
                    int intValue = ((Number) keyValuePair.key).intValue();
                    int intValue2 = ((Number) keyValuePair.value).intValue();
                    ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder();
                    builder.customButtonText = R.string.color_picker_dialog_custom;
                    builder.presetsButtonText = R.string.color_picker_dialog_presets;
                    builder.selectedButtonText = R.string.color_picker_dialog_select;
                    builder.color = intValue2;
                    builder.dialogId = intValue;
                    builder.dialogTitle = R.string.colors_dialog_picker_title;
                    builder.showAlphaSlider = false;
                    ActivityHost lifecycleActivity = advancedColorsFragment.requireActivity();
                    // The tag "color-picker-dialog" names the dialog in the activity's fragment
                    // manager.
                    builder.create().show(lifecycleActivity.getSupportFragmentManager(), "color-picker-dialog");
                }
                return;
            case 1:
                AdvancedColorsFragment advancedColorsFragment2 = this.fragment;
                KeyValuePair keyValuePair2 = (KeyValuePair) obj;
                int i2 = AdvancedColorsFragment.DEFAULT_ARG;
                // The pair is passed on as-is, including null.
                advancedColorsFragment2.getViewModel().selectedColor.setValue(keyValuePair2);
                return;
            default:
                AdvancedColorsFragment advancedColorsFragment3 = this.fragment;
                Unit unit = (Unit) obj;
                int i3 = AdvancedColorsFragment.DEFAULT_ARG;
                if (unit != null) {
                    // Reset before starting the activity, so the follow-up null value does not
                    // launch it again.
                    advancedColorsFragment3.getViewModel().paletteRequest.setValue(null);
                    advancedColorsFragment3.startActivity(new Intent(advancedColorsFragment3.requireContext(), PaletteActivity.class));
                }
                return;
        }
    }
}
