/*
 * Checks the palettes ThemeMapper builds from a seed colour. The first test shows that the
 * generator from createThemeGenerator returns ThemeDefaults.EMPTY for the app's settings. It then
 * builds a ThemeMapper directly from the current profile and checks the shape of accent1 and
 * neutral1. The second test forces the Expressive style and checks accent2's hue rotation. Both
 * read palettes through shades(), which returns the RGB values in AnimationUtils.keys order, so
 * index 9 is the same shade in every check.
 */
package dev.meldabex.dyntheme.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import dev.meldabex.dyntheme.TestApp;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import unnamed.AnimationUtils;
import unnamed.ColorPair;
import unnamed.ColorRange;
import unnamed.ColorValue;
import unnamed.DynamicThemeSettings;
import unnamed.PaletteStyle;
import unnamed.ThemeDefaults;
import unnamed.ThemeMapper;
import unnamed.ThemeOptions;
import unnamed.ThemeProfiles;
import unnamed.ThemeRefreshFunctionsKt;

/**
 * ThemeMapper's palette for a chosen colour through libdyntheme's tone tables. The service's generator
 * (DisplayHelper.createParams) gives the empty theme while the licence stand-in refuses; behind that gate the
 * test builds the mapper createParams builds once licensed on this device (native tables, no style curves).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ThemeMapperTest {

    @Test
    public void seedColourGivesItsPaletteBehindTheLicence() {
        DynamicThemeSettings settings = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        // An RGB value with no alpha byte, used as both colours of the pair.
        int seed = 0x4285F4;
        ColorPair colors = new ColorPair(seed, seed);
        assertSame(ThemeDefaults.EMPTY, ThemeRefreshFunctionsKt.createThemeGenerator(settings).mapRange(colors));

        ThemeProfile p = ThemeProfiles.profileFor(settings);
        // The fifth argument is true only when the profile's luminance differs from
        // DynamicThemeSettings.defaultChromaScale by more than 0.001.
        ThemeOptions theme = new ThemeMapper(p.luminance, p.overrideSecondary, p.overrideSecondaryColor, p.chromaFactors,
                Math.abs(p.luminance - DynamicThemeSettings.defaultChromaScale) > 0.001, p.tintNeutral, p.blackNeutral, p.style,
                settings.getCurrentSettings(), p.chromaFactor, false, false, false, p.accurateShades, p.chromaMode).mapRange(colors);

        List<Integer> accent = shades(theme.accent1);
        assertEquals(17, theme.accent1.size());
        for (int i = 1; i < accent.size(); i++) {
            // The alpha byte is ORed in to make an opaque ARGB int. Each shade must be strictly
            // darker than the one before it.
            assertTrue("accent1 darkens at shade " + AnimationUtils.keys[i], Color.luminance(0xFF000000 | accent.get(i)) < Color.luminance(0xFF000000 | accent.get(i - 1)));
        }
        ColorRange mid = ColorRange.of(new ColorValue(accent.get(9)));
        // The mid shade must keep the seed's x value (its hue) within 10.
        assertEquals(ColorRange.of(new ColorValue(seed)).x, mid.x, 10.0);
        assertTrue("accent1 chroma " + mid.y, mid.y > 20.0);
        assertTrue("neutral1 stays near grey", ColorRange.of(new ColorValue(shades(theme.neutral1).get(9))).y < 10.0);
    }

    @Test
    public void expressiveSecondaryRotatesByItsOwnHueRanges() {
        DynamicThemeSettings settings = (DynamicThemeSettings) ((TestApp) RuntimeEnvironment.getApplication()).graph.dynamicThemeSettings.get();
        ThemeProfile p = ThemeProfiles.profileFor(settings);
        int seed = 0xC8553D;
        double hue = ColorRange.of(new ColorValue(seed)).x;
        // A hue in [21, 41) falls in EXPRESSIVE_HUES' range [21, 51), whose accent2 rotation is
        // 95. For example, a hue of 30 should give an accent2 hue of 125. Since the hue stays
        // below 41, the sum never passes 360, so the assertion needs no modulo.
        assertTrue("seed hue " + hue, hue >= 21.0 && hue < 41.0);
        ThemeOptions theme = new ThemeMapper(p.luminance, false, 0, p.chromaFactors, false, p.tintNeutral, p.blackNeutral, PaletteStyle.Expressive,
                settings.getCurrentSettings(), p.chromaFactor, false, true, false, p.accurateShades, p.chromaMode).mapRange(new ColorPair(seed, seed));
        assertEquals(hue + 95.0, ColorRange.of(new ColorValue(shades(theme.accent2).get(9))).x, 5.0);
    }

    private static List<Integer> shades(Map<?, ?> palette) {
        List<Integer> rgb = new ArrayList<>();
        // Each palette entry is looked up by shade key and converted with paletteRgb, so the
        // list's order follows AnimationUtils.keys.
        for (int key : AnimationUtils.keys) rgb.add(ThemeRefreshFunctionsKt.paletteRgb(palette.get(key)));
        return rgb;
    }
}
