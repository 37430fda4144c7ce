/*
 * Builds tonal color mappings for a theme from a source color and an optional surface color. The
 * constructor derives viewing conditions from the accuracy argument, reads 39 values returned by
 * the native library and turns them into five precomputed maps held in lookup. buildMapping takes
 * one of three paths. With forceNative it returns the empty defaults. With grayscale it evaluates
 * the style's mapped palette curves on normalized coordinates. Otherwise it derives each palette
 * with AppearanceMapper from the colors' appearances and lookup.
 */
package unnamed;

import android.util.Log;

import dev.meldabex.dyntheme.core.NativeLib;

import java.util.ArrayList;
import java.util.Map;

public final class ThemeMapper implements BaseMarker {
   public final PaletteStyle mode;
   public final boolean grayscale;
   public final boolean dark;
   public final double scale;
   public final ChromaMode palette;
   public final ThemeOptions lookup;
   public final ViewingConditions curves;
   public final boolean forceNative;
   public final ColorValue inputColor;

   public ThemeMapper(double accuracy, boolean hasPrimary, int primary, ChromaFactors source, boolean hasSecondary, boolean hasTertiary, boolean hasNeutral,
           PaletteStyle mode, LicenseChecker checker, double scale, boolean forceNative, boolean grayscale, boolean prev, boolean dark, ChromaMode palette) {
      this.mode = mode;
      this.scale = scale;
      this.forceNative = forceNative;
      this.grayscale = grayscale;
      this.dark = dark;
      this.palette = palette;
      Object xyzCompanion = XyzConverter.Companion;
      HslConverter searchPoint = ColorConstants2.D65;
      double yBlack = new XyzConverter(50.0, 0.0, 0.0, searchPoint).toXyz().y * accuracy;
      SrgbConverter srgb = SrgbConverter.INSTANCE.create(searchPoint, accuracy);
      this.curves = new ViewingConditions(accuracy * 0.4, yBlack, srgb);
      // A primary of 0 counts as no primary. inputColor then stays null, and buildMapping derives
      // the third accent from the source hue instead.
      this.inputColor = hasPrimary && primary != 0
              ? new ColorValue(primary)
              : null;
      Object defaults = Defaults3.DEFAULT_COLOR_CONFIG;
      // The token is only passed on when the checker reports support
      String state;
      // An unsupported checker or a null token both give an empty string. Short-circuit evaluation
      // reads the token state only when isSupported is true. A null response below likewise
      // becomes empty, so the native call never receives null strings.
      if (!checker.isSupported() || (state = (String) checker.tokenState.getValue()) == null) {
         state = "";
      }
      String lisen = (String) checker.responseState.getValue();
      if (lisen == null) {
         lisen = "";
      }

      int[] keys = AnimationUtils.keys;
      // In M3 style the start index is the source factor's ordinal. Other styles are placed after
      // all ChromaFactors values: with 5 factors and a style of ordinal 2, the index is 5 + 2 - 1
      // = 6.
      int start = mode == PaletteStyle.M3 ? source.ordinal() : ChromaFactors.values().length + mode.ordinal() - 1;
      Log.d("raincandy", state);
      Log.d("raincandy", lisen);
      double[] luts = NativeLib.a(start, accuracy, hasSecondary, hasTertiary, hasNeutral, state, lisen);
      // A null array from the native call is raised as OutOfMemoryError rather than handled.
      if (luts == null) {
         throw new OutOfMemoryError();
      }

      // Values 0..16 are the accent tones, 17..33 the neutral tones
      ArrayList<KeyValuePair> dist = new ArrayList<>(17);
      for (int index = 0; index < 17; index++) {
         dist.add(new KeyValuePair(keys[index], luts[index]));
      }

      Map accentMap = KeyValuePair.toMap(dist);
      // Both loops use the same 17 AnimationUtils keys, so the accent and neutral maps share keys
      // and differ only in values.
      int[] neutralKeys = AnimationUtils.keys;
      ArrayList<KeyValuePair> neutralDist = new ArrayList<>(17);
      for (int index = 0; index < 17; index++) {
         neutralDist.add(new KeyValuePair(neutralKeys[index], luts[index + 17]));
      }

      Map tonalMap = KeyValuePair.toMap(neutralDist);
      double a1Clip = luts[34];
      double a2Clip = luts[35];
      double a3Clip = luts[36];
      double nClip = luts[37];
      double n50Clip = luts[38];
      Object defaults3 = Defaults3.DEFAULT_COLOR_CONFIG;
      // Entries 34 to 38 are single values, each passed once to MapBuilder.build. The two neutral
      // maps use 37 and 38, and the three accent maps use 34, 35 and 36.
      Map a1Map = MapBuilder.build(this.scale, this.curves, nClip, tonalMap);
      Map n1Map = MapBuilder.build(this.scale, this.curves, n50Clip, tonalMap);
      Map a1s = MapBuilder.build(this.scale, this.curves, a1Clip, accentMap);
      Map a2s = MapBuilder.build(this.scale, this.curves, a2Clip, accentMap);
      Map a3s = MapBuilder.build(this.scale, this.curves, a3Clip, accentMap);
      // buildMapping builds its results in the same argument order: two neutral maps, then three
      // accent maps.
      ThemeOptions options = new ThemeOptions(a1Map, n1Map, a1s, a2s, a3s);
      this.lookup = options;
   }

