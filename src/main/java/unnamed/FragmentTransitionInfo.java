/*
 * Picks, at construction, the transition and the shared-element transition for one fragment
 * operation. Values are read from the fragment's animationInfo. Operations of type 2 use the enter
 * side and the other types use the exit or return side; the pop flag decides which field is read.
 * wrapTransition maps a chosen transition object to the implementation that can run it, or throws
 * when none can.
 */
package unnamed;

import android.transition.Transition;

public final class FragmentTransitionInfo extends FragmentInfoBase {
   public final Object sharedElementTransition;
   public final boolean overlapAllowed;
   public final Object transition;

   /**
    * When animationInfo is null, the result is null in every branch except a non-pop type-2
    * operation, which asks the fragment for its default transition.
    */
   public FragmentTransitionInfo(FragmentOperation fragmentOperation, Stage stage, boolean isPop, boolean withSharedElement) {
      super(fragmentOperation, stage);
      int type = fragmentOperation.type;
      Object sharedElement = null;
      // A type-2 pop uses enterTransition and falls back to exitTransition when enterTransition is
      // UNSET. A non-pop uses the fragment's default transition.
      if (type == 2) {
         Object enter;
         if (isPop) {
            FragmentState state = fragmentOperation.fragment.animationInfo;
            if (state == null) {
               enter = null;
            } else {
               enter = state.enterTransition;
               if (enter == Listener2.UNSET) {
                  enter = state.exitTransition;
               }
            }
         } else {
            enter = fragmentOperation.fragment.getDefaultTransition();
         }

         this.transition = enter;
         if (isPop) {
            FragmentState state = fragmentOperation.fragment.animationInfo;
         } else {
            FragmentState state = fragmentOperation.fragment.animationInfo;
         }

         this.overlapAllowed = true;
      } else {
         Object exit;
         // A pop uses returnTransition and falls back to the fragment default when it is UNSET. A
         // non-pop reads exitTransition directly.
         if (isPop) {
            Listener2 fragment = fragmentOperation.fragment;
            FragmentState state = fragment.animationInfo;
            if (state != null) {
               exit = state.returnTransition;
               if (exit == Listener2.UNSET) {
                  exit = fragment.getDefaultTransition();
               }
            } else {
               exit = null;
            }
         } else {
            FragmentState state = fragmentOperation.fragment.animationInfo;
            if (state != null) {
               exit = state.exitTransition;
            } else {
               exit = null;
            }
         }

         this.transition = exit;
         this.overlapAllowed = true;
      }

      // A shared-element transition is kept only when there are shared elements; for a pop only if
      // it is not UNSET. Every other case stores null.
      if (withSharedElement) {
         if (isPop) {
            FragmentState state = fragmentOperation.fragment.animationInfo;
            if (state != null) {
               Object shared = state.sharedElementEnterTransition;
               if (shared != Listener2.UNSET) {
                  sharedElement = shared;
               }
            }

            this.sharedElementTransition = sharedElement;
         } else {
            FragmentState state = fragmentOperation.fragment.animationInfo;
            this.sharedElementTransition = state == null ? null : state.sharedElementEnterTransition;
         }
      } else {
         this.sharedElementTransition = null;
      }

   }

   /**
    * A null transition gives null. A framework Transition gives ViewUtils.NOOP. Anything else
    * needs ViewUtils.implementation to be set and to accept the object; otherwise an
    * IllegalArgumentException names the object and its fragment.
    */
   public final SupportTransitionImpl wrapTransition(Object obj) {
      if (obj == null) {
         return null;
      } else {
         FrameworkTransitionImpl frameworkImpl = ViewUtils.NOOP;
         if (obj instanceof Transition) {
            return frameworkImpl;
         } else {
            SupportTransitionImpl supportImpl = ViewUtils.implementation;
            if (supportImpl != null && supportImpl.canHandle(obj)) {
               return supportImpl;
            } else {
               throw new IllegalArgumentException("Transition " + obj + " for fragment " + ((FragmentOperation) super.operation).fragment + " is not a valid framework Transition or AndroidX Transition");
            }
         }
      }
   }
}
