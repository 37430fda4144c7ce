/*
 * A pre-bind listener that reads one of two enum settings through its Kotlin property delegate and
 * sets the matching string resource as the preference's summary. The mode fixed at construction
 * picks the setting. The value is read again on every bind, so the summary follows any change made
 * on the list screens the next time the row is bound, with no listener on the setting itself.
 */
package unnamed;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dev.meldabex.dyntheme.R;

/**
 * Before each bind of a chroma entry of the colour settings, shows the chosen value as its
 * summary: mode 0 the chroma mode ("themeChromaMode"), mode 1 the chroma factors
 * ("themeChromaFactors"), with the titles their list screens (ChromaModeSettingsFragment,
 * ChromaFactorsSettingsFragment) give the choices.
 */
public final class ChromaSettingsUpdater implements Preference.OnPreBindListener {
    public final Preference preference;
    public final DynamicThemeSettings settings;
    public final int mode;

    public ChromaSettingsUpdater(Preference preference, DynamicThemeSettings settings, int mode) {
        this.preference = preference;
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public final void onPreBind(Preference pref, PreferencesAdapter.ViewHolder holder) {
        if (this.mode == 0) {
            // properties[4] is the KProperty handed to the delegate's getValue, as for any Kotlin
            // delegated property; the index must stay the one of themeChromaMode in that array.
            switch ((ChromaMode) this.settings.themeChromaMode.getValue(this.settings, DynamicThemeSettings.properties[4])) {
                case Dynamic:
                    this.preference.setSummaryRes(R.string.settings_color_chroma_mode_custom);
                    return;
                // Each case returns at once; any mode other than Dynamic and M3, which here is
                // Fixed, takes the default branch.
                case M3:
                    this.preference.setSummaryRes(R.string.settings_color_chroma_mode_pixel);
                    return;
                default:
                    this.preference.setSummaryRes(R.string.settings_color_chroma_mode_fixed);
                    return;
            }
        }
        // Reached for every mode value other than 0; properties[5] is the KProperty of
        // themeChromaFactors, in the same way. PIXEL, and any constant added later, takes the
        // default branch.
        switch ((ChromaFactors) this.settings.themeChromaFactors.getValue(this.settings, DynamicThemeSettings.properties[5])) {
            case CUSTOM:
                this.preference.setSummaryRes(R.string.settings_color_chroma_factors_custom);
                return;
            case M3:
                this.preference.setSummaryRes(R.string.settings_color_chroma_factors_m3);
                return;
            default:
                this.preference.setSummaryRes(R.string.settings_color_chroma_factors_pixel);
        }
    }
}
