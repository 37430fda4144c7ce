/*
 * A coroutine step that takes a Theme receiver and writes the
 * "theme_customization_overlay_packages" secure setting. The value is the captured packages
 * record, copied with its last field replaced by the PaletteStyle's key and then turned into JSON
 * by the settings service's adapter. invoke and create both build a fresh instance that shares the
 * captured values, store the receiver in L$0 and hand over the continuation. invoke then runs
 * invokeSuspend straight away.
 */
package unnamed;

import dev.meldabex.dyntheme.service.settings.ThemeCustomizationOverlayPackages;
import kotlin.jvm.functions.Function2;

public final class ApplyPresetAction extends SuspendLambdaBase implements Function2 {
    public Object L$0;
    public final ThemeServiceBase $settings;
    public final ThemeCustomizationOverlayPackages $packages;
    public final PaletteStyle $packageNameProvider;

    public ApplyPresetAction(ThemeServiceBase themeServiceBase, ThemeCustomizationOverlayPackages themeCustomizationOverlayPackages, PaletteStyle paletteStyle, Continuation2 continuation) {
        super(2, continuation);
        this.$settings = themeServiceBase;
        this.$packages = themeCustomizationOverlayPackages;
        this.$packageNameProvider = paletteStyle;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ApplyPresetAction action = new ApplyPresetAction(this.$settings, this.$packages, this.$packageNameProvider, continuation);
        action.L$0 = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Theme theme = (Theme) obj;
        // A new instance is used for each call, so each run gets its own L$0 while the settings,
        // packages and palette stay shared.
        ApplyPresetAction action = new ApplyPresetAction(this.$settings, this.$packages, this.$packageNameProvider, Continuation2.of(obj2));
        action.L$0 = theme;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value carries a failure, it is rethrown here before any setting is
        // written.
        CoroutineUtils.throwOnFailure(obj);
        Theme theme = (Theme) this.L$0;
        // The copy keeps the timestamp, colour index, system palette, accent colour and colour
        // source from the captured record and swaps in only the palette key. Whatever
        // setSecureSetting returns becomes the result of the step.
        return theme.setSecureSetting("theme_customization_overlay_packages", this.$settings.getJsonAdapter().toJson(this.$packages.copy(this.$packages.appliedTimestamp, this.$packages.colorIndex, this.$packages.systemPalette, this.$packages.accentColor, this.$packages.colorSource, this.$packageNameProvider.key)));
    }
}
