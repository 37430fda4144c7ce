package dev.meldabex.dyntheme.ui.onboarding.color;

import unnamed.ColorNavigator;
import unnamed.ColorSchemeKind;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.DynThemeSupport;
import unnamed.DynamicThemeSettings;
import unnamed.FlowAdapter;
import unnamed.FlowFactory;
import unnamed.InjectedViewModel;
import unnamed.LaunchHelper;
import unnamed.MutableValueFlow;
import unnamed.PaletteSubscription;
import unnamed.PaletteTransforms;
import unnamed.SharingPolicy;
import unnamed.ThemeSettingBinding;
import unnamed.ValueFlow;

public final class ColorViewModel extends InjectedViewModel {
    public final DynamicThemeSettings prefs;
    public final ColorNavigator colorStyle;
    public final ColorNavigator dynamicStyle;
    public final boolean customColorsEnabled;
    public final ValueFlow palette;
    public final boolean warnDynamic;
    public MutableValueFlow colorScheme;

    /**
     * Builds the style selectors and the palette flow from the saved theme settings.
     */
    public ColorViewModel(DynamicThemeSettings settings, DynThemeSupport support) {
        super();
        this.prefs = settings;
        this.colorScheme = FlowFactory.mutableFlowOf(ColorSchemeKind.Primary);
        // The color style selector index is the enum ordinal itself, with no offset.
        this.colorStyle = new ColorNavigator(settings.getColorSource().ordinal());
        ColorNavigator dynamic;
        // Index 0 means no dynamic style, the styles themselves start at 1
        if (settings.isColorNeutralEnabled()) {
            // Ordinal 0 becomes index 1, ordinal 1 becomes index 2, and so on.
            dynamic = new ColorNavigator(settings.getColorNeutralSource().ordinal() + 1);
        } else {
            dynamic = new ColorNavigator(0);
        }

        this.dynamicStyle = dynamic;
        ThemeSettingBinding paletteSetting = new ThemeSettingBinding(settings, 27);
        PaletteSubscription subscription = new PaletteSubscription(settings, paletteSetting, null);
        // The palette starts from the current setting value, so it has a value before the
        // subscription emits anything.
        this.palette = (ValueFlow) DbUtil.mapIn(CoroutineUtils.stateIn(new FlowAdapter(subscription), DbUtil.sharingContext(),
                SharingPolicy.DEFAULT, paletteSetting.readValue()), LaunchHelper.scopeOf(this), PaletteTransforms.DEFAULT);
        this.customColorsEnabled = (Boolean) settings.themeNeutralBlack.getValue(settings, DynamicThemeSettings.properties[7]);
        // A warning is shown if the theme has never been applied or if the support check asks for
        // one.
        this.warnDynamic = !settings.isThemeAvailable() || !support.getEnabled();
    }

}
