package dev.meldabex.dyntheme.ui.settings.color;

import android.content.Context;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dev.meldabex.dyntheme.R;

import java.util.ArrayList;

import unnamed.ChoicePreference;
import unnamed.ChromaSettingsUpdater;
import unnamed.ClickHandler;
import unnamed.DynamicThemeSettings;
import unnamed.PaletteStyle;
import unnamed.PreferenceHeader;
import unnamed.PreferenceScreen;
import unnamed.PreferenceScreenBuilder;
import unnamed.PreferenceViewModel;
import unnamed.SliderPreference;
import unnamed.SwitchPreference;
import unnamed.TextFieldValueType;
import unnamed.ValueFormatter;

/**
 * Builds the color preference screen once; the adapter is kept for the life of the view model.
 */
public final class ColorSettingsViewModel extends PreferenceViewModel {
    public final PreferencesAdapter adapter;
    /**
     * Holds the two chroma choice items, so their enabled state can be changed together later.
     */
    public final ArrayList chromaPreferences = new ArrayList();

    @Override
    public final PreferencesAdapter getAdapter() {
        return this.adapter;
    }

    public ColorSettingsViewModel(Context context, DynamicThemeSettings settings) {
        Context cxt = settings.context;
        PreferenceScreenBuilder psb = new PreferenceScreenBuilder(cxt);
        // The preferences read and write settings.preferences, so their keys match what
        // DynamicThemeSettings stores.
        psb.sharedPreferences = settings.preferences;

        SwitchPreference p = new SwitchPreference("themeAccurateShades");
        p.titleRes = R.string.settings_color_accurate_shades;
        p.summaryRes = R.string.settings_color_accurate_shades_desc;
        p.iconRes = R.drawable.ic_fluent_dark_theme_24_regular;
        p.defaultChecked = true;
        p.dependency = null;
        p.setEnabled(true);
        psb.addPreference(p);

        SliderPreference sp = new SliderPreference("themeChromaFactor");
        sp.titleRes = R.string.settings_color_colorfulness;
        sp.iconRes = R.drawable.ic_fluent_color_fill_24_regular;
        // Colorfulness goes from 0 to 3 with default 1.
        sp.minValue = 0.0f;
        sp.defaultValue = 1.0f;
        sp.maxValue = 3.0f;
        sp.valueFormatter = new ValueFormatter(context, 1);
        psb.addPreference(sp);

        sp = new SliderPreference("themeLuminance");
        sp.titleRes = R.string.settings_color_brightness;
        sp.iconRes = R.drawable.ic_fluent_weather_sunny_24_regular;
        sp.minValue = 0.0f;
        // Brightness goes from 0 to 1, and its default is taken from defaultChromaFactor.
        sp.defaultValue = (float) DynamicThemeSettings.defaultChromaFactor;
        sp.maxValue = 1.0f;
        sp.valueFormatter = new ValueFormatter(context, 2);
        psb.addPreference(sp);

        p = new SwitchPreference("themeTintNeutral");
        p.titleRes = R.string.settings_color_tint_bg;
        p.summaryRes = R.string.settings_color_tint_bg_desc;
        p.iconRes = R.drawable.ic_fluent_color_background_24_regular;
        p.defaultChecked = true;
        p.dependency = null;
        p.setEnabled(true);
        psb.addPreference(p);

        p = new SwitchPreference("themeNeutralBlack");
        p.titleRes = R.string.settings_color_black_bg;
        p.summaryRes = R.string.settings_color_black_bg_desc;
        p.iconRes = R.drawable.ic_fluent_dark_theme_24_regular;
        // Black background defaults to off, while tinted background defaults to on.
        p.defaultChecked = false;
        p.dependency = null;
        p.setEnabled(true);
        psb.addPreference(p);

        PreferenceHeader ph = new PreferenceHeader();
        ph.titleRes = R.string.settings_color_advanced;
        psb.addPreference(ph);

        ChoicePreference cp = new ChoicePreference("themeChromaMode");
        cp.titleRes = R.string.settings_color_chroma_mode;
        cp.iconRes = R.drawable.ic_fluent_paint_bucket_24_regular;
        // Chroma mode is only enabled while the palette style is M3; the factors item below uses
        // the same rule.
        cp.setEnabled(settings.getThemeStyle() == PaletteStyle.M3);
        // Updater modes 0 and 1 tell the two chroma items apart; click handlers use the same
        // numbers.
        cp.updater = new ChromaSettingsUpdater(cp, settings, 0);
        cp.clickHandler = new ClickHandler(this, 0);
        psb.addPreference(cp);

        // Only the two chroma items are added to chromaPreferences; the footer is not.
        chromaPreferences.add(cp);
        cp = new ChoicePreference("themeChromaFactors");
        cp.titleRes = R.string.settings_color_chroma_factors;
        cp.iconRes = R.drawable.ic_fluent_color_24_regular;
        cp.setEnabled(settings.getThemeStyle() == PaletteStyle.M3);
        cp.updater = new ChromaSettingsUpdater(cp, settings, 1);
        cp.clickHandler = new ClickHandler(this, 1);
        psb.addPreference(cp);

        chromaPreferences.add(cp);
        cp = new ChoicePreference("info_footer");
        cp.iconRes = R.drawable.ic_fluent_info_24_regular;
        cp.summaryRes = R.string.settings_color_info_footer;
        // The footer is text only, so its updater does nothing.
        cp.updater = TextFieldValueType.NO_OP;
        psb.addPreference(cp);

        // Items appear in the order they were added; the header only covers the items after it.
        final PreferenceScreen preferenceScreen = psb.createDataStore();
        this.adapter = new PreferencesAdapter(preferenceScreen);
    }
}
