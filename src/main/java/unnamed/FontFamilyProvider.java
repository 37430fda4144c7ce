package unnamed;

import java.util.List;

public final class FontFamilyProvider extends OverlayLookup {

    public static final FontFamilyProvider INSTANCE = new FontFamilyProvider();

    @Override
    public final List resolveColors(ThemeOptions themeOptions) {
        // Fixed order: primary tones 400, 200 and 700, then secondary tone 900. Each lookup must
        // yield a Convertible or the cast fails.
        return ColorComposerKt.listOfItems(new Convertible[]{(Convertible) themeOptions.accent1.get(400), (Convertible) themeOptions.accent1.get(200), (Convertible) themeOptions.accent1.get(700), (Convertible) themeOptions.accent2.get(900)});
    }
}
