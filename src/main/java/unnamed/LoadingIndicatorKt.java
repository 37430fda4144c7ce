/*
 * Composable indeterminate progress indicator. It resolves defaults for modifier, color and stroke
 * width, then builds an infinite transition with four animated values: an arc index, a rotation,
 * and head and tail sweeps. ProgressArcDrawer receives all four and draws on a canvas sized to
 * innerSize. The dirty bits let the whole body be skipped when nothing changed, and a restart
 * lambda re-runs it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.IntCompanionObject;

public abstract class LoadingIndicatorKt {
   /**
    * Drawing size, set in the static block to LARGE_GAP minus twice SMALL_GAP.
    */
   public static final float innerSize;
   /**
    * Cubic easing (0.4, 0, 0.2, 1), applied to the first keyframe segment of both the head and the
    * tail sweeps.
    */
   public static final CubicBezierEasing fallbackScale;

   public static final void LoadingIndicator(Modifier modifier, long color, float strokeWidth, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(947193756);
      // Compose change-tracking bits for each parameter.
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier currentModifier;
      // A defaulted modifier gets bits 6. Otherwise, when the caller supplied no bits, the
      // composer compares the value and records 4 for changed or 2 for unchanged.
      if(modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if((changed & 14) == 0) {
         currentModifier = modifier;
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      // Color gets 32 only when it is passed explicitly and has changed; a defaulted color is
      // recorded as unchanged (16).
      if((changed & 112) == 0) {
         int colorBits;
         if((defaults & 2) == 0 && composerImpl.changed(color)) {
            colorBits = 32;
         } else {
            colorBits = 16;
         }

         dirty |= colorBits;
      }

      int strokeWidthDefault = defaults & 4;
      if(strokeWidthDefault != 0) {
         dirty |= 384;
      } else if((changed & 896) == 0) {
         dirty |= composerImpl.changed(strokeWidth) ? 256 : 128;
      }

      // 731 masks the low bits of the three parameter slots, and 146 is 2+16+128, the unchanged
      // pattern for all three. The body is skipped only when every parameter is unchanged and the
      // composer allows skipping.
      if((dirty & 731) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         composerImpl.startDefaults();
         if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
         } else {
            if(modifierDefault != 0) {
               currentModifier = Modifier.Companion;
            }

            if((defaults & 2) != 0) {
               DimensionConstants dimensions = DimensionConstants.INSTANCE;
               // The default color is the primary color of the current LocalColorScheme.
               color = ((ColorScheme)composerImpl.consume(ColorSchemes.LocalColorScheme)).getPrimary();
            }

            if(strokeWidthDefault != 0) {
               DimensionConstants dimensions = DimensionConstants.INSTANCE;
               strokeWidth = DimensionConstants.SMALL_GAP;
            }
         }

         composerImpl.endDefaults();
         float strokeWidthPx = ComposeInline.toPx((Density)composerImpl.consume(CompositionLocals.LocalDensity), strokeWidth);
         Stroke stroke = ComposeInline.stroke(strokeWidthPx, 0.0F, 2, 0, 26);
         InfiniteTransition transition = AnimationUtils.rememberInfiniteTransition(composerImpl);
         Integer startIndex = 0;
         Integer endIndex = 5;
         Easing linear = EasingKt.getLinearEasing();
         // Steps an integer from 0 to 5 over 6660 ms, which is 5 × 1332 ms, the period of the
         // other three animations.
         State arcIndex = AnimationUtils.animateValue(transition, startIndex, endIndex, VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE), AnimationUtils.toSpec(AnimationUtils.tween(6660, 0, linear, 2), 0, 6), composerImpl);
         State rotation = AnimationUtils.animateFloat(transition, 286.0F, AnimationUtils.toSpec(AnimationUtils.tween(1332, 0, linear, 2), 0, 6), composerImpl);
         KeyframesSpec.KeyframesSpecConfig headKeyframes = new KeyframesSpec.KeyframesSpecConfig();
         headKeyframes.setDurationMillis(1332);
         // Head sweep: eased from 0 at 0 ms up to 290 at 666 ms, then held at 290 until the 1332
         // ms period ends.
         headKeyframes.using(headKeyframes.at(0.0F, 0), fallbackScale);
         headKeyframes.at(290.0F, 666);
         State head = AnimationUtils.animateFloat(transition, 290.0F, AnimationUtils.toSpec(new KeyframesSpec(headKeyframes), 0, 6), composerImpl);
         KeyframesSpec.KeyframesSpecConfig tailKeyframes = new KeyframesSpec.KeyframesSpecConfig();
         tailKeyframes.setDurationMillis(1332);
         // Tail sweep: at 0 by 666 ms, then eased up to 290 at the end of the 1332 ms period, so
         // it trails the head by half a period.
         tailKeyframes.using(tailKeyframes.at(0.0F, 666), fallbackScale);
         tailKeyframes.at(290.0F, tailKeyframes.getDurationMillis());
         State tail = AnimationUtils.animateFloat(transition, 290.0F, AnimationUtils.toSpec(new KeyframesSpec(tailKeyframes), 0, 6), composerImpl);
         ProgressArcDrawer drawer = new ProgressArcDrawer(arcIndex, head, tail, rotation, strokeWidth, color, stroke);
         // Adds indeterminate progress semantics and fixes the size to innerSize before drawing.
         ClampUtils.drawCanvas(ComposeBridge.size(ColorMathKt.withProperty(currentModifier, true, ProgressSemantics.INDETERMINATE), innerSize), drawer, composerImpl, 0);
      }

      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      if(restartScope != null) {
         // The restart lambda captures the resolved modifier, color and stroke width together with
         // the original changed and defaults masks.
         restartScope.updateScope(new LoadingIndicatorBlock(currentModifier, color, strokeWidth, changed, defaults, 1));
      }

   }

   static {
      LayoutDefaults layoutDefaults = LayoutDefaults.NO_VALUE;
      float spacing = LayoutDefaults.DEFAULT_SPACING;
      DimensionConstants dimensions = DimensionConstants.INSTANCE;
      innerSize = DimensionConstants.LARGE_GAP - DimensionConstants.SMALL_GAP * 2;
      fallbackScale = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
   }
}
