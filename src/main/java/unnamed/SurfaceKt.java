/*
 * Composable surfaces: each fills in defaults for omitted parameters from a bit mask, adds its
 * elevation to the total inherited through a composition local, and provides that total and its
 * content color to a remembered content lambda, whose drawing is done by SurfaceContent or
 * SurfaceBorderContent. contentColor swaps the scheme background for a color derived from
 * elevation and keeps any other color, while backgroundModifier chains shadow, border, a
 * color-and-shape modifier and a clip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public abstract class SurfaceKt {
   /**
    * Carries the accumulated elevation; a FloatUtils of 0 is read when no enclosing surface
    * provides one, and structural equality means an equal value is not treated as a change.
    */
   public static final ProvidableCompositionLocal defaultColors = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> new FloatUtils(0.0F));

   /**
    * Each set bit in defaults means that parameter was omitted: 1 modifier, 2 shape, 4 color, 8
    * contentColor, 16 elevation, 32 shadowElevation, 64 border. For example, defaults 12 takes the
    * scheme background as color and then derives the content color from it.
    */
   public static final void Surface(Modifier modifier, Shape shape, long color, long contentColor, float elevation, float shadowElevation, ComposeStateD border, Function2 content, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // This group must be closed by the endReplaceableGroup at the end of the method.
      composerImpl.startReplaceableGroup(-513881741);
      Modifier actualModifier;
      if ((defaults & 1) != 0) {
         actualModifier = Modifier.Companion;
      } else {
         actualModifier = modifier;
      }

      Shape actualShape;
      if ((defaults & 2) != 0) {
         actualShape = ShapeDefaults.DEFAULT_SHAPE;
      } else {
         actualShape = shape;
      }

      // Color is settled before contentColor because that default is derived from it.
      if ((defaults & 4) != 0) {
         color = ((ColorScheme)composerImpl.consume(ColorSchemes.LocalColorScheme)).getBackground();
      }

      long actualContentColor;
      if ((defaults & 8) != 0) {
         actualContentColor = ContentColors.contentColorFor(color, composerImpl);
      } else {
         actualContentColor = contentColor;
      }

      float actualElevation;
      if ((defaults & 16) != 0) {
         actualElevation = 0.0F;
      } else {
         actualElevation = elevation;
      }

      float actualShadowElevation;
      if ((defaults & 32) != 0) {
         actualShadowElevation = 0.0F;
      } else {
         actualShadowElevation = shadowElevation;
      }

      ComposeStateD actualBorder;
      if ((defaults & 64) != 0) {
         actualBorder = null;
      } else {
         actualBorder = border;
      }

      // Example: a surface of elevation 2 inside one that provided 3 gives its content 5; the
      // outermost surface adds to 0.
      ProvidableCompositionLocal elevationKey = defaultColors;
      // Elevation is added on top of the one provided by enclosing surfaces
      float absoluteElevation = actualElevation + ((FloatUtils)composerImpl.consume(elevationKey)).value;
      ComposableFunctions.provide(new ProvidedValue[]{CompositionLocals.LocalContentColor.provides(new Longs(actualContentColor)), elevationKey.provides(new FloatUtils(absoluteElevation))}, ColorMathKt.rememberComposableLambda(composerImpl, -70914509, new SurfaceContent(actualModifier, actualShape, color, absoluteElevation, changed, actualBorder, actualShadowElevation, content)), composerImpl, 56);
      composerImpl.endReplaceableGroup();
   }

   /**
    * Returns color unchanged unless its bits equal the scheme background, in which case
    * contentColorAlpha derives one from the scheme and elevation.
    */
   public static final long contentColor(long color, float elevation, Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startReplaceableGroup(-2079918090);
      CompositionLocal colorSchemeKey = ColorSchemes.LocalColorScheme;
      long result;
      if (Longs.sameBits(color, ((ColorScheme)composerImpl.consume(colorSchemeKey)).getBackground())) {
         result = ContentColors.contentColorAlpha((ColorScheme)composerImpl.consume(colorSchemeKey), elevation);
      } else {
         result = color;
      }

      composerImpl.endReplaceableGroup();
      return result;
   }

   /**
    * Shadow comes first, outside the border, then the color-and-shape modifier, and the clip is
    * last; with no border an empty Modifier leaves the chain unchanged. The same color value is
    * passed for both shadow colors.
    */
   public static final Modifier backgroundModifier(Modifier modifier, Shape shape, long color, ComposeStateD border, float elevation) {
      long defaultColor = ColorKt.Color(0xFF000000);
      Modifier shadowed = ColorComposerKt.shadow(modifier, elevation, shape, false, defaultColor, defaultColor);
      Modifier borderModifier;
      if (border != null) {
         borderModifier = ContentColors.border(Modifier.Companion, border.width, border.brush, shape);
      } else {
         borderModifier = Modifier.Companion;
      }

      return ClipKt.clip(ColorMathKt.withPaddingModifier(shadowed.then(borderModifier), color, shape), shape);
   }

   /**
    * Same flow as Surface, but state takes bit 1 and has no default, shifting the rest: 2
    * modifier, 4 enabled, 8 shape, 16 color, 32 contentColor, 64 elevation, 128 shadowElevation,
    * 256 border, 512 eventSource. The enabled flag, state and the event source are passed on to
    * SurfaceBorderContent.
    */
   public static final void SurfaceWithBorder(Function0 state, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float elevation, float shadowElevation, ComposeStateD border, ComposeStateH eventSource, Function2 content, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startReplaceableGroup(-789752804);
      Modifier actualModifier;
      if ((defaults & 2) != 0) {
         actualModifier = Modifier.Companion;
      } else {
         actualModifier = modifier;
      }

      boolean actualEnabled;
      if ((defaults & 4) != 0) {
         actualEnabled = true;
      } else {
         actualEnabled = enabled;
      }

      Shape actualShape;
      if ((defaults & 8) != 0) {
         actualShape = ShapeDefaults.DEFAULT_SHAPE;
      } else {
         actualShape = shape;
      }

      if ((defaults & 16) != 0) {
         color = ((ColorScheme)composerImpl.consume(ColorSchemes.LocalColorScheme)).getBackground();
      }

      long actualContentColor;
      if ((defaults & 32) != 0) {
         actualContentColor = ContentColors.contentColorFor(color, composerImpl);
      } else {
         actualContentColor = contentColor;
      }

      float actualElevation;
      if ((defaults & 64) != 0) {
         actualElevation = 0.0F;
      } else {
         actualElevation = elevation;
      }

      float actualShadowElevation;
      if ((defaults & 128) != 0) {
         actualShadowElevation = 0.0F;
      } else {
         actualShadowElevation = shadowElevation;
      }

      ComposeStateD actualBorder;
      if ((defaults & 256) != 0) {
         actualBorder = null;
      } else {
         actualBorder = border;
      }

      ComposeStateH actualEventSource;
      if ((defaults & 512) != 0) {
         // Remembered across recompositions
         composerImpl.startReplaceableGroup(-492369756);
         // An empty slot means the first composition, so a new ComposeStateH is stored; later
         // compositions get that same instance back.
         Object slot = composerImpl.nextSlot();
         if (slot == Composer.Companion.getEmpty()) {
            slot = new ComposeStateH();
            composerImpl.updateRememberedValue(slot);
         }

         composerImpl.endReplaceableGroup();
         actualEventSource = (ComposeStateH)slot;
      } else {
         actualEventSource = eventSource;
      }

      ProvidableCompositionLocal elevationKey = defaultColors;
      float absoluteElevation = actualElevation + ((FloatUtils)composerImpl.consume(elevationKey)).value;
      ComposableFunctions.provide(new ProvidedValue[]{CompositionLocals.LocalContentColor.provides(new Longs(actualContentColor)), elevationKey.provides(new FloatUtils(absoluteElevation))}, ColorMathKt.rememberComposableLambda(composerImpl, 1279702876, new SurfaceBorderContent(actualModifier, actualShape, color, absoluteElevation, changed, actualBorder, actualShadowElevation, actualEventSource, actualEnabled, state, content)), composerImpl, 56);
      composerImpl.endReplaceableGroup();
   }
}
