/*
 * Holds the settings and three LiveData requests that the advanced colours screen and its picker
 * exchange. No logic lives here, so setting and clearing each value is left to the code that
 * observes it.
 */
package dev.meldabex.dyntheme.ui.colors.advanced;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import unnamed.DynamicThemeSettings;

/**
 * View model of the advanced colours screen. Each request holds null until one is pending: the
 * colour picker request is a (dialog id, starting colour) pair, the selected colour the pair the
 * picker returned, and the palette request Unit while the palette screen is to be opened.
 */
public final class AdvancedColorsViewModel extends ViewModel {
    public final DynamicThemeSettings prefs;
    public final MutableLiveData colorPickerRequest = new MutableLiveData(null);
    public final MutableLiveData selectedColor = new MutableLiveData(null);
    public final MutableLiveData paletteRequest = new MutableLiveData(null);

    public AdvancedColorsViewModel(DynamicThemeSettings settings) {
        this.prefs = settings;
    }
}
