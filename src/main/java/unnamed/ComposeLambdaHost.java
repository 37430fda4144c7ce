/*
 * Packs many small Compose callbacks into one three-argument function class. invoke routes each
 * variant to a helper by argument types: measure for layout, computeSpan for spans, createModifier
 * and two inline cases for remembered values, renderContent and bindLayer for skipping, and
 * drawCanvasSegment for slot-writer steps. Each helper switches on variant again to choose its
 * exact branch, so invoke must send a variant to the helper whose cases cover it. The remembering
 * branches open a replaceable group, check the input with composer.changed, reuse the stored slot
 * unless it changed or is empty, and close their groups in reverse order.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function3;

// One class backs many small lambdas; each instance dispatches on {@code variant}.
public final class ComposeLambdaHost extends TaggedValue
      implements Function3 {

   /**
    * Each constant fixes one variant number; invoke's switch decides which helper that number
    * reaches.
    */
   public static final ComposeLambdaHost VARIANT_0 = new ComposeLambdaHost(0);
   public static final ComposeLambdaHost VARIANT_1 = new ComposeLambdaHost(1);
   public static final ComposeLambdaHost VARIANT_2 = new ComposeLambdaHost(2);
   public static final ComposeLambdaHost VARIANT_3 = new ComposeLambdaHost(3);
   public static final ComposeLambdaHost VARIANT_4 = new ComposeLambdaHost(4);
   public static final ComposeLambdaHost VARIANT_5 = new ComposeLambdaHost(5);
   public static final ComposeLambdaHost VARIANT_6 = new ComposeLambdaHost(6);
   public static final ComposeLambdaHost VARIANT_7 = new ComposeLambdaHost(7);
   public static final ComposeLambdaHost VARIANT_8 = new ComposeLambdaHost(8);
   public static final ComposeLambdaHost VARIANT_9 = new ComposeLambdaHost(9);
   public static final ComposeLambdaHost VARIANT_13 = new ComposeLambdaHost(13);
   public static final ComposeLambdaHost VARIANT_14 = new ComposeLambdaHost(14);
   public static final ComposeLambdaHost VARIANT_15 = new ComposeLambdaHost(15);
   public static final ComposeLambdaHost VARIANT_16 = new ComposeLambdaHost(16);
   public static final ComposeLambdaHost VARIANT_17 = new ComposeLambdaHost(17);
   public static final ComposeLambdaHost VARIANT_18 = new ComposeLambdaHost(18);
   public static final ComposeLambdaHost VARIANT_19 = new ComposeLambdaHost(19);
   public static final ComposeLambdaHost VARIANT_20 = new ComposeLambdaHost(20);
   public static final ComposeLambdaHost VARIANT_21 = new ComposeLambdaHost(21);
   public static final ComposeLambdaHost VARIANT_22 = new ComposeLambdaHost(22);
   public static final ComposeLambdaHost VARIANT_23 = new ComposeLambdaHost(23);
   public static final ComposeLambdaHost VARIANT_24 = new ComposeLambdaHost(24);
   public static final ComposeLambdaHost VARIANT_25 = new ComposeLambdaHost(25);
   public static final ComposeLambdaHost VARIANT_26 = new ComposeLambdaHost(26);
   public static final ComposeLambdaHost VARIANT_27 = new ComposeLambdaHost(27);
   public static final ComposeLambdaHost VARIANT_28 = new ComposeLambdaHost(28);
   public static final ComposeLambdaHost VARIANT_29 = new ComposeLambdaHost(29);

   /**
    * Read twice per call: once by invoke to pick a helper, then by that helper to pick its branch.
    */
   public final int variant;

   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      // Arguments arrive untyped and each case casts them, so passing the wrong types for a
      // variant throws ClassCastException.
      switch (variant) {
         case 0:
         case 1:
            // The third argument is a boxed PackedConstraints; its long value becomes the
            // constraints handed to measure.
            return measure((MeasuringHost) obj, (MeasurableSource) obj2, ((PackedConstraints) obj3).value);

         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         case 9:
            // Boxed indices are unboxed through Number.intValue, so any Number subtype is
            // accepted.
            return computeSpan((List) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());

         case 10:
         case 11:
         case 12:
         case 13:
            // Variant 13 reaches createModifier's case 13, and variants 10 to 12 reach its
            // theme-colour cases.
            return createModifier((ModifierB) obj, (Composer) obj2, ((Number) obj3).intValue());

         case 14:
         case 15:
         case 16:
            renderContent((ContentLambda) obj, (Composer) obj2, ((Number) obj3).intValue());
            // The helper returns nothing, so Unit.INSTANCE is the function's result.
            return Unit.INSTANCE;

         case 17:
         case 18:
         case 19:
         case 20:
            bindLayer((ScopeReceiver) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;

         case 21:
            // Variant 21 falls through createModifier to its default branch.
            return createModifier((ModifierB) obj, (Composer) obj2, ((Number) obj3).intValue());

         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
            drawCanvasSegment((Applier) obj, (GroupWriter) obj2, (RememberManager) obj3);
            return Unit.INSTANCE;

         // Remembers a RefreshHolder wrapping RefreshAction(iColor, 5): it is rebuilt only on the
         // first pass or when iColor changes. rememberEffect then runs on every call with
         // whichever holder is current.
         case 28: {
            IColor iColor = (IColor) obj;
            Composer selection = (Composer) obj2;
            ((Number) obj3).intValue();
            ComposerImpl composer = (ComposerImpl) selection;
            composer.startReplaceableGroup(-1790596922);
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(iColor);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY_SLOT means the slot was never written, so the first composition builds the
            // value even when nothing changed.
            if (changed || rememberedValue == DisplayHelper.EMPTY_SLOT) {
               rememberedValue = new RefreshHolder(new RefreshAction(iColor, 5));
               composer.updateRememberedValue(rememberedValue);
            }
            // The inner group closes before rememberEffect and the outer one after it, keeping
            // start and end calls paired.
            composer.endReplaceableGroup();
            RefreshHolder refreshHolder = (RefreshHolder) rememberedValue;
            CollectionArrays.rememberEffect(new EffectBlock(refreshHolder, 0), composer);
            composer.endReplaceableGroup();
            return refreshHolder;
         }

         // Covers variant 29 and any number not listed above: it remembers a KeyHolder of
         // keySource.key(), recomputed only when keySource changes.
         default: {
            KeySource keySource = (KeySource) obj;
            Composer selection = (Composer) obj2;
            ((Number) obj3).intValue();
            ComposerImpl composer = (ComposerImpl) selection;
            composer.startReplaceableGroup(945678692);
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(keySource);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == DisplayHelper.EMPTY_SLOT) {
               rememberedValue = new KeyHolder(keySource.key());
               composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            KeyHolder keyHolder = (KeyHolder) rememberedValue;
            composer.endReplaceableGroup();
            return keyHolder;
         }
      }
   }

   /**
    * Each branch passes its own pair of IndexedLambda instances and two trailing integers to
    * ViewModelUtils.span. Variants 2 and 4 use 1, 2; 3 and 5 use 1, 1; 6 and 8 use 2, 2; 7 and the
    * default (variant 9) use 2, 1.
    */
   public final Integer computeSpan(List list, int i, int i2) {
      switch (variant) {
         case 2:
            return ViewModelUtils.span(list, IndexedLambda.INSTANCE_3, IndexedLambda.INSTANCE_4, i, i2, 1, 2);
         case 3:
            return ViewModelUtils.span(list, IndexedLambda.INSTANCE_5, IndexedLambda.INSTANCE_6, i, i2, 1, 1);
         case 4:
            return ViewModelUtils.span(list, IndexedLambda.INSTANCE_7, IndexedLambda.INSTANCE_8, i, i2, 1, 2);
         case 5:
            return ViewModelUtils.span(list, IndexedLambda.INSTANCE_9, IndexedLambda.INSTANCE_10, i, i2, 1, 1);
         case 6:
            return ViewModelUtils.span(list, IndexedLambda.INSTANCE_11, IndexedLambda.INSTANCE_12, i, i2, 2, 2);
         case 7:
            return ViewModelUtils.span(list, IndexedLambda.INSTANCE_13, IndexedLambda.INSTANCE_14, i, i2, 2, 1);
         case 8:
            return ViewModelUtils.span(list, IndexedLambda.INSTANCE_15, IndexedLambda.INSTANCE_16, i, i2, 2, 2);
         default:
            return ViewModelUtils.span(list, IndexedLambda.INSTANCE_17, IndexedLambda.INSTANCE_18, i, i2, 2, 1);
      }
   }

   /**
    * Measures the child once, then sizes the layout to the child shrunk (variant 0) or grown
    * (other variants) by twice the padding in pixels. For example, a 100x40 child with padding
    * rounding to 8 px gives 92x32 for variant 0 and 108x48 otherwise.
    */
   public final LayoutOutcome measure(MeasuringHost measureScope, MeasurableSource measurable, long j) {
      switch (variant) {
         case 0:
            MeasuredBox measured = measurable.measureAt(j);
            float f = Spacing.PADDING;
            int roundToPx = measureScope.roundToPx(Spacing.PADDING * 2);
            // The placement block gets the measured child, the same pixel amount and 0 here versus
            // 1 below; that flag is the only difference between the two blocks.
            return MeasuringHost.layout(measureScope, measured.getWidth() -
                            roundToPx, measured.getHeight() - roundToPx,
                    null, new PlacementBlock(measured, roundToPx, 0),
                    4, null);
         default:
            // Reuses the locals declared under case 0, which share the switch block's scope.
            measured = measurable.measureAt(j);
            f = Spacing.PADDING;
            roundToPx = measureScope.roundToPx(Spacing.PADDING * 2);
            return MeasuringHost.layout(measureScope, measured.width +
                            roundToPx, measured.height + roundToPx,
                    null, new PlacementBlock(measured, roundToPx, 1),
                    4, null);
      }
   }

   /**
    * Runs one slot-writer step per variant: 22 sets constraints then clears, 23 only clears, 24
    * binds slots with the remember manager, 25 resets the cursor, 26 resets to the group end, and
    * 27 or any other seeks to 0.
    */
   public final void drawCanvasSegment(Applier context, GroupWriter writer,
                                       RememberManager hints) {
      switch (variant) {
         case 22:
            // Constraints are applied before clear, so clear runs on the writer after they are
            // set.
            ComposerImpl.setConstraints(writer, context, 0);
            writer.clear();
            return;

         case 23:
            writer.clear();
            return;

         case 24:
            ColorComposerKt.bindSlots(writer, hints);
            return;

         case 25:
            // Resetting while an insert is open is rejected before any cursor field changes.
            if (writer.insertCount != 0) {
               ColorComposerKt.fail("Cannot reset when inserting");
               throw null;
            }
            // finishInsert runs first, then every cursor field returns to the start.
            writer.finishInsert();
            writer.currentSlot = 0;
            // Worked example: with a groups array of length 100 and groupsSize 12, currentEnd
            // becomes 100 / 5 - 12 = 8.
            writer.currentEnd = writer.groups.length / 5 -
                    writer.groupsSize;
            writer.slotIndex = 0;
            writer.parent = 0;
            writer.nodeCount = 0;
            return;

         case 26:
            writer.resetToGroupEnd();
            return;

         default:
            writer.seek(0);
      }
   }

   /**
    * All four branches have the same body. When i & 81 equals 16 and the composer reports
    * skipping, it skips to the group end; otherwise nothing happens. For example, i = 16 passes
    * the mask test, while i = 17 gives 17 & 81 = 17 and does not.
    */
   public final void bindLayer(ScopeReceiver scope, Composer composer, int i) {
      switch (variant) {
         case 17:
            if ((i & 81) == 16) {
               ComposerImpl composer2 = (ComposerImpl) composer;
               if (composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
               }
            }
            return;

         case 18:
            if ((i & 81) == 16) {
               ComposerImpl composer2 = (ComposerImpl) composer;
               if (composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
               }
            }
            return;

         case 19:
            if ((i & 81) == 16) {
               ComposerImpl composer2 = (ComposerImpl) composer;
               if (composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
               }
            }
            return;

         default:
            if ((i & 81) == 16) {
               ComposerImpl composer2 = (ComposerImpl) composer;
               if (composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
               }
            }
      }
   }

   /**
    * Variants 10 to 12 remember a ColorState built from the current theme's primary, secondary or
    * tertiary colour and rebuild it when the theme changes. Variant 13 chains a CornerSizes2 onto
    * the given modifier without remembering anything. The default reads locals on each call. Only
    * variant 13 uses the incoming modifier; the others return a new value.
    */
   public final ModifierB createModifier(ModifierB modifier, Composer composer, int i) {
      Object rememberedValue;
      switch (variant) {
         case 10:
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceableGroup(359872873);
            // The theme is read inside the outer group but before the inner one, so the changed
            // check compares against the latest theme.
            ThemeState resolveModifiers = ThemeState.INSTANCE.current(composer2);
            // Cases 11 and 12 repeat these same steps and differ only in which theme colour they
            // read.
            composer2.startReplaceableGroup(1157296644);
            boolean changed = composer2.changed(resolveModifiers);
            rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == DisplayHelper.EMPTY_SLOT) {
               ColorValue colorValue = resolveModifiers.primary;
               rememberedValue = new ColorState(colorValue);
               composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            ModifierB modifierB = (ColorState) rememberedValue;
            composer2.endReplaceableGroup();
            return modifierB;

         case 11:
            composer2 = (ComposerImpl) composer;
            composer2.startReplaceableGroup(359872873);
            resolveModifiers = ThemeState.INSTANCE.current(composer2);
            composer2.startReplaceableGroup(1157296644);
            changed = composer2.changed(resolveModifiers);
            rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == DisplayHelper.EMPTY_SLOT) {
               ColorValue colorValue2 = resolveModifiers.secondary;
               rememberedValue = new ColorState(colorValue2);
               composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            modifierB = (ColorState) rememberedValue;
            composer2.endReplaceableGroup();
            return modifierB;

         case 12:
            composer2 = (ComposerImpl) composer;
            composer2.startReplaceableGroup(359872873);
            resolveModifiers = ThemeState.INSTANCE.current(composer2);
            composer2.startReplaceableGroup(1157296644);
            changed = composer2.changed(resolveModifiers);
            rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == DisplayHelper.EMPTY_SLOT) {
               ColorValue colorValue3 = resolveModifiers.tertiary;
               rememberedValue = new ColorState(colorValue3);
               composer2.updateRememberedValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            modifierB = (ColorState) rememberedValue;
            composer2.endReplaceableGroup();
            return modifierB;

         case 13:
            composer2 = (ComposerImpl) composer;
            composer2.startReplaceableGroup(-2126899193);
            // The colour long from the theme local is wrapped with 0 in a DimensionValue and
            // passed through CornerSizes2.of before being chained.
            long l = ((ColorWrapper) composer2.consume(ColorConstants.defaultTheme)).value;
            modifierB = modifier.then(CornerSizes2.of(new DimensionValue(l, 0)));
            composer2.endReplaceableGroup();
            return modifierB;

         default:
            composer2 = (ComposerImpl) composer;
            composer2.startReplaceableGroup(-1937671640);
            // When disabled the result is Modifier.Companion and LocalColorSource is never read.
            if ((Boolean) composer2.consume(LocalFlags.Enabled)) {
               long l2 = ((ColorSource) composer2.consume(CompositionLocals.LocalColorSource)).colorValue();
               modifierB = new ColorLong(l2);
            } else {
               modifierB = Modifier.Companion;
            }
            composer2.endReplaceableGroup();
            return modifierB;
      }
   }

   /**
    * Variants 14 to 16 share one body. If i has none of the bits in 14 set, it adds 4 when body
    * changed and 2 otherwise. If the result masked by 91 equals 18 and the composer is skipping,
    * the body is skipped. Example: i = 16 with body unchanged gives 18, and 18 & 91 = 18, so it
    * skips; i = 0 gives 2, so the body runs.
    */
   public final void renderContent(ContentLambda content, Composer composer, int i) {
      switch (variant) {
         case 14:
            ContentLambda body = content;
            int i2 = (i & 14) == 0 ? i |
                    (((ComposerImpl) composer).changed(body) ? 4 : 2) : i;
            if ((i2 & 91) == 18) {
               ComposerImpl composer2 = (ComposerImpl) composer;
               if (composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
                  return;
               }
            }
            // Only the bits within 14 are forwarded to the body; the rest of i2 stays here.
            body.invoke(composer, i2 & 14);
            return;

         case 15:
            body = content;
            i2 = (i & 14) == 0 ? i |
                    (((ComposerImpl) composer).changed(body) ? 4 : 2) : i;
            if ((i2 & 91) == 18) {
               ComposerImpl composer2 = (ComposerImpl) composer;
               if (composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
                  return;
               }
            }
            body.invoke(composer, i2 & 14);
            return;

         default:
            body = content;
            i2 = (i & 14) == 0 ? i |
                    (((ComposerImpl) composer).changed(body) ? 4 : 2) : i;
            if ((i2 & 91) == 18) {
               ComposerImpl composer2 = (ComposerImpl) composer;
               if (composer2.getSkipping()) {
                  composer2.skipToGroupEnd();
                  return;
               }
            }
            body.invoke(composer, i2 & 14);
      }
   }

   public ComposeLambdaHost(int variant) {
      super(3);
      this.variant = variant;
   }
}
