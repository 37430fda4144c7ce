package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Grab-bag of library helpers under the names the callers use: the view model's coroutine scope
 * (androidx.lifecycle's viewModelScope).
 */
public final class LaunchHelper {
    private LaunchHelper() {
    }

    /** {@code viewModel.viewModelScope}. */
    public static final CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * The opaque ARGB int of a colour of any class the conversion graph knows (colorkt's
     * {@code Color.toArgb()}): converted to sRGB (ColorValue), packed, alpha 0xFF.
     */
    public static final int toArgb(Convertible color) {
        ColorValue srgb = color instanceof ColorValue ? (ColorValue) color
                : (ColorValue) ConverterRegistry.convert(color, ClassReferences.of(ColorValue.class));
        if (srgb == null) {
            throw new IllegalArgumentException("No conversion path from " + color.getClass() + " to sRGB");
        }
        return srgb.toRgb8() | 0xFF000000;
    }
}
