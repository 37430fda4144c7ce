package unnamed;

import java.util.List;

public final class FontFamilyProvider extends OverlayLookup {

    public static final FontFamilyProvider INSTANCE = new FontFamilyProvider();

    @Override
    public final List resolveColors(ThemeOptions themeOptions) {
        // Fixed order: primary tones 400, 200 and 700, then secondary tone 900. Each lookup must
        // yield a ShadeColor or the cast fails.
        return ColorComposerKt.listOfItems(new ShadeColor[]{(ShadeColor) themeOptions.primaryTones.get(400), (ShadeColor) themeOptions.primaryTones.get(200), (ShadeColor) themeOptions.primaryTones.get(700), (ShadeColor) themeOptions.secondaryTones.get(900)});
    }
}
