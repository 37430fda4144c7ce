/*
 * Click listener with two behaviours chosen by variant, both acting on a PresetController. Variant
 * 0 switches the controller between its presets view (mode 0) and its custom view (mode 1) and
 * relabels the clicked Button. Any other variant re-applies savedColor when it matches the color
 * view's current color.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import dev.meldabex.dyntheme.R;

public final class ColorPresetToggleListener implements View.OnClickListener {
    public final int variant;
    public final PresetController owner;

    public ColorPresetToggleListener(PresetController colorPickerView, int i) {
        this.variant = i;
        this.owner = colorPickerView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // The container is emptied before the mode is checked, so a mode other than 0 or 1
                // leaves it empty with nothing added.
                this.owner.container.removeAllViews();
                PresetController colorPickerView = this.owner;
                if (colorPickerView.mode == 0) {
                    // A title of 0 means none was set, so the default string resource is shown
                    // instead. The label goes on the clicked view, which must be a Button.
                    colorPickerView.mode = 1;
                    ((Button) view).setText(colorPickerView.customTitle == 0 ? R.string.cpv_custom : colorPickerView.customTitle);
                    PresetController colorPickerView2 = this.owner;
                    colorPickerView2.container.addView(colorPickerView2.createCustomView());
                    return;
                } else if (colorPickerView.mode == 1) {
                    colorPickerView.mode = 0;
                    ((Button) view).setText(colorPickerView.presetsTitle == 0 ? R.string.cpv_presets : colorPickerView.presetsTitle);
                    PresetController colorPickerView3 = this.owner;
                    colorPickerView3.container.addView(colorPickerView3.createPresetsView());
                    return;
                } else {
                    return;
                }
            default:
                // Acts only when the displayed color equals savedColor, and then calls applyColor
                // followed by refresh.
                if (this.owner.colorView.getColor() == this.owner.savedColor) {
                    PresetController colorPickerView4 = this.owner;
                    PresetController.applyColor(colorPickerView4, colorPickerView4.savedColor);
                    this.owner.refresh(false, false);
                    return;
                }
                return;
        }
    }
}
