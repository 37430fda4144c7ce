/*
 * Holds the state behind the onboarding colour screen, read from DynamicThemeSettings when the
 * model is constructed. Two ColorNavigator values record the colour source and the neutral source.
 * A palette StateFlow follows a settings subscription and is mapped through the default palette
 * transforms. Two flags record whether custom colours are on and whether the dynamic-colour
 * warning applies.
 */
package dev.meldabex.dyntheme.ui.onboarding.color;

import unnamed.ColorNavigator;
import unnamed.ColorSchemeKind;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.FlowAdapter;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;
import unnamed.LaunchHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PaletteSubscription;
import unnamed.PaletteTransforms;
import unnamed.SharingPolicy;
import unnamed.ThemeSettingBinding;
import kotlinx.coroutines.flow.StateFlow;

public final class ColorViewModel extends ViewModel {
    public final DynamicThemeSettings prefs;
    public final ColorNavigator colorStyle;
    public final ColorNavigator dynamicStyle;
    public final boolean customColorsEnabled;
    public final StateFlow palette;
    public final boolean warnDynamic;
    public MutableStateFlow colorScheme;

    public ColorViewModel(DynamicThemeSettings settings, DynThemeSupport support) {
        super();
        this.prefs = settings;
        this.colorScheme = StateFlowKt.MutableStateFlow(ColorSchemeKind.Primary);
        // Starts at the ordinal of the saved colour source, so the first source maps to index 0.
        this.colorStyle = new ColorNavigator(settings.getColorSource().ordinal());
        ColorNavigator dynamic;
        // Index 0 means no dynamic style, the styles themselves start at 1
        if (settings.isColorNeutralEnabled()) {
            // Shifted by one to leave room for the empty index: a neutral source with ordinal 2
            // gives index 3.
            dynamic = new ColorNavigator(settings.getColorNeutralSource().ordinal() + 1);
        } else {
            dynamic = new ColorNavigator(0);
        }

        this.dynamicStyle = dynamic;
        ThemeSettingBinding paletteSetting = new ThemeSettingBinding(settings, 27);
        PaletteSubscription subscription = new PaletteSubscription(settings, paletteSetting, null);
        // Seeded with the setting's current value, so readers see a palette before the
        // subscription emits. The mapped flow runs in the scope LaunchHelper provides for this
        // model.
        this.palette = (StateFlow) DbUtil.mapIn(CoroutineUtils.stateIn(new FlowAdapter(subscription), DbUtil.sharingContext(),
                SharingPolicy.DEFAULT, paletteSetting.readValue()), LaunchHelper.scopeOf(this), PaletteTransforms.DEFAULT);
        // Read once through the themeNeutralBlack delegate with property entry 7; later changes to
        // that setting are not reflected.
        this.customColorsEnabled = (Boolean) settings.themeNeutralBlack.getValue(settings, DynamicThemeSettings.properties[7]);
        // The warning applies if either the theme is unavailable or support is disabled; it is
        // false only when both checks pass.
        this.warnDynamic = !settings.isThemeAvailable() || !support.getEnabled();
    }

}
