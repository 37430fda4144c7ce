/*
 * Copies each slider value the user makes straight into the preference and ignores values set from
 * code.
 */
package unnamed;

import com.google.android.material.slider.Slider;

/**
 * Keeps a SliderPreference's value in step with its slider while the user moves it; TextViewHolder
 * writes the value when the touch ends.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {
    public final SliderPreference preference;

    public SliderChangeListener(SliderPreference preference) {
        this.preference = preference;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // fromUser is false for values set programmatically, so a value pushed into the slider
        // from the preference is not written back to it.
        if (fromUser) {
            this.preference.setValue(value);
        }
    }
}
