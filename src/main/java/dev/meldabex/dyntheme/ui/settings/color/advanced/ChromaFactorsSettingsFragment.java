/*
 * Offers a single-choice list for the themeChromaFactors preference, with custom, M3 and Pixel
 * entries. The static block builds the choice list once for the class, and the constructor passes
 * the key, CUSTOM's name as the default, and that list to ListPreferenceFragment.
 * getSharedViewModel returns the MainSharedViewModel obtained through ViewModelUtils.viewModels.
 */
package dev.meldabex.dyntheme.ui.settings.color.advanced;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;

import java.util.List;

import unnamed.ChromaFactors;
import unnamed.ClassReferences;
import unnamed.ColorComposerKt;
import unnamed.CompanionConfig;
import unnamed.LazyViewModel;
import unnamed.ListChoice;
import unnamed.ListPreferenceFragment;
import unnamed.SharedViewModel;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelUtils;

public final class ChromaFactorsSettingsFragment extends ListPreferenceFragment {
    public final LazyViewModel sharedViewModel = (LazyViewModel) ViewModelUtils.viewModels(this, ClassReferences.getOrCreateKotlinClass(MainSharedViewModel.class), new ViewModelFactoryProvider(this, 20), new ViewModelFactoryProvider(this, 21));


    @Override
    public final SharedViewModel getSharedViewModel() {
        return (MainSharedViewModel) sharedViewModel.getValue();
    }

    static {
        defaults = new CompanionConfig(null, 13);
        // Each stored value is the enum constant's name, so renaming a ChromaFactors constant
        // changes the string written under themeChromaFactors and stops it matching values saved
        // earlier.
        factors = ColorComposerKt.listOf(new ListChoice[]{new ListChoice(ChromaFactors.CUSTOM.name(), R.string.settings_color_chroma_factors_custom, R.string.settings_color_chroma_factors_custom_desc), new ListChoice(ChromaFactors.M3.name(), R.string.settings_color_chroma_factors_m3, R.string.settings_color_chroma_factors_m3_desc), new ListChoice(ChromaFactors.PIXEL.name(), R.string.settings_color_chroma_factors_pixel, R.string.settings_color_chroma_factors_pixel_desc)});
    }

    public static final CompanionConfig defaults;
    public static final List factors;

    public ChromaFactorsSettingsFragment() {
        // The default, CUSTOM, is also the key of the first entry in factors.
        super("themeChromaFactors", ChromaFactors.CUSTOM.name(), factors, 0);
    }
}
