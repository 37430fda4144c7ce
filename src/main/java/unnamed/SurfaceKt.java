package unnamed;

public abstract class SurfaceKt {
   public static final SurfaceColors defaultColors = (SurfaceColors)ComposableFunctions.create(ValueFactory.DEFAULTS);

   public static final void Surface(ComposeStateB modifier, ShapeSpec shape, long color, long contentColor, float elevation, float shadowElevation, ComposeStateD border, Function2 content, ColorSelection composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startGroup(-513881741);
      ComposeStateB actualModifier;
      if ((defaults & 1) != 0) {
         actualModifier = ComposeTheme.DEFAULT_MODIFIER;
      } else {
         actualModifier = modifier;
      }

      ShapeSpec actualShape;
      if ((defaults & 2) != 0) {
         Saver shapeDefaults = ShapeDefaults.INSTANCE;
         actualShape = ShapeDefaults.DEFAULT_SHAPE;
      } else {
         actualShape = shape;
      }

      if ((defaults & 4) != 0) {
         color = ((ColorScheme)composerImpl.consume(ContentColors.LocalColorScheme)).getBackground();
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

      ProvidableKey elevationKey = defaultColors;
      // Elevation is added on top of the one provided by enclosing surfaces
      float absoluteElevation = actualElevation + ((FloatUtils)composerImpl.consume(elevationKey)).value;
      ComposableFunctions.provide(new ProvidedValue[]{SharedBus.DEFAULT_INSTANCE.provides(new Longs(actualContentColor)), elevationKey.provides(new FloatUtils(absoluteElevation))}, ColorMathKt.rememberComposableLambda(composerImpl, -70914509, new SurfaceContent(actualModifier, actualShape, color, absoluteElevation, changed, actualBorder, actualShadowElevation, content)), composerImpl, 56);
      composerImpl.endGroup(false);
   }

   public static final long contentColor(long color, float elevation, ColorSelection composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startGroup(-2079918090);
      ConfiguredFormatter colorSchemeKey = ContentColors.LocalColorScheme;
      long result;
      if (Longs.sameBits(color, ((ColorScheme)composerImpl.consume(colorSchemeKey)).getBackground())) {
         result = ContentColors.contentColorAlpha((ColorScheme)composerImpl.consume(colorSchemeKey), elevation);
      } else {
         result = color;
      }

      composerImpl.endGroup(false);
      return result;
   }

   public static final ComposeStateB backgroundModifier(ComposeStateB modifier, ShapeSpec shape, long color, ComposeStateD border, float elevation) {
      long defaultColor = ColorPalette.DEFAULT_COLOR;
      ComposeStateB shadowed = ColorComposerKt.shadow(modifier, elevation, shape, false, defaultColor, defaultColor);
      ComposeStateB borderModifier;
      if (border != null) {
         borderModifier = LayoutModifierBase.toModifier(border, shape);
      } else {
         borderModifier = ComposeTheme.DEFAULT_MODIFIER;
      }

      return Closeables.clip(ColorMathKt.withPaddingModifier(shadowed.then(borderModifier), color, shape), shape);
   }

   public static final void SurfaceWithBorder(ComposeStateA state, ComposeStateB modifier, boolean enabled, ShapeSpec shape, long color, long contentColor, float elevation, float shadowElevation, ComposeStateD border, ComposeStateH eventSource, Function2 content, ColorSelection composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startGroup(-789752804);
      ComposeStateB actualModifier;
      if ((defaults & 2) != 0) {
         actualModifier = ComposeTheme.DEFAULT_MODIFIER;
      } else {
         actualModifier = modifier;
      }

      boolean actualEnabled;
      if ((defaults & 4) != 0) {
         actualEnabled = true;
      } else {
         actualEnabled = enabled;
      }

      ShapeSpec actualShape;
      if ((defaults & 8) != 0) {
         Saver shapeDefaults = ShapeDefaults.INSTANCE;
         actualShape = ShapeDefaults.DEFAULT_SHAPE;
      } else {
         actualShape = shape;
      }

      if ((defaults & 16) != 0) {
         color = ((ColorScheme)composerImpl.consume(ContentColors.LocalColorScheme)).getBackground();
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
         composerImpl.startGroup(-492369756);
         Object slot = composerImpl.nextSlot();
         if (slot == Composer.EMPTY) {
            slot = new ComposeStateH();
            composerImpl.recordValue(slot);
         }

         composerImpl.endGroup(false);
         actualEventSource = (ComposeStateH)slot;
      } else {
         actualEventSource = eventSource;
      }

      ProvidableKey elevationKey = defaultColors;
      float absoluteElevation = actualElevation + ((FloatUtils)composerImpl.consume(elevationKey)).value;
      ComposableFunctions.provide(new ProvidedValue[]{SharedBus.DEFAULT_INSTANCE.provides(new Longs(actualContentColor)), elevationKey.provides(new FloatUtils(absoluteElevation))}, ColorMathKt.rememberComposableLambda(composerImpl, 1279702876, new SurfaceBorderContent(actualModifier, actualShape, color, absoluteElevation, changed, actualBorder, actualShadowElevation, actualEventSource, actualEnabled, state, content)), composerImpl, 56);
      composerImpl.endGroup(false);
   }
}
