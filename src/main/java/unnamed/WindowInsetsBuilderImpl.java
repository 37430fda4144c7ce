/*
 * Builds WindowInsetsCompat values by forwarding each inset setter to a platform
 * WindowInsets.Builder, converting every Insets to its platform form first. build applies the
 * per-type insets held by the base class, then builds and wraps the platform insets, and finally
 * attaches the base class's insetsByType array to the result as overridden insets. The builder
 * starts from the given insets when they have a platform form, and otherwise starts empty.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsBuilderImpl extends InsetsBuilderBase {
   public final WindowInsets.Builder builder;

   @Override
   public WindowInsetsCompat build() {
      // This must run before builder.build so that the per-type insets are already in the builder.
      this.applyInsetTypes();
      WindowInsets platformInsets = this.builder.build();
      WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(platformInsets, null);
      Insets[] insetsByType = super.insetsByType;
      // Carries the base class's per-type insets array over to the returned value.
      insets.impl.setOverriddenInsets(insetsByType);
      return insets;
   }

   @Override
   public void setStableInsets(Insets insets) {
      this.builder.setStableInsets(insets.toPlatformInsets());
   }

   @Override
   public void setMandatoryGestureInsets(Insets insets) {
      this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
   }

   public WindowInsetsBuilderImpl(WindowInsetsCompat insets) {
      super(insets);
      WindowInsets platformInsets = insets.toWindowInsets();
      // If the given insets have no platform form, the builder starts empty instead of copying
      // from them.
      this.builder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
   }

   @Override
   public void setSystemWindowInsets(Insets insets) {
      this.builder.setSystemWindowInsets(insets.toPlatformInsets());
   }

   @Override
   public void setSystemGestureInsets(Insets insets) {
      this.builder.setSystemGestureInsets(insets.toPlatformInsets());
   }

   @Override
   public void setTappableInsets(Insets insets) {
      this.builder.setTappableElementInsets(insets.toPlatformInsets());
   }

   /**
    * Starts with an empty builder and no source insets.
    */
   public WindowInsetsBuilderImpl() {
      this.builder = new WindowInsets.Builder();
   }
}
