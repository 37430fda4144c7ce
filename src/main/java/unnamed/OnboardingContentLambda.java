/*
 * Composable lambda with two bodies, chosen by variant. Variant 0 comes from the first constructor
 * and calls OnboardingDefaults.render, repacking flags into the bitmask that render takes. Variant
 * 1 comes from the second constructor and calls OnboardingContent with a navigator, a view model,
 * a callback and the caller's bits. Both branches of invoke cast the arguments to a Composer and a
 * Number and return Unit. The untyped primary, state and extra fields hold different types in each
 * variant, so each cast in renderContent only succeeds for the variant that stored them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingContentLambda extends TaggedValue implements Function2 {

   public final int variant;
   public final Object primary;
   public final Object state;
   public final boolean expanded;
   public final Object extra;
   public final boolean enabled;
   public final int changed;
   public final int flags;

   public final void renderContent(Composer dVar, int i) {
      switch (this.variant) {
         case 0: {
            // When (i & 11) equals 2, the composer is asked whether it is skipping; if it is, the
            // group is ended and nothing renders.
            if ((i & 11) == 2) {
               ComposerImpl pVar = (ComposerImpl) dVar;
               if (pVar.getSkipping()) {
                  pVar.skipToGroupEnd();
                  return;
               }
            }
            // Bit ranges of flags are shifted into new positions. For example, flags bits 1 to 3
            // move to bits 4 to 6 through the 112 mask, and 12582912 is ORed in unchanged.
            OnboardingDefaults.INSTANCE.render(this.expanded, this.enabled, (ComposeStateH) this.primary, (LongPack) this.state, (ExtraState) this.extra, 0.0f, 0.0f, dVar, (this.changed >> 9 & 14) | 12582912 | ((this.flags << 3) & 112) | ((this.flags >> 12) & 896) | ((this.flags >> 15) & 7168) | ((this.flags >> 9) & 57344), 96);
            return;
         }
         default: {
            // The lowest bit of changed is set before forwarding, and flags passes through as it
            // is.
            ColorComposerKt.OnboardingContent((ColorNavigator) this.primary, (OnboardingSharedViewModel) this.state, this.expanded, (Function0) this.extra, this.enabled, dVar, this.changed | 1, this.flags);
         }
      }
      
   }

   @Override
   public final Object invoke(final Object object, final Object object2) {
      switch (this.variant) {
         case 0: {
            this.renderContent((Composer)object, ((Number)object2).intValue());
            return Unit.INSTANCE;
         }
         default: {
            this.renderContent((Composer)object, ((Number)object2).intValue());
            return Unit.INSTANCE;
         }
      }
   }

   public OnboardingContentLambda(boolean expanded, boolean enabled, ComposeStateH primary, LongPack state, ExtraState extra, int changed, int flags) {
      super(2);
      this.variant = 0;
      this.expanded = expanded;
      this.enabled = enabled;
      this.primary = primary;
      this.state = state;
      this.extra = extra;
      this.changed = changed;
      this.flags = flags;
   }

   public OnboardingContentLambda(final ColorNavigator colorNavigator, final OnboardingSharedViewModel onboardingSharedViewModel, final boolean expanded, final Function0 composeState, final boolean enabled, final int changed, final int flags) {
      super(2);
      this.variant = 1;
      this.primary = colorNavigator;
      this.state = onboardingSharedViewModel;
      this.expanded = expanded;
      this.extra = composeState;
      this.enabled = enabled;
      this.changed = changed;
      this.flags = flags;
   }
}