   public final ThemeOptions buildMapping(Convertible source, Convertible surfaceSrc) {
      ThemeOptions result;
      // forceNative takes precedence over grayscale. The empty defaults are returned, and neither
      // color is converted or checked.
      if (this.forceNative) {
         result = ThemeDefaults.EMPTY;
      } else if (this.grayscale) {
         Convertible surfaceColor = surfaceSrc;
         if (surfaceSrc == null) {
            surfaceColor = source;
         }

         PaletteStyle style = this.mode;
         ConverterRegistry registry = ConverterRegistry.INSTANCE;
         // A source that is already a ColorValue is used as is. Otherwise the registry searches
         // for a conversion, and if none exists it throws IllegalSchemeException naming both
         // classes.
         ColorValue sourceValue = (ColorValue) (source instanceof ColorValue ? source : null);
         if (sourceValue == null) {
            sourceValue = (ColorValue) ConverterRegistry.convert(source, ClassReferences.of(ColorValue.class));
            if (sourceValue == null) {
               throw new IllegalSchemeException(new StringBuilder("No conversion path from ").append(ClassReferences.of(source.getClass()))
                       .append(" to ").append(ClassReferences.of(ColorValue.class)).toString(), 7);
            }
         }

         ColorRange sourceCoord = ColorRange.normalize(ColorRange.toVector(sourceValue));
         ColorRange surface;
         // When the surface matches the source, its conversion is skipped and the source's
         // normalized coordinates are reused.
         if (!CoroutineUtils.same(surfaceColor, source)) {
            ColorValue surfaceValue = (ColorValue) (surfaceColor instanceof ColorValue ? surfaceColor : null);
            if (surfaceValue == null) {
               surfaceValue = (ColorValue) ConverterRegistry.convert(surfaceColor, ClassReferences.of(ColorValue.class));
               if (surfaceValue == null) {
                  throw new IllegalSchemeException(new StringBuilder("No conversion path from ").append(ClassReferences.of(surfaceColor.getClass()))
                          .append(" to ").append(ClassReferences.of(ColorValue.class)).toString(), 7);
               }
            }

            surface = ColorRange.normalize(ColorRange.toVector(surfaceValue));
         } else {
            surface = sourceCoord;
         }

         ThemePalette tones = style.mappedPalette();
         // Accent maps evaluate each hue curve at the source's x and each chroma curve at its y.
         // The neutral maps below use the surface coordinates instead.
         Map baseTones = ColorRange.mapOf(((Number) tones.a1Hue.evaluate(sourceCoord.x)).floatValue(), ((Number) tones.a1Chroma.evaluate(sourceCoord.y)).floatValue());
         Map tertiary = ColorRange.mapOf(((Number) tones.a2Hue.evaluate(sourceCoord.x)).floatValue(), ((Number) tones.a2Chroma.evaluate(sourceCoord.y)).floatValue());
         Map primary = ColorRange.mapOf(((Number) tones.a3Hue.evaluate(sourceCoord.x)).floatValue(), ((Number) tones.a3Chroma.evaluate(sourceCoord.y)).floatValue());
         Map fgNeutral = ColorRange.mapOf(((Number) tones.n1Hue.evaluate(surface.x)).floatValue(), ((Number) tones.n1Chroma.evaluate(surface.y)).floatValue());
         Map fgNeutralVar = ColorRange.mapOf(((Number) tones.n2Hue.evaluate(surface.x)).floatValue(), ((Number) tones.n2Chroma.evaluate(surface.y)).floatValue());
         result = new ThemeOptions(fgNeutral, fgNeutralVar, baseTones, tertiary, primary);
      } else {
         ThemeOptions base = this.lookup;
         double clipEps = this.scale;
         ViewingConditions curves = this.curves;
         boolean dark = this.dark;
         ChromaMode palette_ = this.palette;
         ColorValue inputColor = this.inputColor;
         PaletteStyle mode = this.mode;
         ThemePalette tones = mode.palette();
         ZcamAppearance neutralTone = AppearanceMapper.compose(source, curves, clipEps);
         ZcamAppearance surface;
         if (surfaceSrc != null) {
            surface = AppearanceMapper.compose(surfaceSrc, curves, clipEps);
         } else {
            surface = neutralTone;
         }

         ZcamAppearance primary;
         if (inputColor != null) {
            primary = AppearanceMapper.compose(inputColor, curves, clipEps);
         } else {
            // Without an input color, the third accent copies the source appearance with its hue
            // interpolated by the palette's a3 hue rule. The first two accents below are derived
            // the same way with their own rules.
            primary = ZcamAppearance.copy$default(neutralTone, 0.0, Interpolation.lerp(tones.a3Hue, neutralTone.hue), 1007);
         }

         // The seventh argument is the matching precomputed map. The last argument is base.accent1
         // for every accent and base.neutral1 for both neutrals.
         Map baseTones = AppearanceMapper.map(curves, base, dark, mode, palette_, tones, base.accent1, ZcamAppearance.copy$default(neutralTone, 0.0, Interpolation.lerp(tones.a1Hue, neutralTone.hue), 1007), base.accent1);
         Map tertiary = AppearanceMapper.map(curves, base, dark, mode, palette_, tones, base.accent2, ZcamAppearance.copy$default(neutralTone, 0.0, Interpolation.lerp(tones.a2Hue, neutralTone.hue), 1007), base.accent1);
         Map fgNeutralVar = AppearanceMapper.map(curves, base, dark, mode, palette_, tones, base.accent3, primary, base.accent1);
         Map bgNeutral = AppearanceMapper.map(curves, base, dark, mode, palette_, tones, base.neutral1, ZcamAppearance.copy$default(surface, 0.0, Interpolation.lerp(tones.n1Hue, surface.hue), 1007), base.neutral1);
         Map fgNeutral = AppearanceMapper.map(curves, base, dark, mode, palette_, tones, base.neutral2, ZcamAppearance.copy$default(surface, 0.0, Interpolation.lerp(tones.n2Hue, surface.hue), 1007), base.neutral1);
         result = new ThemeOptions(bgNeutral, fgNeutral, baseTones, tertiary, fgNeutralVar);
      }

      return result;
   }

   public final ThemeOptions mapRange(ColorPair range) {
      // When both ints of the pair are equal, the surface is null, so the source also drives the
      // neutral palettes.
      return buildMapping(
              new ColorValue(range.primary),
              range.secondary != range.primary ? new ColorValue(range.secondary) : null
      );
   }
}
