/*
 * Offers a single-choice list for the themeChromaMode preference, keyed by ChromaMode constant
 * names, with Dynamic as the default. The choices are built once in the static block and passed
 * with the key to ListPreferenceFragment. getSharedViewModel returns the MainSharedViewModel from
 * ViewModelUtils.viewModels.
 */
package dev.meldabex.dyntheme.ui.settings.color.advanced;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;

import java.util.List;

import unnamed.ChromaMode;
import unnamed.ClassReferences;
import unnamed.ColorComposerKt;
import unnamed.ColorConfig;
import unnamed.LazyViewModel;
import unnamed.ListChoice;
import unnamed.ListPreferenceFragment;
import unnamed.SharedViewModel;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelUtils;

public final class ChromaModeSettingsFragment extends ListPreferenceFragment {
    public final LazyViewModel sharedViewModel = (LazyViewModel) ViewModelUtils.viewModels(this, ClassReferences.getOrCreateKotlinClass(MainSharedViewModel.class), new ViewModelFactoryProvider(this, 22), new ViewModelFactoryProvider(this, 23));


    @Override
    public final SharedViewModel getSharedViewModel() {
        return (MainSharedViewModel) sharedViewModel.getValue();
    }

    static {
        defaults = new ColorConfig(null, 13);
        // Stored keys and label resources don't share names: Dynamic is labelled by the
        // chroma_mode_custom strings and M3 by the chroma_mode_pixel strings, so searching by
        // label name won't lead to the enum constant.
        modes = ColorComposerKt.listOf(new ListChoice[]{new ListChoice(ChromaMode.Dynamic.name(), R.string.settings_color_chroma_mode_custom, R.string.settings_color_chroma_mode_custom_desc), new ListChoice(ChromaMode.M3.name(), R.string.settings_color_chroma_mode_pixel, R.string.settings_color_chroma_mode_pixel_desc), new ListChoice(ChromaMode.Fixed.name(), R.string.settings_color_chroma_mode_fixed, R.string.settings_color_chroma_mode_fixed_desc)});
    }

    public static final ColorConfig defaults;
    public static final List modes;

    public ChromaModeSettingsFragment() {
        super("themeChromaMode", ChromaMode.Dynamic.name(), modes, 1);
    }
}
