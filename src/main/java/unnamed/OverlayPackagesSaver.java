/*
 * Coroutine body that serializes a ThemeCustomizationOverlayPackages value to JSON using the
 * repository's adapter. It writes the result to the theme_customization_overlay_packages secure
 * setting through the Theme passed as its first argument. invoke and create both copy the captured
 * repository and packages into a new instance and store the Theme in preferences before the body
 * runs.
 */
package unnamed;

import dev.meldabex.dyntheme.service.settings.ThemeCustomizationOverlayPackages;
import kotlin.jvm.functions.Function2;

public final class OverlayPackagesSaver extends SuspendLambdaBase implements Function2 {
    public final ThemeServiceBase repository;
    public final ThemeCustomizationOverlayPackages packages;
    /**
     * Holds the Theme receiver. It must be set before invokeSuspend, which casts it to Theme.
     */
    public Object preferences;

    @Override
    public final Object invoke(Object theme, Object continuation) {
        Theme target = (Theme) theme;
        OverlayPackagesSaver saver = new OverlayPackagesSaver(this.repository, this.packages, Continuation2.of(continuation));
        saver.preferences = target;
        return saver.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        CoroutineUtils.throwOnFailure(it);
        // Whatever setSecureSetting returns becomes this coroutine's result.
        return ((Theme) this.preferences).setSecureSetting("theme_customization_overlay_packages",
                this.repository.getJsonAdapter().toJson(this.packages));
    }

    public OverlayPackagesSaver(ThemeServiceBase themeService, ThemeCustomizationOverlayPackages themeCustomizationOverlayPackages, Continuation2 continuation) {
        super(2, continuation);
        this.repository = themeService;
        this.packages = themeCustomizationOverlayPackages;
    }

    @Override
    public final Continuation2 create(Object theme, Continuation2 completion) {
        OverlayPackagesSaver obj = new OverlayPackagesSaver(this.repository, this.packages, completion);
        obj.preferences = theme;
        return obj;
    }
}
