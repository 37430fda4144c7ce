/*
 * Remembers a SurfaceState across recompositions, rebuilding it only when visible or elevation
 * changes. The defaults bit mask fills in omitted arguments. DEFAULT_SPEC is a linear tween
 * lasting 15 milliseconds with no delay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public abstract class SurfaceDefaultsKt {
   public static final TweenSpec DEFAULT_SPEC = new TweenSpec(15, 0, EasingKt.getLinearEasing());

   public static final SessionFactory rememberSurfaceState(boolean visible, float elevation, Composer composer, int changed, int defaults) {
      ComposerImpl runtime = (ComposerImpl)composer;
      // Each startReplaceableGroup must be matched by endReplaceableGroup; both nested groups are
      // closed before returning.
      runtime.startReplaceableGroup(1635163520);
      if ((defaults & 1) != 0) {
         visible = true;
      }

      if ((defaults & 2) != 0) {
         elevation = Float.NaN;
      }

      long color;
      // Bit 4 chooses Unspecified over 0; the color is remembered once and does not take part in
      // the rebuild keys.
      if ((defaults & 4) != 0) {
         color = Longs.Unspecified;
      } else {
         color = 0L;
      }

      State colorState = ComposableFunctions.rememberState(new Longs(color), runtime);
      Boolean visibleKey = visible;
      FloatUtils elevationKey = new FloatUtils(elevation);
      runtime.startReplaceableGroup(-3686552);
      boolean invalid = runtime.changed(visibleKey) | runtime.changed(elevationKey);
      Object value = runtime.rememberedValue();
      // The Empty sentinel marks the first composition, when nothing has been remembered yet.
      if (invalid || value == Composer.Companion.getEmpty()) {
         value = new SurfaceState(visible, elevation, colorState);
         runtime.updateRememberedValue(value);
      }

      runtime.endReplaceableGroup();
      SurfaceState state = (SurfaceState)value;
      runtime.endReplaceableGroup();
      return state;
   }
}
