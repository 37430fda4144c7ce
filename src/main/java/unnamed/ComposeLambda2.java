/*
 * A composable lambda with three bodies, chosen by kind. Kind 0 builds a Modifier that caps a
 * layout's height at maxLines lines of the given TextStyle. It resolves the style and typeface,
 * measures sample text as one line and as two lines, and takes the difference as the per-line
 * height. Kind 1 provides the theme's labelLarge typography as the text style around wrapped
 * content. Every other kind renders a surface with padding around a Function0 body. In each body,
 * every remembered value is keyed on the inputs it reads and is recomputed only when one of them
 * changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda2 extends TaggedValue implements Function3 {
   // Selects which composable body invoke() runs
   public final int kind;
   /**
    * In kind 0 this is the line limit. In kind 1 it is passed on to ComposeLambdaWrapper. In other
    * kinds it is used to build the flags argument given to Surfaces.render.
    */
   public final int maxLines;
   /**
    * This must match kind: a TextStyle for kind 0, a Function2 for kind 1, and a Function0
    * otherwise. A mismatch fails with a ClassCastException inside invoke.
    */
   public final Object content;

   /**
    * This constructor always builds kind 0, the height-limiting modifier.
    */
   public ComposeLambda2(int maxLines, TextStyle content) {
      super(3);
      this.kind = 0;
      this.maxLines = maxLines;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch(this.kind) {
         case 0: {
            Modifier receiver = (Modifier)p1;
            Composer composer = (Composer)p2;
            ((Number)p3).intValue();
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.startReplaceableGroup(-1027014173);
            boolean isLimited;
            // A maxLines of zero or less is rejected with IllegalArgumentException before any
            // composition local is read.
            if (this.maxLines > 0) {
               isLimited = true;
            } else {
               isLimited = false;
            }

            if (!isLimited) {
               throw new IllegalArgumentException("maxLines must be greater than 0".toString());
            }

            Modifier res;
            // Integer.MAX_VALUE means no limit. It returns the plain Modifier and closes the group
            // without measuring anything.
            if (this.maxLines == Integer.MAX_VALUE) {
               res = Modifier.Companion;
               composerImpl.endReplaceableGroup();
            } else {
               UnitConverter density = (UnitConverter)composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
               FontResolver fontFamilyResolver = (FontResolver)composerImpl.consume(CompositionLocals.LOCAL_FONT_RESOLVER);
               TextDirection layoutDirection = (TextDirection)composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
               TextStyle style = (TextStyle)this.content;
               composerImpl.startReplaceableGroup(511388516);
               // The non-short-circuit | makes both changed() calls run, and each call records its
               // value in the composer's slot table. Skipping one would shift later comparisons.
               boolean invalid = composerImpl.changed(style) | composerImpl.changed(layoutDirection);
               Object value = composerImpl.rememberedValue();
               if (invalid || value == Composer.Companion.getEmpty()) {
                  // Defaults are resolved again only when the style or the layout direction
                  // changed, or on first composition when the slot is still empty.
                  value = TextStyleResolver.resolveDefaults(style, layoutDirection);
                  composerImpl.updateRememberedValue(value);
               }

               composerImpl.endReplaceableGroup();
               TextStyle resolvedStyle = (TextStyle)value;
               composerImpl.startReplaceableGroup(511388516);
               invalid = composerImpl.changed(fontFamilyResolver) | composerImpl.changed(resolvedStyle);
               Object typeface = composerImpl.rememberedValue();
               if (invalid || typeface == Composer.Companion.getEmpty()) {
                  SpanStyle spanStyle = resolvedStyle.spanStyle;
                  FontFamily fontFamily = spanStyle.fontFamily;
                  FontWeight fontWeight = spanStyle.fontWeight;
                  if (fontWeight == null) {
                     fontWeight = FontWeight.NORMAL;
                  }
                  FontStyle fontStyle = spanStyle.fontStyle;
                  int styleValue = fontStyle != null ? fontStyle.value : 0;
                  FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                  int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 1;
                  // The resolved typeface is remembered, keyed on the resolver and the resolved
                  // style, so font resolution does not run on every recomposition.
                  typeface = ((FontResolverImpl)fontFamilyResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                  composerImpl.updateRememberedValue(typeface);
               }

               composerImpl.endReplaceableGroup();
               // The typeface's current value is one of the measurement keys below, so both
               // heights are measured again when it changes.
               ValueState resolvedTypeface = (ValueState)typeface;
               Object[] objArr = new Object[]{density, fontFamilyResolver, (TextStyle)this.content, layoutDirection, resolvedTypeface.getValue()};
               composerImpl.startReplaceableGroup(-568225417);
               boolean changed = false;
               // Every key goes through changed() with |= rather than stopping at the first
               // change, which keeps the slot table aligned.
               for (int index = 0; index < 5; ++index) {
                  changed |= composerImpl.changed(objArr[index]);
               }

               Object oneLine = composerImpl.rememberedValue();
               if (changed || oneLine == Composer.Companion.getEmpty()) {
                  // The one-line height comes from measuring SAMPLE_TEXT with a one-line limit.
                  oneLine = SizeUtils.heightOf(TextSizeMeasurer.measure(resolvedStyle, density, fontFamilyResolver, TextSizeMeasurer.SAMPLE_TEXT, 1));
                  composerImpl.updateRememberedValue(oneLine);
               }

               composerImpl.endReplaceableGroup();
               int minHeight = ((Number)oneLine).intValue();
               objArr = new Object[]{density, fontFamilyResolver, (TextStyle)this.content, layoutDirection, resolvedTypeface.getValue()};
               composerImpl.startReplaceableGroup(-568225417);
               changed = false;
               for (int index = 0; index < 5; ++index) {
                  changed |= composerImpl.changed(objArr[index]);
               }

               Object twoLines = composerImpl.rememberedValue();
               if (changed || twoLines == Composer.Companion.getEmpty()) {
                  String sampleText = TextSizeMeasurer.SAMPLE_TEXT;
                  // The same sample joined to itself by a newline is measured with a two-line
                  // limit, which gives the height of two lines including the spacing between them.
                  twoLines = SizeUtils.heightOf(TextSizeMeasurer.measure(resolvedStyle, density, fontFamilyResolver, sampleText + "\n" + sampleText, 2));
                  composerImpl.updateRememberedValue(twoLines);
               }

               composerImpl.endReplaceableGroup();
               // For example, if one line is 20 px and two lines are 46 px, each extra line adds
               // 26. With maxLines 3 the height is (3 - 1) × 26 + 20 = 72 px.
               int lineHeight = ((Number)twoLines).intValue() - minHeight;
               int height = (this.maxLines - 1) * lineHeight + minHeight;
               // The pixel height is converted through density and used as the maximum, with a
               // minimum of 0, so shorter content is not stretched.
               res = SizeModifiers.heightIn(Modifier.Companion, 0.0F, density.intPxToSp(height), 1);
               composerImpl.endReplaceableGroup();
            }

            return res;
         }
         case 1: {
            ContentScope scope = (ContentScope)p1;
            Composer composer = (Composer)p2;
            ComposerImpl composerImpl;
            // When the changed bits show no parameter change and the composer is skipping, the
            // previous output is reused and the body is not run.
            if ((((Number)p3).intValue() & 0x51) == 16 && (composerImpl = (ComposerImpl)composer).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               ProvidedValue[] providedValues = new ProvidedValue[1];
               ProvidableLocal textStyleLocal = LayoutHost.TEXT_STYLE;
               StaticLocal typographyLocal = ThemeLocals.TYPOGRAPHY;
               // The text style local is bound to labelLarge from the typography consumed from the
               // theme, so the wrapped content inherits that style.
               providedValues[0] = textStyleLocal.encodeAsync(((Typography)((ComposerImpl)composer).consume(typographyLocal)).labelLarge);
               // The caller's content and maxLines are wrapped into a new composable lambda that
               // runs inside the provided text style.
               ComposableFunctions.provide(providedValues, ColorMathKt.composableLambda(composer, 301451433, new ComposeLambdaWrapper((Function2)this.content, this.maxLines, 5)), composer, 56);
            }

            return Unit.INSTANCE;
         }
         default: {
            DialogScope scope = (DialogScope)p1;
            Composer composer = (Composer)p2;
            ((Number)p3).intValue();
            Function0 body = (Function0)this.content;
            float spacing = 12;
            PaddingValues padding = SpacingDefaults.padding(6, spacing, spacing, spacing, composer, 0);
            // The flags argument is derived from maxLines by shifting and masking, so callers of
            // this kind must pass a suitable packed value in maxLines.
            Surfaces.render(body, null, null, null, 0L, 0L, padding, ComponentStyle.DEFAULT, composer, this.maxLines >> 3 & 0xe | 0xc00000, 62);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * This general constructor accepts any kind. The caller must supply content of the matching
    * type, because invoke casts it per kind.
    */
   public ComposeLambda2(ComposableBody content, int maxLines, int kind) {
      super(3);
      this.kind = kind;
      this.content = content;
      this.maxLines = maxLines;
   }
}
