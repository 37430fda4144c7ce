/*
 * Builds the whole color settings screen once, in the constructor, with the modernpreferences
 * builder and exposes it through a single PreferencesAdapter. Items appear in insertion order:
 * accurate-shades switch, colorfulness and brightness sliders, tint and black background switches,
 * an advanced header, two chroma entries and an info footer. The builder points at the
 * DynamicThemeSettings preference file, and the sliders also receive settings.preferences
 * directly. The two chroma entries are enabled only when the palette style is M3, and they are
 * also kept in chromaPreferences.
 */
package dev.meldabex.dyntheme.ui.settings.color;

import android.content.Context;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferenceScreen;
import de.Maxr1998.modernpreferences.PreferencesAdapter;
import de.Maxr1998.modernpreferences.preferences.CategoryHeader;
import de.Maxr1998.modernpreferences.preferences.SwitchPreference;

import dev.meldabex.dyntheme.R;

import java.util.ArrayList;

import unnamed.ChromaSettingsUpdater;
import unnamed.DynamicThemeSettings;
import unnamed.LaunchTask;
import unnamed.PaletteStyle;
import unnamed.PreferenceViewModel;
import unnamed.SliderPreference;
import unnamed.ValueFormatter;

public final class ColorSettingsViewModel extends PreferenceViewModel {
    /**
     * Built last from the finished screen; getAdapter hands this same instance to the UI.
     */
    public final PreferencesAdapter adapter;
    /**
     * Collects exactly the two chroma entries whose enabled state depends on the palette style, in
     * insertion order: mode, then factors.
     */
    public final ArrayList chromaPreferences = new ArrayList();

    @Override
    public final PreferencesAdapter getAdapter() {
        return this.adapter;
    }

    public ColorSettingsViewModel(Context context, DynamicThemeSettings settings) {
        // The builder uses the context from settings, while the value formatters below use the
        // constructor's context argument.
        Context cxt = settings.context;
        PreferenceScreen.Builder psb = new PreferenceScreen.Builder(cxt);
        psb.setPreferenceFileName(DynamicThemeSettings.PREFERENCES_NAME);

        SwitchPreference p = new SwitchPreference("themeAccurateShades");
        p.setTitleRes(R.string.settings_color_accurate_shades);
        p.setSummaryRes(R.string.settings_color_accurate_shades_desc);
        p.setIconRes(R.drawable.ic_fluent_dark_theme_24_regular);
        p.setDefaultValue(true);
        p.setDependency(null);
        p.setEnabled(true);
        psb.addPreferenceItem(p);

        // Colorfulness ranges from 0 to 3 with a default of 1.
        SliderPreference sp = new SliderPreference("themeChromaFactor");
        sp.setTitleRes(R.string.settings_color_colorfulness);
        sp.setIconRes(R.drawable.ic_fluent_color_fill_24_regular);
        sp.minValue = 0.0f;
        sp.defaultValue = 1.0f;
        sp.maxValue = 3.0f;
        sp.valueFormatter = new ValueFormatter(context, 1);
        // Each slider is given the settings' SharedPreferences instance directly, in addition to
        // the builder's file name.
        sp.sharedPreferences = settings.preferences;
        psb.addPreferenceItem(sp);

        // The sp variable is reused for the next slider, which ranges from 0 to 1 and takes its
        // default from DynamicThemeSettings.defaultChromaFactor.
        sp = new SliderPreference("themeLuminance");
        sp.setTitleRes(R.string.settings_color_brightness);
        sp.setIconRes(R.drawable.ic_fluent_weather_sunny_24_regular);
        sp.minValue = 0.0f;
        sp.defaultValue = (float) DynamicThemeSettings.defaultChromaFactor;
        sp.maxValue = 1.0f;
        sp.valueFormatter = new ValueFormatter(context, 2);
        sp.sharedPreferences = settings.preferences;
        psb.addPreferenceItem(sp);

        p = new SwitchPreference("themeTintNeutral");
        p.setTitleRes(R.string.settings_color_tint_bg);
        p.setSummaryRes(R.string.settings_color_tint_bg_desc);
        p.setIconRes(R.drawable.ic_fluent_color_background_24_regular);
        p.setDefaultValue(true);
        p.setDependency(null);
        p.setEnabled(true);
        psb.addPreferenceItem(p);

        p = new SwitchPreference("themeNeutralBlack");
        p.setTitleRes(R.string.settings_color_black_bg);
        p.setSummaryRes(R.string.settings_color_black_bg_desc);
        p.setIconRes(R.drawable.ic_fluent_dark_theme_24_regular);
        p.setDefaultValue(false);
        p.setDependency(null);
        p.setEnabled(true);
        psb.addPreferenceItem(p);

        CategoryHeader ph = new CategoryHeader("header_advanced");
        ph.setTitleRes(R.string.settings_color_advanced);
        psb.addPreferenceItem(ph);

        Preference cp = new Preference("themeChromaMode");
        cp.setTitleRes(R.string.settings_color_chroma_mode);
        cp.setIconRes(R.drawable.ic_fluent_paint_bucket_24_regular);
        // The enabled flag reflects the palette style at construction time. The
        // ChromaSettingsUpdater pre-bind listener receives the same settings object and runs
        // before the item is bound.
        cp.setEnabled(settings.getThemeStyle() == PaletteStyle.M3);
        cp.setPreBindListener(new ChromaSettingsUpdater(cp, settings, 0));
        // The click listener carries this view model, the target id and the entry's index, 0 here
        // and 1 for the factors entry.
        cp.setClickListener(new LaunchTask(this, R.id.settings_color_chroma_mode, 0));
        psb.addPreferenceItem(cp);

        // The entry must be added to the list before cp is reassigned; otherwise the mode entry
        // would be lost and the factors entry would appear in the list twice.
        chromaPreferences.add(cp);
        cp = new Preference("themeChromaFactors");
        cp.setTitleRes(R.string.settings_color_chroma_factors);
        cp.setIconRes(R.drawable.ic_fluent_color_24_regular);
        cp.setEnabled(settings.getThemeStyle() == PaletteStyle.M3);
        cp.setPreBindListener(new ChromaSettingsUpdater(cp, settings, 1));
        cp.setClickListener(new LaunchTask(this, R.id.settings_color_chroma_factors, 1));
        psb.addPreferenceItem(cp);

        chromaPreferences.add(cp);
        cp = new Preference("info_footer");
        cp.setIconRes(R.drawable.ic_fluent_info_24_regular);
        cp.setSummaryRes(R.string.settings_color_info_footer);
        // The footer has an icon and a summary but no title, and no pre-bind listener.
        cp.setPreBindListener(null);
        psb.addPreferenceItem(cp);

        // The screen is built after every item is added, since items added after build would not
        // reach the adapter.
        final PreferenceScreen preferenceScreen = psb.build();
        this.adapter = new PreferencesAdapter(preferenceScreen);
    }
}
